/*
 * Keeps the exit dialog's views as final fields, each set once from a constructor argument, with
 * the root given to LayoutBinding.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import databinding.LayoutBinding;

/**
 * The generated base of exit_app_dlg's binding. btnExit is the card tvExitAppCancel, btnCancel the card
 * tvExitAppStay; flExitAppAdmob is the native-ad slot.
 */
public abstract class ExitAppBinding extends LayoutBinding {
    public final FrameLayout rootLayout;
    public final FrameLayout flExitAppAdmob;
    public final FrameLayout flExitAppCancel;
    public final CardView btnExit;
    public final CardView btnCancel;
    public final View vExitAppDividerH;
    public final View vExitAppDividerV;
    public final View vExitAppDividerV2;

    /**
     * The three FrameLayouts and the two CardViews bind by position. Their order must match the
     * field list, because same-typed arguments can be swapped without a compile error.
     */
    protected ExitAppBinding(View root, FrameLayout rootLayout, FrameLayout flExitAppAdmob, FrameLayout flExitAppCancel, CardView btnExit, CardView btnCancel, View vDividerH, View vDividerV, View vDividerV2) {
        super(root);
        this.rootLayout = rootLayout;
        this.flExitAppAdmob = flExitAppAdmob;
        this.flExitAppCancel = flExitAppCancel;
        this.btnExit = btnExit;
        this.btnCancel = btnCancel;
        this.vExitAppDividerH = vDividerH;
        // The three divider views are also told apart only by their position.
        this.vExitAppDividerV = vDividerV;
        this.vExitAppDividerV2 = vDividerV2;
    }
}
