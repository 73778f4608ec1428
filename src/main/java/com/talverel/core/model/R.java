package com.talverel.core.model;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static int quit_reason_family = 0x7f0b00b2;
        public static int quit_reason_health = 0x7f0b00b3;
        public static int quit_reason_money = 0x7f0b00b4;
        public static int quit_reason_other = 0x7f0b00b5;
        public static int quit_reason_self_respect = 0x7f0b00b6;
        public static int quit_reason_work = 0x7f0b00b7;
        public static int risk_place_bar = 0x7f0b00cb;
        public static int risk_place_home_alone = 0x7f0b00cc;
        public static int risk_place_liquor_store = 0x7f0b00cd;
        public static int risk_place_other = 0x7f0b00ce;
        public static int risk_place_party = 0x7f0b00cf;
        public static int risk_place_supermarket = 0x7f0b00d0;
    }
}
