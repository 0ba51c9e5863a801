/*
 * Shows a colour picker wired to its hue and alpha sliders. Add passes the picker's current colour
 * to onColorPicked and closes; Cancel only closes.
 */
package addeditdialog

import app.ui.setDebouncedClick
import app.ui2.BaseDialogFragment
import com.jalvivik.wheel.random.decider.spin.thewheel.R
import ui.binding.ColorCustomDialogBinding
import ui.config.DialogConfig

/** The colour picker (color_custom_fragment): hue, saturation/value and alpha; Add hands the colour to [onColorPicked]. */
class ColorCustomDialog : BaseDialogFragment(R.layout.color_custom_fragment) {

    var onColorPicked: ((Int) -> Unit)? = null

    override fun getClickViewId() = R.id.tvColorCustomDlgTitle

    override fun getConfig() = DialogConfig(dimmed = true, animated = true)

    override fun onViewsReady() {
        with(binding as ColorCustomDialogBinding) {
            // The sliders are attached to the picker as soon as the views exist, before any button
            // can be clicked.
            kcpColorCustom.hueSliderView = khsColorCustom
            kcpColorCustom.alphaSliderView = kasColorCustom
            cvColorCustomDlgCancel.setDebouncedClick { dismiss() }
            cvColorCustomDlgAdd.setDebouncedClick {
                // If no onColorPicked has been set, Add simply closes.
                onColorPicked?.invoke(kcpColorCustom.color)
                dismiss()
            }
        }
    }
}
