/*
 * Predicate on HttpUrl that accepts a URL when any pattern matches its whole string form.
 */
package unnamed

import java.util.regex.Pattern

import okhttp3.HttpUrl

internal class UrlPatternsFilter(private val patterns: List<Pattern>) : (HttpUrl) -> Boolean {
    override fun invoke(httpUrl: HttpUrl): Boolean {
        // The URL is converted to a string once and reused for each pattern; an empty list accepts
        // nothing.
        val httpUrlString = httpUrl.toString()
        return patterns.any { it.matcher(httpUrlString).matches() }
    }
}
