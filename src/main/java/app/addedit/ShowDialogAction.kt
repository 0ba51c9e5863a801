/*
 * Applies one of three reactions to the option dialog held by owner, casting the state's data to
 * whatever that kind expects. The secondary constructor always makes kind 0.
 */
package app.addedit

import app.wheel.field.UpsertOptionWheelAction
import app.wheel.model.OptionWheel
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.roulette.addeditroulette.AddEditRouletteActivity
import listeners.ResultCallback
import state.UiState

/**
 * What the option dialog does with a state it collects: [kind] 0 shows the palette, 1 hands the saved option
 * to Add/Edit and closes, 2 marks the edited option's colour as a custom one when the palette lacks it.
 */
class ShowDialogAction(private val state: UiState, private val owner: ViewModelOwner, private val kind: Int) : ResultCallback {

    constructor(owner: ViewModelOwner, state: UiState) : this(state, owner, 0)

    override fun onSuccess() {
        val dialog = owner.owner
        // Kind 1 needs AddEditRouletteActivity as the host: the option is upserted into its view
        // model before the dialog closes. Kind 2 acts only when data equals false, and does
        // nothing if there is no edited option or it has no colour.
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                dialog.colorAdapter.submitList(state.data as List<ColorOptionItem>)
            }
            1 -> {
                val activity = dialog.requireActivity() as AddEditRouletteActivity
                UpsertOptionWheelAction(activity.viewModel, state.data as OptionWheel).execute()
                dialog.dismiss()
            }
            else -> if (state.data == false) dialog.viewModel.editedOption?.color?.let { dialog.showCustomColor(it) }
        }
    }
}
