/*
 * Turns the current wheel's options into display segments and publishes them through the view
 * model's itemsSpinFlow as a UiState. Options come from the repository by the wheel's id when a
 * wheel is set, and otherwise from the view model's options list. Each list is repeated
 * repeatCount times, so two options with a count of 3 give six segments in their original order.
 */
package app.priverio.ui

import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.roulette.spinwheel.SpinWheelViewModel

import state.UiState
import wheel.WheelSegment

import java.util.Locale

class WheelItemsLoader(private val model: SpinWheelViewModel) {

    fun load() {
        val resultItems = mutableListOf<WheelSegment>()
        // The fallback branch runs only when wheel or its id is null, because this let block ends
        // in an assignment and so never yields null.
        model.wheel?.id?.let {
            val wheelOptions = model.repository.getOptionsByWheelId(it)
            // A repeatCount of zero or less publishes an empty list.
            for (x in 0 until model.repeatCount) {
                wheelOptions.forEach { option ->
                    val title = option.content
                    resultItems.add(WheelSegment().apply {
                        // A missing colour becomes 0.
                        color = (option.color ?: 0)
                        // Long titles are cut to seven characters and an ellipsis.
                        if (title != null) {
                            text = when {
                                // Only titles longer than eight characters are cut, so
                                // "Pineapples" (10 characters) becomes "PINEAPP...", while an
                                // eight-character title stays whole. Uppercasing uses the device's
                                // default locale.
                                title.length > 8 -> "${title.substring(0, 7).plus("...")}".uppercase(Locale.getDefault())
                                else -> title.uppercase(Locale.getDefault())
                            }
                        }
                    })
                }
            }
            model.itemsSpinFlow.value = UiState(data = resultItems)
        } ?: kotlin.run {
            // If options is also null, nothing is published and the flow keeps its previous value.
            model.options?.let {
                for (x in 0 until model.repeatCount) {
                    it.forEach { option ->
                        val title = option.content
                        resultItems.add(WheelSegment().apply {
                            color = (option.color ?: 0)
                            // A null title leaves the segment's text unset.
                            if (title != null) {
                                text = when {
                                    title.length > 8 -> "${title.substring(0, 7).plus("...")}".uppercase(Locale.getDefault())
                                    else -> title.uppercase(Locale.getDefault())
                                }
                            }
                        })
                    }
                }
                model.itemsSpinFlow.value = UiState(data = resultItems)
            }
        }
    }
}
