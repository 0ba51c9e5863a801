/*
 * Answers Hilt's view-model factory with a map from class name to provider for one
 * SavedStateHandle. The providers are lazy: a view model is constructed only when the factory asks
 * for its class, and it pulls its repositories from the application component then. Builder
 * collects the handle Hilt passes, and build wraps it in a new instance, so each view model's
 * constructor sees its own saved state.
 */
package component;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.settings.SettingsViewModel;

import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.languague.LanguageViewModel;
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.main.bridebex.BrideBexViewModel;
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.roulette.RouletteViewModel;
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.roulette.addeditdlg.AddEditViewModel;
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.roulette.addeditroulette.AddEditRouletteViewModel;
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.roulette.preview.PreviewViewModel;
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.roulette.spinwheel.SpinWheelViewModel;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import repository.LanguageRepository;

/**
 * The view-model component: one per view model, built with the view model's SavedStateHandle. It makes each
 * of the app's view models with what its constructor asks for, from the application component.
 */
public final class ViewModels implements dagger.hilt.android.components.ViewModelComponent, GeneratedComponent,
		HiltViewModelFactory.ViewModelFactoriesEntryPoint {

	/** The view models Hilt's factory makes; any other class goes to the activity's default factory. */
	public static final Set<String> KEYS = Set.of(LanguageViewModel.class.getName(), SettingsViewModel.class.getName(),
			RouletteViewModel.class.getName(), AddEditRouletteViewModel.class.getName(), AddEditViewModel.class.getName(),
			PreviewViewModel.class.getName(), SpinWheelViewModel.class.getName(), BrideBexViewModel.class.getName());

	private final component.ViewModelComponentBuilder app;
	private final SavedStateHandle handle;

	ViewModels(component.ViewModelComponentBuilder app, SavedStateHandle handle) {
		this.app = app;
		this.handle = handle;
	}

	@Override
	public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
		// A fresh map is made per call, and every provider closes over this component's handle.
		// Every name in KEYS needs an entry here, and Set.of throws on a duplicate name, so adding
		// a view model means one new name in KEYS and one put here.
		Map<String, Provider<ViewModel>> map = new HashMap<>();
		// LanguageViewModel gets a new LanguageRepository each time it is built, not a shared one.
		map.put(LanguageViewModel.class.getName(), () -> new LanguageViewModel(new LanguageRepository(), handle));
		map.put(SettingsViewModel.class.getName(), SettingsViewModel::new);
		// The repository order follows each constructor: RouletteViewModel and AddEditViewModel
		// take the wheel repository first, and AddEditRouletteViewModel takes the option
		// repository first.
		map.put(RouletteViewModel.class.getName(),
				() -> new RouletteViewModel(handle, app.wheelRepository(), app.optionRepository()));
		map.put(AddEditRouletteViewModel.class.getName(),
				() -> new AddEditRouletteViewModel(handle, app.optionRepository(), app.wheelRepository()));
		map.put(AddEditViewModel.class.getName(),
				() -> new AddEditViewModel(handle, app.wheelRepository(), app.optionRepository()));
		map.put(PreviewViewModel.class.getName(), () -> new PreviewViewModel(handle));
		map.put(SpinWheelViewModel.class.getName(), () -> new SpinWheelViewModel(handle, app.optionRepository()));
		map.put(BrideBexViewModel.class.getName(), () -> new BrideBexViewModel(handle));
		return map;
	}

	/** Hilt's factory sets the handle and the lifecycle, then builds one component per view model. */
	public static final class Builder implements ViewModelComponentBuilder {
		private final component.ViewModelComponentBuilder app;
		private SavedStateHandle handle;

		Builder(component.ViewModelComponentBuilder app) {
			this.app = app;
		}

		@Override
		public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
			// Stored for the next build; a build before this call would pass a null handle.
			this.handle = handle;
			return this;
		}

		@Override
		public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
			return this;
		}

		@Override
		public dagger.hilt.android.components.ViewModelComponent build() {
			// Each build makes a new ViewModels holding the handle set last.
			return new ViewModels(app, handle);
		}
	}
}
