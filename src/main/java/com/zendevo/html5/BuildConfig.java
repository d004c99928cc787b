package com.zendevo.html5;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public final static boolean DEBUG = Boolean.parseBoolean(null);
  public final static String APPLICATION_ID = "com.zendevo.html5";
  public final static String BUILD_TYPE = "release";
  public final static int VERSION_CODE = 155;
  public final static String VERSION_NAME = "3.4.8";
}
