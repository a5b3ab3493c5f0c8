package com.vk.sdk.api;

public final class R {

    public static final class bool {
        public static final int com_vk_sdk_init_provider_enabled = 2130968578;

        private bool() {
        }
    }

    public static final class id {
        public static final int progress = 2131296766;
        public static final int webView = 2131297077;

        private id() {
        }
    }

    public static final class layout {
        public static final int vk_webview_auth_dialog = 2131493147;

        private layout() {
        }
    }

    public static final class string {
        public static final int vk_captcha_hint = 2131821056;
        public static final int vk_confirm = 2131821057;
        public static final int vk_message_login_error = 2131821058;
        public static final int vk_retry = 2131821059;

        private string() {
        }
    }

    public static final class style {
        public static final int VK_Transparent = 2131886730;

        private style() {
        }
    }

    private R() {
    }
}
