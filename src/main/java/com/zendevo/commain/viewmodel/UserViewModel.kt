/*
 * Forwards each account-screen request to one repository built on first use and returns its
 * ApiResponse unchanged. Its only logic is bindMobile's choice between binding a phone and
 * changing one. Null arguments are passed on as they are.
 */
package com.zendevo.commain.viewmodel

import app.repository.UserRepository
import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.AuthMobileEntity
import com.zendevo.architecture.entity.AuthMobileTipEntity
import com.zendevo.architecture.entity.BankMsgEntity
import com.zendevo.architecture.entity.IdentityEntity
import com.zendevo.architecture.entity.NickNameEntity
import com.zendevo.architecture.entity.VerifyEntity
import com.zendevo.architecture.net.BaseViewModel

/**
 * The account screens' calls: nickname, password, real name, bank card and the bound phone.
 */
class UserViewModel : BaseViewModel() {
    private val repository by lazy { UserRepository() }

    suspend fun getVerifyInfo(): ApiResponse<VerifyEntity> = repository.getVerifyInfo()

    /**
     * Reads the current nickname information through the repository's editNickName; the change
     * itself goes through updateNickName.
     */
    suspend fun getNickNameInfo(): ApiResponse<NickNameEntity> = repository.editNickName()

    /**
     * Sends the new nickname through the repository's nickName call; the response carries no typed
     * data.
     */
    suspend fun updateNickName(nickName: String?): ApiResponse<Any> = repository.nickName(nickName)

    /**
     * All three strings, passwordType included, are forwarded unchanged and in this order.
     */
    suspend fun modifyPassword(oldPassword: String?, newPassword: String?, passwordType: String?): ApiResponse<Any> =
        repository.modifyPassword(oldPassword, newPassword, passwordType)

    suspend fun getIdentity(): ApiResponse<IdentityEntity> = repository.getIdentity()

    suspend fun registerReal(realName: String?, idCard: String?): ApiResponse<Any> =
        repository.registerReal(realName, idCard)

    /**
     * The bank-card details come from the repository's getAccountInfoList.
     */
    suspend fun getBankMsg(): ApiResponse<BankMsgEntity> = repository.getAccountInfoList()

    /**
     * Looks up the authentication state of the given mobile; its result type differs from
     * bindMobile's.
     */
    suspend fun getMobileAuth(mobile: String?): ApiResponse<AuthMobileEntity> = repository.getMobileAuth(mobile)

    /**
     * First binding of a phone when the account has none, else a change of the bound one.
     */
    suspend fun bindMobile(isBound: Boolean, mobile: String?, code: String?): ApiResponse<AuthMobileTipEntity> =
        if (isBound) repository.modifyMobile(mobile, code) else repository.authMobile(mobile, code)
}
