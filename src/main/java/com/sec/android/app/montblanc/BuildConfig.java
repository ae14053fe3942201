package com.sec.android.app.montblanc;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
