/*
 * Holds the add/edit option dialog's thirteen views as final fields, set from constructor
 * arguments, with the root handed to LayoutBinding first.
 */
package ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import databinding.LayoutBinding;

/** The generated base of add_edit_option_wheel_dlg's binding: its views by id. */
public abstract class ViewBindingBase extends LayoutBinding {
    public final ConstraintLayout clAddEditOptionWheelDlg;
    public final CardView cvAddEditOptionWheelDlgAdd;
    public final CardView cvAddEditOptionWheelDlgCancel;
    public final EditText edtAddEditOptionWheelDlgNameTitle;
    /**
     * rootLayout is a separate field from the root passed to LayoutBinding, and the caller
     * supplies both.
     */
    public final FrameLayout rootLayout;
    public final FrameLayout flAddEditOptionWheelDlgAdd;
    public final ShapeableImageView ivAddEditOptionWheelDlgColorCustom;
    public final ShapeableImageView ivAddEditOptionWheelDlgColorCustomSelect;
    public final LinearLayoutCompat llAddEditOptionWheelDlgColorCustom;
    public final RecyclerView rvAddEditOptionWheelDlgColor;
    public final TextView tvAddEditOptionWheelDlgTitle;
    public final View vAddEditOptionWheelDlgDivider;

    /**
     * Every argument binds by position, and several pairs share a type: cvAdd and cvCancel,
     * rootLayout and flAdd, ivColorCustom and ivColorCustomSelect. Swapping a pair compiles but
     * wires the wrong view.
     */
    protected ViewBindingBase(View root, ConstraintLayout cl, CardView cvAdd, CardView cvCancel, EditText edtName, FrameLayout rootLayout, FrameLayout flAdd, ShapeableImageView ivColorCustom, ShapeableImageView ivColorCustomSelect, LinearLayoutCompat llColorCustom, RecyclerView rvColor, TextView tvTitle, View vDivider) {
        // LayoutBinding gets the root before any field is assigned.
        super(root);
        this.clAddEditOptionWheelDlg = cl;
        this.cvAddEditOptionWheelDlgAdd = cvAdd;
        this.cvAddEditOptionWheelDlgCancel = cvCancel;
        this.edtAddEditOptionWheelDlgNameTitle = edtName;
        this.rootLayout = rootLayout;
        this.flAddEditOptionWheelDlgAdd = flAdd;
        this.ivAddEditOptionWheelDlgColorCustom = ivColorCustom;
        this.ivAddEditOptionWheelDlgColorCustomSelect = ivColorCustomSelect;
        this.llAddEditOptionWheelDlgColorCustom = llColorCustom;
        this.rvAddEditOptionWheelDlgColor = rvColor;
        this.tvAddEditOptionWheelDlgTitle = tvTitle;
        // The fields are final, so no other view can take their place after construction.
        this.vAddEditOptionWheelDlgDivider = vDivider;
    }
}
