/*
 * Compares old and new RecyclerView items for DiffUtil, with the viewType given at construction
 * choosing the item class and the fields that matter. areItemsTheSame decides whether two items
 * are the same entry, and areContentsTheSame decides whether a matched pair needs rebinding. For
 * pairs that match but differ, getChangePayload names what changed so the adapter can bind only
 * part of the item. Most branches cast without checking, so items must match their viewType.
 */
package app.exitdialog

import androidx.recyclerview.widget.DiffUtil
import bridebex.BrideBexDisplay
import app.addedit.ColorOptionItem
import app.language.LanguageDisplay
import prefs.AppPreferences
import app.wheel.model.OptionWheel
import app.wheel.model.Wheel

/**
{@link DiffUtil.ItemCallback} for  RecyclerView items.
 This class provides the logic to determine sự khác biệt giữa các item trong danh sách.
 */
class ItemDiffCallback<T : Any>(val viewType: Int) : DiffUtil.ItemCallback<T>() {

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        return when (viewType) {
            // Type 0 matches every pair, and because its contents never match, each position is
            // rebound with a payload.
            0 -> true

            1 -> {
                val oldSelectable = oldItem as BrideBexDisplay
                val newSelectable = newItem as BrideBexDisplay
                // Identity here is size alone, so two items of equal size count as the same entry.
                oldSelectable.size == newSelectable.size
            }

            2 -> {
                // Two OptionWheels match by id and two Strings by equality, while a mixed pair
                // keeps the default true and counts as the same item.
                var same = true
                if (oldItem is OptionWheel && newItem is OptionWheel) {
                    if (oldItem.id != newItem.id) {
                        same = false
                    }
                } else if (oldItem is String && newItem is String) {
                    same = oldItem == newItem
                }
                same
            }

            3 -> {
                val oldColor = oldItem as ColorOptionItem
                val newColor = newItem as ColorOptionItem
                oldColor.color == newColor.color
            }

            4 -> {
                var same = true
                if (oldItem is Wheel && newItem is Wheel) {
                    if (oldItem.id != newItem.id) {
                        same = false
                    }
                } else if (oldItem is String && newItem is String) {
                    same = oldItem == newItem
                }
                same
            }

            5 -> {
                val oldDisplay = oldItem as BrideBexDisplay
                val newDisplay = newItem as BrideBexDisplay
                // Identity is by hashCode, so distinct objects with equal hash codes count as the
                // same entry.
                oldDisplay.hashCode() == newDisplay.hashCode()
            }

            else -> {
                val oldLanguage = oldItem as LanguageDisplay
                val newLanguage = newItem as LanguageDisplay
                oldLanguage.type == newLanguage.type
            }
        }
    }

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        return when (viewType) {
            // Always false, so every matched type 0 pair goes on to getChangePayload.
            0 -> false

            1 -> {
                val oldSelectable = oldItem as BrideBexDisplay
                val newSelectable = newItem as BrideBexDisplay
                oldSelectable.isSelect == newSelectable.isSelect
            }

            2 -> {
                // Content differs by default here, so mixed pairs rebind.
                var same = false
                if (oldItem is OptionWheel && newItem is OptionWheel) {
                    // Only content and color are compared, so changes to other OptionWheel fields
                    // do not trigger a rebind.
                    if (oldItem.content == newItem.content && oldItem.color == newItem.color) {
                        same = true
                    }
                } else if (oldItem is String && newItem is String) {
                    same = oldItem == newItem
                }
                same
            }

            3 -> {
                val oldColor = oldItem as ColorOptionItem
                val newColor = newItem as ColorOptionItem
                oldColor.selected == newColor.selected
            }

            4 -> {
                // Mixed pairs, such as Wheel and String, differ, so they rebind as in type 2.
                var same = oldItem.javaClass == newItem.javaClass
                if (oldItem is Wheel && newItem is Wheel) {
                    // Two Wheels with the same id but different hash codes match as items yet are
                    // rebound.
                    if (oldItem.hashCode() != newItem.hashCode()) {
                        same = false
                    }
                } else if (oldItem is String && newItem is String) {
                    same = oldItem == newItem
                }
                same
            }

            5 -> {
                val oldDisplay = oldItem as BrideBexDisplay
                val newDisplay = newItem as BrideBexDisplay
                // Contents match only for the same instance, so a new object that matched by
                // hashCode above is still rebound.
                oldDisplay === newDisplay
            }

            else -> {
                val oldLanguage = oldItem as LanguageDisplay
                val newLanguage = newItem as LanguageDisplay
                // For the else types, only a change in isSelect causes a rebind.
                oldLanguage.isSelect == newLanguage.isSelect
            }
        }
    }

    /**
     * Trả về danh sách các payload thông báo sự thay đổi giữa các phần tử cũ và mới.
     * Điều này cho phép cập nhật một phần phần tử (partial update) trong RecyclerView để tăng hiệu năng.
     */
    override fun getChangePayload(oldItem: T, newItem: T): Any? {
        // Types 3, 4 and 5 fall through to the base implementation, which returns null and so asks
        // for a full bind.
        return when (viewType) {

            0 -> {
                val changes = mutableListOf<String>()
                // changes always holds one entry, and every call writes false to the language flag
                // in AppPreferences as a side effect.
                areContentsTheSame(oldItem, newItem)
                changes.add("UPDATE_TEXT_LANGUAGE_PAYLOAD")
                AppPreferences.saveLanguageFlag(false)
                return if (changes.isNotEmpty()) changes else null
            }

            1 -> {
                val oldSelectable = oldItem as BrideBexDisplay
                val newSelectable = newItem as BrideBexDisplay
                // Type 1 returns a single String rather than a list, and returns null when
                // isSelect is unchanged.
                if (oldSelectable.isSelect != newSelectable.isSelect) "UPDATE_STATE_PAYLOAD" else null
            }

            2 -> {
                val changes = mutableListOf<String>()
                // Nothing is ever added here, so type 2 always returns null and matched pairs with
                // changed content get a full bind.
                return if (changes.isNotEmpty()) changes else null
            }

            // Type 6 goes through the else branches of the two methods above, which cast to
            // LanguageDisplay as this branch does.
            6 -> {
                val oldLanguage = oldItem as LanguageDisplay
                val newLanguage = newItem as LanguageDisplay
                val changes = mutableListOf<String>()
                if (oldLanguage.isSelect != newLanguage.isSelect) {
                    changes.add("UPDATE_STATE_SELECT_LANGUAGE_PAYLOAD")
                }
                return if (changes.isNotEmpty()) changes else null
            }

            else -> super.getChangePayload(oldItem, newItem)
        }
    }
}
