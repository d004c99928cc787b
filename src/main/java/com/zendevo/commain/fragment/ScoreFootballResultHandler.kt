package com.zendevo.commain.fragment

import app.evsanix.CacheManager
import com.zendevo.architecture.entity.ScoreEntity

class ScoreFootballResultHandler(
    private val fragment: ScoreWdlFragment,
    private val isRefresh: Boolean
) : (ScoreEntity?) -> Unit {

    override fun invoke(entity: ScoreEntity?) {
        // A null response or null matchs leaves the list empty.
        fragment.getMatchList().clear()
        entity?.matchs?.let { fragment.getMatchList().addAll(it) }

        val cacheManager = CacheManager

        // With flag Y this response replaces the cache and its time; otherwise cached users are
        // copied onto matches sharing a matchID, and the rest keep theirs.
        if (cacheManager.getCacheFlag("比分足彩") == "Y") {
            entity?.let { cacheManager.saveCacheTime("比分足彩", it.userCacheTime) }
            cacheManager.saveMatches("比分足彩", fragment.getMatchList())
        } else {
            cacheManager.getMatches("比分足彩")?.let { users ->
                users.forEach { user ->
                    fragment.getMatchList().forEach { p ->
                        if (user.matchID == p.matchID) {
                            p.users = user.users
                        }
                    }
                }
            }
        }

        fragment.setLeagueTitle(entity?.leagueTitle)
        fragment.setLotteryResultNo(entity?.lotteryResultNo)
        fragment.showMatches(isRefresh)
    }
}
