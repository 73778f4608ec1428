package com.talverel.feature.reflection;

public final class R {
    private R() {}

    public static final class string {
        private string() {}
        public static int call_outcome_back_home = 2131427357;
        public static int call_outcome_body = 2131427358;
        public static int call_outcome_hint = 2131427359;
        public static int call_outcome_no_answer = 2131427360;
        public static int call_outcome_reached = 2131427361;
        public static int call_outcome_them = 2131427362;
        public static int call_outcome_title = 2131427363;
        public static int reflection_affirmation_body = 2131427514;
        public static int reflection_affirmation_header = 2131427515;
        public static int reflection_affirmation_title = 2131427516;
        public static int reflection_cd_loved_ones_photo = 2131427517;
        public static int reflection_closing_body = 2131427518;
        public static int reflection_closing_title = 2131427519;
        public static int reflection_continue = 2131427520;
        public static int reflection_drink_again_placeholder = 2131427521;
        public static int reflection_im_ready = 2131427522;
        public static int reflection_mandatory_hint = 2131427523;
        public static int reflection_not_now = 2131427524;
        public static int reflection_question_drink_again = 2131427525;
        public static int reflection_question_turn_around = 2131427526;
        public static int reflection_reached_body = 2131427527;
        public static int reflection_reached_title = 2131427528;
        public static int reflection_screen_title = 2131427529;
        public static int reflection_turn_around_placeholder = 2131427530;
    }
}
