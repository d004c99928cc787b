/*
 * Registers LoginInterceptor in the caller's interceptor map under the Integer key 1. It stores
 * the class object rather than an instance, so this call constructs nothing.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;

import java.util.Map;

import app.lifecycle.LoginInterceptor;

public class ARouter$$Interceptors$$lib_base implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    interceptors.put(1, LoginInterceptor.class);
  }
}
