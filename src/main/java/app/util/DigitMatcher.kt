package app.util

import java.util.regex.Pattern

/**
 * 正则表达式验证数字
 */
class DigitMatcher {
    companion object {
        /**
         * 判断是否只由数字、'+' 和 ''' 组成
         *
         * @param str String to verify
         * @return 'false' if str is null
         * Otherwise if str contains only digits, '+' or ''' to return of true
         * else to return 'false'.
         */
        fun isDigits(str: String?): Boolean {
            // Null gives false. The pattern needs at least one character, so an empty string also
            // gives false.
            return matchesRegex(str, DIGIT_REGEX)
        }

        /**
         * 匹配字符串是否满足正则表达式 {@code regex}.
         */
        private fun matchesRegex(string: String?, regex: String): Boolean {
            return if (string == null) {
                false
            } else Pattern.compile(regex).matcher(string).matches()
        }

        /**
         * Only digits, '+' and the apostrophe are allowed. The pattern is compiled again on every
         * call.
         */
        const val DIGIT_REGEX = "[0-9+']+"
    }
}
