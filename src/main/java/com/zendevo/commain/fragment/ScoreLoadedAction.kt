package com.zendevo.commain.fragment

import com.zendevo.architecture.entity.ScoreEntity
import app.evsanix.CacheManager

internal class ScoreLoadedAction(
    private val fragment: ScoreBaskFragment,
    private val refresh: Boolean
) : (ScoreEntity?) -> Unit {
    override fun invoke(result: ScoreEntity?) {
        // A null result or a null match list leaves matchList empty.
        fragment.matchList.clear()
        result?.matchs?.let {
            fragment.matchList.addAll(it)
        }
        // With the flag "Y", the new list overwrites the cache, even when empty. Otherwise cached
        // users are copied onto matches with the same id.
        if (CacheManager.getValue("比分竟篮") == "Y") {
            result?.let {
                CacheManager.setCacheTime("比分竟篮", it.userCacheTime)
            }
            CacheManager.setCacheList("比分竟篮", fragment.matchList)
        } else {
            val cacheData = CacheManager.getCacheList("比分竟篮")
            cacheData?.forEach { cacheItem ->
                fragment.matchList.forEach { newItem ->
                    if (cacheItem.matchID == newItem.matchID) {
                        newItem.users = cacheItem.users
                    }
                }
            }
        }
        fragment.setLeagueTitle(result?.leagueTitle)
        fragment.setLotteryResultNo(result?.lotteryResultNo)
        fragment.applyRefreshFlag(refresh)
    }
}
