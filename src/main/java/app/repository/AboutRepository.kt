package app.repository

import app.network.ApiRegistry
import app.network.ApiService
import app.network.BaseRepository
import app.network.SportsApi

class AboutRepository : BaseRepository() {
    /**
     * Both services are built lazily, so the registry is first read when a call needs them, not
     * when the repository is created.
     */
    private val mainApi by lazy { ApiRegistry.asService }
    private val settingsApi by lazy { ApiRegistry.mpService }

    suspend fun setAutoUpload(autoUpload: Int?) =
        executeHttp { settingsApi.setAutoUpload(autoUpload) }

    suspend fun getAutoUpload() = executeHttp { settingsApi.getAutoUploadStatus() }
    suspend fun getVersionInfo(type: Int?) = executeHttp { mainApi.getAppVersions(type) }
    suspend fun getVersionDetails(version: String?) =
        executeHttp { mainApi.getVersionDetail(version) }
}
