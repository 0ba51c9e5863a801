/*
 * Builds dialogs from a layout resource. onCreateDialog makes a borderless, transparent Dialog
 * whose size and gravity come from getConfig(). onCreateView then inflates layoutResId into a
 * LayoutBinding and ties it to the view lifecycle owner. onViewCreated plays an entry animation
 * chosen by the config mode, makes the getClickViewId view dismiss the dialog, and calls
 * onViewsReady then onSetup. show commits even after state is saved, and dismissSafely falls back
 * to dismissPending, which onResume acts on.
 */
package app.ui2

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AnimationUtils
import android.view.animation.BounceInterpolator
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import org.greenrobot.eventbus.Subscribe
import com.jalvivik.wheel.random.decider.spin.thewheel.R
import ui.config.DialogConfig
import ui.config.DialogPosition
import databinding.BindingMappers
import databinding.LayoutBinding
import databinding.StartListener
import events.BusEvent
import events.EventSubscriber
import org.greenrobot.eventbus.ThreadMode
import app.task.TaskRunnable

abstract class BaseDialogFragment(val layoutResId: Int) : DialogFragment(),
    EventSubscriber {

    /**
     * Set by dismissSafely when dismissing throws IllegalStateException; onResume clears it and
     * dismisses.
     */
    var dismissPending = false

    /**
     * Null until onCreateView assigns it.
     */
    var binding: LayoutBinding? = null
    lateinit var viewRoot: View

/**
 * Taken from the context's layout inflater service on the first onCreateView and reused
 * afterwards, instead of the inflater passed in.
 */
lateinit var myInflater:LayoutInflater

    init {
        TaskRunnable(this, 17)
    }

    /**
     * The view with this id must exist in the layout, otherwise onViewCreated throws
     * NullPointerException.
     */
    abstract fun getClickViewId(): Int

    abstract fun onViewsReady()
    /**
     * Read again for each attribute in onCreateDialog and again in onViewCreated, so every call
     * takes part.
     */
    abstract fun getConfig(): DialogConfig

    open fun onTeardown() {}


    final override fun dismiss() {
        super.dismiss()
    }

    fun dismissIfAdded(){
        if (isAdded)dismiss()
    }

    open fun onSetup() {}

    fun destroyView() {
        super.onDestroyView()
    }

    /**
     * onTeardown runs before the framework destroys the view, so subclasses can still reach their
     * views there.
     */
    override fun onDestroyView() {
        onTeardown()
        destroyView()
    }

    final override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    override fun onEvent(event: BusEvent) {
    }

    private fun superDismiss() {
        super.dismiss()
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A full-size container serves as the dialog's first content.
        val container = RelativeLayout(requireActivity()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

        val dialog = Dialog(requireContext()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(container)
            window?.apply {
                // The window background is transparent, so only the inflated layout is visible.
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                attributes.apply {
                    if (getConfig().cancelable)width = ViewGroup.LayoutParams.MATCH_PARENT
                    if (getConfig().canceledOnTouchOutside)height = ViewGroup.LayoutParams.MATCH_PARENT
                    // Pins the window to the bottom edge, matching the slide-from-bottom animation
                    // in onViewCreated.
                    if (getConfig().mode == DialogPosition.BOTTOM) {
                        gravity = Gravity.BOTTOM
                    }
                }
            }
            setCanceledOnTouchOutside(getConfig().canceledOnTouchOutside)

        }

        return dialog
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        if(::myInflater.isInitialized.not())this.myInflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val view = myInflater.inflate(layoutResId, container, false)
        binding = BindingMappers.mapper.b(layoutResId, view)
        // Throws NullPointerException if the mapper produced no binding for this layout.
        val layoutBinding = binding!!

        val lifecycleOwner = viewLifecycleOwner
        if (lifecycleOwner is Fragment) {
            Log.w(
                "DataBinding",
                "Setting the fragment as the LifecycleOwner might cause memory leaks because views lives shorter than the Fragment. Consider using Fragment's view lifecycle"
            )
        }
        val currentOwner = layoutBinding.lifecycleOwner
        // Only on an owner change: the StartListener leaves the old owner's lifecycle and joins
        // the new one, and it is created once and reused.
        if (currentOwner !== lifecycleOwner) {
            if (currentOwner != null) {
                currentOwner.lifecycle.removeObserver(layoutBinding.startListener)
            }
            layoutBinding.lifecycleOwner = lifecycleOwner
            if (lifecycleOwner != null) {
                if (layoutBinding.startListener == null) {
                    layoutBinding.startListener = StartListener(layoutBinding)
                }
                lifecycleOwner.lifecycle.addObserver(layoutBinding.startListener)
            }
            for (listener in layoutBinding.fieldListeners) {
            }
        }

        // The root is kept for the entry animation in onViewCreated.
        viewRoot = binding!!.root
        return viewRoot
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (viewRoot as? ViewGroup)?.let { root ->
            when (getConfig().mode) {
                // Scales both axes from 0.7 to 1 together over 500 ms with a bounce; a root that
                // is not a ViewGroup gets no animation.
                DialogPosition.NORMAL -> {
                    val scaleX = ObjectAnimator.ofFloat(root, View.SCALE_X, 0.7f, 1f)
                    val scaleY = ObjectAnimator.ofFloat(root, View.SCALE_Y, 0.7f, 1f)
                    AnimatorSet().apply {
                        playTogether(scaleX, scaleY)
                        interpolator = BounceInterpolator()
                        duration = 500
                    }.start()
                }
                DialogPosition.BOTTOM -> {
                    root.startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_slide_from_bottom))
                }
                DialogPosition.STATIC -> Unit
            }
        }

        view.findViewById<View>(getClickViewId())!!.setOnClickListener { dismiss() }

        // onViewsReady always runs before onSetup.
        onViewsReady()
        onSetup()
    }

    final override fun onResume() {
        super.onResume()
        // Completes a dismiss that dismissSafely could not perform while the state was saved.
        if (dismissPending) {
            dismissPending = false
            dismiss()
        }
    }

    /**
     * The fragment is added with no container, so it appears only as a dialog. Committing with
     * state loss allowed lets it show after onSaveInstanceState. A remaining IllegalStateException
     * is printed and the dialog is not shown.
     */
    final override fun show(manager: FragmentManager, tag: String?) {
        try {
            val transaction = manager.beginTransaction()
            transaction.add(this, tag)
            transaction.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    companion object {

        // Dismisses now, or marks the dismiss as pending until the next resume.
        @JvmStatic
        fun dismissSafely(fragment: BaseDialogFragment) {
            try {
                fragment.superDismiss()
            } catch (e: IllegalStateException) {
                fragment.dismissPending = true
            }
        }
    }
}
