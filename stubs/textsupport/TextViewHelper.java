// Stand-in for androidx.emoji2's EmojiTextViewHelper: the served helper for the text view.
package textsupport;

import android.widget.TextView;

import androidx.emoji2.viewsintegration.EmojiTextViewHelper;

public class TextViewHelper {
    public final EmojiTextViewHelper helper;

    public TextViewHelper(TextView textView) {
        this.helper = new EmojiTextViewHelper(textView);
    }
}
