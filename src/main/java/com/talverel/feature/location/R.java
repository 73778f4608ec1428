package com.talverel.feature.location;

public final class R {
  private R() {
  }

  public static final class string {
    private string() {
    }

    public static int home_allow_background_location = 0x7f0b0047;

    public static int home_allow_location = 0x7f0b0048;

    public static int home_allow_notifications = 0x7f0b0049;

    public static int home_background_rationale = 0x7f0b004a;

    public static int home_cd_settings = 0x7f0b004b;

    public static int home_emergency_contact = 0x7f0b004c;

    public static int home_live_risk_watch = 0x7f0b004d;

    public static int home_location_off = 0x7f0b004e;

    public static int home_location_privacy = 0x7f0b004f;

    public static int home_monitoring_background = 0x7f0b0050;

    public static int home_monitoring_foreground = 0x7f0b0051;

    public static int home_monitoring_paused = 0x7f0b0052;

    public static int home_none_selected = 0x7f0b0053;

    public static int home_not_set = 0x7f0b0054;

    public static int home_notifications_rationale = 0x7f0b0055;

    public static int home_pause_subtitle = 0x7f0b0056;

    public static int home_pause_title = 0x7f0b0057;

    public static int home_risk_places = 0x7f0b0058;

    public static int home_settings = 0x7f0b0059;

    public static int home_simulate_button = 0x7f0b005a;

    public static int home_simulate_hint = 0x7f0b005b;

    public static int home_simulated_place = 0x7f0b005c;

    public static int home_subtitle = 0x7f0b005d;

    public static int home_title = 0x7f0b005e;

    public static int home_your_reasons = 0x7f0b005f;

    public static int risk_watch_notification_channel = 0x7f0b00d3;

    public static int risk_watch_notification_channel_desc = 0x7f0b00d4;

    public static int risk_watch_notification_text = 0x7f0b00d5;

    public static int risk_watch_notification_title = 0x7f0b00d6;

    public static int status_background_location_needed = 0x7f0b00e6;

    public static int status_check_failed = 0x7f0b00e8;

    public static int status_getting_location = 0x7f0b00e9;

    public static int status_near_confirming = 0x7f0b00ea;

    public static int status_no_detectable_risks = 0x7f0b00eb;

    public static int status_permission_needed = 0x7f0b00ec;

    public static int status_starting = 0x7f0b00ed;

    public static int status_watching = 0x7f0b00ee;
  }
}
