/*
 * Maps two group names, "module_login" and "module_main", to their group classes. Storing class
 * objects means neither group's routes are built here, and each key equals the group string used
 * inside that group's RouteMeta entries.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$lib_commain implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("module_login", ARouter$$Group$$module_login.class);
    routes.put("module_main", ARouter$$Group$$module_main.class);
  }
}
