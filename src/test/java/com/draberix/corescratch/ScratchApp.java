package com.draberix.corescratch;
public class ScratchApp extends com.draberix.App {
    @Override
    public void onCreate() {
        getApplicationInfo().nativeLibraryDir = System.getProperty("java.io.tmpdir");
        super.onCreate();
    }
}
