// Stand-in for Firebase's FirebaseApp (firebase-common, not served): the application context, a deleted check
// and the persistence key, under the short names App Check's constructor calls.
package gb;

import android.content.Context;

public class h_2 {
    public final Context a;
    private final String persistenceKey;
    private boolean deleted;

    public h_2(Context context, String persistenceKey) {
        this.a = context;
        this.persistenceKey = persistenceKey;
    }

    /** Throws once the app has been deleted. */
    public void a() {
        if (deleted) throw new IllegalStateException("FirebaseApp was deleted");
    }

    public void delete() {
        deleted = true;
    }

    /** The key that names this app's stored files. */
    public String f() {
        return persistenceKey;
    }
}
