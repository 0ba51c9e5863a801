// Stands for Firebase Crashlytics' BreadcrumbSource: takes the handler that breadcrumbs are written to.
package breadcrumbs

import crash.BreadcrumbHandler

interface BreadcrumbSource {
    fun setAnalyticsReceiver(breadcrumbHandler: BreadcrumbHandler)
}
