/*
 * Holds one player's basketball stats as nullable strings and merges partial updates into them
 * through upData, where a null field means "unchanged".
 */
package com.zendevo.architecture.entity

/**
 * 篮球球员数据实体类
 */
class BaskTeamStatBodyEntity {
	/**
	 * Values stay as strings, so nothing here parses numbers or derives totals.
	 */
	var assist: String? = null
	var mcRebound: String? = null
	var defend: String? = null
	var minutes: String? = null
	var miss: String? = null
	var mcFirst: String? = null
	var participate_id: String? = null
	var participate_name: String? = null
	var points: String? = null
	var position: String? = null
	var positions: String? = null
	var shot: String? = null
	var team_name: String? = null
	var team_id: String? = null
	var threepoint: String? = null
	var total: String? = null
	var block: String? = null
	var attack: String? = null
	var penalty: String? = null
	var foul: String? = null
	var steal: String? = null

	/**
	 * Copies the 13 stat fields that are non-null in the argument, and a null argument changes
	 * nothing. mcRebound, mcFirst, participate_id, participate_name, position, positions,
	 * team_name and team_id are never overwritten. Example: an update with only points set to "12"
	 * changes points alone.
	 */
	fun upData(baskTeamStatBodyEntityUpdate: BaskTeamStatBodyEntity?) {
		if (baskTeamStatBodyEntityUpdate?.minutes != null) minutes = baskTeamStatBodyEntityUpdate.minutes
		if (baskTeamStatBodyEntityUpdate?.shot != null) shot = baskTeamStatBodyEntityUpdate.shot
		if (baskTeamStatBodyEntityUpdate?.threepoint != null) threepoint = baskTeamStatBodyEntityUpdate.threepoint
		if (baskTeamStatBodyEntityUpdate?.penalty != null) penalty = baskTeamStatBodyEntityUpdate.penalty
		if (baskTeamStatBodyEntityUpdate?.attack != null) attack = baskTeamStatBodyEntityUpdate.attack
		if (baskTeamStatBodyEntityUpdate?.defend != null) defend = baskTeamStatBodyEntityUpdate.defend
		if (baskTeamStatBodyEntityUpdate?.total != null) total = baskTeamStatBodyEntityUpdate.total
		if (baskTeamStatBodyEntityUpdate?.assist != null) assist = baskTeamStatBodyEntityUpdate.assist
		if (baskTeamStatBodyEntityUpdate?.foul != null) foul = baskTeamStatBodyEntityUpdate.foul
		if (baskTeamStatBodyEntityUpdate?.steal != null) steal = baskTeamStatBodyEntityUpdate.steal
		if (baskTeamStatBodyEntityUpdate?.miss != null) miss = baskTeamStatBodyEntityUpdate.miss
		if (baskTeamStatBodyEntityUpdate?.block != null) block = baskTeamStatBodyEntityUpdate.block
		if (baskTeamStatBodyEntityUpdate?.points != null) points = baskTeamStatBodyEntityUpdate.points
	}
}
