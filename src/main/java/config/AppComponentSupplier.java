/*
 * Creates the application component from an ApplicationModule over the application; each call to
 * get builds a new one, with its own module and repositories.
 */
package config;

import android.app.Application;

import component.ViewModelComponentBuilder;

import dagger.hilt.android.internal.managers.ComponentSupplier;

import modules.ApplicationModule;

/**
 * Supplies the application component to Hilt's ApplicationComponentManager, which asks for it once.
 */
public final class AppComponentSupplier implements ComponentSupplier {

	public final Application application;

	public AppComponentSupplier(Application application, int kind) {
		this.application = application;
	}

	@Override
	public Object get() {
		return new ViewModelComponentBuilder(new ApplicationModule(application, 0));
	}
}
