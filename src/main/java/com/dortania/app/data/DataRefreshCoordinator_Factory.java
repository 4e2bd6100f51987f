/*
 * Dagger factory for DataRefreshCoordinator: get() asks the session, profile repository and
 * readiness providers for their current values and passes them to a new coordinator, so each call
 * yields a separate coordinator instance.
 */
package com.dortania.app.data;

import dagger.internal.Provider;

import dagger.internal.Factory;

import com.dortania.app.data.session.AppSession;
import com.dortania.app.domain.repository.ProfileRepository;

public final class DataRefreshCoordinator_Factory implements Factory {
    private final Provider appSessionProvider;
    private final Provider profileRepositoryProvider;
    private final Provider appReadinessProvider;

    /**
     * Arguments are stored in constructor order (session, profile repository, readiness); the
     * casts in get() rely on that order because the providers carry no type.
     */
    public DataRefreshCoordinator_Factory(Provider provider, Provider provider2, Provider provider3) {
        appSessionProvider = provider;
        profileRepositoryProvider = provider2;
        appReadinessProvider = provider3;
    }

    @Override
    public DataRefreshCoordinator get() {
        return newInstance((AppSession) appSessionProvider.get(), (ProfileRepository) profileRepositoryProvider.get(), (AppReadiness) appReadinessProvider.get());
    }

    public static DataRefreshCoordinator_Factory create(Provider provider, Provider provider2, Provider provider3) {
        return new DataRefreshCoordinator_Factory(provider, provider2, provider3);
    }

    public static DataRefreshCoordinator newInstance(AppSession appSession, ProfileRepository profileRepository, AppReadiness appReadiness) {
        return new DataRefreshCoordinator(appSession, profileRepository, appReadiness);
    }
}
