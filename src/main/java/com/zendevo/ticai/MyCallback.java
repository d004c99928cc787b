/*
 * Declares one no-argument callback with no result for callers to implement.
 */
package com.zendevo.ticai;

/**
 * 自定义一个回调接口，由调用者来实现这个接口里的功能
 */
public interface MyCallback {
    void func();
}
