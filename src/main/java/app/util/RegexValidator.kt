/*
 * Checks whole strings against fixed regular expressions for Chinese characters, identity card
 * numbers and phone numbers, and returns false for null input.
 */
package app.util

/**
 * 正则表达式校验验证类
 */
object RegexValidator {

    /**
     * 判断是否是中文
     */
    fun isChinese(input: String?): Boolean {
        val regex = """[\u4E00-\u9FA5]+""".toRegex()
        return input?.matches(regex) ?: false
    }

    /**
     * 判断是否是身份证
     */
    fun isIdCard(input: String?): Boolean {
        // Accepts 17 digits followed by a digit or an uppercase X, so a lowercase x is rejected.
        val regex = """^\d{17}([0-9]|X)$""".toRegex()
        return input?.matches(regex) ?: false
    }

    /**
     * 判断是否是手机号
     */
    fun isPhoneNumber(input: String?): Boolean {
        // Accepts 11 digits whose second digit is 3 to 9, such as 13800000000.
        val regex = """^1[3-9]\d{9}$""".toRegex()
        return input?.matches(regex) ?: false
    }
}
