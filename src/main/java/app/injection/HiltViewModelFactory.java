/*
 * Supplies view models for an activity: each create call builds a fresh ViewModelComponent from
 * the application's component builder and wraps it in a ScopedViewModel.
 */
package app.injection;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import component.ViewModelComponent;
import component.ViewModelComponentBuilder;

import dagger.hilt.android.EntryPointAccessors;

public final class HiltViewModelFactory implements ViewModelProvider.Factory {

	public final Context context;

	public HiltViewModelFactory(ComponentActivity activity) {
		this.context = activity;
	}

	@Override
	public final ViewModel create(Class cls) {
		// The builder is fetched through the application context on each call, so every view model
		// gets its own component.
		ViewModelComponentBuilder builder = ((ViewModelComponentBuilder) EntryPointAccessors.fromApplication(context, ViewModelEntryPoint.class)).builder;
		return new ScopedViewModel(new ViewModelComponent(builder));
	}
}
