/*
 * Keeps the live-score screen's shared state in public MutableLiveData fields that its pages set
 * and observe, so a tab change, button tap or follow change on one page reaches the others. Every
 * score request goes to one repository without any change to its arguments or response. Events are
 * plain values that are never consumed, so an observer that attaches later still receives the last
 * one posted. Setting the same value twice still notifies observers each time.
 */
package com.zendevo.commain.viewmodel

import androidx.lifecycle.MutableLiveData
import app.repository.ScoreRepository
import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.ScoreEntity
import com.zendevo.architecture.entity.ScoreMatchEntity
import com.zendevo.architecture.entity.ScorePostEventEntity
import com.zendevo.architecture.net.BaseViewModel

/**
 * Shared by the live-score pages of one activity: which page and sub-tab show, the filter and
 * draw-result buttons, follow changes, and the score lists.
 */
class ScoreViewModel : BaseViewModel() {

    /**
     * Created on the first request, not when the view model is created.
     */
    private val repository: ScoreRepository by lazy { ScoreRepository() }

    /** The score page shown: 关注, 竞足, 北单, 足彩 or 竞篮. */
    val currentTabName = MutableLiveData<String>()

    /** The 北单 sub-tab shown: 即时 or 完场. */
    val tabTitle = MutableLiveData<String>()

    /** The lottery tab shown on the follow page. */
    val selectedTabName = MutableLiveData<String>()

    /** The filter button was tapped; the value names the page whose list it filters. */
    val screenEvent = MutableLiveData<String>()

    /** The draw-result button was tapped. */
    val drawPrizeEvent = MutableLiveData<String>()

    /** A match was followed on a lottery page; the value is that lottery's name. */
    val followRefreshEvent = MutableLiveData<String>()

    /** A match was unfollowed on the follow page: the lottery's name and the match id. */
    val cancelFollowEvent = MutableLiveData<ScorePostEventEntity>()

    /**
     * needUsers is passed on as given; getScoreTOTOList below takes the same pair of arguments.
     */
    suspend fun getScoreWDLList(lotteryType: String?, needUsers: String?): ApiResponse<ScoreEntity> =
        repository.getScoreWDLList(lotteryType, needUsers)

    suspend fun getScoreTOTOList(lotteryType: String?, needUsers: String?): ApiResponse<ScoreEntity> =
        repository.getScoreTOTOList(lotteryType, needUsers)

    /**
     * Forwards to the repository's getScoreBdList, adding listType to the two arguments the other
     * lists take.
     */
    suspend fun getScoreList(lotteryType: String?, listType: String?, needUsers: String?): ApiResponse<ScoreEntity> =
        repository.getScoreBdList(lotteryType, listType, needUsers)

    suspend fun getFollowIds(lotteryType: String?): ApiResponse<List<String>> =
        repository.getScoreFollowIds(lotteryType)

    /**
     * matchIds is a single string and is passed on without being split; lotteryType picks which
     * lottery's follow list is asked for.
     */
    suspend fun getFollowList(lotteryType: String?, matchIds: String?): ApiResponse<List<ScoreMatchEntity>> =
        repository.getFollowList(lotteryType, matchIds)

    /** flag "Y" follows the match, anything else unfollows it. */
    suspend fun setFollowStatus(lotteryType: String?, matchId: String?, flag: String): ApiResponse<Any> =
        if (flag == "Y") repository.getScoreFollowMatch(lotteryType, matchId)
        else repository.getScoreUnFollowMatch(lotteryType, matchId)
}
