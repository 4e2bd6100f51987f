/*
 * Application base class that owns the app-wide component. At the start of onCreate it injects the
 * concrete application into that component, once.
 */
package com.dortania.app;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.app.Application;

public abstract class Hilt_OpenCookieApp extends Application implements GeneratedComponentManagerHolder {
    /**
     * Guards against a second injection if hiltInternalInject is called again.
     */
    private boolean injected = false;

    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            // Builds the singleton component with a context module that wraps this application.
            return DaggerOpenCookieApp_HiltComponents_SingletonC.builder()
                    .applicationContextModule(new ApplicationContextModule(Hilt_OpenCookieApp.this)).build();
        }
    });

    @Override  // generated.ComponentOwner
    public final ApplicationComponentManager componentManager() {
        return this.componentManager;
    }

    @Override  // generated.ComponentOwner
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    public void hiltInternalInject() {
        if(!this.injected) {
            this.injected = true;
            OpenCookieApp app = (OpenCookieApp)this;
            // This cast holds because SingletonC implements OpenCookieApp_GeneratedInjector.
            OpenCookieApp_GeneratedInjector app_GeneratedInjector = (OpenCookieApp_GeneratedInjector)this.generatedComponent();
            app_GeneratedInjector.injectOpenCookieApp(app);
        }
    }

    @Override  // android.app.Application
    public void onCreate() {
        // Injection runs before super.onCreate, so the fields are already set when
        // Application.onCreate runs.
        this.hiltInternalInject();
        super.onCreate();
    }
}
