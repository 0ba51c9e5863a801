/*
 * A plain view-binding holder that stores the eight views given to its constructor and returns the
 * first ConstraintLayout as the root.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintDialogBinding implements ViewBinding {
    public final FrameLayout actionFrame;
    public final View bottomDivider;
    public final ConstraintLayout contentLayout;
    public final View dividerView;
    public final ImageView icon;
    public final TextView messageText;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;

    /**
     * Same-typed arguments are matched by position: root then content layout, title then message
     * text, divider then bottom divider; swapping two of them still compiles but fills the wrong
     * fields.
     */
    public ConstraintDialogBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, FrameLayout frameLayout, ImageView imageView, TextView textView, TextView textView2, View view, View view2) {
        this.rootLayout = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.actionFrame = frameLayout;
        this.icon = imageView;
        this.titleText = textView;
        this.messageText = textView2;
        this.dividerView = view;
        this.bottomDivider = view2;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
