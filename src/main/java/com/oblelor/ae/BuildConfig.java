package com.oblelor.ae;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
