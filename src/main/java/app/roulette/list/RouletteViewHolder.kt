/*
 * Row holder that owns a popup menu built once per holder and connects every clickable view to a
 * RouletteItemAction with a fixed mode. The row's spin and more buttons get modes 0 and 1, and the
 * popup's edit, duplicate, share and remove entries get modes 2 to 5. Because the actions look up
 * the wheel at click time, the handlers set here stay valid when RecyclerView rebinds the holder
 * to another wheel.
 */
package app.roulette.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import appcontext.ContextHolder
import app.ui.ViewUtils
import ui.binding.FieldRouletteBinding
import com.jalvivik.wheel.random.decider.spin.thewheel.R

class RouletteViewHolder(adapter: RouletteAdapter, val binding: FieldRouletteBinding) : RecyclerView.ViewHolder(binding.root) {

    val popupWindow: PopupWindow?
    val editView: TextView?
    val duplicateView: TextView?
    val shareView: TextView?
    val removeView: TextView?

    init {
        val inflater = ContextHolder.application.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with a null parent skips the XML root's layout params; the popup's size comes
        // from the width and height given to the PopupWindow instead.
        val layout = inflater.inflate(R.layout.field_poup_crud_roulette, null)
        // Immersive flags on the popup content keep the navigation bar hidden while the menu is
        // visible.
        layout.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        val height = RecyclerView.LayoutParams.WRAP_CONTENT
        val width = RecyclerView.LayoutParams.MATCH_PARENT
        // A focusable popup takes key focus, so the back key closes it and fires the dismiss
        // listener.
        val focus = true
        popupWindow = PopupWindow(layout, width, height, focus)

        editView = layout.findViewById(R.id.tvFieldPopupCrudEdit)
        duplicateView = layout.findViewById(R.id.tvFieldPopupCrudDuplicate)
        shareView = layout.findViewById(R.id.tvFieldPopupCrudShare)
        removeView = layout.findViewById(R.id.tvFieldPopupCrudRemove)

        editView?.text = ViewUtils.getStringOrEmpty(R.string.edit_title, itemView.context)
        duplicateView?.text = ViewUtils.getStringOrEmpty(R.string.duplicate_title, itemView.context)
        shareView?.text = ViewUtils.getStringOrEmpty(R.string.share_title, itemView.context)
        removeView?.text = ViewUtils.getStringOrEmpty(R.string.remove_title, itemView.context)

        // These mode numbers must match the branches in RouletteItemAction.invoke; for example, 5
        // falls into its else branch, the remove dialog.
        editView?.let { ViewUtils.setDebouncedClick(it, RouletteItemAction(adapter, this, 2)) }
        duplicateView?.let { ViewUtils.setDebouncedClick(it, RouletteItemAction(adapter, this, 3)) }
        shareView?.let { ViewUtils.setDebouncedClick(it, RouletteItemAction(adapter, this, 4)) }
        removeView?.let { ViewUtils.setDebouncedClick(it, RouletteItemAction(adapter, this, 5)) }

        popupWindow?.setOnDismissListener(RoulettePopupDismissListener(adapter, this))

        ViewUtils.setDebouncedClick(binding.tvFieldRouletteSpin, RouletteItemAction(adapter, this, 0))
        ViewUtils.setDebouncedClick(binding.ivFieldRouletteMore, RouletteItemAction(adapter, this, 1))
    }
}
