/*
 * Keeps a view model's component and, when the view model is cleared, fetches the component's
 * cleaner through an entry point and dispatches onCleared.
 */
package app.injection;

import androidx.lifecycle.ViewModel;

import dagger.hilt.EntryPoints;


import component.ViewModelComponent;

public final class ScopedViewModel extends ViewModel {

	public final ViewModelComponent component;

	public ScopedViewModel(ViewModelComponent component) {
		this.component = component;
	}

	@Override
	public final void onCleared() {
		Object obj = EntryPoints.get(component, ComponentEntryPoint.class);
		((ViewModelComponent) obj).cleanerProvider.get().dispatchOnCleared();
	}
}
