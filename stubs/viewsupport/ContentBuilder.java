// Stand-in for androidx.core's ContentInfoCompat.BuilderCompatImpl as the merged builder implements it
// (setImageUri = setLinkUri, setImageAlpha = setFlags).
package viewsupport;

import android.net.Uri;
import android.os.Bundle;

public interface ContentBuilder {
    ContentPayload build();

    void setImageUri(Uri uri);

    void setImageAlpha(int flags);

    void setExtras(Bundle extras);
}
