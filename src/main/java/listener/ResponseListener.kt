package listener

import app.util.ToastHelper
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 响应监听器，无特殊需求勿修改构造函数
 */
class ResponseListener<T> {
    /**
     * 成功的时候，回调的函数
     */
    var onSuccess: (T) -> Unit = { }

    /**
     * 空数据
     */
    var onEmpty: () -> Unit = { }

    /**
     * 登录过期,表示为当前设备发生了登录信息失效的情况，此刻需要重新进行登录，必须处理
     */
    var onLogin: () -> Unit = { ARouter.getInstance().build("/module_login/Login").navigation() }

    /**
     *后台响应为失败的时候回调的函数
     */
    var onFailed: (Int?, String?) -> Unit = { _, str -> str?.let { ToastHelper.show(str) } }

    /**
     *  请求产生异常时调用
     */
    var onError: (Throwable) -> Unit = { }

    /**
     * 请求结束，onSuccess,onLogin,onFailed,onError都会回调，如需请求结束进行特殊操作可在此处理
     */
    var onFinally: () -> Unit = { }

    /**
     * http超时
     */
    var onTimeout: () -> Unit = {  }
    /**
     *  数据返回失败，但是不属于异常的时候
     * */
    var onChange: (Int?, String?, T) -> Unit = { _, _, _ -> }

    /**
     * 维护状态直接跳转维护页面
     */
    var onMaintenance: (Int?, String?, String?) -> Unit = { _, tips, url -> ARouter.getInstance().build("/module_main/Maintenance").withString("tips", tips).withString("url", url ?: "").navigation() }
}
