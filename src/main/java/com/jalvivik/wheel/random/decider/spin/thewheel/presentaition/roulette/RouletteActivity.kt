/*
 * Shows the saved wheels for an activity using Hilt's component manager. The view model's uiState
 * feeds a RouletteAdapter, and RouletteNavigationAction handles back and add. Each new list is
 * submitted, and once it is committed, TaskRunnable kind 5 is posted to the list view. removeWheel
 * is the way in for deleting a wheel.
 */
package com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.roulette

import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.roulette.list.RouletteAdapter
import app.roulette.list.RouletteNavigationAction
import app.settings.ActivityInjector
import app.task.TaskRunnable
import app.ui.launchInActivity
import app.ui.setDebouncedClick
import app.ui2.BaseActivity
import app.wheel.model.Wheel
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import ui.binding.RouletteActivityBinding

/** The saved wheels: each row spins, or opens its menu (edit, duplicate, share, remove); "+" adds a wheel. */
class RouletteActivity : BaseActivity<RouletteActivityBinding>(), GeneratedComponentManager<Any> {

    @JvmField
    var injected = false
    private val componentManager by lazy { ActivityComponentManager(this) }

    val viewModel: RouletteViewModel by viewModels()
    val adapter = RouletteAdapter()

    init {
        addOnContextAvailableListener(ActivityInjector(this, 3))
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun createBinding(inflater: LayoutInflater) = RouletteActivityBinding.inflate(inflater)

    override fun onPostSetup() {
        // Set before the adapter is attached, so rows bound later always reach this screen.
        adapter.activityRef = RouletteAdapter.ActivityRef(this)
        binding.rvRoulette.layoutManager = LinearLayoutManager(this)
        binding.rvRoulette.adapter = adapter
        binding.ivRouletteBack.setDebouncedClick(RouletteNavigationAction(this, 0))
        binding.ivRouletteAdd.setDebouncedClick(RouletteNavigationAction(this, 1))
    }

    override fun onContentReady() {
        launchInActivity(viewModel.uiState) { state ->
            @Suppress("UNCHECKED_CAST")
            adapter.submitList(state.data as List<Wheel>?) { binding.rvRoulette.post(TaskRunnable(this, 5)) }
        }
    }

    /**
     * Returns at once; the delete itself runs in the view model's scope on Dispatchers.IO.
     */
    fun removeWheel(id: Int) = viewModel.removeWheel(id)
}
