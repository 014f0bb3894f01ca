package com.branenia.ao;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "releaseFlavor";
  public static final String APPLICATION_ID = "com.branenia.ao";
  public static final int VERSION_CODE = 23031514;
  public static final String VERSION_NAME = "1.11.1.23031514";

  public static final String URL_CENTRAL_NODE = "https://c1-app-lb.central-node.example:8443/aocn/";
}
