package com.soltatix.poolelite;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static int unitySurfaceView = 2131363102;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int ic_launcher = 2131755009;
        public static int ic_launcher_round = 2131755010;
    }

    public static final class string {
        private string() {
        }

        public static int app_name = 2131951647;
        public static int fb_login_protocol_scheme = 2131951843;
        public static int game_view_content_description = 2131951846;
        public static int gcm_defaultSenderId = 2131951847;
        public static int google_api_key = 2131951848;
        public static int google_app_id = 2131951849;
        public static int google_crash_reporting_api_key = 2131951850;
        public static int google_storage_bucket = 2131951851;
        public static int project_id = 2131952053;
    }

    public static final class style {
        private style() {
        }

        public static int AppTheme = 2132017164;
        public static int BaseUnityTheme = 2132017443;
        public static int UnityThemeSelector = 2132017986;
        public static int UnityThemeSelector_Translucent = 2132017987;
    }

    public static final class xml {
        private xml() {
        }

        public static int network_security_config = 2132148228;
    }
}
