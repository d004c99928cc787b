/*
 * Wallet and bill data access: each suspend method forwards its arguments unchanged to the
 * matching call on ApiRegistry.mpService and returns what executeHttp from BaseRepository produces
 * for that call. Services are resolved lazily, so ApiRegistry is not read until first use.
 */
package app.repository

import app.network.ApiRegistry
import app.network.ApiService
import app.network.BaseRepository
import app.network.SportsApi
import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.BillBodyEntity
import com.zendevo.architecture.entity.BillEntity
import com.zendevo.architecture.entity.WalletEntity

class WalletRepository : BaseRepository() {
    private val apiLazy = lazy { ApiRegistry.asService }
    private val apiService: SportsApi get() = apiLazy.value
    /**
     * Read on the first request and reused afterwards.
     */
    private val walletLazy = lazy { ApiRegistry.mpService }
    private val walletService: ApiService get() = walletLazy.value
    suspend fun getBalance(): ApiResponse<WalletEntity> {
        return executeHttp {
            walletService.getBalance()
        }
    }
    suspend fun getBillDetails(token:String?): ApiResponse<BillBodyEntity> {
        return executeHttp {
            walletService.getBillDetail(token)
        }
    }
    /**
     * Dates and page index pass through as given, including null.
     */
    suspend fun getBillList(startDate:String?,endDate:String?,pageIndex:Int?): ApiResponse<BillEntity> {
        return executeHttp {
            walletService.getBillList(startDate,endDate,pageIndex)
        }
    }
    suspend fun  getBlockDateList():ApiResponse<Any> {
        return executeHttp {
            walletService.getBlockDateList()
        }
    }

    suspend fun  getTotalBills(startDate: String?,endDate: String?,type: Int?):ApiResponse<BillEntity> {
        return executeHttp {
            walletService.getTotalBills(startDate,endDate,type)
        }
    }
}
