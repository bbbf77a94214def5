package com.ixderia.fm988;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.ixderia.fm988";
  public static final String BUILD_TYPE = "release";

  public static final String VERSION_NAME = "5.2.25";
  public static final String BASE_URL = "https://api.radio-station.example/api/v1/";
  public static final int VERSION_CODE = 2019100087;
}
