/*
 * Supplies AppReadiness instances to Dagger; since it needs no dependencies, a single factory held
 * in a nested holder class is reused, while each get() still builds a new AppReadiness.
 */
package com.dortania.app.data;

import dagger.internal.Factory;

public final class AppReadiness_Factory implements Factory {
    @Override
    public AppReadiness get() {
        return newInstance();
    }

    public static AppReadiness_Factory create() {
        return AppReadiness_Factory.InstanceHolder.getInstance();
    }

    public static AppReadiness newInstance() {
        return new AppReadiness();
    }


    public static final class InstanceHolder {
        private static final AppReadiness_Factory INSTANCE = new AppReadiness_Factory();

        private InstanceHolder() {
        }

        public static AppReadiness_Factory getInstance() {
            return INSTANCE;
        }
    }
}
