/*
 * Fetches lottery chart-trend and filter-model data for a period by passing each call to the
 * shared SportsApi service inside BaseRepository's executeHttp. Results come back in its
 * ApiResponse wrapper.
 */
package app.repository

import app.network.ApiRegistry
import app.network.BaseRepository
import app.network.SportsApi
import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.Kl8Entity
import com.zendevo.architecture.entity.SSQEntity
import com.zendevo.architecture.entity.SSQTuiJianEntity

class SSQRepository : BaseRepository() {

    /**
     * ApiRegistry.asService is read only when service is first accessed, and that value is reused
     * for the life of this repository.
     */
    private val serviceLazy = lazy {
        ApiRegistry.asService
    }

    val service: SportsApi by serviceLazy

    suspend fun getChartTrend(period: String?): ApiResponse<SSQEntity> =
        executeHttp { service.getChartTrend(period) }

    suspend fun getKl8ChartTrend(period: String?): ApiResponse<Kl8Entity> =
        executeHttp { service.getKl8ChartTrend(period) }

    suspend fun getFilterModel(period: String?, pages: String?): ApiResponse<List<SSQTuiJianEntity>> =
        executeHttp { service.getFilterModel(period, pages) }
}
