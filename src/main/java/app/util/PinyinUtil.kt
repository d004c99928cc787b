/*
 * Builds short Pinyin-based strings. One function keeps the first character of each segment in the
 * Pinyin conversion, and the other keeps only the first character of the whole conversion.
 */
package app.util

import com.github.promeg.pinyinhelper.Pinyin

class PinyinUtil {
    companion object {
        fun toPinyinInitials(chineseStr: String): String {
            val buffer = StringBuffer()
            // Joins the Pinyin of each character with "|" so that the split below yields one
            // segment per converted character.
            val temp = Pinyin.toPinyin(chineseStr, "|")
            val ss: List<String> = temp.split("|")
            for (s in ss) {
                // An empty segment would make substring throw here.
                buffer.append(s.substring(0, 1))
            }
            return buffer.toString()
        }

        fun getFirstLetter(str: String): String {
            val letter = Pinyin.toPinyin(str, "")
            return letter.substring(0, 1)
        }
    }
}
