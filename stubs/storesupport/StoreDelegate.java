// Stand-in for the androidx.datastore DataStore<Preferences> that datastore-preferences' PreferenceDataStore wraps.
package storesupport;

public interface StoreDelegate extends ViewModelOwner {}
