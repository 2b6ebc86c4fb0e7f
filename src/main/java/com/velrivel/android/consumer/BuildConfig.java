package com.velrivel.android.consumer;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "com.supermercado.selectos.android.google.consumer";
  public static final String BUILD_TYPE = "google";
  public static final String FLAVOR = "selectos";
  public static final int VERSION_CODE = 170;
  public static final String VERSION_NAME = "20210422";
  public static final String VELRIVEL_ENV = "selectos";
  public static final String APP_BUILD = "1938";
}
