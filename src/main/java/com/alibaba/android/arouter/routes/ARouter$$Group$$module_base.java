/*
 * Fills a caller-supplied map with the six routes of the module_base group, each key a mixed-case
 * path mapped to one activity. Every entry is built with RouteType.ACTIVITY, a lowercased copy of
 * the key as the stored path, the group string "module_base", a null parameter-type map, and the
 * same two int arguments, -1 and -2147483648 (Integer.MIN_VALUE).
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zendevo.architecture.base.H5Activity;
import com.zendevo.architecture.base.H5GameActivity;
import com.zendevo.architecture.base.H5GamePayActivity;
import com.zendevo.architecture.base.H5PaymentActivity;
import com.zendevo.architecture.base.NewPhotoViewActivity;
import com.zendevo.architecture.base.SingleWebActivity;

import java.util.Map;

public class ARouter$$Group$$module_base implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps its capitals while the stored path is lowercase, so "/module_base/H5" and
    // "/module_base/h5" are different strings, and only the first is a key in this map.
    atlas.put("/module_base/H5", RouteMeta.build(RouteType.ACTIVITY, H5Activity.class, "/module_base/h5", "module_base", null, -1, -2147483648));
    atlas.put("/module_base/H5Game", RouteMeta.build(RouteType.ACTIVITY, H5GameActivity.class, "/module_base/h5game", "module_base", null, -1, -2147483648));
    atlas.put("/module_base/H5GamePay", RouteMeta.build(RouteType.ACTIVITY, H5GamePayActivity.class, "/module_base/h5gamepay", "module_base", null, -1, -2147483648));
    atlas.put("/module_base/H5Payment", RouteMeta.build(RouteType.ACTIVITY, H5PaymentActivity.class, "/module_base/h5payment", "module_base", null, -1, -2147483648));
    // This key ends in "Photoview" with a lower-case v and points to NewPhotoViewActivity. It is a
    // different key from "/module_main/PhotoView", which module_main maps to another class.
    atlas.put("/module_base/Photoview", RouteMeta.build(RouteType.ACTIVITY, NewPhotoViewActivity.class, "/module_base/photoview", "module_base", null, -1, -2147483648));
    atlas.put("/module_base/SingleWeb", RouteMeta.build(RouteType.ACTIVITY, SingleWebActivity.class, "/module_base/singleweb", "module_base", null, -1, -2147483648));
  }
}
