package com.solvino.unlim;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.solvino.unlim";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 81;

  public static final String VERSION_NAME = "1.2.7-Beta";

  // Field from build type: release
  public static final boolean isTestDB = false;

}
