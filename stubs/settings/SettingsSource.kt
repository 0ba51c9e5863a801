// Stands for Firebase Sessions' local settings source (the manifest meta-data overrides); a marker type.
package settings

interface SettingsSource
