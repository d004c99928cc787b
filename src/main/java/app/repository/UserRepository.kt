/*
 * Exposes user and account operations as suspend functions for coroutine callers. Each method
 * forwards its arguments unchanged to one call on one of two services taken from ApiRegistry. It
 * passes that call as a lambda to a BaseRepository helper and returns the helper's ApiResponse,
 * typed to the expected entity. The two mobile security checks, authMobile and modifyMobile, go
 * through executeHttp1, and every other method uses executeHttp. Nullable parameters are handed on
 * without any check.
 */
package app.repository

import app.network.ApiRegistry
import app.network.BaseRepository
import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.AuthMobileEntity
import com.zendevo.architecture.entity.AuthMobileTipEntity
import com.zendevo.architecture.entity.BankMsgEntity
import com.zendevo.architecture.entity.IdentityEntity
import com.zendevo.architecture.entity.NickNameEntity
import com.zendevo.architecture.entity.VerifyEntity

/**
 * The only state is the two lazy service references. Each is resolved from ApiRegistry the first
 * time a method uses it, so constructing the repository touches no service.
 */
class UserRepository : BaseRepository() {

    //1.账户服务
    private val accountApi by lazy { ApiRegistry.asService }

    //2.用户服务
    private val userApi by lazy { ApiRegistry.mpService }

    //3.校验手机号（安全校验）
    suspend fun authMobile(mobile: String?, code: String?): ApiResponse<AuthMobileTipEntity> =
        executeHttp1 { userApi.authMobile(mobile, code) }

    //4.是否清空当前个税信息
    suspend fun cancelHasTax(): ApiResponse<Boolean> = executeHttp { accountApi.hasTax() }

    //5.取得昵称修改时间
    suspend fun editNickName(): ApiResponse<NickNameEntity> = executeHttp { userApi.getEditNickTime() }

    //6.获取银行账号列表
    suspend fun getAccountInfoList(): ApiResponse<BankMsgEntity> = executeHttp { accountApi.getAccountInfoList() }

    //7.身份信息查询
    suspend fun getIdentity(): ApiResponse<IdentityEntity> = executeHttp { userApi.getIdentity() }

    //8.获取手机号认证信息
    suspend fun getMobileAuth(mobile: String?): ApiResponse<AuthMobileEntity> =
        executeHttp { accountApi.getMobileAuth(mobile) }

    //9.取得用户身份验证信息
    suspend fun getVerifyInfo(): ApiResponse<VerifyEntity> = executeHttp { userApi.getVerifyInfo() }

    //10.修改手机号（安全校验）
    suspend fun modifyMobile(mobile: String?, code: String?): ApiResponse<AuthMobileTipEntity> =
        executeHttp1 { userApi.modifyMobile(mobile, code) }

    //11.修改密码
    suspend fun modifyPassword(oldPassword: String?, newPassword: String?, passwordType: String?): ApiResponse<Any> =
        executeHttp { accountApi.modifyPassword(oldPassword, newPassword, passwordType) }

    //12.申请修改昵称
    suspend fun nickName(nickname: String?): ApiResponse<Any> =
        executeHttp { userApi.applyModifyNickname(nickname) }

    //13.实名注册
    suspend fun registerReal(realName: String?, idCard: String?): ApiResponse<Any> =
        executeHttp { accountApi.registerReal(realName, idCard) }
}
