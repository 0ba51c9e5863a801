/*
 * Holds a retained lifecycle and the application component, and hands out builders that make a new
 * ActivityComponent for each activity instance. All those activity components share the
 * application component passed in here.
 */
package component;

import android.app.Activity;

import app.injection.ComponentEntryPoint;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Provider;

/**
 * The retained component of one activity: it outlives configuration changes and builds the activity's
 * component; its lifecycle is cleared with the activity's view models.
 */
public final class ViewModelComponent implements ActivityRetainedComponent, GeneratedComponent, ComponentEntryPoint,
		ActivityComponentManager.ActivityComponentBuilderEntryPoint,
		HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {

	public final ViewModelComponentBuilder app;
	private final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();
	/**
	 * Always supplies the same lifecycle that getActivityRetainedLifecycle returns.
	 */
	public final Provider<RetainedLifecycleImpl> cleanerProvider = () -> lifecycle;

	public ViewModelComponent(ViewModelComponentBuilder app) {
		this.app = app;
	}

	@Override
	public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
		return lifecycle;
	}

	@Override
	public ActivityComponentBuilder activityComponentBuilder() {
		// A new builder is made on every call. activity must be called before build, or the
		// component is made with a null activity.
		return new ActivityComponentBuilder() {
			private Activity activity;

			@Override
			public ActivityComponentBuilder activity(Activity activity) {
				this.activity = activity;
				return this;
			}

			@Override
			public dagger.hilt.android.components.ActivityComponent build() {
				// Each build makes a fresh component, so a re-created activity gets its own while
				// the repositories stay shared.
				return new ActivityComponent(app, activity);
			}
		};
	}
}
