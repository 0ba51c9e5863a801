/*
 * Builds each repository lazily from the module's DAOs and keeps it, so every view model gets the
 * same WheelRepository and OptionRepository. Retained components are made from this object on
 * demand.
 */
package component;

import app.injection.ViewModelEntryPoint;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

import data.OptionRepository;
import data.WheelRepository;

import modules.ApplicationModule;

import storage.ApplicationInjector;

/**
 * The application component, written by hand where Dagger would generate it: one per application. It holds
 * the database (through its module) and the repositories, and builds a retained component per activity.
 */
public final class ViewModelComponentBuilder implements GeneratedComponent, ApplicationInjector, ViewModelEntryPoint,
		HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {

	public final ApplicationModule module;
	/** The component that retained components are built from: this one. */
	public final ViewModelComponentBuilder builder = this;
	private WheelRepository wheelRepository;
	private OptionRepository optionRepository;

	public ViewModelComponentBuilder(ApplicationModule module) {
		this.module = module;
	}

	/**
	 * Synchronized so two threads asking at the same first moment still make one repository; later
	 * calls return the stored one.
	 */
	public synchronized WheelRepository wheelRepository() {
		if (wheelRepository == null) {
			wheelRepository = new WheelRepository(module.wheelDao());
		}
		return wheelRepository;
	}

	public synchronized OptionRepository optionRepository() {
		if (optionRepository == null) {
			optionRepository = new OptionRepository(module.optionWheelDao());
		}
		return optionRepository;
	}

	@Override
	public ActivityRetainedComponentBuilder retainedComponentBuilder() {
		// Each call returns a builder that makes a new retained component sharing this application
		// component.
		return () -> new ViewModelComponent(this);
	}
}
