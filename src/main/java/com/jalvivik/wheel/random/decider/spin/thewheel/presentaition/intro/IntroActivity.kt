/*
 * Intro walkthrough that shows each IntroStep in a ViewPager2 with a page indicator and swiping
 * turned off. onPostSetup attaches the adapter, submits the steps and links the indicator.
 * configureSystemUi colours the status bar and registers the page listener and the debounced Next
 * click. It also fills introTitles from four string resources and preloads a native ad. Pressing
 * back resets the intro state to false.
 */
package com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.intro

import android.view.LayoutInflater

import androidx.fragment.app.s_2

import app.ads3.AdsHelper

import app.ui2.BaseActivity

import ui.binding.IntroBinding

import com.jalvivik.wheel.random.decider.spin.thewheel.R

import app.intro2.IntroAdapter
import app.intro2.IntroStep
import app.exitdialog.ItemDiffCallback

import app.intro.IntroPageListener

import prefs.AppPreferences

import app.ui.ViewUtils

class IntroActivity :
    BaseActivity<IntroBinding>() {

    /*Variable*/
    var introFinished = false
    var adShown = false

    /**
     * Created on first access and then shared by the adapter assignment and the list submission.
     */
    private val adapterLazy = lazy {
        IntroAdapter(ItemDiffCallback(0))
    }

    override fun createBinding(layoutInflater: LayoutInflater): IntroBinding {
        return IntroBinding.inflate(layoutInflater)
    }

    override fun onPostSetup() {
        binding.vp2Intro.adapter = adapterLazy.value
        // With user input disabled, pages change only from code.
        binding.vp2Intro.isUserInputEnabled = false
        adapterLazy.value.submitList(IntroStep.entries)
        binding.dicIntro.setViewPager2(binding.vp2Intro)
    }

    override fun configureSystemUi() {
        super.configureSystemUi()
        setStatusBarColor(this, ViewUtils.getColor(R.color.orange_primary_bold))
        binding.vp2Intro.registerOnPageChangeCallback(
            IntroPageListener(this, 2)
        )
        ViewUtils.setDebouncedClick(binding.tvIntroNext, s_2(this, 15))
        // Cleared first, so repeated calls leave exactly four titles instead of appending
        // duplicates.
        introTitles.clear()
        introTitles.add(getString(R.string.native_intro1))
        introTitles.add(getString(R.string.native_intro2))
        introTitles.add(getString(R.string.native_intro3))
        introTitles.add(getString(R.string.native_intro4))
        AdsHelper.preloadNativeHome(this)
    }

    /**
     * Declared below configureSystemUi, but Kotlin initializes it during construction, before any
     * lifecycle method can use it.
     */
    val introTitles = mutableListOf<String>()

    override fun onBackPressed() {
        super.onBackPressed()
        AppPreferences.setIntroState(false)
    }
}
