// Stand-in for androidx.core's ContentInfoCompat API 31 helpers: build and fill a platform ContentInfo.Builder
// (setImageUri = setLinkUri, setImageAlpha = setFlags).
package viewsupport;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class ContentBuilderHelper {
    private ContentBuilderHelper() {}

    public static ContentInfo.Builder createBuilder(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static void setImageUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void setImageAlpha(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void setExtras(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }
}
