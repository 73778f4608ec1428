package com.talverel.feature.alert;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static int alert_cd_loved_ones_photo = 0x7f0b0003;
        public static int alert_channel_desc = 0x7f0b0004;
        public static int alert_channel_name = 0x7f0b0005;
        public static int alert_dial_fallback = 0x7f0b0006;
        public static int alert_im_ok_close = 0x7f0b0007;
        public static int alert_incoming_call = 0x7f0b0008;
        public static int alert_mobile = 0x7f0b0009;
        public static int alert_pause_subtitle = 0x7f0b000a;
        public static int alert_pause_title = 0x7f0b000b;
        public static int alert_reasons_placeholder = 0x7f0b000c;
        public static int alert_remember_why = 0x7f0b000d;
        public static int alert_toast_call_denied = 0x7f0b000e;
        public static int alert_toast_no_contact = 0x7f0b000f;
        public static int bmc_support_link = 0x7f0b0014;
        public static int bmc_url = 0x7f0b0015;
    }
}
