package com.talverel.feature.emergency;

public final class R {
  private R() {
  }

  public static final class string {
    private string() {
    }

    public static int action_continue = 0x7f0b0001;

    public static int action_save = 0x7f0b0002;

    public static int emergency_finish = 0x7f0b0041;

    public static int emergency_name = 0x7f0b0042;

    public static int emergency_phone = 0x7f0b0043;

    public static int emergency_subtitle = 0x7f0b0044;

    public static int emergency_test_dial = 0x7f0b0045;

    public static int emergency_title = 0x7f0b0046;
  }
}
