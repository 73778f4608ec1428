package com.talverel.feature.riskplaces;

public final class R {
    private R() {}

    public static final class string {
        private string() {}
        public static int action_continue = 2131427329;
        public static int action_save = 2131427330;
        public static int risk_places_subtitle = 2131427537;
        public static int risk_places_title = 2131427538;
    }
}
