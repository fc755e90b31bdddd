/*
 * Holds a single process-wide flag, false by default, that screens check before showing their
 * banner.
 */
package com.gl.finddirection.freecompassapp;

import android.app.Application;

/**
 * The application. While adsRemoved is set, the compass screen hides its banner.
 */
public class App extends Application {
    public static boolean adsRemoved = false;
}
