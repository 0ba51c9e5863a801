package app.exitdialog

import android.view.View
import com.jalvivik.wheel.random.decider.spin.thewheel.R
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.main.HomeActivity
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.main.setting.SettingActivity
import app.ads3.AdsHelper

/**
 * Xử lý các sự kiện click trên màn hình chính (Home).
 * @param activity: Màn hình chính.
 * @param type: Loại sự kiện click (0: hướng dẫn, còn lại: cài đặt).
 */
class HomeClickHandler(val activity: HomeActivity, val type: Int) : Function1<View, Unit> {


    /**
     * Type 0 opens the guide, and every other value opens settings.
     */
    override operator fun invoke(view: View) {
        when (type) {
            0 -> handleGuideClick(activity)
            else -> handleSettingClick(activity)
        }
    }

    /**
     * Xử lý sự kiện nhấn nút hướng dẫn (Guide).
     */
    private fun handleGuideClick(activity: HomeActivity) {
        // The guide goes through an interstitial and HomeActionCallback continues afterwards.
        // Settings opens directly.
        AdsHelper.showInterstitial(
            activity,
            activity.getString(R.string.inter_guide),
            AdsHelper.getFlag(activity, "is_load_inter_guide"),
            HomeActionCallback(activity, 0)
        )
    }

    /**
     * Xử lý sự kiện nhấn nút cài đặt (Setting).
     */
    private fun handleSettingClick(activity: HomeActivity) {
        activity.launchActivity(SettingActivity::class.java)
    }
}
