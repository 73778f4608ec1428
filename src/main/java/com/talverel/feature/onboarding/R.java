package com.talverel.feature.onboarding;

public final class R {
    private R() {}

    public static final class string {
        private string() {}
        public static int action_continue = 2131427329;
        public static int action_save = 2131427330;
        public static int onboarding_add_another_photo = 2131427496;
        public static int onboarding_add_photo = 2131427497;
        public static int onboarding_family_notes_hint = 2131427498;
        public static int onboarding_family_notes_title = 2131427499;
        public static int onboarding_health_notes_hint = 2131427500;
        public static int onboarding_health_notes_title = 2131427501;
        public static int onboarding_photo_saved = 2131427502;
        public static int onboarding_remove_last_photo = 2131427503;
        public static int onboarding_subtitle = 2131427504;
        public static int onboarding_title = 2131427505;
    }
}
