package com.sec.android.app.montblanc;

public final class R {
    public static final class array {
        public static final int home_wallpaper=0x7f030000;
        public static final int lock_wallpaper=0x7f030001;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int montblanc_icon=0x7f020000;
        public static final int wallpaper_montblanc_001=0x7f020001;
        public static final int wallpaper_montblanc_001_small=0x7f020002;
        public static final int wallpaper_montblanc_002=0x7f020003;
        public static final int wallpaper_montblanc_002_small=0x7f020004;
    }
    public static final class string {
        public static final int app_name=0x7f040000;
        public static final int stms_version=0x7f040001;
    }
}
