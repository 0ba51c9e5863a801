// Stands for an ad SDK's video-list view and the step it posts to itself (kind 3: lay the list out again).
package widget

import android.content.Context
import android.widget.FrameLayout

class GroupVideoListLayout(context: Context) : FrameLayout(context)

class GroupVideoListTask(val layout: GroupVideoListLayout, val kind: Int) : Runnable {
    override fun run() {
        if (kind == 3) layout.requestLayout()
    }
}
