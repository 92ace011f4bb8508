package com.gt.arch;

public final class R {

    private R() {}

    public static final class style {
        private style() {}
        public static final int Theme_AppCompat_Dialog = 2131820954;
        public static final int Dialog_FullScreen = 
		        2131820778;
    }
    
    public static final class color {
        private color() {}
        public static final int black20alpha = 2131034192;
    }
}
