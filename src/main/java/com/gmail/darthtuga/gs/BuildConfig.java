package com.gmail.darthtuga.gs;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
