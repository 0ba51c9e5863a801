/*
 * Lets the user name one wheel option and give it a colour, picked either from a horizontal
 * palette list or from ColorCustomDialog. Edits go into AddEditViewModel. Three view-model flows
 * are collected through one ViewModelOwner: the colour list, the saved option and the
 * colour-exists flag. That same owner is also the palette adapter's listener. The Add button only
 * asks the view model to save; handing the option on and closing follow from the collected state.
 * dismissListener hears of every close, whichever way it happened.
 */
package addeditdialog

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.addedit.ColorAdapterFactory
import app.addedit.ColorOptionAdapter
import app.addedit.DismissListener
import app.addedit.ObserveUiStateCoroutine
import app.addedit.ShowDialogCoroutine
import app.addedit.ShowOptionCoroutine
import app.addedit.ViewModelOwner
import app.ui.launchInFragment
import app.ui.setDebouncedClick
import app.ui2.BaseDialogFragment
import com.jalvivik.wheel.random.decider.spin.thewheel.R
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.roulette.addeditdlg.AddEditViewModel
import state.UiState
import ui.binding.AddEditOptionDialogBinding
import ui.config.DialogConfig

/** Adds or edits one option of a wheel: its name and its colour, from the palette or the colour picker. */
@Suppress("UNCHECKED_CAST")
class AddEditOptionWheelDialog : BaseDialogFragment(R.layout.add_edit_option_wheel_dlg) {

    var dismissListener: DismissListener? = null
    /**
     * viewModels() scopes the view model to this dialog, but it is created with the hosting
     * activity's default factory rather than the fragment's own.
     */
    val viewModel: AddEditViewModel by viewModels(factoryProducer = { requireActivity().defaultViewModelProviderFactory })
    /**
     * lazy gives one adapter per dialog. The cast throws at first use if the factory yields some
     * other adapter type.
     */
    val colorAdapter by lazy { ColorAdapterFactory.instance.invoke() as ColorOptionAdapter }
    val _binding get() = binding

    override fun getClickViewId() = R.id.tvAddEditOptionWheelDlgTitle

    override fun getConfig() = DialogConfig(dimmed = true, animated = true)

    override fun onViewsReady() {
        val owner = ViewModelOwner(this)
        with(bindingOf(this)) {
            colorAdapter.listener = owner
            rvAddEditOptionWheelDlgColor.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            rvAddEditOptionWheelDlgColor.adapter = colorAdapter
            // A new option has no editedOption, so the name field starts empty. An edited option
            // starts with its current text.
            edtAddEditOptionWheelDlgNameTitle.setText(viewModel.editedOption?.content)
            // The custom-colour check mark stays hidden until showCustomColor makes it visible.
            ivAddEditOptionWheelDlgColorCustomSelect.visibility = View.GONE
            llAddEditOptionWheelDlgColorCustom.setDebouncedClick {
                val picker = ColorCustomDialog()
                // A picked colour is stored as the custom colour, selectColor is called with null,
                // and then the swatch is shown.
                picker.onColorPicked = { color ->
                    viewModel.customColor = color
                    viewModel.selectColor(null)
                    showCustomColor(color)
                }
                picker.show(parentFragmentManager, picker.tag)
            }
            cvAddEditOptionWheelDlgCancel.setDebouncedClick { dismiss() }
            cvAddEditOptionWheelDlgAdd.setDebouncedClick {
                // Surrounding spaces are dropped. An empty or all-blank name does nothing, and the
                // dialog stays open.
                val name = edtAddEditOptionWheelDlgNameTitle.text.toString().trim()
                if (name.isNotEmpty()) viewModel.saveOption(name)
            }
        }
        // Each handler wraps the same ViewModelOwner. These unchecked casts to a UiState handler
        // are what the class-level suppression covers.
        launchInFragment(viewModel.colorOptions, ObserveUiStateCoroutine(owner, null) as suspend (UiState) -> Unit)
        launchInFragment(viewModel.savedOption, ShowDialogCoroutine(owner, null) as suspend (UiState) -> Unit)
        launchInFragment(viewModel.colorExists, ShowOptionCoroutine(owner, null) as suspend (UiState) -> Unit)
    }

    /** Shows [color] as the custom colour, marked as the one picked. */
    fun showCustomColor(color: Int) {
        // Paints the swatch and shows both it and its check mark. It also stores the colour again,
        // so callers other than the picker set customColor too.
        with(bindingOf(this)) {
            ivAddEditOptionWheelDlgColorCustom.visibility = View.VISIBLE
            ivAddEditOptionWheelDlgColorCustom.setBackgroundColor(color)
            ivAddEditOptionWheelDlgColorCustomSelect.visibility = View.VISIBLE
        }
        viewModel.customColor = color
    }

    /**
     * Runs whenever the view is torn down, whether by Cancel, after a save or otherwise, so the
     * listener is told once per close.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        dismissListener?.onDismiss()
    }

    companion object {
        @JvmStatic
        fun bindingOf(dialog: AddEditOptionWheelDialog) = dialog.binding as AddEditOptionDialogBinding
    }
}
