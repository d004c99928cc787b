package com.zendevo.commain.fragment

import app.evsanix.CacheManager
import com.zendevo.architecture.entity.ScoreEntity

class ScoreCompetitionResultHandler(
    private val fragment: ScoreWdlFragment,
    private val isRefresh: Boolean
) : (ScoreEntity?) -> Unit {

    /**
     * Mirrors ScoreFootballResultHandler, but under a separate cache key.
     */
    override fun invoke(entity: ScoreEntity?) {
        fragment.getMatchList().clear()
        entity?.matchs?.let { fragment.getMatchList().addAll(it) }

        val cacheManager = CacheManager

        // Flag Y: this response overwrites the cache and its time. Otherwise cached users are
        // copied onto matches with the same matchID.
        if (cacheManager.getCacheFlag("比分竞足") == "Y") {
            entity?.let { cacheManager.saveCacheTime("比分竞足", it.userCacheTime) }
            cacheManager.saveMatches("比分竞足", fragment.getMatchList())
        } else {
            cacheManager.getMatches("比分竞足")?.let { users ->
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
