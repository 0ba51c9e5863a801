/*
 * Runs the choose and couple spin-play screen, an activity using Hilt's component manager, whose
 * view model supplies the mode and a list of size choices. onPostSetup wires the list, the spin
 * view and the buttons. onContentReady then mirrors every displays state into the list and pushes
 * the selected size to the label and the spin view. refreshWheel and onBrideBexCollapsed reset the
 * spin area and the toggle after a pick, and onSpinFinished hands the finished spin to
 * resetBrideBex.
 */
package com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.main.bridebex

import android.media.MediaPlayer
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.exitdialog.ItemDiffCallback
import app.push.notification.TypedDelegate
import app.settings.ActivityInjector
import app.ui.getColor
import app.ui.launchInActivity
import app.ui.setDebouncedClick
import app.ui2.BaseActivity
import bridebex.BrideBexClickListener
import bridebex.BrideBexDisplay
import bridebex.FieldAdapter
import bridebex.resetBrideBex
import callbacks.SpinViewCallback
import com.jalvivik.wheel.random.decider.spin.thewheel.R
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import th.DisplayType
import ui.binding.BrideBexBinding

/** Choose / couples: points put on the screen are picked or grouped by the chosen size. */
class BrideBexActivity : BaseActivity<BrideBexBinding>(), GeneratedComponentManager<Any> {

    @JvmField
    var injected = false
    /**
     * Created on first use, so the component manager only exists once generatedComponent is first
     * called.
     */
    private val componentManager by lazy { ActivityComponentManager(this) }

    init {
        // Registered in the constructor, so the listener is in place before onCreate dispatches
        // context-available events and ahead of any viewModels access.
        addOnContextAvailableListener(ActivityInjector(this, 1))
    }

    val viewModel: BrideBexViewModel by viewModels()

    /** A sound playing with the spin; stopped and released when the spin's result is sent on. */
    var spinPlayer: MediaPlayer? = null

    private val adapter = FieldAdapter(ItemDiffCallback(1))

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun createBinding(inflater: LayoutInflater) = BrideBexBinding.inflate(inflater)

    override fun onPostSetup() {
        adapter.listener = TypedDelegate(this, 0)
        binding.rvBrideBex.layoutManager = LinearLayoutManager(this)
        binding.rvBrideBex.adapter = adapter
        // The spin view gets the mode before any displays arrive, because its size only comes
        // later, from onContentReady.
        binding.brideBexWheel.displayType = viewModel.type
        binding.brideBexWheel.listener = SpinViewCallback(this)
        binding.tvBrideBexTitle.setText(
            if (viewModel.type == DisplayType.CHOOSE) R.string.play_choose_title else R.string.play_couple_title
        )
        binding.ivBrideBexBack.setDebouncedClick(BrideBexClickListener(this, 0))
        binding.brideBexToggle.setDebouncedClick(BrideBexClickListener(this, 1))
        binding.tvBrideBexSpin.setDebouncedClick { binding.brideBexWheel.spin() }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onContentReady() {
        launchInActivity(viewModel.displays) { state ->
            val displays = state.data as List<BrideBexDisplay>? ?: return@launchInActivity
            adapter.submitList(displays)
            // Only the first selected entry counts. With none selected, or a null size, the label
            // and the spin size keep their previous values.
            displays.firstOrNull { it.isSelect }?.size?.let {
                binding.tvBrideBexSize.text = it.toString()
                binding.brideBexWheel.setSizeSpin(it)
            }
        }
    }

    /** The size list closed: the toggle takes its resting look again. */
    fun onBrideBexCollapsed() {
        binding.brideBexToggle.background = null
        binding.tvBrideBexTitle.setTextColor(getColor(R.color.n10))
        binding.tvBrideBexSubtitle.setTextColor(getColor(R.color.n10))
    }

    suspend fun onSpinFinished() = resetBrideBex(this)

    companion object {
        /** After a size pick: a fresh spin area, and the size list closed. */
        @JvmStatic
        fun refreshWheel(activity: BrideBexActivity) {
            activity.binding.brideBexWheel.resetSpinView()
            activity.binding.brideBexToggle.isSelected = false
            activity.onBrideBexCollapsed()
        }
    }
}
