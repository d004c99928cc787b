/*
 * Rules for the number lotteries, keyed by local lottery keys. Machine picks fill sets with random
 * zero-based indices. Bet counts come from exact BigInteger combinations. A pool ticket is a flat
 * list of Num entries whose dan numbers sit between marker entries; split sorts it into four
 * zones, which the bet count and the wager string both use. Pools and 快乐8's play positions live in
 * CacheStore as JSON and ints, while the current draws are held only in memory.
 */
package app.evsanix

import app.util.CacheStore
import app.util.JsonUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zendevo.architecture.entity.Num
import com.zendevo.architecture.entity.SaveAbsLotteryNum
import com.zendevo.architecture.entity.SaveCommonLotteryNum
import com.zendevo.architecture.entity.SSQData
import java.math.BigInteger
import java.util.TreeSet
import kotlin.random.Random

/**
 * The number lotteries' rules: machine picks, bets and amount of a selection, the number pool of
 * each lottery (kept in CacheStore), the current draw, and 快乐8's plays. Lotteries are named by
 * their local keys type_ssq, type_super_lotto and type_kl8.
 */
object LotteryHelper {

    /**
     * Index i is the name of play position i, so position 9 is 选十.
     */
    private val playNames = arrayOf("选一", "选二", "选三", "选四", "选五", "选六", "选七", "选八", "选九", "选十")

    /**
     * Kept in memory only, keyed by local lottery key, and empty after the process restarts.
     */
    private val currentDraws = HashMap<String, SSQData.Item>()

    /** Red (front; 快乐8: all) balls: how many there are and how many one bet takes. */
    private fun redRule(type: String) = when (type) {
        "type_ssq" -> 33 to 6
        "type_super_lotto" -> 35 to 5
        else -> 80 to getPlayPosition() + 1
    }

    /**
     * Every type but type_ssq, 快乐8 included, gets 大乐透's 12 balls with 2 per bet; type_ssq gets 16
     * with 1.
     */
    private fun blueRule(type: String) = if (type == "type_ssq") 16 to 1 else 12 to 2

    /** Machine pick: fills the set with distinct zero-based indices of one bet's red balls. */
    fun pickRedNums(type: String, indices: TreeSet<Int>) = pick(redRule(type), indices)

    /**
     * Same as pickRedNums, but it uses the blue rule.
     */
    fun pickBlueNums(type: String, indices: TreeSet<Int>) = pick(blueRule(type), indices)

    private fun pick(rule: Pair<Int, Int>, indices: TreeSet<Int>) {
        // Random indices run from 0 to count - 1; repeats are absorbed by the set until it holds
        // enough, e.g. 6 distinct indices out of 0 to 32 for 双色球 red. A set that is already full
        // gets nothing more.
        while (indices.size < rule.second) indices.add(Random.nextInt(rule.first))
    }

    /** C(n, k); 0 when k is outside 0..n. */
    fun combination(n: Int, k: Int): BigInteger {
        if (k < 0 || k > n) return BigInteger.ZERO
        var c = BigInteger.ONE
        // Each step turns C(n, i) into C(n, i+1), so the division is always exact; C(7,6) runs 7,
        // 21, 35, 35, 21, 7.
        for (i in 0 until k) c = c.multiply(BigInteger.valueOf((n - i).toLong())).divide(BigInteger.valueOf((i + 1).toLong()))
        return c
    }

    /** 快乐8 选k: every k of the n numbers is a bet. */
    fun calcBetCount(n: Int, k: Int) = combination(n, k)

    /** 快乐8 胆拖: the dan numbers are in every bet, the others fill the rest of the k. */
    fun calcGutsBetCount(selected: Int, guts: Int, k: Int) = combination(selected - guts, k - guts)

    /**
     * Bets of a 双色球 / 大乐透 selection with its dan numbers: C(red - redGuts, n - redGuts) ×
     * C(blue - blueGuts, m - blueGuts), n+m being 6+1 or 5+2.
     */
    fun betCount(type: String, red: Int, redGuts: Int, blue: Int, blueGuts: Int): Long =
        combination(red - redGuts, redRule(type).second - redGuts)
            .multiply(combination(blue - blueGuts, blueRule(type).second - blueGuts)).toLong()

    /** The amount of a selection: its bets times the price of one bet. */
    fun calculateMoney(type: String, red: Int, redGuts: Int, blue: Int, blueGuts: Int, price: Long) =
        betCount(type, red, redGuts, blue, blueGuts) * price

    /**
     * The numbers of one ticket of the pool: red dan, red tuo, blue dan, blue tuo. Its dan numbers
     * stand between the "[胆" and "]" marks.
     */
    private fun split(ticket: List<Num>): Array<ArrayList<String>> {
        // The zones are 0 red dan, 1 red tuo, 2 blue dan and 3 blue tuo; 快乐8 tickets use only the
        // red zones.
        val parts = Array(4) { ArrayList<String>() }
        var inGuts = false
        for (num in ticket) {
            when {
                // The marker entries are skipped, and they only switch dan mode on or off; [胆, 01,
                // 02, ], 03, 04 gives dan 01 and 02 with tuo 03 and 04.
                num.num.contains("[") -> inGuts = true
                num.num.contains("]") -> inGuts = false
                else -> parts[(if (num.isBlue) 2 else 0) + (if (inGuts) 0 else 1)].add(num.num)
            }
        }
        return parts
    }

