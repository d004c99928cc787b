/*
 * Fills a caller-supplied map with the 21 routes of the module_login group, each mixed-case key
 * mapped to one activity. Most destinations come from com.zendevo.commain.activity, and three come
 * from com.zendevo.ticai or its third subpackage. The group argument, not the package, places them
 * here. Each RouteMeta gets RouteType.ACTIVITY, the key lowercased as its path, the group string
 * "module_login", a null parameter-type map, and the fixed arguments -1 and -2147483648.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zendevo.commain.activity.AboutActivity;
import com.zendevo.commain.activity.AboutVersionActivity;
import com.zendevo.commain.activity.AuthPhoneActivity;
import com.zendevo.commain.activity.BillDetailsActivity;
import com.zendevo.commain.activity.BoundBankActivity;
import com.zendevo.commain.activity.CashierActivity;
import com.zendevo.commain.activity.ChangeNameActivity;
import com.zendevo.commain.activity.ChangePassWordActivity;
import com.zendevo.commain.activity.CouponActivity;
import com.zendevo.commain.activity.FindPasswordActivity;
import com.zendevo.commain.activity.LoginActivity;
import com.zendevo.commain.activity.MsgSettingActivity;
import com.zendevo.commain.activity.RealNameActivity;
import com.zendevo.commain.activity.TouchWebViewActivity;
import com.zendevo.commain.activity.UserSettingActivity;
import com.zendevo.commain.activity.WalletActivity;
import com.zendevo.commain.activity.WalletDetailsActivity;
import com.zendevo.commain.activity.WebView1Activity;
import com.zendevo.ticai.WebViewActivity;
import com.zendevo.ticai.third.OneClickLoginActivity;
import com.zendevo.ticai.third.ThirdShareActivity;

import java.util.Map;

/**
 * Keeps no state of its own, and its single loadInto method is the whole behaviour. Calling it
 * twice on one map puts the same 21 keys again, and each put replaces the earlier entry with a new
 * RouteMeta built from identical arguments.
 */
public class ARouter$$Group$$module_login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Puts run in case-sensitive alphabetical order of the key. No key repeats, so within one call
    // no entry overwrites another, and reordering the lines would give the same map.
    atlas.put("/module_login/About", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/module_login/about", "module_login", null, -1, -2147483648));
    atlas.put("/module_login/AboutVersion", RouteMeta.build(RouteType.ACTIVITY, AboutVersionActivity.class, "/module_login/aboutversion", "module_login", null, -1, -2147483648));
    atlas.put("/module_login/AuthPhone", RouteMeta.build(RouteType.ACTIVITY, AuthPhoneActivity.class, "/module_login/authphone", "module_login", null, -1, -2147483648));
    atlas.put("/module_login/BillDetails", RouteMeta.build(RouteType.ACTIVITY, BillDetailsActivity.class, "/module_login/billdetails", "module_login", null, -1, -2147483648));
    atlas.put("/module_login/BoundBank", RouteMeta.build(RouteType.ACTIVITY, BoundBankActivity.class, "/module_login/boundbank", "module_login", null, -1, -2147483648));
    atlas.put("/module_login/Cashier", RouteMeta.build(RouteType.ACTIVITY, CashierActivity.class, "/module_login/cashier", "module_login", null, -1, -2147483648));
    atlas.put("/module_login/ChangeName", RouteMeta.build(RouteType.ACTIVITY, ChangeNameActivity.class, "/module_login/changename", "module_login", null, -1, -2147483648));
    // The key is spelled "ChangePassword" while the class is ChangePassWordActivity. Map keys
    // compare whole strings exactly, so only the key's spelling finds this entry.
    atlas.put("/module_login/ChangePassword", RouteMeta.build(RouteType.ACTIVITY, ChangePassWordActivity.class, "/module_login/changepassword", "module_login", null, -1, -2147483648));
    atlas.put("/module_login/Coupon", RouteMeta.build(RouteType.ACTIVITY, CouponActivity.class, "/module_login/coupon", "module_login", null, -1, -2147483648));
    atlas.put("/module_login/FindPassword", RouteMeta.build(RouteType.ACTIVITY, FindPasswordActivity.class, "/module_login/findpassword", "module_login", null, -1, -2147483648));
    atlas.put("/module_login/Login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/module_login/login", "module_login", null, -1, -2147483648));
    atlas.put("/module_login/MsgSetting", RouteMeta.build(RouteType.ACTIVITY, MsgSettingActivity.class, "/module_login/msgsetting", "module_login", null, -1, -2147483648));
    // OneClickLoginActivity and ThirdShareActivity (two lines below) come from
    // com.zendevo.ticai.third. They still carry "module_login" as their group string, like every
    // other entry here.
    atlas.put("/module_login/OneClickLogin", RouteMeta.build(RouteType.ACTIVITY, OneClickLoginActivity.class, "/module_login/oneclicklogin", "module_login", null, -1, -2147483648));
    atlas.put("/module_login/RealName", RouteMeta.build(RouteType.ACTIVITY, RealNameActivity.class, "/module_login/realname", "module_login", null, -1, -2147483648));
    atlas.put("/module_login/ThirdShareActivity", RouteMeta.build(RouteType.ACTIVITY, ThirdShareActivity.class, "/module_login/thirdshareactivity", "module_login", null, -1, -2147483648));
    atlas.put("/module_login/TouchWebView", RouteMeta.build(RouteType.ACTIVITY, TouchWebViewActivity.class, "/module_login/touchwebview", "module_login", null, -1, -2147483648));
    atlas.put("/module_login/UserSetting", RouteMeta.build(RouteType.ACTIVITY, UserSettingActivity.class, "/module_login/usersetting", "module_login", null, -1, -2147483648));
    atlas.put("/module_login/Wallet", RouteMeta.build(RouteType.ACTIVITY, WalletActivity.class, "/module_login/wallet", "module_login", null, -1, -2147483648));
    atlas.put("/module_login/WalletDetails", RouteMeta.build(RouteType.ACTIVITY, WalletDetailsActivity.class, "/module_login/walletdetails", "module_login", null, -1, -2147483648));
    // The key "WebViewActivity" resolves to WebView1Activity, while the next key, "Webview",
    // resolves to com.zendevo.ticai.WebViewActivity. The two keys differ in more than letter case,
    // so both stay in the map side by side.
    atlas.put("/module_login/WebViewActivity", RouteMeta.build(RouteType.ACTIVITY, WebView1Activity.class, "/module_login/webviewactivity", "module_login", null, -1, -2147483648));
    // The last put; it sorts after "WebViewActivity" because 'V' comes before 'v' in
    // case-sensitive order. Keys already in the caller's map under other names are left alone by
    // every put in this method.
    atlas.put("/module_login/Webview", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/module_login/webview", "module_login", null, -1, -2147483648));
  }
}
