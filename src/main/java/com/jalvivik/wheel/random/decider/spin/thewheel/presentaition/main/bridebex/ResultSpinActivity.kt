/*
 * Shows the image passed as bytes in the intent, with close and home buttons handled by
 * ResultSpinClickListener kinds 0 and 2.
 */
package com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.main.bridebex

import android.graphics.BitmapFactory
import android.view.LayoutInflater
import app.ui.setDebouncedClick
import app.ui2.BaseActivity
import bridebex.ResultSpinClickListener
import ui.binding.ResultSpinBinding

/** Shows the spin-play result: the snapshot sent under DATA_BITMAP_KEY. */
class ResultSpinActivity : BaseActivity<ResultSpinBinding>() {

    override fun createBinding(inflater: LayoutInflater) = ResultSpinBinding.inflate(inflater)

    override fun onPostSetup() {
        // With no extra, the image view is left as inflated. Bytes that do not decode give a null
        // bitmap, which clears the image.
        intent.getByteArrayExtra("DATA_BITMAP_KEY")?.let {
            binding.ivResultSpin.setImageBitmap(BitmapFactory.decodeByteArray(it, 0, it.size))
        }
        binding.ivResultSpinClose.setDebouncedClick(ResultSpinClickListener(this, 0))
        binding.ivResultSpinHome.setDebouncedClick(ResultSpinClickListener(this, 2))
    }
}