    /** Bets of one ticket of the pool; 快乐8's by the pool's play. */
    fun ticketBetCount(type: String, ticket: List<Num>): Long {
        val (redDan, redTuo, blueDan, blueTuo) = split(ticket)
        return if (type == "type_kl8") {
            // It uses the pool's play rather than the picker's; pool play 4 (选五) with 2 dan and 6
            // tuo gives C(6, 3) = 20.
            calcGutsBetCount(redDan.size + redTuo.size, redDan.size, getPoolPlayPosition() + 1).toLong()
        } else {
            // A 双色球 ticket with 2 red dan, 5 red tuo and 2 blue gives C(5, 4) × C(2, 1) = 10.
            betCount(type, redDan.size + redTuo.size, redDan.size, blueDan.size + blueTuo.size, blueDan.size)
        }
    }

    /**
     * One ticket as the server's WagerStore takes it: {"Common": {wc, wager}} for a plain ticket,
     * {"AbsComb": ...} for a dan-tuo one. wager gives the zones (red|blue) with their numbers joined
     * by ",", dan before tuo split by "#"; wc is its bets.
     */
    fun wagerOf(type: String, ticket: List<Num>): Any {
        val (redDan, redTuo, blueDan, blueTuo) = split(ticket)
        // With dan [01, 02] and tuo [03, 04] this gives "01,02#03,04"; with no dan it gives just
        // "03,04".
        fun zone(dan: List<String>, tuo: List<String>) =
            if (dan.isEmpty()) tuo.joinToString(",") else dan.joinToString(",") + "#" + tuo.joinToString(",")
        // 快乐8 has no blue part, while a plain 双色球 ticket reads like "01,02,03,04,05,06|07".
        val wager = zone(redDan, redTuo) + if (type == "type_kl8") "" else "|" + zone(blueDan, blueTuo)
        val wc = ticketBetCount(type, ticket).toString()
        // Any dan number in either zone makes the ticket an AbsComb one.
        return if (redDan.isEmpty() && blueDan.isEmpty()) {
            SaveCommonLotteryNum().apply { Common.wc = wc; Common.wager = wager }
        } else {
            SaveAbsLotteryNum().apply { AbsComb.wc = wc; AbsComb.wager = wager }
        }
    }

    /**
     * type_ssq becomes the key ssq_num_pool_selection_cache.
     */
    private fun poolKey(type: String) = type.removePrefix("type_") + "_num_pool_selection_cache"

    /** The tickets of a lottery's number pool, each a list of numbers with its dan marks. */
    fun getNumPool(type: String): ArrayList<ArrayList<Num>> {
        val json = CacheStore.store.decodeString(poolKey(type))
        // A missing or empty entry gives a new empty pool; each call decodes a fresh copy, so
        // changes last only after saveNumPool.
        if (json.isNullOrEmpty()) return ArrayList()
        return Gson().fromJson(json, object : TypeToken<ArrayList<ArrayList<Num>>>() {}.type)
    }

    /** An empty 快乐8 pool holds no play any more. */
    fun saveNumPool(type: String, pool: List<List<Num>>) {
        CacheStore.store.encode(poolKey(type), JsonUtils.toJson(pool))
        // Saving an empty 快乐8 pool resets its play to -1, so the next ticket can set a new play.
        if (type == "type_kl8" && pool.isEmpty()) setPoolPlayPosition(-1)
    }

    /**
     * The whole pool is decoded just to count its tickets.
     */
    fun getNumPoolCount(type: String) = getNumPool(type).size

    /** The draw on sale now, as the picker last loaded it. */
    fun saveLotteryItem(type: String, item: SSQData.Item) {
        // A later save for the same key replaces the earlier draw.
        currentDraws[type] = item
    }

    fun getLotteryItem(type: String): SSQData.Item? = currentDraws[type]

    /**
     * This returns the shared array itself, not a copy.
     */
    fun getPlayNames() = playNames

    /** 快乐8's chosen play: 0 is 选一 … 9 is 选十 (the default). */
    fun getPlayPosition() = CacheStore.store.decodeInt("kl8_play_position", 9)

    /**
     * Changes how many numbers a 快乐8 machine pick draws, through redRule.
     */
    fun setPlayPosition(position: Int) {
        CacheStore.store.encode("kl8_play_position", position)
    }

    /** The play of the tickets in 快乐8's pool, which holds one play only; -1 while it is empty. */
    fun getPoolPlayPosition() = CacheStore.store.decodeInt("kl8_pool_play_position", -1)

    /**
     * ticketBetCount reads this value, not the picker's play.
     */
    fun setPoolPlayPosition(position: Int) {
        CacheStore.store.encode("kl8_pool_play_position", position)
    }
}
