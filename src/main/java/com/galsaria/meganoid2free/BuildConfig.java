package com.galsaria.meganoid2free;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
