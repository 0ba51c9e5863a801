// Stands for the Facebook SDK's SuggestedEventViewHierarchy.getAllClickableViews and ViewHierarchy.getTextOfView;
// each call goes to the served library.
package viewevents;

import android.view.View;

import com.facebook.appevents.codeless.internal.ViewHierarchy;
import com.facebook.appevents.suggestedevents.SuggestedEventViewHierarchy;

import java.util.List;

public final class ClickableViews {
    private ClickableViews() {}

    public static List<View> getClickableViews(View root) {
        return SuggestedEventViewHierarchy.getAllClickableViews(root);
    }

    public static String getTextOfView(View view) {
        return ViewHierarchy.getTextOfView(view);
    }
}
