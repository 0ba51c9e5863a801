// Stand-in for kotlinx Flow<Preferences> as androidx.datastore-preferences' PreferenceDataStore returns it.
package flowsupport;

public interface DataFlow {}
