// Stand-in for kotlinx-coroutines-android's HandlerContext (an internal class): the dispatcher over an Android
// Handler, whose pending runnables are dropped when their coroutine is cancelled.
package handlers;

import android.os.Handler;

public final class HandlerDispatcher {
    public final Handler handler;

    public HandlerDispatcher(Handler handler) {
        this.handler = handler;
    }
}
