package com.talverel.app;

public final class R {
    private R() {}

    public static final class string {
        private string() {}
        public static int app_name = 2131427347;
        public static int splash_tagline = 2131427554;
        public static int action_continue = 2131427329;
        public static int action_back = 2131427328;
        public static int action_save = 2131427330;
        public static int not_set = 2131427495;
        public static int none_selected_yet = 2131427493;
        public static int cd_loved_ones_photo = 2131427364;
        public static int disclaimer_title = 2131427391;
        public static int disclaimer_body = 2131427389;
        public static int disclaimer_accept = 2131427388;
        public static int disclaimer_close = 2131427390;
        public static int settings_title = 2131427551;
        public static int settings_subtitle = 2131427550;
        public static int settings_your_reasons = 2131427552;
        public static int settings_emergency_contact = 2131427548;
        public static int settings_risk_places = 2131427549;
        public static int settings_about_disclaimer = 2131427544;
        public static int settings_about_subtitle = 2131427545;
        public static int settings_background_monitoring = 2131427546;
        public static int settings_background_monitoring_desc = 2131427547;
        public static int cd_settings = 2131427365;
    }

    public static final class mipmap {
        private mipmap() {}
        public static int ic_launcher = 2131361792;
        public static int ic_launcher_round = 2131361793;
    }

    public static final class xml {
        private xml() {}
        public static int data_extraction_rules = 2131623937;
        public static int backup_rules = 2131623936;
    }

    public static final class drawable {
        private drawable() {}
        public static int ic_launcher_background = 2131099676;
        public static int ic_launcher_foreground_art = 2131099677;
    }

    public static final class style {
        private style() {}
        public static int Theme_TalveRel = 2131492873;
    }
}
