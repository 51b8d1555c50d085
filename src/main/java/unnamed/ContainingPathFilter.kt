/*
 * Predicate on HttpUrl that accepts URLs whose percent-encoded path contains the given substring.
 */
package unnamed

import okhttp3.HttpUrl

internal class ContainingPathFilter(private val path: String) : (HttpUrl) -> Boolean {
    override fun invoke(httpUrl: HttpUrl): Boolean {
        return httpUrl.encodedPath.contains(this.path)
    }
}
