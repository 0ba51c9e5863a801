/*
 * Gives a fragment the same view-model path as its activity by delegating to the activity
 * component.
 */
package component;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/** The component of one fragment, under its activity's component: its view models come from the same place. */
public final class FragmentComponent implements dagger.hilt.android.components.FragmentComponent, GeneratedComponent,
		DefaultViewModelFactories.FragmentEntryPoint {

	public final ActivityComponent activity;

	public FragmentComponent(ActivityComponent activity) {
		this.activity = activity;
	}

	@Override
	public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
		// Fragment view models therefore use the same KEYS and repositories as the activity's.
		return activity.getHiltInternalFactoryFactory();
	}
}
