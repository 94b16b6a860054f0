package com.torvoto.android.kidsalphabets;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
