package com.talverel.app;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");

  public static final String APPLICATION_ID = "com.talverel.app";

  public static final String BUILD_TYPE = "debug";

  public static final String VERSION_NAME = "0.6.1-mvp";

  public static final int VERSION_CODE = 16;
}
