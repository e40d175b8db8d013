package com.sydemex.topmusicvideos;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
