package com.beltevex.juanorlando;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
