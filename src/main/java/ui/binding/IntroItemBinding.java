/*
 * Bundles one intro page's views. Unlike the other bindings, it takes the views ready-made and has
 * no inflate.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/** View binding of one intro page (layout intro_item). */
public final class IntroItemBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final ImageView ivIntro;
    public final TextView tvIntroContent;
    public final TextView tvIntroTitle;

    /**
     * Callers find the views themselves. The two TextView arguments are positional, so content and
     * title can be swapped without a compile error.
     */
    public IntroItemBinding(LinearLayoutCompat root, ImageView ivIntro, TextView tvIntroContent, TextView tvIntroTitle) {
        this.root = root;
        this.ivIntro = ivIntro;
        this.tvIntroContent = tvIntroContent;
        this.tvIntroTitle = tvIntroTitle;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
