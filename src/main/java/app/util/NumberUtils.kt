/*
 * Parses loosely formatted numeric strings and sums, compares or formats them. The sum and compare
 * methods treat null and a lone "-" as zero, and their float versions strip "%" before parsing. In
 * these methods, and in isGreater, a parse failure yields a fixed default instead of an exception.
 * The formatting and parseIntOrZero methods can still throw on non-numeric text.
 */
package app.util

import com.blankj.utilcode.util.LogUtils
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class NumberUtils {
    companion object {
        /**
         * ("12", "-") gives 12 and (null, null) gives 0; if either string is not an integer, the
         * whole result is 0 and the error is logged.
         */
        fun sumInt(num1: String?, num2: String?): Int {
            var num = 0
            try {
                var text1 = num1?.let {
                    if (it == "-") "0" else it
                } ?: "0"
                var text2 = num2?.let {
                    if (it == "-") "0" else it
                } ?: "0"
                num = text1.toInt() + text2.toInt()
            } catch (e: Exception) {
                LogUtils.e("LLLLLCCCC", "Exception->${e}")
            }
            return num
        }

        /**
         * ("12.5%", "3") gives 15.5; every "%" is removed, not only a trailing one.
         */
        fun sumFloat(num1: String?, num2: String?): Float {
            var num: Float = 0f
            try {
                val text1 = num1?.let { it.replace("%", "") }?.let {
                    if (it == "-") "0" else it
                } ?: "0"
                val text2 = num2?.let { it.replace("%", "") }?.let {
                    if (it == "-") "0" else it
                } ?: "0"
                num = text1.toFloat() + text2.toFloat()
            } catch (e: Exception) {
                LogUtils.e("LLLLLCCCC", "Exception->${e}")
            }
            return num
        }

        // -1: both zero or unparsable, 0: equal, 1: first larger, 2: second larger
        fun compareInts(num1: String?, num2: String?): Int {
            var comparison = -1
            try {
                val text1 = num1?.let {
                    if (it == "-") "0" else it
                } ?: "0"
                val text2 = num2?.let {
                    if (it == "-") "0" else it
                } ?: "0"
                // Both zero returns -1, the same code as a parse failure, so ("-", null) gives -1
                // while ("0", "5") gives 2.
                if (text1.toInt() == 0 && text2.toInt() == 0) return -1
                comparison = if (text1.toInt() == text2.toInt()) 0 else if (text1.toInt() > text2.toInt()) 1 else 2
            } catch (e: Exception) {

            }

            return comparison
        }

        // -1: both zero or unparsable, 0: equal, 1: first larger, 2: second larger
        fun compareFloats(num1: String?, num2: String?): Int {
            var comparison = -1
            try {
                val text1 = num1?.let { it.replace("%", "") }?.let {
                    if (it == "-") "0" else it
                } ?: "0"
                val text2 = num2?.let { it.replace("%", "") }?.let {
                    if (it == "-") "0" else it
                } ?: "0"
                val value1 = text1.toFloat()
                val value2 = text2.toFloat()
                // Equality is exact after "%" is removed, so ("5%", "5") gives 0 and ("5%", "3")
                // gives 1.
                if (value1 == 0f && value2 == 0f) return -1
                comparison = if (value1 == value2) 0 else if (value1 > value2) 1 else 2
            }catch (e: Exception) {

            }

            return comparison
        }

        /**
         * Null is not mapped to zero here: null or non-integer input, such as ("5", "-"), returns
         * false.
         */
        fun isGreater(num1: String?, num2: String?): Boolean {
            var isGreater = false
            try {
                if (num1 == null || num2 == null) return false
                if (num1.toInt() > num2.toInt()) isGreater = true
            }catch (e: Exception) {

            }
            return isGreater
        }

        fun formatTwoDecimals(num: String?): String {
            // The literal text "null" also gives "0.00"; the default locale's symbols are used, so
            // the separator may be a comma. For example "3" gives "3.00".
            return if (StringUtils.isValid(num) && num != "null") DecimalFormat("0.00").format(num?.toDouble()) else "0.00"
        }

        fun parseTwoDecimals(num: String): Double {
            // US symbols keep the decimal point a period, so the formatted text parses back; for
            // example "3.14159" gives 3.14.
            return if (StringUtils.isValid(num)) DecimalFormat("0.00", DecimalFormatSymbols(Locale.US)).format(num.toDouble()).toDouble() else 0.0
        }

        fun parseIntOrZero(str: String): Int {
            // Blank, "-" and "未知" give 0; any other non-integer text throws NumberFormatException.
            return if (!str.isBlank() && str != "-" && str != "未知") str.toInt() else 0
        }
    }

}
