/*
 * Fixed settings for the number lotteries: server type names, ball counts, minimum picks, trend
 * tab titles, column headers and rule texts. key and typeOf convert between server types and the
 * local keys that LotteryHelper uses. The fill methods turn LotteryHelper's zero-based picks into
 * ball numbers.
 */
package app.evsanix

import com.flyco.tablayout.listener.CustomTabEntity
import com.zendevo.commain.entity.TabEntity
import java.util.TreeSet

/**
 * The number lotteries' fixed settings: the lottery types the server names (SSQ 双色球, SuperLotto
 * 大乐透, KL8 快乐8), each one's ball ranges and minimum picks, the trend chart's tabs and halves,
 * and the rules shown in the info dialog.
 */
object LotteryConfig {

    /**
     * The exact strings the server uses for the lottery types; key and getTitle compare against
     * them.
     */
    fun ssqType() = "SSQ"

    fun superLottoType() = "SuperLotto"

    fun kl8Type() = "KL8"

    /** The two halves of a trend chart: red (大乐透 front) and blue (back) balls. */
    fun redChildType() = "red"

    fun blueChildType() = "blue"

    /**
     * The minimum picks for one bet: 双色球 needs 6 red and 1 blue, 大乐透 needs 5 front and 2 back.
     */
    fun ssqMinRed() = 6

    fun ssqMinBlue() = 1

    fun dltMinRed() = 5

    fun dltMinBlue() = 2

    /**
     * A new list on every call, so a caller may change it freely.
     */
    fun ssqTabEntities(): ArrayList<CustomTabEntity> = arrayListOf(TabEntity("红球走势"), TabEntity("蓝球走势"))

    fun dltTabEntities(): ArrayList<CustomTabEntity> = arrayListOf(TabEntity("前区走势"), TabEntity("后区走势"))

    /** The chart's column headers: "first" is 双色球 (red 1-33, blue 1-16), "second" 大乐透 (1-35, 1-12). */
    fun firstRedNumbers() = numbers(33)

    fun firstBlueNumbers() = numbers(16)

    fun secondRedNumbers() = numbers(35)

    fun secondBlueNumbers() = numbers(12)

    /**
     * Plain numbers with no leading zero; numbers(3) gives "1", "2", "3".
     */
    private fun numbers(count: Int) = (1..count).map { it.toString() }

    /** A machine pick of the chart page: the red (front) numbers, 1-based, of one bet. */
    fun fillRedPicked(picked: TreeSet<Int>, type: String?) {
        // A fresh set makes the picker draw a full bet, because pick stops once the set holds
        // enough; picked is not cleared, so its earlier numbers stay.
        val indices = TreeSet<Int>()
        LotteryHelper.pickRedNums(key(type), indices)
        // Indices are shifted to ball numbers, so {0, 32} becomes {1, 33}.
        indices.mapTo(picked) { it + 1 }
    }

    fun fillBluePicked(picked: TreeSet<Int>, type: String?) {
        // The same as the red pick, but it uses the blue rule.
        val indices = TreeSet<Int>()
        LotteryHelper.pickBlueNums(key(type), indices)
        indices.mapTo(picked) { it + 1 }
    }

    /** The local key of a server lottery type, as the number pool and the pickers name it. */
    fun key(type: String?) = when (type) {
        // Null and any unknown type fall through to 大乐透's key.
        ssqType() -> "type_ssq"
        kl8Type() -> "type_kl8"
        else -> "type_super_lotto"
    }

    /** The server lottery type of a local key. */
    fun typeOf(key: String) = when (key) {
        "type_ssq" -> ssqType()
        "type_kl8" -> kl8Type()
        else -> superLottoType()
    }

    /**
     * Null and unknown types get 大乐透's title, matching key.
     */
    fun getTitle(type: String?) = when (type) {
        ssqType() -> "双色球玩法说明"
        kl8Type() -> "快乐8玩法说明"
        else -> "大乐透玩法说明"
    }

    /**
     * Same fallback as getTitle; each text lists the lottery's numbers, bet price, multi-pick and
     * dan-tuo rules, and draw days.
     */
    fun getContent(type: String?) = when (type) {
        ssqType() -> "每注由6个红球（01-33）和1个蓝球（01-16）组成，每注2元。\n" +
                "复式：选7个以上红球或2个以上蓝球，注数为C(红球数,6)×蓝球数。\n" +
                "胆拖：设1-5个红球胆码，胆码与拖码合计至少7个红球。\n每周二、四、日开奖。"
        kl8Type() -> "从01-80中选号，玩法为选一至选十，选几即每注选几个号码，每注2元。\n" +
                "复式：选号多于玩法个数，注数为C(选号数,玩法个数)。\n" +
                "胆拖：胆码少于玩法个数，注数为C(拖码数,玩法个数-胆码数)。\n每天开奖。"
        else -> "每注由前区5个号码（01-35）和后区2个号码（01-12）组成，每注2元。\n" +
                "复式：注数为C(前区数,5)×C(后区数,2)。\n" +
                "胆拖：前区最多4个胆码，后区最多1个胆码。\n每周一、三、六开奖。"
    }
}
