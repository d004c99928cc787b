/*
 * Forwards each wallet request to one repository built on first use and returns its ApiResponse
 * unchanged, so the date and type values described in the class comment reach the repository as
 * given.
 */
package com.zendevo.commain.viewmodel

import app.repository.WalletRepository
import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.BillBodyEntity
import com.zendevo.architecture.entity.BillEntity
import com.zendevo.architecture.entity.WalletEntity
import com.zendevo.architecture.net.BaseViewModel

/**
 * Balance, statements and bill details of the wallet screens. date is "" for the last 7 days or
 * yyyyMM for a month; type picks the account ("" all, ye balance, we frozen, re remuneration).
 */
class WalletViewModel : BaseViewModel() {
    private val repository by lazy { WalletRepository() }

    suspend fun getBalance(): ApiResponse<WalletEntity> = repository.getBalance()

    suspend fun getTotalBills(date: String?, type: String?, page: Int?): ApiResponse<BillEntity> =
        repository.getTotalBills(date, type, page)

    /**
     * Takes the same date, type and page as getTotalBills and differs only in the repository call
     * it makes; a null page is forwarded as null.
     */
    suspend fun getBillList(date: String?, type: String?, page: Int?): ApiResponse<BillEntity> =
        repository.getBillList(date, type, page)

    /**
     * The response data is untyped (Any), so the caller casts it to the shape it expects.
     */
    suspend fun getBlockDateList(): ApiResponse<Any> = repository.getBlockDateList()

    suspend fun getBillDetails(id: String?): ApiResponse<BillBodyEntity> = repository.getBillDetails(id)
}
