/*
 * Holds the application context and builds the "spin_database" Room database on first request.
 * Both DAO getters go through database(), so every caller shares one instance.
 */
package modules;

import android.content.Context;

import androidx.room.Room;

import com.jalvivik.wheel.random.decider.spin.thewheel.data.source.local.SpinDatabase;

import dao.OptionRepository;
import dao.OptionWheelDao;

/**
 * The application's module (Hilt's ApplicationContextModule with the database bindings): the application
 * context, and SpinDatabase built on first use and then shared by every DAO and repository.
 */
public final class ApplicationModule {

	public final Context context;
	private volatile SpinDatabase database;

	/** kind 0 is the only one the component builds. */
	public ApplicationModule(Context context, int kind) {
		this.context = context;
	}

	public SpinDatabase database() {
		// Double-checked locking: the volatile field lets threads see a finished database without
		// taking the lock, and the second check inside the lock stops two threads from building
		// two databases.
		if (database == null) {
			synchronized (this) {
				if (database == null) {
					database = Room.databaseBuilder(context, SpinDatabase.class, "spin_database").build();
				}
			}
		}
		return database;
	}

	public OptionRepository wheelDao() {
		return database().wheelDao();
	}

	public OptionWheelDao optionWheelDao() {
		return database().optionWheelDao();
	}
}
