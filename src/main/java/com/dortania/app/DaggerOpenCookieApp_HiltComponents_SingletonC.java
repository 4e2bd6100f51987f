/*
 * The component tree that Hilt_OpenCookieApp builds, written by hand in Dagger's generated style
 * over the *_Factory, *_MembersInjector and *_HiltModules classes: the singleton component injects
 * the application, the retained, activity and view-model components inject MainActivity and hand
 * hiltViewModel() the view models through their maps.
 */
package com.dortania.app;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.dortania.app.data.AppReadiness;
import com.dortania.app.data.AppReadiness_Factory;
import com.dortania.app.data.CookieRepository;
import com.dortania.app.data.CookieRepository_Factory;
import com.dortania.app.data.DataRefreshCoordinator;
import com.dortania.app.data.DataRefreshCoordinator_Factory;
import com.dortania.app.data.cluster.ClusterManager;
import com.dortania.app.data.cluster.ClusterManager_Factory;
import com.dortania.app.data.local.AppLocaleManager;
import com.dortania.app.data.local.AppLocaleManager_Factory;
import com.dortania.app.data.local.PreferencesStore;
import com.dortania.app.data.local.PreferencesStore_Factory;
import com.dortania.app.data.program.InstructionBuilder;
import com.dortania.app.data.program.InstructionBuilder_Factory;
import com.dortania.app.data.repository.ProfileRepositoryImpl;
import com.dortania.app.data.repository.ProfileRepositoryImpl_Factory;
import com.dortania.app.data.resilience.ConnectivityObserver;
import com.dortania.app.data.resilience.ConnectivityObserver_Factory;
import com.dortania.app.data.rpc.SolanaRpcClient;
import com.dortania.app.data.rpc.SolanaRpcClient_Factory;
import com.dortania.app.data.session.AppSession;
import com.dortania.app.data.session.AppSession_Factory;
import com.dortania.app.data.transaction.BlockhashCache;
import com.dortania.app.data.transaction.BlockhashCache_Factory;
import com.dortania.app.data.transaction.ComputeBudgetPolicy;
import com.dortania.app.data.transaction.ComputeBudgetPolicy_Factory;
import com.dortania.app.data.transaction.GlobalTransactionUi;
import com.dortania.app.data.transaction.GlobalTransactionUi_Factory;
import com.dortania.app.data.transaction.SolanaTransactionFactory;
import com.dortania.app.data.transaction.SolanaTransactionFactory_Factory;
import com.dortania.app.data.transaction.TransactionOrchestrator;
import com.dortania.app.data.transaction.TransactionOrchestrator_Factory;
import com.dortania.app.data.transaction.TransactionRunner;
import com.dortania.app.data.transaction.TransactionRunner_Factory;
import com.dortania.app.data.wallet.ActivityResultSenderRegistry;
import com.dortania.app.data.wallet.ActivityResultSenderRegistry_Factory;
import com.dortania.app.data.wallet.WalletConnectionManager;
import com.dortania.app.data.wallet.WalletConnectionManager_Factory;
import com.dortania.app.data.wallet.WalletInteractionTracker;
import com.dortania.app.data.wallet.WalletInteractionTracker_Factory;
import com.dortania.app.di.AppModule_ProvideApplicationScopeFactory;
import com.dortania.app.di.AppModule_ProvideDataStoreFactory;
import com.dortania.app.di.AppModule_ProvideHttpClientFactory;
import com.dortania.app.di.AppModule_ProvideJsonFactory;
import com.dortania.app.di.WalletModule_ProvideMobileWalletAdapterFactory;
import com.dortania.app.domain.repository.ProfileRepository;
import com.dortania.app.ui.screens.cookie.CookieViewModel;
import com.dortania.app.ui.screens.cookie.CookieViewModel_Factory;
import com.dortania.app.ui.screens.cookie.CookieViewModel_HiltModules;
import com.dortania.app.ui.screens.cookie.CookieViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dortania.app.ui.screens.cookie.CookieViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dortania.app.ui.screens.onboarding.ConnectWalletViewModel;
import com.dortania.app.ui.screens.onboarding.ConnectWalletViewModel_Factory;
import com.dortania.app.ui.screens.onboarding.ConnectWalletViewModel_HiltModules;
import com.dortania.app.ui.screens.onboarding.ConnectWalletViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dortania.app.ui.screens.onboarding.ConnectWalletViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dortania.app.ui.screens.profile.ProfileViewModel;
import com.dortania.app.ui.screens.profile.ProfileViewModel_Factory;
import com.dortania.app.ui.screens.profile.ProfileViewModel_HiltModules;
import com.dortania.app.ui.screens.profile.ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dortania.app.ui.screens.profile.ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey;

