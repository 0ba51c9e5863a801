/*
 * Lazily creates and caches one dependency-injection component per owner, either for the
 * application or for a fragment, depending on which constructor was used. generatedComponent
 * builds the component on its first call under a lock with double-checked locking, then returns
 * the same instance afterwards. The fragment path requires the fragment to be attached to a host
 * that is itself a component manager, and it builds on the activity component taken from that
 * host.
 */
package app.injection;

import androidx.fragment.app.Fragment;

import dagger.hilt.EntryPoints;

import config.AppComponentSupplier;

import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.SpinWheelApplication;

import component.ActivityComponent;
import component.FragmentComponent;
import component.ViewModelComponentBuilder;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

import modules.ApplicationModule;

public final class LazyComponentHolder implements GeneratedComponentManager {

	/**
	 * Volatile so that the unlocked null check in generatedComponent sees a fully published
	 * component set by another thread.
	 */
	public volatile GeneratedComponent component;
	// 0: application component, 1: fragment component
	public final int state;
	public final Object lock;
	public final Object owner;

	public LazyComponentHolder(AppComponentSupplier applicationHolder) {
		this.state = 0;
		this.lock = new Object();
		this.owner = applicationHolder;
	}

	@Override
	public final Object generatedComponent() {
		switch (this.state) {
			case 0:
				if (this.component == null) {
					synchronized (this.lock) {
						if (this.component == null) {
							AppComponentSupplier holder = (AppComponentSupplier) this.owner;
							this.component = new ViewModelComponentBuilder(new ApplicationModule((SpinWheelApplication) holder.application, 0));
						}
					}
				}
				return this.component;
			default:
				if (this.component == null) {
					synchronized (this.lock) {
						if (this.component == null) {
							this.component = createFragmentComponent();
						}
					}
				}
				return this.component;
		}
	}

	public FragmentComponent createFragmentComponent() {
		Fragment fragment = (Fragment) this.owner;
		// Fails fast before the host is used, since the activity component can only come from an
		// attached host.
		if (fragment.getHost() == null) {
			throw new NullPointerException("Hilt Fragments must be attached before creating the component.");
		}
		boolean isManager = fragment.getHost() instanceof GeneratedComponentManager;
		Class hostClass = fragment.getHost().getClass();
		if (!isManager) {
			throw new IllegalStateException("Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: "
					+ hostClass);
		}
		ActivityComponent activityComponent = ((ActivityComponent) EntryPoints.get(fragment.getHost(), ActivityEntryPoint.class)).builder;
		return new FragmentComponent(activityComponent);
	}

	public LazyComponentHolder(Fragment fragment) {
		this.state = 1;
		this.lock = new Object();
		this.owner = fragment;
	}
}
