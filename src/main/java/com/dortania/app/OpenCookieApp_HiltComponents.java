/*
 * Declares the component hierarchy as abstract classes, each paired with a Builder interface and
 * with a module that binds that Builder to its generic builder type. Each parent exposes builders
 * for its children. Singleton yields retained and service builders, retained yields activity,
 * activity yields fragment, view and view-model builders, and fragment yields view-with-fragment.
 * To get a child, call the parent's builder accessor, supply the required Android object, then
 * call build.
 */
package com.dortania.app;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint;

import dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import java.util.Map;
import java.util.Set;

public final class OpenCookieApp_HiltComponents {
    /**
     * Private constructor: the class only groups nested types and is never instantiated.
     */
    private OpenCookieApp_HiltComponents() {
    }

    /**
     * Component tied to an activity's retained lifetime. It hands out activity component builders
     * and exposes its own lifecycle.
     */
    public static abstract class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
        @Override
        public abstract ActivityComponentBuilder activityComponentBuilder();

        @Override
        public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

        /**
         * Needs a SavedStateHandleHolder before build is called.
         */
        public interface Builder extends ActivityRetainedComponentBuilder {
            @Override
            ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder);

            @Override
            ActivityRetainedComponent build();
        }
    }

    /**
     * View-model component exposing two maps, one from getHiltViewModelMap and one from
     * getHiltViewModelAssistedMap.
     */
    public static abstract class ViewModelC implements ViewModelComponent, ViewModelFactoriesEntryPoint, GeneratedComponent {
        @Override
        public abstract Map getHiltViewModelAssistedMap();

        @Override
        public abstract Map getHiltViewModelMap();

        /**
         * Supply both savedStateHandle and viewModelLifecycle before build. Each setter returns a
         * builder, so the calls can be chained.
         */
        public interface Builder extends ViewModelComponentBuilder {
            @Override
            ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);

            @Override
            ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle);

            @Override
            ViewModelComponent build();
        }
    }

    /**
     * Implements MainActivity_GeneratedInjector, so this component is the one that injects
     * MainActivity. It also provides view-model keys, a view-model component builder and a factory
     * for internal use.
     */
    public static abstract class ActivityC implements MainActivity_GeneratedInjector, ActivityComponent, ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, GeneratedComponent {
        public abstract FragmentComponentBuilder fragmentComponentBuilder();

        @Override
        public abstract InternalFactoryFactory getHiltInternalFactoryFactory();

        @Override
        public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

        @Override
        public abstract Map getViewModelKeys();

        public abstract ViewComponentBuilder viewComponentBuilder();

        /**
         * Takes the Activity instance that the component is built for.
         */
        public interface Builder extends ActivityComponentBuilder {
            @Override
            ActivityComponentBuilder activity(final Activity activity);

            @Override
            ActivityComponent build();
        }
    }

    /**
     * Fragment component, reached from the activity component through fragmentComponentBuilder; it
     * in turn offers view-with-fragment builders.
     */
    public static abstract class FragmentC implements FragmentComponent, GeneratedComponent {
        public abstract InternalFactoryFactory getHiltInternalFactoryFactory();

        public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

        public interface Builder extends FragmentComponentBuilder {
            FragmentComponentBuilder fragment(final Fragment fragment);

            FragmentComponent build();
        }
    }

    /**
     * View component built from a View, reached through the activity's viewComponentBuilder.
     */
    public static abstract class ViewC implements ViewComponent, GeneratedComponent {
        public interface Builder extends ViewComponentBuilder {
            ViewComponentBuilder view(final View view);

            ViewComponent build();
        }
    }

    /**
     * Also built from a View, but reached from a fragment component instead of an activity
     * component.
     */
    public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
        public interface Builder extends ViewWithFragmentComponentBuilder {
            ViewWithFragmentComponentBuilder view(final View view);

            ViewWithFragmentComponent build();
        }
    }

    /**
     * Service component, created directly from the singleton component rather than from any
     * activity.
     */
    public static abstract class ServiceC implements ServiceComponent, GeneratedComponent {
        public interface Builder extends ServiceComponentBuilder {
            ServiceComponentBuilder service(final Service service);

            ServiceComponent build();
        }
    }

    /**
     * Root component. Because it implements OpenCookieApp_GeneratedInjector, the application can
     * cast it and inject itself.
     */
    public static abstract class SingletonC implements OpenCookieApp_GeneratedInjector, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
        public abstract Set<Object> getDisableFragmentGetContextFix();

        @Override
        public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

        public abstract ServiceComponentBuilder serviceComponentBuilder();
    }

    /**
     * Each builder module maps one concrete nested Builder to the generic builder type that its
     * parent returns; there is one module per component.
     */
    public interface ViewWithFragmentCBuilderModule {
        ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
    }

    public interface FragmentCBuilderModule {
        FragmentComponentBuilder bind(FragmentC.Builder builder);
    }

    public interface ViewCBuilderModule {
        ViewComponentBuilder bind(ViewC.Builder builder);
    }

    public interface ViewModelCBuilderModule {
        ViewModelComponentBuilder bind(ViewModelC.Builder builder);
    }

    public interface ActivityCBuilderModule {
        ActivityComponentBuilder bind(ActivityC.Builder builder);
    }

    public interface ActivityRetainedCBuilderModule {
        ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
    }

    public interface ServiceCBuilderModule {
        ServiceComponentBuilder bind(ServiceC.Builder builder);
    }
}
