/*
 * Fills a RecyclerView list with intro pages, each IntroStep value mapped to a fixed title, body
 * text and image. onCreateViewHolder inflates the intro_item layout and builds an IntroItemBinding
 * by hand, checking every required child first. onBindViewHolder then writes that step's strings
 * and drawable into the held views. Item comparison comes from the DiffUtil callback passed in, so
 * list contents are set through ListAdapter's submitList.
 */
package app.intro2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBindings

import app.ui.getDrawable
import app.ui.getStringOrEmpty
import app.ui.setImage
import com.jalvivik.wheel.random.decider.spin.thewheel.R
import ui.binding.IntroItemBinding

/**
 * The diffCallback decides which IntroStep items count as the same or changed when a new list is
 * submitted.
 */
class IntroAdapter(diffCallback: DiffUtil.ItemCallback<IntroStep>) : ListAdapter<IntroStep, IntroViewHolder>(diffCallback) {


    override fun onBindViewHolder(holder: IntroViewHolder, position: Int) {
        val item = getItem(position)
        // Holders are recycled, so each branch sets the title, the content and the image, leaving
        // nothing from an earlier step.
        holder.binding.apply {
            when (item) {
                IntroStep.FIRST -> {
                    tvIntroTitle.text = getStringOrEmpty(R.string.app_tile, root.context)
                    tvIntroContent.text = root.context.getString(R.string.content_intro_first)
                    ivIntro.setImage(getDrawable(R.drawable.img_intro1))
                }

                IntroStep.SECOND -> {
                    tvIntroTitle.text =
                        getStringOrEmpty(R.string.title_intro_second, root.context)
                    tvIntroContent.text =
                        getStringOrEmpty(R.string.content_intro_second, root.context)
                    ivIntro.setImage(getDrawable(R.drawable.img_intro2))

                }
                IntroStep.THIRD -> {
                    tvIntroTitle.text = getStringOrEmpty(R.string.title_intro_third, root.context)
                    tvIntroContent.text = getStringOrEmpty(R.string.content_intro_third, root.context)
                    ivIntro.setImage(getDrawable(R.drawable.img_intro3))

                }
                IntroStep.FOUR -> {
                    tvIntroTitle.text = getStringOrEmpty(R.string.title_intro4, root.context)
                    tvIntroContent.text = getStringOrEmpty(R.string.content_intro_4, root.context)
                    ivIntro.setImage(getDrawable(R.drawable.img_intro4))

                }
            }


        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IntroViewHolder {
        // Passing parent with attachToRoot false gives the view its layout params, while
        // RecyclerView attaches it itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.intro_item, parent, false)
        // Tracks which child view is being looked up, for the error message.
        var missingId = R.id.ivIntro
        // The lookups run in order and missingId is updated before each one. For example, if
        // ivIntro is found but tvIntroContent is null, the message names tvIntroContent.
        val ivIntro = ViewBindings.findChildViewById<ImageView>(view, R.id.ivIntro)
        if (ivIntro != null) {
            missingId = R.id.tvIntroContent
            val tvIntroContent = ViewBindings.findChildViewById<TextView>(view, R.id.tvIntroContent)
            if (tvIntroContent != null) {
                missingId = R.id.tvIntroTitle
                val tvIntroTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tvIntroTitle)
                if (tvIntroTitle != null) {
                    // The cast requires the layout's root to be a LinearLayoutCompat; any other
                    // root throws ClassCastException here.
                    val binding = IntroItemBinding(view as LinearLayoutCompat, ivIntro, tvIntroContent, tvIntroTitle)

                    return IntroViewHolder(binding)
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }


}
