/*
 * Main screen activity that inflates activity_main into a MultiWrapper binding and wires Hilt
 * injection by hand. An injector is registered in init so it runs once a context becomes
 * available. The Hilt component is created lazily on first request. The default view model factory
 * is wrapped by Hilt's activity factory.
 */
package com.jalvivik.wheel.random.decider.spin.thewheel.presentaition

import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider

import app.ui2.BaseActivity

import com.jalvivik.wheel.random.decider.spin.thewheel.R

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager

import app.settings.ActivityInjector

import app.wrapper.MultiWrapper

class MainActivity :
    BaseActivity<MultiWrapper>(),
    GeneratedComponentManager<Any> {

    @Volatile
    private var componentManager: ActivityComponentManager? = null
    private val componentManagerLock = Any()
    @JvmField
    var injected = false

    init {
        addOnContextAvailableListener(
            ActivityInjector(this, 7)
        )
    }

    override fun generatedComponent(): Any {
        // Double-checked locking: the Volatile field lets the unlocked first check see a manager
        // published by another thread. The second check inside the lock stops two threads from
        // each creating one.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun configureSystemUi() {

    }

    override fun createBinding(layoutInflater: LayoutInflater): MultiWrapper {
        // Inflated with no parent; the root must be a ConstraintLayout or the cast throws
        // ClassCastException.
        val layout: View = layoutInflater.inflate(R.layout.activity_main, null, false)
            ?: throw NullPointerException("rootView")
        return MultiWrapper(layout as ConstraintLayout, 24)
    }
}
