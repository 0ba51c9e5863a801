/*
 * Turns a layout resource id and an inflated root view into a binding object for five dialog
 * layouts. getDataBinder maps the resource id to a local code through INTERNAL_LAYOUT_ID_LOOKUP
 * and checks that the view's tag is the expected "layout/<name>_0" string. For four layouts it
 * then gathers child views with LayoutBinding.mapBindings, builds the binding, stores it on the
 * view under R.id.dataBinding and calls requestRebind. Resource ids that are not in the table give
 * null, and collectDependencies adds the androidx base-adapters mapper as a dependency.
 */
package com.jalvivik.wheel.random.decider.spin.thewheel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.widget.ratingbar.CustomRatingBar;

import databinding.DataBinderMapper;
import databinding.LayoutBinding;

import ir.kotlin.kavehcolorpicker.KavehColorAlphaSlider;
import ir.kotlin.kavehcolorpicker.KavehColorPicker;
import ir.kotlin.kavehcolorpicker.KavehHueSlider;

import java.util.ArrayList;
import java.util.List;

import ui.binding.AddEditOptionDialogBinding;
import ui.binding.ColorCustomDialogBinding;
import ui.binding.DeleteRouletteDialogBinding;
import ui.binding.ExitAppDialogBinding;
import ui.binding.RateAppDialogBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 5, never 0, because SparseIntArray.get returns 0 for a key that was
   * never put, so 0 stands for "not one of these layouts".
   */
  private static final int LAYOUT_ADDEDITOPTIONDIALOG = 1;

  private static final int LAYOUT_COLORCUSTOMDIALOG = 2;

  private static final int LAYOUT_DELETEROULETTEDIALOG = 3;

  private static final int LAYOUT_EXITAPPDIALOG = 4;

  private static final int LAYOUT_RATEAPPDIALOG = 5;

  /**
   * Capacity 5 matches the five entries put in the static block below; the table is filled once,
   * when the class is initialised.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_edit_option_wheel_dlg, LAYOUT_ADDEDITOPTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.color_custom_fragment, LAYOUT_COLORCUSTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delete_roulette_dlg, LAYOUT_DELETEROULETTEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exit_app_dlg, LAYOUT_EXITAPPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rate_dlg, LAYOUT_RATEAPPDIALOG);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Sized for the single dependency that is added; a new mapper instance is created on every
    // call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final LayoutBinding getDataBinder(int layoutId, View view) {
    // For example, R.layout.rate_dlg gives 5 and reaches the rate case, while any unmapped id
    // gives 0, skips the whole block and ends at return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag string tells which layout variant was inflated, so a missing tag fails with
      // RuntimeException before any child view is read.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ADDEDITOPTIONDIALOG: {
          // Unlike the other four cases, this binding is built straight from the view, with no
          // mapBindings call, tag registration or rebind request here.
          if ("layout/add_edit_option_wheel_dlg_0".equals(tag)) {
            return new AddEditOptionDialogBinding(view);
          }
          throw new IllegalArgumentException("The tag for add_edit_option_wheel_dlg is invalid. Received: " + tag);
        }
        case  LAYOUT_COLORCUSTOMDIALOG: {
          if ("layout/color_custom_fragment_0".equals(tag)) {
            // The array length 9 covers indices 0 to 8, and mapBindings fills each slot from the
            // layout's VIEWS_WITH_IDS table; a length shorter than the highest index read below
            // would throw ArrayIndexOutOfBoundsException.
            Object[] bindings = new Object[9];
            LayoutBinding.mapBindings(view, bindings, ColorCustomDialogBinding.VIEWS_WITH_IDS, true);
            CardView cardView1 = (CardView) bindings[7];
            CardView cardView2 = (CardView) bindings[6];
            FrameLayout frameLayout = (FrameLayout) bindings[8];
            FrameLayout rootLayout = (FrameLayout) bindings[0];
            KavehColorAlphaSlider alphaSlider = (KavehColorAlphaSlider) bindings[4];
            KavehColorPicker colorPicker = (KavehColorPicker) bindings[2];
            KavehHueSlider hueSlider = (KavehHueSlider) bindings[3];
            TextView titleView = (TextView) bindings[1];
            View dividerView = (View) bindings[5];
            ColorCustomDialogBinding binding = new ColorCustomDialogBinding(view, cardView1, cardView2, frameLayout, rootLayout, alphaSlider, colorPicker, hueSlider, dividerView);
            // -1L sets every bit while the binding is being wired up; it is replaced with 1L under
            // the binding's own lock once the binding is registered.
            binding.mDirtyFlags = -1L;
            // The plain tag and the keyed tag R.id.dataBinding are separate slots on a View, so
            // clearing this one does not affect the binding stored next.
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            synchronized (binding) {
              binding.mDirtyFlags = 1L;
            }
            // Called last, after the binding is stored on the view and its flags are set, so the
            // rebind starts from a fully built binding.
            binding.requestRebind();
            return binding;
          }
          throw new IllegalArgumentException("The tag for color_custom_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DELETEROULETTEDIALOG: {
          if ("layout/delete_roulette_dlg_0".equals(tag)) {
            // Length 6 covers indices 0 to 5 read below.
            Object[] bindings = new Object[6];
            LayoutBinding.mapBindings(view, bindings, DeleteRouletteDialogBinding.VIEWS_WITH_IDS, true);
            CardView cardView1 = (CardView) bindings[4];
            CardView cardView2 = (CardView) bindings[5];
            FrameLayout rootLayout = (FrameLayout) bindings[0];
            TextView messageView = (TextView) bindings[2];
            TextView titleView = (TextView) bindings[1];
            View dividerView = (View) bindings[3];
            DeleteRouletteDialogBinding binding = new DeleteRouletteDialogBinding(view, cardView1, cardView2, rootLayout, messageView, dividerView);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            synchronized (binding) {
              binding.mDirtyFlags = 1L;
            }
            binding.requestRebind();
            return binding;
          }
          throw new IllegalArgumentException("The tag for delete_roulette_dlg is invalid. Received: " + tag);
        }
        case  LAYOUT_EXITAPPDIALOG: {
          if ("layout/exit_app_dlg_0".equals(tag)) {
            // Length 11 covers indices 0 to 10; slot 2 holds the included native ad layout and is
            // read as a plain object further down.
            Object[] bindings = new Object[11];
            LayoutBinding.mapBindings(view, bindings, ExitAppDialogBinding.VIEWS_WITH_IDS, true);
            FrameLayout rootLayout = (FrameLayout) bindings[0];
            FrameLayout adFrame = (FrameLayout) bindings[1];
            FrameLayout frameLayout = (FrameLayout) bindings[9];
            CardView cardView1 = (CardView) bindings[7];
            TextView messageView = (TextView) bindings[4];
            CardView cardView2 = (CardView) bindings[8];
            TextView titleView = (TextView) bindings[3];
            View dividerView1 = (View) bindings[5];
            View dividerView2 = (View) bindings[6];
            View dividerView3 = (View) bindings[10];
            ExitAppDialogBinding binding = new ExitAppDialogBinding(view, rootLayout, adFrame, frameLayout, cardView1, cardView2, dividerView1, dividerView2, dividerView3);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.flExitAppAdmob.setTag(null);
            Object adInclude = bindings[2];
            // The included native ad layout must contain all of its ad views
            checkAd: {
              // When the include was not found, the checks are skipped and binding goes on without
              // the ad views.
              if (adInclude != null) {
                View adView = (View) adInclude;
                // missingId always holds the id of the view about to be looked up and moves on
                // after each successful find, so a failed lookup leaves the id of the first
                // missing view; for example, if ad_body is absent the message names ad_body.
                int missingId = R.id.ad_advertiser;
                if ((TextView) ViewBindings.findChildViewById(adView, R.id.ad_advertiser) != null) {
                  missingId = R.id.ad_body;
                  if ((TextView) ViewBindings.findChildViewById(adView, R.id.ad_body) != null) {
                    missingId = R.id.ad_call_to_action;
                    if ((AppCompatButton) ViewBindings.findChildViewById(adView, R.id.ad_call_to_action) != null) {
                      missingId = R.id.ad_headline;
                      if ((TextView) ViewBindings.findChildViewById(adView, R.id.ad_headline) != null) {
                        missingId = R.id.ad_media;
                        if ((MediaView) ViewBindings.findChildViewById(adView, R.id.ad_media) != null) {
                          missingId = R.id.ad_unit_content;
                          if ((RelativeLayout) ViewBindings.findChildViewById(adView, R.id.ad_unit_content) != null) {
                            // If the included root is not a ShimmerFrameLayout, this cast throws
                            // ClassCastException.
                            ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) adView;
                            // Leaving the labelled block is the only way around the throw, so it
                            // is reached only when all six ad views exist.
                            break checkAd;
                          }
                        }
                      }
                    }
                  }
                }
                // getResourceName gives the full package:type/name form of the id for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(adView.getResources().getResourceName(missingId)));
              }
            }
            // Registration comes after the ad check, so a failed check leaves the view with no
            // binding stored under R.id.dataBinding.
            view.setTag(R.id.dataBinding, binding);
            synchronized (binding) {
              binding.mDirtyFlags = 1L;
            }
            binding.requestRebind();
            return binding;
          }
          throw new IllegalArgumentException("The tag for exit_app_dlg is invalid. Received: " + tag);
        }
        case  LAYOUT_RATEAPPDIALOG: {
          if ("layout/rate_dlg_0".equals(tag)) {
            // Length 7 covers indices 0 to 6; the four text views are passed in constructor order,
            // not index order.
            Object[] bindings = new Object[7];
            LayoutBinding.mapBindings(view, bindings, RateAppDialogBinding.VIEWS_WITH_IDS, true);
            FrameLayout rootLayout = (FrameLayout) bindings[0];
            ImageView imageView = (ImageView) bindings[1];
            CustomRatingBar ratingBar = (CustomRatingBar) bindings[4];
            TextView textView1 = (TextView) bindings[5];
            TextView textView2 = (TextView) bindings[3];
            TextView textView3 = (TextView) bindings[6];
            TextView textView4 = (TextView) bindings[2];
            RateAppDialogBinding binding = new RateAppDialogBinding(view, rootLayout, imageView, ratingBar, textView1, textView2, textView3, textView4);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            synchronized (binding) {
              binding.mDirtyFlags = 1L;
            }
            binding.requestRebind();
            return binding;
          }
          throw new IllegalArgumentException("The tag for rate_dlg is invalid. Received: " + tag);
        }
      }
    }
    // Reached for every layout id that the lookup does not map, and in that case the view's tag is
    // never examined.
    return null;
  }
}
