/*
 * Null-tolerant text checks. The contracts on most of them let Kotlin callers smart-cast the
 * argument to non-null after a true result.
 */
package app.util

import org.json.JSONArray
import org.json.JSONObject
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

@OptIn(ExperimentalContracts::class)
object StringUtils {

    fun isNotEmpty(str: CharSequence?): Boolean {
        contract { returns(true) implies (str != null) }
        return !str.isNullOrEmpty()
    }

    /**
     * No contract here, because a true result also covers null and so proves nothing about
     * nullness.
     */
    fun isBlank(str: CharSequence?): Boolean = str.isNullOrBlank()

    /**
     * Not null and not only whitespace.
     */
    fun isValid(str: CharSequence?): Boolean {
        contract { returns(true) implies (str != null) }
        return !str.isNullOrBlank()
    }

    /**
     * Only digits, at least one.
     */
    fun isNumeric(str: CharSequence?): Boolean {
        contract { returns(true) implies (str != null) }
        // isDigit accepts any Unicode digit, not only 0–9; "-1" and "1.5" give false.
        return !str.isNullOrEmpty() && str.all { it.isDigit() }
    }

    /**
     * True when the text parses as a JSON object or array.
     */
    fun isJson(str: String?): Boolean {
        if (str.isNullOrBlank()) return false
        return try {
            // The first non-space character picks the parser, so a bare number or a quoted string
            // is tried as an object and gives false.
            if (str.trim().startsWith("[")) JSONArray(str) else JSONObject(str)
            true
        } catch (e: Exception) {
            false
        }
    }
}
