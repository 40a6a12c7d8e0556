package com.ralrefen.openlauncher;

/**
 * The launcher's application: the process-wide state that every screen reaches through get().
 */
public class Application extends android.app.Application {

    private static Application instance;

    public static Application get() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
