/*
 * Binds language choices to rows built from language_item. Each row gets a flag and title chosen
 * by the item's LanguageType, and LanguageViewHolder.bindData sets how a selected row looks.
 * onCreateViewHolder finds the three child views and bundles them with the root into a ViewHelper,
 * and it fails at once if one is missing. A partial rebind only refreshes the selected look, and
 * only when the payload list carries the select-state key. The ListAdapter diffs the list with the
 * DiffUtil callback that the caller passes in.
 */
package app.language

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import com.google.android.material.imageview.ShapeableImageView
import com.jalvivik.wheel.random.decider.spin.thewheel.R
import app.ui.ViewUtils
import app.util.ViewHelper
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBindings
import listeners.LanguageItemClick

class LanguageAdapter(diffCallback: DiffUtil.ItemCallback<LanguageDisplay>) : ListAdapter<LanguageDisplay, LanguageViewHolder>(diffCallback) {
    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        bindItem(holder, position)
    }

    /**
     * Performs a full bind. It is shared by the plain onBindViewHolder and by the payload overload
     * when no payload arrives. It sets the content for the item's type first and the selected look
     * last.
     */
    fun bindItem(holder: LanguageViewHolder, position: Int) {
        val data = getItem(position)
        val binding = holder.binding
        // Each of the five types maps to its own string resource and flag drawable. The title is
        // looked up with the row root's context, while the flag is fetched without a context.
        when (data.type) {
            LanguageType.ENGLISH -> {
                (binding.fourth as TextView).text = ViewUtils.getStringOrEmpty(R.string.en_title, (binding.first as ConstraintLayout).context)
                ViewUtils.setImage(binding.third as ShapeableImageView, ViewUtils.getDrawable(R.drawable.ic_flag_english))
            }
            LanguageType.FRENCH -> {
                (binding.fourth as TextView).text = ViewUtils.getStringOrEmpty(R.string.french_title, (binding.first as ConstraintLayout).context)
                ViewUtils.setImage(binding.third as ShapeableImageView, ViewUtils.getDrawable(R.drawable.ic_flag_french))
            }
            LanguageType.PORTUGUESE -> {
                ViewUtils.setImage(binding.third as ShapeableImageView, ViewUtils.getDrawable(R.drawable.ic_flag_portuguese))
                (binding.fourth as TextView).text = ViewUtils.getStringOrEmpty(R.string.portuguese_title, (binding.first as ConstraintLayout).context)
            }
            LanguageType.SPANISH -> {
                ViewUtils.setImage(binding.third as ShapeableImageView, ViewUtils.getDrawable(R.drawable.ic_flag_spanish))
                (binding.fourth as TextView).text = ViewUtils.getStringOrEmpty(R.string.spanish_title, (binding.first as ConstraintLayout).context)
            }
            LanguageType.HINDI -> {
                ViewUtils.setImage(binding.third as ShapeableImageView, ViewUtils.getDrawable(R.drawable.ic_flag_hindi))
                (binding.fourth as TextView).text = ViewUtils.getStringOrEmpty(R.string.hindi_title, (binding.first as ConstraintLayout).context)
            }
        }
        // This step is the only part that a payload rebind repeats.
        holder.bindData(data)
    }

    /**
     * Inflates against the parent without attaching to it. It then checks the ids one at a time in
     * the order ivLanguage, rbLanguage, tvLanguage, and records the next id before each lookup.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.language_item, parent, false)
        val layout = view as ConstraintLayout
        // id of the child view being looked up, reported if it is missing
        var missingId = R.id.ivLanguage
        val ivLanguage = ViewBindings.findChildViewById<View>(view, R.id.ivLanguage) as ShapeableImageView?
        if (ivLanguage != null) {
            missingId = R.id.rbLanguage
            val rbLanguage = ViewBindings.findChildViewById<View>(view, R.id.rbLanguage) as ImageView?
            if (rbLanguage != null) {
                missingId = R.id.tvLanguage
                val tvLanguage = ViewBindings.findChildViewById<View>(view, R.id.tvLanguage) as TextView?
                if (tvLanguage != null) {
                    // The root layout is passed in both of the first two slots of ViewHelper.
                    val binding = ViewHelper(layout, layout, ivLanguage, rbLanguage, tvLanguage, 11)
                    return LanguageViewHolder(this, binding)
                }
            }
        }
        // Reached only when a lookup returns null, so missingId names the first missing view. For
        // example, if ivLanguage is found but rbLanguage is not, the message gives rbLanguage's
        // resource name.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * With an empty payload list this does a full bind. Otherwise it reads only the first payload.
     */
    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            bindItem(holder, position)
        } else {
            val data = getItem(position)
            // Payloads after the first are ignored. A first payload that is not a List changes
            // nothing.
            val payloadDataList = payloads.firstOrNull()
            if (payloadDataList is List<*>) {
                for (payloadData in payloadDataList) {
                    // Entries that are not the select-state key match no branch and are skipped.
                    when (payloadData) {
                        "UPDATE_STATE_SELECT_LANGUAGE_PAYLOAD" -> holder.bindData(data)
                    }
                }
            }
        }
    }

    /**
     * Public and mutable so that the owner can attach a LanguageItemClick handler; it starts as
     * null.
     */
    var listener: LanguageItemClick? = null
}
