/*
 * Inflates the rate and exit dialog layouts without a parent and passes each view, with its layout
 * id, to BindingMappers.mapper.b. It then checks by identity that the returned binding's root and
 * fields are the very views found in the inflated tree.
 */
package com.jalvivik.wheel.random.decider.spin.thewheel

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import databinding.BindingMappers
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ui.binding.ExitAppDialogBinding
import ui.binding.RateAppDialogBinding

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataBinderMapperImplTest {
    private fun inflate(layout: Int): View =
        LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layout, null)

    @Test
    fun aDialogLayoutBindsToItsBindingWithItsViews() {
        val rate = inflate(R.layout.rate_dlg)
        val rateBinding = BindingMappers.mapper.b(R.layout.rate_dlg, rate) as RateAppDialogBinding
        assertSame(rate, rateBinding.root)
        // The binding is expected to be stored on the root view under the dataBinding tag id, so
        // it can be found again from the view.
        assertSame(rateBinding, rate.getTag(R.id.dataBinding))
        assertSame(rate.findViewById<View>(R.id.rbRate), rateBinding.rbRate)
        assertSame(rate.findViewById<View>(R.id.tvRateExit), rateBinding.tvRateExit)

        // The exit dialog's ad slot is found by its tag, its buttons by their ids.
        val exit = inflate(R.layout.exit_app_dlg)
        val exitBinding = BindingMappers.mapper.b(R.layout.exit_app_dlg, exit) as ExitAppDialogBinding
        assertSame(exit.findViewById<View>(R.id.flExitAppAdmob), exitBinding.flExitAppAdmob)
        // btnExit is expected to be the view with id tvExitAppCancel, and btnCancel the one with
        // id tvExitAppStay.
        assertSame(exit.findViewById<View>(R.id.tvExitAppCancel), exitBinding.btnExit)
        assertSame(exit.findViewById<View>(R.id.tvExitAppStay), exitBinding.btnCancel)
    }
}
