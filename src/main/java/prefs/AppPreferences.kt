/*
 * Wraps one SharedPreferences under fixed keys. Getters read with a default, and every setter goes
 * through put. preferences must be assigned before any call, or the lateinit read throws.
 */
package prefs

import android.content.SharedPreferences

/**
 * The app's preferences: one store, the package-named SharedPreferences file that the Application
 * sets on start.
 */
class AppPreferences {
    companion object {
        @JvmStatic
        lateinit var preferences: SharedPreferences

        /**
         * apply updates the in-memory values at once and writes to disk in the background, so a
         * read right after a setter already sees the new value.
         */
        private fun put(edit: SharedPreferences.Editor.() -> Unit) = preferences.edit().apply(edit).apply()

        /**
         * Returns null when no language has been saved.
         */
        @JvmStatic
        fun getLanguageCode(): String? = preferences.getString("LANGUAGE_SETTING", null)

        @JvmStatic
        fun setLanguageSelected(selected: Boolean) = put { putBoolean("LANGUAGE_SELECTED_KEY", selected) }

        @JvmStatic
        fun isLanguageSelected(): Boolean = preferences.getBoolean("LANGUAGE_SELECTED_KEY", false)

        /**
         * A null argument is stored as false, since only true equals true.
         */
        @JvmStatic
        fun setFirstLaunch(firstLaunch: Boolean?) = put { putBoolean("FIRST_LAUNCH_KEY", firstLaunch == true) }

        @JvmStatic
        fun setIntroState(shown: Boolean) = put { putBoolean("INTRO_STATE_KEY", shown) }

        @JvmStatic
        fun setStartupState(started: Boolean) = put { putBoolean("STARTUP_STATE_KEY", started) }

        /**
         * Defaults to true when never saved, so sound starts on; getBoolean returns a primitive,
         * so the result is never null.
         */
        @JvmStatic
        fun isSoundEnabled(): Boolean? = preferences.getBoolean("SOUND_KEY", true)

        @JvmStatic
        fun setSoundEnabled(enabled: Boolean) = put { putBoolean("SOUND_KEY", enabled) }

        @JvmStatic
        fun isVibrateEnabled(): Boolean? = preferences.getBoolean("VIBRATE_KEY", true)

        @JvmStatic
        fun setVibrateEnabled(enabled: Boolean) = put { putBoolean("VIBRATE_KEY", enabled) }

        /** How often the result screen's home icon was used; the rate dialog shows on 1, 3 and 5. */
        @JvmStatic
        fun saveCountClick(count: Int) = put { putInt("COUNT_CLICK_ICON_HOME_RESULT_KEY", count) }

        @JvmStatic
        fun saveHomeRateCount(count: Int) = put { putInt("COUNT_RATE_HOME_KEY", count) }

        @JvmStatic
        fun saveRateFlag(flag: Boolean) = put { putBoolean("RATE_FLAG_KEY", flag) }

        @JvmStatic
        fun saveRated() = put { putBoolean("RATE_APP_KEY", true) }

        @JvmStatic
        fun saveLanguageFlag(flag: Boolean) = put { putBoolean("LANGUAGE_FLAG_KEY", flag) }

        /** Writes what the savers applied out to disk now. */
        @JvmStatic
        fun persist() {
            // Opens a fresh editor with no changes of its own and commits it synchronously,
            // blocking the caller until commit returns.
            preferences.edit().commit()
        }
    }
}
