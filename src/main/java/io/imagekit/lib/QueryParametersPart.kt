/*
 * Turns the extra properties of the query parameters into a single query string and adds it to the
 * shared list as one entry. When there are no properties, nothing is added.
 */
package io.imagekit.lib

import io.imagekit.models.SrcOptions
import java.net.URLEncoder

internal class QueryParametersPart(private val queryParts: MutableList<String>) : (SrcOptions.QueryParameters) -> Unit {
    override fun invoke(queryParams: SrcOptions.QueryParameters) {
        val params = queryParams._additionalProperties()
        if (params.isNotEmpty()) {
            // Keys are sorted so the output is always in the same order. Key and value are both
            // form-encoded as UTF-8, so {b:"1", a:"x y"} becomes "a=x+y&b=1".
            val query = params
                .entries
                .sortedBy { it.key }
                .joinToString("&") { (key, value) ->
                    val valueStr = value.asString().orElseGet {
                        value.asNumber().map { it.toString() }.orElseGet {
                            value.asBoolean().map { it.toString() }.orElse(value.toString())
                        }
                    }
                    "${URLEncoder.encode(key, "UTF-8")}=${URLEncoder.encode(valueStr, "UTF-8")}"
                }

            queryParts.add(query)
        }
    }

}
