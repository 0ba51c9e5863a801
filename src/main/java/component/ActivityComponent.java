/*
 * One instance per activity, built by ViewModelComponent's builder and holding the application
 * component. Hilt's activity view-model factory asks it for an internal factory, which combines
 * ViewModels.KEYS with a ViewModels.Builder over the application component. Fragment components
 * reuse that same path.
 */
package component;

import android.app.Activity;

import app.bridebex.BrideBexActivityInjector;
import app.injection.ActivityEntryPoint;
import app.language.LanguageActivityInjector;
import app.main.ViewModelOwner;
import app.roulette.RouletteActivityInjector;
import app.roulette.addedit.AddEditRouletteActivityInjector;
import app.roulette.preview.PreviewRouletteActivityInjector;
import app.roulette.spinwheel.PriveRioActivityInjector;
import app.settings.SettingActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component of one activity: it injects the activity (all the activities' injectors are empty) and gives
 * Hilt's view-model factory the view models the application builds.
 */
public final class ActivityComponent implements dagger.hilt.android.components.ActivityComponent, GeneratedComponent,
		ActivityEntryPoint, DefaultViewModelFactories.ActivityEntryPoint, ViewModelOwner, SettingActivityInjector,
		BrideBexActivityInjector, RouletteActivityInjector, AddEditRouletteActivityInjector,
		PreviewRouletteActivityInjector, PriveRioActivityInjector, LanguageActivityInjector {

	public final ViewModelComponentBuilder app;
	public final Activity activity;
	/** The component that fragment components are built from: this one. */
	public final ActivityComponent builder = this;

	public ActivityComponent(ViewModelComponentBuilder app, Activity activity) {
		this.app = app;
		this.activity = activity;
	}

	@Override
	public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
		// A new factory and builder are made on every call. KEYS decides which classes Hilt's
		// factory handles, and the builder gives each view model its own ViewModels component with
		// its SavedStateHandle.
		return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ViewModels.KEYS,
				new ViewModels.Builder(app));
	}
}
