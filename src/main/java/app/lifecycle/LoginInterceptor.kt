/*
 * ARouter interceptor that sends navigation to the login page to one-click login when
 * JVerification is initialized and usable. Every other route, or a request whose extras hold
 * isOneKey as the String "1", continues unchanged.
 */
package app.lifecycle

import android.content.Context
import android.os.Bundle
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils

/**
 * 登录拦截器
 */
@Interceptor(name = "登录拦截器", priority = 1)
class LoginInterceptor : IInterceptor {


    /**
     * Set by init and passed to checkVerifyEnable; it can still be null.
     */
    private var context: Context? = null
    override fun init(context: Context?) {
        this.context = context
    }

    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        val path = postcard?.path
        val bundle: Bundle? = postcard?.extras
        val isOneKey = bundle?.get("isOneKey")
        if ("/module_login/Login" == path) {
            val isSuccess: Boolean = JVerificationInterface.isInitSuccess()
            val verifyEnable: Boolean = JVerificationInterface.checkVerifyEnable(context)
            LogUtils.e("LLLLCCC", "isSuccess->$isSuccess  verifyEnable->$verifyEnable")
            if (isSuccess && verifyEnable && isOneKey != "1") {
                // The redirect carries the original extras, and the interrupt stops the original
                // navigation so only the one-click page opens.
                ARouter.getInstance().build("/module_login/OneClickLogin")
                    .with(bundle)
                    .navigation()
                callback?.onInterrupt(null)
            } else {
                callback?.onContinue(postcard)
            }
        } else {
            callback?.onContinue(postcard)
        }
    }
}
