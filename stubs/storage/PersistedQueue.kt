// Stands for Firebase Messaging's SharedPreferencesQueue: the queued items, the preferences and key they are
// saved under, and the separator between them.
package storage

import android.content.SharedPreferences
import java.util.ArrayDeque

class PersistedQueue(val preferences: SharedPreferences, val key: String, val separator: String) {
    val items = ArrayDeque<String>()
}
