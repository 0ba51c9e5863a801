/*
 * Inflates the intro screen and holds its pager, dot indicator, next button and ad container as
 * fields.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvivik.wheel.random.decider.spin.thewheel.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/** View binding of the intro screen (layout activity_intro). */
public final class IntroBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ViewPager2 vp2Intro;
    public final DotsIndicator dicIntro;
    public final TextView tvIntroNext;
    public final FrameLayout adContainer;

    private IntroBinding(View root) {
        // The cast needs a ConstraintLayout root; any other root type throws ClassCastException
        // here.
        rootView = (ConstraintLayout) root;
        // findViewById results are unchecked, so a missing view becomes a null field.
        vp2Intro = root.findViewById(R.id.vp2Intro);
        dicIntro = root.findViewById(R.id.dicIntro);
        tvIntroNext = root.findViewById(R.id.tvIntroNext);
        adContainer = root.findViewById(R.id.adContainer);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * This is the only way to build the binding, because the constructor is private.
     */
    public static IntroBinding inflate(LayoutInflater inflater) {
        return new IntroBinding(inflater.inflate(R.layout.activity_intro, null, false));
    }
}
