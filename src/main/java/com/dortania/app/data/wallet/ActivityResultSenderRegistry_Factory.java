/*
 * Dagger factory that builds an ActivityResultSenderRegistry from a WalletInteractionTracker.
 * create() only wraps the provider and builds nothing. Each get() pulls a tracker from the
 * provider and passes it to newInstance.
 */
package com.dortania.app.data.wallet;

import dagger.internal.Provider;

import dagger.internal.Factory;

public final class ActivityResultSenderRegistry_Factory implements Factory<ActivityResultSenderRegistry> {
  private final Provider<WalletInteractionTracker> walletInteractionTrackerProvider;

  public ActivityResultSenderRegistry_Factory(
      Provider<WalletInteractionTracker> walletInteractionTrackerProvider) {
    this.walletInteractionTrackerProvider = walletInteractionTrackerProvider;
  }

  @Override
  public ActivityResultSenderRegistry get() {
    // The tracker is resolved when get() is called, so the provider's own scoping decides whether
    // registries share one tracker.
    return newInstance(walletInteractionTrackerProvider.get());
  }

  public static ActivityResultSenderRegistry_Factory create(
      Provider<WalletInteractionTracker> walletInteractionTrackerProvider) {
    return new ActivityResultSenderRegistry_Factory(walletInteractionTrackerProvider);
  }

  public static ActivityResultSenderRegistry newInstance(
      WalletInteractionTracker walletInteractionTracker) {
    return new ActivityResultSenderRegistry(walletInteractionTracker);
  }
}
