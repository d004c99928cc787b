/*
 * Maps the group name "module_base" to the ARouter$$Group$$module_base class object. Because no
 * instance is made, none of that group's six routes is built by this call.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$lib_base implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("module_base", ARouter$$Group$$module_base.class);
  }
}
