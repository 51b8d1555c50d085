/*
 * Predicate on HttpUrl that accepts a URL only when the pattern matches its whole string form.
 */
package unnamed

import java.util.regex.Pattern

import okhttp3.HttpUrl

internal class UrlPatternFilter(private val pattern: Pattern) : (HttpUrl) -> Boolean {
    override fun invoke(httpUrl: HttpUrl): Boolean {
        // matches() must cover the entire URL, including scheme and query; a partial match fails.
        return pattern.matcher(httpUrl.toString()).matches()
    }
}
