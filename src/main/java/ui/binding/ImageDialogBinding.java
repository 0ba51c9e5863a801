/*
 * A view-binding holder whose getRoot returns the first constructor argument, stored in the field
 * named imageView, while the ImageView argument is kept in contentLayout.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ImageDialogBinding implements ViewBinding {
    public final ImageView contentLayout;
    public final ConstraintLayout imageView;
    public final ConstraintLayout rootLayout;

    public ImageDialogBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ImageView imageView) {
        this.imageView = constraintLayout;
        this.rootLayout = constraintLayout2;
        this.contentLayout = imageView;
    }

    @Override
    public final View getRoot() {
        return this.imageView;
    }
}
