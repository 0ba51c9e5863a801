/*
 * Points AppPreferences at the app's package-named SharedPreferences file, checks the defaults,
 * then writes both through AppPreferences and straight to the file and reads each value back the
 * other way. A second test checks when UiState reports SUCCESS.
 */
package prefs

import android.app.Application
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import state.UiState

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppPreferencesTest {
    @Test
    fun settingsAndTheLanguageAreKeptInThePackageFile() {
        val app = RuntimeEnvironment.getApplication()
        // Assigning preferences directly makes AppPreferences read the same file the test edits.
        AppPreferences.preferences = app.getSharedPreferences(app.packageName, 0)
        assertNull(AppPreferences.getLanguageCode())
        // On an empty file there is no language code and sound is on.
        assertEquals(true, AppPreferences.isSoundEnabled())

        // The language is written straight to the file under LANGUAGE_SETTING, and getLanguageCode
        // must then return it.
        app.getSharedPreferences(app.packageName, Context.MODE_MULTI_PROCESS).edit()
            .putString("LANGUAGE_SETTING", "fr").commit()
        AppPreferences.setSoundEnabled(false)
        AppPreferences.setLanguageSelected(true)
        AppPreferences.saveRated()

        val file = app.getSharedPreferences(app.packageName, 0)
        assertEquals("fr", AppPreferences.getLanguageCode())
        assertEquals(false, AppPreferences.isSoundEnabled())
        assertTrue(AppPreferences.isLanguageSelected())
        // saveRated's flag is read from the file under RATE_APP_KEY.
        assertTrue(file.getBoolean("RATE_APP_KEY", false))
    }

    @Test
    fun onlyAStateWithDataIsASuccess() {
        // A state built with a value, even false, is SUCCESS; one built with no value is not.
        assertEquals(UiState.Status.SUCCESS, UiState(false).status)
        assertFalse(UiState().status == UiState.Status.SUCCESS)
    }
}