import app.http.request.RequestContext;

import androidx.datastore.core.DataStore;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.ktor.client.HttpClient;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.Json;

/**
 * Builds and holds the app's dependency graph as nested components. SingletonCImpl wires every
 * app-wide provider once in initialize, and each child component keeps references to its ancestors
 * so it can reach those providers. Children are made on demand by small builders that take one
 * runtime object (activity, fragment, view, service or saved-state inputs) and refuse to build
 * without it. Construction runs top-down, since each builder needs the parent component it came
 * from. Activity injection pulls four singletons into MainActivity, and ViewModelCImpl wires three
 * view-model factories to singleton providers and exposes them in a map keyed by class name.
 */
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerOpenCookieApp_HiltComponents_SingletonC {
  // Not instantiable; the graph is only reached through builder().
  private DaggerOpenCookieApp_HiltComponents_SingletonC() {
  }

  // Returns a fresh builder on each call; the caller must supply the application context module
  // before build().
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Source of the application Context; it stays null until set, and build() rejects that.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // checkNotNull throws NullPointerException here, so a null module fails at the setter
      // instead of later at build().
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public OpenCookieApp_HiltComponents.SingletonC build() {
      // Throws IllegalStateException when the module was never set; otherwise the whole singleton
      // graph is wired inside the SingletonCImpl constructor, though no instances exist until a
      // provider is asked.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  // Builds one retained component, the parent that both activity and view-model components are
  // created under.
  private static final class ActivityRetainedCBuilder implements OpenCookieApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      // Required input: build() rejects a builder on which this was never called.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public OpenCookieApp_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  // Created only by ActivityRetainedCImpl.activityComponentBuilder, so every activity component
  // hangs under an existing retained component and the singleton.
  private static final class ActivityCBuilder implements OpenCookieApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Set by activity(); build() throws if it is still null.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public OpenCookieApp_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Builds fragment components under an activity component; fragments get no injected fields here
  // and only reuse the activity's view-model factory.
  private static final class FragmentCBuilder implements OpenCookieApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public OpenCookieApp_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Builds the component for a view created within a fragment, carrying all four ancestors so it
  // can reach any of their bindings.
  private static final class ViewWithFragmentCBuilder implements OpenCookieApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public OpenCookieApp_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Builds the component for a view attached to an activity with no fragment in its ancestry.
  private static final class ViewCBuilder implements OpenCookieApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public OpenCookieApp_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Collects the two per-view-model inputs; the activity component makes a new builder for each
  // factory request, so a view model gets its own ViewModelCImpl.
  private static final class ViewModelCBuilder implements OpenCookieApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public OpenCookieApp_HiltComponents.ViewModelC build() {
      // Both inputs are mandatory; a missing handle is reported before a missing lifecycle because
      // the checks run in this order.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Builds a service component whose only ancestor is the singleton, so it reaches app-wide
  // bindings but nothing activity-level.
  private static final class ServiceCBuilder implements OpenCookieApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public OpenCookieApp_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Leaf component: it declares no bindings or injection methods of its own, only the ancestor
  // references used to reach their providers.
  private static final class ViewWithFragmentCImpl extends OpenCookieApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  // Fragment component with no providers of its own; it hands view-model creation upward and is
  // the parent of view-with-fragment components.
  private static final class FragmentCImpl extends OpenCookieApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegating gives fragment view models the same key set and retained component as the
      // activity's own view models.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes this fragment component along so the child holds it as its parent.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  // Leaf component for activity-attached views; it keeps ancestor references only.
  private static final class ViewCImpl extends OpenCookieApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  // Activity component: injects MainActivity and supplies the inputs hiltViewModel() needs; it is
  // the parent of fragment and view components.
  private static final class ActivityCImpl extends OpenCookieApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call pairs the set of view-model classes Hilt may create with a new ViewModelCBuilder
      // tied to the retained component; a class absent from getViewModelKeys is left to the
      // delegate factory.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Three entries, one per view model; keys are class-name strings that LazyClassKeyMap
      // matches against a Class on lookup, so the classes need not be loaded to build the map. The
      // sizing hint 3 matches the three put calls, and a fourth view model needs its own put here
      // and in getHiltViewModelMap.
      return LazyClassKeyMap.<Boolean>of(MapBuilder.<String, Boolean>newMapBuilder(3).put(ConnectWalletViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ConnectWalletViewModel_HiltModules.KeyModule.provide()).put(CookieViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CookieViewModel_HiltModules.KeyModule.provide()).put(ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProfileViewModel_HiltModules.KeyModule.provide()).build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Same builder the factory path uses, for callers that build a view-model component
      // directly.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      // Entry named by the component interface; the work is in injectMainActivity2.
      injectMainActivity2(mainActivity);
    }

    private MainActivity injectMainActivity2(MainActivity instance) {
      // Each get() returns the singleton, creating it on first request, so MainActivity shares
      // these objects with the application and the view models.
      MainActivity_MembersInjector.injectAppSession(instance, singletonCImpl.appSessionProvider.get());
      MainActivity_MembersInjector.injectAppReadiness(instance, singletonCImpl.appReadinessProvider.get());
      MainActivity_MembersInjector.injectActivityResultSenderRegistry(instance, singletonCImpl.activityResultSenderRegistryProvider.get());
      MainActivity_MembersInjector.injectWalletInteractionTracker(instance, singletonCImpl.walletInteractionTrackerProvider.get());
      return instance;
    }
  }

  // One instance per view-model creation; its factories read singleton providers, so a view
  // model's dependencies are app-wide and only the view model itself is new.
  private static final class ViewModelCImpl extends OpenCookieApp_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Not wrapped in DoubleCheck, so every get() constructs a new view model; keeping it is up to
     * the ViewModelStore that requested it.
     */
    private Provider<ConnectWalletViewModel> connectWalletViewModelProvider;

    private Provider<CookieViewModel> cookieViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // The six singleton providers are passed unresolved, so the dependencies are fetched only
      // when get() runs; the argument order must match the factory's parameter order.
      this.connectWalletViewModelProvider = ConnectWalletViewModel_Factory.create(singletonCImpl.walletConnectionManagerProvider, singletonCImpl.appSessionProvider, singletonCImpl.clusterManagerProvider, singletonCImpl.dataRefreshCoordinatorProvider, singletonCImpl.appReadinessProvider, singletonCImpl.activityResultSenderRegistryProvider);
      // The eight providers must stay in CookieViewModel_Factory's parameter order; the runner,
      // orchestrator and transaction UI it receives are the same singletons the other view models
      // and the application see.
      this.cookieViewModelProvider = CookieViewModel_Factory.create(singletonCImpl.appSessionProvider, singletonCImpl.globalTransactionUiProvider, singletonCImpl.transactionRunnerProvider, singletonCImpl.transactionOrchestratorProvider, singletonCImpl.cookieRepositoryProvider, singletonCImpl.dataRefreshCoordinatorProvider, singletonCImpl.activityResultSenderRegistryProvider, singletonCImpl.appReadinessProvider);
      // Gets the same PreferencesStore that AppSession was built on and the same AppLocaleManager
      // that CookieRepository was built on.
      this.profileViewModelProvider = ProfileViewModel_Factory.create(singletonCImpl.appSessionProvider, singletonCImpl.globalTransactionUiProvider, singletonCImpl.walletConnectionManagerProvider, singletonCImpl.activityResultSenderRegistryProvider, singletonCImpl.preferencesStoreProvider, singletonCImpl.appLocaleManagerProvider, singletonCImpl.transactionRunnerProvider, singletonCImpl.dataRefreshCoordinatorProvider);
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // The raw casts let a Provider of a concrete view model stand in as a Provider of ViewModel,
      // which generics reject because Provider is invariant; the class-wide unchecked suppression
      // covers this. Hilt looks up the entry by class and calls get() on it.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(3).put(ConnectWalletViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) connectWalletViewModelProvider)).put(CookieViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) cookieViewModelProvider)).put(ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) profileViewModelProvider)).build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // No view model here uses assisted injection, so the assisted map is empty.
      return Collections.<Class<?>, Object>emptyMap();
    }
  }

  // Retained component: the parent handed to both activity and view-model builders, linking view
  // models to the singleton graph.
  private static final class ActivityRetainedCImpl extends OpenCookieApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck makes the lifecycle a single object per retained component, so every
      // getActivityRetainedLifecycle call returns the same instance.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }
  }

  // Service component holding only the singleton reference; it declares no injection methods.
  private static final class ServiceCImpl extends OpenCookieApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }
  }

  // Root component: owns every app-wide provider and, through TransactionUiEntryPoint, exposes
  // GlobalTransactionUi to code that is not injected.
  private static final class SingletonCImpl extends OpenCookieApp_HiltComponents.SingletonC implements TransactionUiEntryPoint {
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Each provider field below is assigned once in initialize and wrapped in DoubleCheck, so each
     * yields one lazily created instance for the life of this component.
     */
    private Provider<DataStore> provideDataStoreProvider;

    private Provider<PreferencesStore> preferencesStoreProvider;

    private Provider<AppSession> appSessionProvider;

    private Provider<Json> provideJsonProvider;

    private Provider<HttpClient> provideHttpClientProvider;

    private Provider<SolanaRpcClient> solanaRpcClientProvider;

    private Provider<ClusterManager> clusterManagerProvider;

    private Provider<RequestContext> provideMobileWalletAdapterProvider;

    private Provider<WalletInteractionTracker> walletInteractionTrackerProvider;

    private Provider<ActivityResultSenderRegistry> activityResultSenderRegistryProvider;

    private Provider<WalletConnectionManager> walletConnectionManagerProvider;

    private Provider<ProfileRepositoryImpl> profileRepositoryImplProvider;

    private Provider<AppReadiness> appReadinessProvider;

    private Provider<DataRefreshCoordinator> dataRefreshCoordinatorProvider;

    private Provider<AppLocaleManager> appLocaleManagerProvider;

    private Provider<BlockhashCache> blockhashCacheProvider;

    private Provider<InstructionBuilder> instructionBuilderProvider;

    private Provider<CoroutineScope> provideApplicationScopeProvider;

    private Provider<ComputeBudgetPolicy> computeBudgetPolicyProvider;

    private Provider<SolanaTransactionFactory> solanaTransactionFactoryProvider;

    private Provider<TransactionOrchestrator> transactionOrchestratorProvider;

    private Provider<ConnectivityObserver> connectivityObserverProvider;

    private Provider<GlobalTransactionUi> globalTransactionUiProvider;

    private Provider<TransactionRunner> transactionRunnerProvider;

    private Provider<CookieRepository> cookieRepositoryProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      // Providers are wired here but nothing is instantiated; the first get() on a provider builds
      // it and, recursively, whatever it depends on.
      initialize(applicationContextModuleParam);

    }

    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Fields are assigned in dependency order: each factory receives provider fields set above
      // it, so moving a line below its first use would hand a null provider to the dependent
      // factory. The DataStore gets the application Context through the context module.
      this.provideDataStoreProvider = DoubleCheck.provider(AppModule_ProvideDataStoreFactory.create(ApplicationContextModule_ProvideContextFactory.create(applicationContextModuleParam)));
      this.preferencesStoreProvider = DoubleCheck.provider(PreferencesStore_Factory.create(provideDataStoreProvider));
      // AppSession depends only on PreferencesStore; many later bindings take appSessionProvider,
      // so it is set early.
      this.appSessionProvider = DoubleCheck.provider(AppSession_Factory.create(preferencesStoreProvider));
      this.provideJsonProvider = DoubleCheck.provider(AppModule_ProvideJsonFactory.create());
      // The HTTP client and the RPC client share the single Json instance from
      // provideJsonProvider.
      this.provideHttpClientProvider = DoubleCheck.provider(AppModule_ProvideHttpClientFactory.create(provideJsonProvider));
      // ClusterManager, WalletConnectionManager, ProfileRepositoryImpl, BlockhashCache and
      // TransactionOrchestrator all receive this provider, so they share one RPC client.
      this.solanaRpcClientProvider = DoubleCheck.provider(SolanaRpcClient_Factory.create(provideHttpClientProvider, provideJsonProvider, preferencesStoreProvider, appSessionProvider));
      this.clusterManagerProvider = DoubleCheck.provider(ClusterManager_Factory.create(appSessionProvider, preferencesStoreProvider, solanaRpcClientProvider));
      // The wallet adapter binding is typed as RequestContext and goes only to
      // WalletConnectionManager.
      this.provideMobileWalletAdapterProvider = DoubleCheck.provider(WalletModule_ProvideMobileWalletAdapterFactory.create());
      this.walletInteractionTrackerProvider = DoubleCheck.provider(WalletInteractionTracker_Factory.create());
      // ActivityResultSenderRegistry and WalletConnectionManager receive the same
      // WalletInteractionTracker that MainActivity also gets injected.
      this.activityResultSenderRegistryProvider = DoubleCheck.provider(ActivityResultSenderRegistry_Factory.create(walletInteractionTrackerProvider));
      this.walletConnectionManagerProvider = DoubleCheck.provider(WalletConnectionManager_Factory.create(provideMobileWalletAdapterProvider, appSessionProvider, solanaRpcClientProvider, walletInteractionTrackerProvider, activityResultSenderRegistryProvider));
      this.profileRepositoryImplProvider = DoubleCheck.provider(ProfileRepositoryImpl_Factory.create(solanaRpcClientProvider, appSessionProvider));
      this.appReadinessProvider = DoubleCheck.provider(AppReadiness_Factory.create());
      // The raw cast passes the ProfileRepositoryImpl provider where the repository is expected;
      // DataRefreshCoordinator and TransactionOrchestrator therefore share one
      // ProfileRepositoryImpl instance.
      this.dataRefreshCoordinatorProvider = DoubleCheck.provider(DataRefreshCoordinator_Factory.create(appSessionProvider, ((Provider) profileRepositoryImplProvider), appReadinessProvider));
      this.appLocaleManagerProvider = DoubleCheck.provider(AppLocaleManager_Factory.create(preferencesStoreProvider));
      this.blockhashCacheProvider = DoubleCheck.provider(BlockhashCache_Factory.create(solanaRpcClientProvider));
      this.instructionBuilderProvider = DoubleCheck.provider(InstructionBuilder_Factory.create());
      // One application CoroutineScope, shared by ComputeBudgetPolicy and TransactionRunner.
      this.provideApplicationScopeProvider = DoubleCheck.provider(AppModule_ProvideApplicationScopeFactory.create());
      this.computeBudgetPolicyProvider = DoubleCheck.provider(ComputeBudgetPolicy_Factory.create(preferencesStoreProvider, provideApplicationScopeProvider));
      this.solanaTransactionFactoryProvider = DoubleCheck.provider(SolanaTransactionFactory_Factory.create(computeBudgetPolicyProvider));
      // The widest binding, taking wallet, instruction, transaction-building, compute-budget,
      // blockhash, session, profile and RPC providers; every one is set above it.
      this.transactionOrchestratorProvider = DoubleCheck.provider(TransactionOrchestrator_Factory.create(walletConnectionManagerProvider, instructionBuilderProvider, solanaTransactionFactoryProvider, computeBudgetPolicyProvider, blockhashCacheProvider, appSessionProvider, ((Provider) profileRepositoryImplProvider), solanaRpcClientProvider));
      // Reads DataRefreshCoordinator, so it must stay after dataRefreshCoordinatorProvider is
      // assigned.
      this.connectivityObserverProvider = DoubleCheck.provider(ConnectivityObserver_Factory.create(ApplicationContextModule_ProvideContextFactory.create(applicationContextModuleParam), appSessionProvider, dataRefreshCoordinatorProvider));
      this.globalTransactionUiProvider = DoubleCheck.provider(GlobalTransactionUi_Factory.create());
      // Joins the orchestrator with GlobalTransactionUi; CookieViewModel and ProfileViewModel
      // receive both this runner and the same UI singleton.
      this.transactionRunnerProvider = DoubleCheck.provider(TransactionRunner_Factory.create(provideApplicationScopeProvider, transactionOrchestratorProvider, globalTransactionUiProvider));
      // Each context factory call builds a new unscoped provider over the same module, so all of
      // them yield the same application Context.
      this.cookieRepositoryProvider = DoubleCheck.provider(CookieRepository_Factory.create(ApplicationContextModule_ProvideContextFactory.create(applicationContextModuleParam), provideJsonProvider, appLocaleManagerProvider));
    }

    @Override
    public Set<Object> getDisableFragmentGetContextFix() {
      // An empty set leaves Hilt's fragment getContext handling at its default.
      return Collections.<Object>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a new builder bound to this singleton, and each build() from it creates
      // a separate retained component.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    @Override
    public GlobalTransactionUi globalTransactionUi() {
      // The same instance the view models receive, since globalTransactionUiProvider is
      // DoubleCheck-wrapped.
      return globalTransactionUiProvider.get();
    }

    @Override
    public void injectOpenCookieApp(OpenCookieApp openCookieApp) {
      // Entry named by the component interface; the work is in injectOpenCookieApp2.
      injectOpenCookieApp2(openCookieApp);
    }

    private OpenCookieApp injectOpenCookieApp2(OpenCookieApp instance) {
      // Each get() forces its singleton into existence now, so these nine objects and everything
      // they depend on are created when the application is injected, not on first use elsewhere.
      OpenCookieApp_MembersInjector.injectAppSession(instance, appSessionProvider.get());
      OpenCookieApp_MembersInjector.injectClusterManager(instance, clusterManagerProvider.get());
      OpenCookieApp_MembersInjector.injectWalletConnectionManager(instance, walletConnectionManagerProvider.get());
      OpenCookieApp_MembersInjector.injectDataRefreshCoordinator(instance, dataRefreshCoordinatorProvider.get());
      OpenCookieApp_MembersInjector.injectAppReadiness(instance, appReadinessProvider.get());
      OpenCookieApp_MembersInjector.injectAppLocaleManager(instance, appLocaleManagerProvider.get());
      OpenCookieApp_MembersInjector.injectBlockhashCache(instance, blockhashCacheProvider.get());
      OpenCookieApp_MembersInjector.injectTransactionOrchestrator(instance, transactionOrchestratorProvider.get());
      // Injected last; the session and DataRefreshCoordinator it was built on already exist from
      // the calls above.
      OpenCookieApp_MembersInjector.injectConnectivityObserver(instance, connectivityObserverProvider.get());
      return instance;
    }
  }
}
