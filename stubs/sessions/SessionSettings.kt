// Stands for Firebase Sessions' SettingsProvider: optional overrides of the session settings.
package sessions

import kotlin.time.Duration

interface SessionSettings {
    val isEnabled: Boolean?
    val timeout: Duration?
    val samplingRate: Double?

    suspend fun fetchSessionConfig()
}
