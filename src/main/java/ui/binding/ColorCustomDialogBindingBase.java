/*
 * Holds the custom-colour dialog's views as final fields. A subclass finds the views and passes
 * them in, and the root goes up to LayoutBinding.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import databinding.LayoutBinding;
import ir.kotlin.kavehcolorpicker.KavehColorAlphaSlider;
import ir.kotlin.kavehcolorpicker.KavehColorPicker;
import ir.kotlin.kavehcolorpicker.KavehHueSlider;

/** The generated base of color_custom_fragment's binding: its views by id. */
public abstract class ColorCustomDialogBindingBase extends LayoutBinding {
    public final CardView cvColorCustomDlgAdd;
    public final CardView cvColorCustomDlgCancel;
    public final FrameLayout flColorCustomDlgAdd;
    public final FrameLayout rootLayout;
    public final KavehColorAlphaSlider kasColorCustom;
    public final KavehColorPicker kcpColorCustom;
    public final KavehHueSlider khsColorCustom;
    public final View vColorCustomDlgDivider;

    /**
     * Arguments bind by position. cvAdd and cvCancel share a type, as do flAdd and rootLayout, so
     * swapping either pair compiles but wires the wrong views.
     */
    protected ColorCustomDialogBindingBase(View root, CardView cvAdd, CardView cvCancel, FrameLayout flAdd, FrameLayout rootLayout, KavehColorAlphaSlider kas, KavehColorPicker kcp, KavehHueSlider khs, View vDivider) {
        // The root reaches LayoutBinding before any field is set.
        super(root);
        this.cvColorCustomDlgAdd = cvAdd;
        this.cvColorCustomDlgCancel = cvCancel;
        this.flColorCustomDlgAdd = flAdd;
        this.rootLayout = rootLayout;
        this.kasColorCustom = kas;
        this.kcpColorCustom = kcp;
        this.khsColorCustom = khs;
        this.vColorCustomDlgDivider = vDivider;
    }
}
