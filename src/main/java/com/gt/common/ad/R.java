package com.gt.common.ad;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static final int adText = 2131230790;
        public static final int animation_view = 2131230808;
        public static final int backLayout = 2131231011;
        public static final int nativeBorder = 2131231827;
        public static final int native_ad_content_image_area = 2131231828;
        public static final int native_ad_install_btn = 2131231829;
        public static final int native_ad_title = 2131231830;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int native_ad_border = 2131165947;
        public static final int native_ad_download_btn = 2131165948;
    }

    public static final class layout {
        private layout() {
        }

        public static final int ad_splash_native = 2131427367;

        public static final int native_render_layout = 2131427634;
    }

    public static final class xml {
        private xml() {
        }

        public static final int anythink_bk_gdt_file_path = 2131951620;
        public static final int anythink_bk_sigmob_file_path = 2131951621;
        public static final int anythink_bk_tt_file_path = 2131951622;
        public static final int wn_file_paths = 2131951640;
    }
}
