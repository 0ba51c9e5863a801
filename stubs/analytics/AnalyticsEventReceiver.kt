// Stands for Firebase Crashlytics' AnalyticsEventReceiver: told each analytics event with its parameters.
package analytics

import android.os.Bundle

interface AnalyticsEventReceiver {
    fun logBreadcrumb(bundle: Bundle, event: String)
}
