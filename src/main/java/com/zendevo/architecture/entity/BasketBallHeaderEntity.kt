package com.zendevo.architecture.entity

/**
 * 篮球比赛头部数据实体类
 */
class BasketBallHeaderEntity {
	var leagueId: String? = null//联赛ID
	var leagueCnName: String? = null//联赛名
	var roundId: String? = null//轮次
	var stage: String? = null//赛段
	var beginTimeCn: String? = null//本场比赛赛程时间
	var hId: String? = null//主队id
	var hName: String? = null//主队名
	var hRank: String? = null//主队排名
	var hPic: String? = null//主队球队头像
	var hWin: String? = null//主队胜场
	var hLost: String? = null//主队负场
	var aId: String? = null//客队ID
	var aName: String? = null//客队名
	var aRank: String? = null//客队排名
	var aPic: String? = null//客队球队头像
	var aWin: String? = null//客队胜场
	var aLost: String? = null//客队负场
	var status: String? = null//当前比赛状态
	var time: String? = null//比赛时间
	var cur_period: String? = null//本次赛段
	var isStart = 0//是否已开始
	var homeGoals: String? = null//主队得分
	var awayGoals: String? = null//客队得分

	/**
	 * 更新比分数据，状态为"-1"时不更新
	 */
	fun upDataScore(item: PushBaskEventEntity?) {
		// A null item or status "-1" leaves time and both scores unchanged.
		if (null != item) {
			if (item.status != "-1") {
				time = item.time
				homeGoals = item.tt_home
				awayGoals = item.tt_away
			}
		}
	}

	/**
	 * 更新比赛状态
	 */
	fun upDataState(item: PushBaskEventEntity?) {
		// Unlike upDataScore, a null item here sets time, cur_period and status to null.
		time = item?.time
		cur_period = item?.cur_period
		status = item?.status
	}
}
