/*
 * Fills MainActivity's session, readiness, result-sender registry and wallet tracker fields from
 * providers. injectMembers pulls one value from each provider and hands it to a static setter. The
 * setters can also be called on their own.
 */
package com.dortania.app;

import dagger.MembersInjector;

import com.dortania.app.data.AppReadiness;
import com.dortania.app.data.session.AppSession;
import com.dortania.app.data.wallet.ActivityResultSenderRegistry;
import com.dortania.app.data.wallet.WalletInteractionTracker;

import dagger.internal.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
    /**
     * The providers are stored rather than their values, so nothing is resolved until
     * injectMembers runs.
     */
    private final Provider<AppSession> appSessionProvider;

    private final Provider<AppReadiness> appReadinessProvider;

    private final Provider<ActivityResultSenderRegistry> activityResultSenderRegistryProvider;

    private final Provider<WalletInteractionTracker> walletInteractionTrackerProvider;

    public MainActivity_MembersInjector(Provider<AppSession> appSessionProvider,
            Provider<AppReadiness> appReadinessProvider,
            Provider<ActivityResultSenderRegistry> activityResultSenderRegistryProvider,
            Provider<WalletInteractionTracker> walletInteractionTrackerProvider) {
        this.appSessionProvider = appSessionProvider;
        this.appReadinessProvider = appReadinessProvider;
        this.activityResultSenderRegistryProvider = activityResultSenderRegistryProvider;
        this.walletInteractionTrackerProvider = walletInteractionTrackerProvider;
    }

    /**
     * Static factory equivalent to the constructor, returning the raw MemberInjector type.
     */
    public static MembersInjector create(Provider<AppSession> appSession,
            Provider<AppReadiness> appReadiness,
            Provider<ActivityResultSenderRegistry> activityResultSenderRegistry,
            Provider<WalletInteractionTracker> walletInteractionTracker) {
        return new MainActivity_MembersInjector(appSession, appReadiness, activityResultSenderRegistry, walletInteractionTracker);
    }

    /**
     * The static setters write straight into MainActivity fields, so those fields must be visible
     * from this package. None of them checks for null, so a null argument is stored as it is.
     */
    public static void injectActivityResultSenderRegistry(MainActivity instance,
            ActivityResultSenderRegistry activityResultSenderRegistry) {
        instance.activityResultSenderRegistry = activityResultSenderRegistry;
    }

    public static void injectAppReadiness(MainActivity instance, AppReadiness appReadiness) {
        instance.appReadiness = appReadiness;
    }

    public static void injectAppSession(MainActivity instance, AppSession appSession) {
        instance.appSession = appSession;
    }

    public static void injectWalletInteractionTracker(MainActivity instance,
            WalletInteractionTracker walletInteractionTracker) {
        instance.walletInteractionTracker = walletInteractionTracker;
    }

    /**
     * Calls get on every provider on each invocation. Injecting twice may therefore assign new
     * instances, unless a provider returns a shared one.
     */
    public void injectMembers(MainActivity instance) {
        // Fields are assigned in the order session, readiness, registry, tracker. If a provider
        // throws, the fields after it stay unset.
        injectAppSession(instance, this.appSessionProvider.get());
        injectAppReadiness(instance, this.appReadinessProvider.get());
        injectActivityResultSenderRegistry(instance, this.activityResultSenderRegistryProvider.get());
        injectWalletInteractionTracker(instance, this.walletInteractionTrackerProvider.get());
    }
}
