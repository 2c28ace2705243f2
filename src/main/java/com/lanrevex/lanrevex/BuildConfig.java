package com.lanrevex.lanrevex;

/** Build constants of the China flavour, whose sources (Pushy, Baidu, WeChat, china/wxapi) this tree holds. */
public final class BuildConfig {
  public static final boolean IS_CHINA_FLAVOR = true;

  public static final boolean ENABLE_CRASH_REPORTING = false;
}
