// Stands for Firebase Crashlytics' SettingsProvider: the crash-reporting settings in force.
package crashsettings

class SettingsProvider(val collectReports: Boolean = true)
