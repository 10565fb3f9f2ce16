package app.component

import app.billing.ClientBuilder
import app.update.AppUpdateContext
import app.updateservice.TaskProvider
import javax.inject.Provider

/** The in-app update component: provides the application's update context. */
class UpdateComponent(builder: ClientBuilder) {
    @JvmField val provider: Provider<AppUpdateContext> = TaskProvider(builder.context)
}
