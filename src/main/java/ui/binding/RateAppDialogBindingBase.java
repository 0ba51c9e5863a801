/*
 * Holds the rating dialog's views, each set once by a subclass constructor; the root goes to
 * LayoutBinding.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.widget.ratingbar.CustomRatingBar;

import databinding.LayoutBinding;

/** The generated base of rate_dlg's binding: its views by id. */
public abstract class RateAppDialogBindingBase extends LayoutBinding {
    public final FrameLayout rootLayout;
    public final ImageView ivRateTop;
    /**
     * CustomRatingBar is the app's own widget from its ratingbar package.
     */
    public final CustomRatingBar rbRate;
    public final TextView tvRate;
    public final TextView tvRateContent;
    public final TextView tvRateExit;
    public final TextView tvRateTitle;

    /**
     * Four TextView arguments in a row bind by position, so their order must match tvRate,
     * tvRateContent, tvRateExit and tvRateTitle.
     */
    protected RateAppDialogBindingBase(View root, FrameLayout rootLayout, ImageView ivRateTop, CustomRatingBar rbRate, TextView tvRate, TextView tvRateContent, TextView tvRateExit, TextView tvRateTitle) {
        super(root);
        this.rootLayout = rootLayout;
        this.ivRateTop = ivRateTop;
        this.rbRate = rbRate;
        this.tvRate = tvRate;
        this.tvRateContent = tvRateContent;
        this.tvRateExit = tvRateExit;
        this.tvRateTitle = tvRateTitle;
    }
}
