/*
 * Lists a player's seasons and maps season ids to that season's data: a head row of stats and
 * per-league stat lists. The map may be null, and a lookup returns null for an absent key.
 */
package com.zendevo.architecture.entity

/**
 * 球员俱乐部数据：赛季列表，seasonInfo 以联赛赛季 id 为键
 */
class PlayClubInfo {
    var seasons: List<ClubSeason>? = null
    var seasonInfo: Map<String, SeasonData>? = null

    class SeasonData {
        var head: List<PlayRat>? = null
        var league: List<League>? = null
    }

    class League {
        var leagueName: String? = null
        var teamName: String? = null
        var list: List<PlayRat>? = null
    }
}
