/*
 * Lets the user build or change a wheel. onPostSetup fills the title and the repeat stepper from
 * the view model's wheel, then wires the option list and the clickable views. onContentReady
 * streams the view model's options into the list and passes its save state to a success handler.
 * The view model comes from Hilt's factory, reached through the component this activity gets from
 * its ActivityComponentManager. New options go through AddEditOptionWheelDialog, which is handed
 * the wheel's id and the next option position.
 */
package com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.roulette.addeditroulette

import android.view.LayoutInflater
import android.widget.Toast
import addeditdialog.AddEditOptionWheelDialog
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.settings.ActivityInjector
import app.task.TaskRunnable
import app.ui.hide
import app.ui.launchInActivity
import app.ui.notifyOnSuccess
import app.ui.setDebouncedClick
import app.ui2.BaseActivity
import app.wheel.field.AdmobDismissHandler
import app.wheel.field.FieldOptionAdapter
import app.wheel.field.RouletteClickListener
import app.wheel.field.SaveRouletteListener
import com.jalvivik.wheel.random.decider.spin.thewheel.R
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import ui.binding.AddEditRouletteBinding

/** Adds a wheel (no WHEEL_KEY) or edits one: title, repeat count and options; Save writes it, Preview shows it unsaved. */
class AddEditRouletteActivity : BaseActivity<AddEditRouletteBinding>(), GeneratedComponentManager<Any> {

    @JvmField
    var injected = false
    /**
     * Created on first use, so the activity component is only built when Hilt or
     * generatedComponent first asks for it.
     */
    private val componentManager by lazy { ActivityComponentManager(this) }

    val viewModel: AddEditRouletteViewModel by viewModels()
    val adapter = FieldOptionAdapter()

    init {
        // Registered in init so the injector runs as soon as the activity has a context, inside
        // onCreate.
        addOnContextAvailableListener(ActivityInjector(this, 4))
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Wraps the activity's default factory: view models named in ViewModels.KEYS are built by Hilt
     * with their repositories and SavedStateHandle, and any other class falls back to the default
     * factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun createBinding(inflater: LayoutInflater) = AddEditRouletteBinding.inflate(inflater)

    override fun onPostSetup() {
        // Only in edit mode is there a wheel to copy; a wheel with no repeat count shows 1 on the
        // stepper.
        viewModel.wheel?.let {
            binding.edtTitle.setText(it.title)
            binding.stepperRepeat.valueStep = it.countRepeat ?: 1
        }
        adapter.listener = FieldOptionAdapter.Listener(this)
        binding.rvAddEditRoulette.layoutManager = LinearLayoutManager(this)
        binding.rvAddEditRoulette.adapter = adapter
        // Root, title, back, save and preview get RouletteClickListener with indices 0 to 4 in
        // that order, all through setDebouncedClick.
        binding.root.setDebouncedClick(RouletteClickListener(this, 0))
        binding.tvAddEditRouletteTitle.setDebouncedClick(RouletteClickListener(this, 1))
        binding.ivAddEditRouletteBack.setDebouncedClick(RouletteClickListener(this, 2))
        binding.tvAddEditRouletteSave.setDebouncedClick(RouletteClickListener(this, 3))
        binding.tvAddEditRoulettePreview.setDebouncedClick(RouletteClickListener(this, 4))
    }

    override fun onContentReady() {
        // A null list clears the adapter; the runnable is posted only after the diff has been
        // applied, so it runs against the new rows.
        launchInActivity(viewModel.options) { state ->
            @Suppress("UNCHECKED_CAST")
            adapter.submitList(state.data as List<Any>?) { binding.rvAddEditRoulette.post(TaskRunnable(this, 13)) }
        }
        launchInActivity(viewModel.saveState) { notifyOnSuccess(it, SaveRouletteListener(this)) }
    }

    /** Opens the option dialog for a new option of this wheel; the banner is hidden while it shows. */
    fun openOptionDialog() {
        val dialog = AddEditOptionWheelDialog()
        // No option data means a new option. Its position is one past the options so far, so 3
        // options give 4. The wheel id is null while the wheel itself is new.
        dialog.arguments = bundleOf(
            "OPTION_WHEEL_DATA_KEY" to null,
            "SIZE_OPTION_TEMP_KEY" to viewModel.tempOptions.size + 1,
            "WHEEL_ID_KEY" to viewModel.wheel?.id
        )
        dialog.show(supportFragmentManager, dialog.tag)
        binding.rlAddEditNewRouletteAdmob.hide()
        dialog.dismissListener = AdmobDismissHandler(this)
    }

    companion object {
        /** A wheel needs a title: an empty one is refused with a toast. */
        @JvmStatic
        fun isInputValid(activity: AddEditRouletteActivity): Boolean {
            // isNullOrBlank also refuses a title made only of spaces.
            if (activity.binding.edtTitle.text.isNullOrBlank()) {
                Toast.makeText(activity, R.string.title_empty, Toast.LENGTH_SHORT).show()
                return false
            }
            return true
        }
    }
}
