package app.injection;

import androidx.lifecycle.ViewModel;

import ads.AdManager;

import cleanup.ViewModelCleaner;

import component.ViewModelComponent;

public final class ScopedViewModel extends ViewModel {

	public final ViewModelComponent component;

	public ScopedViewModel(ViewModelComponent component) {
		this.component = component;
	}

	@Override
	public final void onCleared() {
		// Clearing is handed to the cleaner that the component provides, once the ViewModel is
		// cleared.
		Object obj = AdManager.getEntryPoint(component, ComponentEntryPoint.class);
		((ViewModelCleaner) ((ViewModelComponent) obj).cleanerProvider.get()).clear();
	}
}
