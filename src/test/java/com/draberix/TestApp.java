package com.draberix;

import java.io.File;

/**
 * The app under Robolectric, which finds this class by name (Test + the manifest's application class).
 * Robolectric leaves the native library folder unset; Fresco's SoLoader needs one to exist.
 */
public class TestApp extends App {

    @Override
    public void onCreate() {
        getApplicationInfo().nativeLibraryDir = new File(System.getProperty("java.io.tmpdir")).getAbsolutePath();
        super.onCreate();
    }
}
