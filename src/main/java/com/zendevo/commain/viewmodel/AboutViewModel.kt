/*
 * Passes each About-screen request straight to a lazily created AboutRepository and returns its
 * ApiResponse unchanged. Callers run these suspend calls from a coroutine and handle success or
 * failure themselves.
 */
package com.zendevo.commain.viewmodel

import app.repository.AboutRepository
import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.AppVersionEntity
import com.zendevo.architecture.net.BaseViewModel

/**
 * Version history and the WLAN auto-update switch of the About screens.
 */
class AboutViewModel : BaseViewModel() {
    private val repository by lazy { AboutRepository() }

    suspend fun fetchAutoUpload(): ApiResponse<Boolean> = repository.getAutoUpload()

    suspend fun updateAutoUpload(autoUpload: Int?): ApiResponse<Any> = repository.setAutoUpload(autoUpload)

    suspend fun fetchVersions(page: Int?): ApiResponse<MutableList<AppVersionEntity>> = repository.getVersionInfo(page)

    suspend fun getVersionDetails(id: String?): ApiResponse<AppVersionEntity> = repository.getVersionDetails(id)
}
