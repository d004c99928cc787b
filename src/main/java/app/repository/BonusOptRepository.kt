/*
 * Forwards bonus-optimisation requests through the inherited executeHttp to ApiRegistry.asService.
 * saveProject passes along 21 fields, and getPrizeList sends only the first seven of those same
 * fields to fetch the prize list.
 */
package app.repository

import app.network.ApiRegistry
import app.network.ApiService
import app.network.BaseRepository
import app.network.SportsApi

class BonusOptRepository : BaseRepository() {
    private val mainApi by lazy { ApiRegistry.asService }
    private val settingsApi by lazy { ApiRegistry.mpService }

    /**
     * Every argument is forwarded by position, so this parameter order has to match
     * mainApi.saveProject; zjwfs is the only parameter that cannot be null.
     */
    suspend fun saveProject(
        lhdeslt: String?,
        loddesltwf: String?,
        ndegm: String?,
        ndegn: String?,
        useSYC: String?,
        zjwfs: String,
        sl: String?,
        bl: String?,
        ssl: String?,
        sm: String?,
        wplc: String?,
        xb: String?,
        lc: String?,
        xgj: String?,
        xge: String?,
        xgl: String?,
        zfz: String?,
        geAuth: String?,
        oddFrom: String?, //赔率来源id
        ruleId: String?, //规则id
        isGM: String?,
        ) = executeHttp {
            mainApi.saveProject(
                lhdeslt,
                loddesltwf,
                ndegm,
                ndegn,
                useSYC,
                zjwfs,
                sl,
                bl,
                ssl,
                sm,
                wplc,
                xb,
                lc,
                xgj,
                xge,
                xgl,
                zfz,
                geAuth,
                oddFrom,
                ruleId,
                isGM,
            )
        }

    /**
     * 奖金优化
     */
    suspend fun getPrizeList(
        lhdeslt: String?,
        loddesltwf: String?,
        ndegm: String?,
        ndegn: String?,
        useSYC: String?,
        zjwfs: String?,
        sl: String?
    ) =
        executeHttp {
            // Here zjwfs may be null, unlike in saveProject, and the seven values are passed on in
            // the order they arrive.
            mainApi.getPrizeList(lhdeslt, loddesltwf, ndegm, ndegn, useSYC, zjwfs, sl)
        }
}
