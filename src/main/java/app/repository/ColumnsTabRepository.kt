/*
 * Fetches and submits the column tab layout through ApiRegistry.msService. Each suspend method
 * forwards its arguments to one MsApi call inside executeHttp. The return types are declared
 * nullable, so callers must handle null.
 */
package app.repository

import app.network.ApiRegistry
import app.network.MsApi
import app.network.BaseRepository
import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.ColumEntity
import com.zendevo.architecture.entity.TabChannel

class ColumnsTabRepository : BaseRepository() {

    /**
     * This is resolved lazily on first use, so the registry is read only once a request is made.
     */
    private val api: MsApi by lazy { ApiRegistry.msService }

    //获取左侧Tab栏
    suspend fun getCloumns(userId: String): ApiResponse<List<TabChannel>>? {
        return executeHttp {
            api.getColumns(userId)
        }
    }

    //获取：编辑模板
    suspend fun getEditcolumns(userId: String, type: String?): ApiResponse<ColumEntity>? {
        return executeHttp {
            api.getEditColumns(userId, type)
        }
    }

    //提交模板
    suspend fun editcolumns(userId: String?, token: String?, columns: String?): ApiResponse<List<Any>>? {
        return executeHttp {
            api.editColumns(userId, token, columns)
        }
    }
}
