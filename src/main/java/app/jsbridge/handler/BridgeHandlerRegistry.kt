/*
 * Builds the table that maps string call names to new bridge handler objects, so a caller can look
 * up the handler for a name. The whole table lives in one getter on the companion object. The
 * registry holds no other state and never runs the handlers itself.
 */
package app.jsbridge.handler

import com.zendevo.lib_jsbridge.BridgeHandler

import java.util.HashMap

class BridgeHandlerRegistry {

    companion object {

        /**
         * This is a computed property, not a stored one. Every read runs the getter again and
         * returns a fresh HashMap with fresh handler instances. A caller that wants to reuse the
         * same handlers, or any state they hold, must keep the map it got; two reads give maps
         * with equal keys but no shared handler objects.
         */
        val handlerMap: HashMap<String, BridgeHandler>
            get() {
                // Keys are exact, case-sensitive strings. If the same key were put twice, HashMap
                // would keep only the later handler and raise no error, so a new entry must use a
                // name not already listed here.
                val handlerMap = HashMap<String, BridgeHandler>()
                // 发布段子
                handlerMap["publishJoke"] = PublishJokeHandler()
                //发布群圈子
                handlerMap["publishCircle"] = PublishCircleHandler()
                //充值中心入口
                handlerMap["gotoRecharge"] = GotoRechargeHandler()
                handlerMap["okPay"] = OkPayHandler()
                //图片预览
                handlerMap["showImagePreview"] = ShowImagePreviewHandler()
                handlerMap["deletePop"] = DeletePopHandler()
                //吐司显示
                handlerMap["toast"] = ToastHandler()
                handlerMap["setUserNameSuccess"] = SetUserNameSuccessHandler()
                // 打开新的h5页面
                handlerMap["openWebview"] = OpenWebviewHandler()
                // 关闭h5页面
                handlerMap["closeWebview"] = CloseWebviewHandler()
                handlerMap["updateToken"] = UpdateTokenHandler()
                handlerMap["setWlanAutoDownloadApp"] = SetWlanAutoDownloadAppHandler()
                //通知app 去登录页面重新登录
                handlerMap["gotoLogin"] = GotoLoginHandler()
                handlerMap["analysis"] = AnalysisHandler()
                // This key starts with capitals while "analysis" above is all lower case. They are
                // two separate entries, and a lookup has to match the case exactly.
                handlerMap["UMAnalyze"] = UmAnalyzeHandler()
                // 埋点统计
                handlerMap["eventCollect"] = EventCollectHandler()
                handlerMap["getAppBaseInfo"] = GetAppBaseInfoHandler()
                handlerMap["gotoMatchDetailPage"] = GotoMatchDetailPageHandler()
                handlerMap["showPopUpBox"] = ShowPopUpBoxHandler()
                handlerMap["gotoTeamDetailPage"] = GotoTeamDetailPageHandler()
                handlerMap["gotoNoteDetailPage"] = GotoNoteDetailPageHandler()
                handlerMap["signoutApp"] = SignoutAppHandler()
                handlerMap["checkToken"] = CheckTokenHandler()
                handlerMap["gotoDataChannelPage"] = GotoDataChannelPageHandler()
                handlerMap["sessionLocalStorage"] = SessionLocalStorageHandler()
                handlerMap["openPrizeDetailOfWDL"] = OpenPrizeDetailOfWdlHandler()
                handlerMap["openMatchDetail"] = OpenMatchDetailHandler()
                handlerMap["notitleWebview"] = NotitleWebviewHandler()
                handlerMap["defWebview"] = DefWebviewHandler()
                handlerMap["isInstall"] = IsInstallHandler()
                handlerMap["alipay"] = AlipayHandler()
                //调用微信小程序
                handlerMap["launchWXMiniProgram"] = LaunchWxMiniProgramHandler()
                //调用支付宝小程序
                handlerMap["launchAlipayMiniProgram"] = LaunchAlipayMiniProgramHandler()
                handlerMap["payWebview"] = PayWebviewHandler()
                handlerMap["openTaidu"] = OpenTaiduHandler()
                // This key also starts with a capital letter, unlike the lower camel-case keys
                // around it, so lookups must spell it exactly this way.
                handlerMap["ShowImgNote"] = ShowImgNoteHandler()
                handlerMap["jumpCashier"] = JumpCashierHandler()
                handlerMap["sharePicOrLink"] = SharePicOrLinkHandler()
                //核验验证码
                handlerMap["checkCaptcha"] = CheckCaptchaHandler()
                //返回主页面
                handlerMap["goHome"] = GoHomeHandler()
                //隐藏Navigtion title
                handlerMap["hideNativeTitle"] = HideNativeTitleHandler()
                //返回上个界面
                handlerMap["goBack"] = GoBackHandler()
                //回到个人主页页面
                handlerMap["goUserHome"] = GoUserHomeHandler()
                handlerMap["gotoTotoDanListPage"] = GotoTotoDanListPageHandler()
                //跳转到余额管理
                handlerMap["goBalanceManage"] = GoBalanceManageHandler()
                //多图选择
                handlerMap["chooseMultiPicNew"] = ImagePickerHandler()
                //请求h5数据
                handlerMap["requestPostData"] = RequestPostDataHandler()
                //改变webview页面标题
                handlerMap["changWebviewTitle"] = ChangWebviewTitleHandler()
                handlerMap["gotoXuanhaoPage"] = GotoXuanhaoPageHandler()
                handlerMap["editBetPage"] = EditBetPageHandler()
                handlerMap["gotoTaolunPage"] = GotoTaolunPageHandler()
                handlerMap["gotoJinnangPage"] = GotoJinnangPageHandler()
                handlerMap["gotoMobile"] = GotoMobileHandler()
                handlerMap["shareContent"] = ShareContentHandler()
                // Here the key is the handler's class name itself, not a short verb like the other
                // entries.
                handlerMap["EnableRefreshHandler"] = EnableRefreshHandler()
                // 跳转到奖期订阅页面
                handlerMap["gotoPrizeSubscribePage"] = GotoPrizeSubscribePageHandler()
                // 跳转比分游戏
                handlerMap["jumpGame"] = JumpGameHandler()
                // 刷新推单
                handlerMap["refreshTuidan"] = RefreshTuidanHandler()
                // The map comes back as a mutable HashMap. A caller may add or replace entries in
                // its own copy without changing what later reads return.
                return handlerMap
            }
    }
}
