/*
 * Runs one of seventeen no-argument actions chosen by kind against target. Each branch casts
 * target to the type it needs, so a wrong pairing of kind and target throws ClassCastException.
 * The branches read a connection's certificates, register a data store file, compile a SQL
 * statement, build serialization descriptors, create a database open helper, and finish or start
 * activities. The result is whatever the branch yields, which is Unit for side-effect branches.
 */
package app.net

import addedit.SubmitRouletteBlock
import androidx.fragment.app.Fragment
import androidx.fragment.app.s_2
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.w0_2
import app.ui2.BaseActivity
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.intro.IntroActivity
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.main.guideplay.GuideActivity
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.main.setting.SettingActivity
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.main.bridebex.BrideBexActivity
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.roulette.RouletteActivity
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.roulette.addeditroulette.AddEditRouletteActivity
import datastore.SingleFileStore
import datastore.StoreHandle
import db.SharedStatement
import descriptors.ContextDescriptor
import descriptors.PolymorphicKind
import descriptors.SerialDescriptor
import descriptors.SerialDescriptorImpl
import helpers.buildDescriptor
import androidx.core.os.bundleOf
import internals.descriptorHashCode
import java.io.File
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.PolymorphicSerializer
import settings.StoreAdapter
import sqlite.DatabaseHolder
import sqlite.DatabaseOpenHelper
import sqlite.LazyOpenHelper
import widget.GroupVideoListLayout
import widget.GroupVideoListTask

/**
 * Deferred action selected by [kind], run on [invoke] against [target].
 */
class DispatchLambda(
    val target: Any,
    val kind: Int,
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                // Fails with NullPointerException when the connection has no handshake, and casts
                // each peer certificate to X509Certificate.
                val handshake = (target as PooledConnection).handshake!!
                handshake.peerCertificates().map { certificate -> certificate as X509Certificate }
            }
            1 -> w0_2.h(target as ViewModelStoreOwner)
            2 -> (target as GuideActivity).finish()
            3 -> (target as SettingActivity).finish()
            4 -> (target as BrideBexActivity).finish()
            5 -> {
                // The absolute path of the produced file is the key used to detect two stores on
                // the same file.
                val storagePath = (target as SingleFileStore).produceFile.invoke() as File
                val absolutePath = storagePath.absolutePath
                // The shared lock makes the contains check and the add one atomic step, so two
                // stores created at once cannot both pass the check for one path.
                synchronized(SingleFileStore.activeFilesLock) {
                    val activeFiles = SingleFileStore.activeFiles
                    // check throws IllegalStateException when the path is already registered, so
                    // the path is never added twice.
                    check(!activeFiles.contains(absolutePath)) {
                        "There are multiple DataStores active for the same file: $storagePath. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                    }
                    activeFiles.add(absolutePath)
                }
                storagePath
            }
            6 -> (target as RouletteActivity).finish()
            7 -> target as Fragment
            8 -> {
                val activity = target as AddEditRouletteActivity
                val viewModel = activity.viewModel
                val rouletteName = activity.binding.edtTitle.text.toString()
                val numberOfZone = activity.binding.stepperRepeat.valueStep
                @Suppress("UNCHECKED_CAST")
                viewModel.viewModelScope.launch(Dispatchers.IO, block = SubmitRouletteBlock(viewModel, rouletteName, numberOfZone, null) as suspend CoroutineScope.() -> Unit)
                Unit
            }
            9 -> {
                val roomHelper = target as SharedStatement
                val sql = roomHelper.createQuery()
                val database = roomHelper.database
                // Both checks run before the writable database is opened, so a failing check stops
                // the compile before any database access.
                database.assertNotMainThread()
                database.assertNotSuspendingTransaction()
                database.openHelper.writableDatabase.compileStatement(sql)
            }
            // Builds an open polymorphic descriptor named kotlinx.serialization.Polymorphic with
            // no element descriptors, then wraps it with the serializer's base class.
            10 -> ContextDescriptor(
                buildDescriptor(
                    "kotlinx.serialization.Polymorphic",
                    PolymorphicKind.OPEN,
                    arrayOf<SerialDescriptor>(),
                    s_2(target as PolymorphicSerializer<*>, 7),
                ),
                target.baseClass,
            )
            11 -> StoreAdapter(target as StoreHandle)
            12 -> {
                val descriptor = target as SerialDescriptorImpl
                // The hash combines the descriptor with its type parameter descriptors.
                descriptorHashCode(descriptor, descriptor.typeParameterDescriptors)
            }
            13 -> {
                val client = target as LazyOpenHelper
                // The no-backup directory is used only when a name is set and the flag is on.
                // Otherwise the name is passed unchanged, including null.
                if (client.name != null && client.useNoBackupDirectory) {
                    DatabaseOpenHelper(
                        client.context,
                        File(client.context.noBackupFilesDir, client.name!!).absolutePath,
                        DatabaseHolder(),
                        client.callback,
                        client.allowDataLossOnRecovery,
                    )
                } else {
                    DatabaseOpenHelper(client.context, client.name, DatabaseHolder(), client.callback, client.allowDataLossOnRecovery)
                }.apply {
                    // Write-ahead logging is applied to the new helper in both cases.
                    setWriteAheadLoggingEnabled(client.writeAheadLoggingEnabled)
                }
            }
            14 -> {
                val groupVideoListLayout = target as GroupVideoListLayout
                // Posting queues the task on the view's message queue instead of running it now.
                groupVideoListLayout.post(GroupVideoListTask(groupVideoListLayout, 3))
                Unit
            }
            15 -> target as List<*>
            else -> {
                // Opens GuideActivity with the boolean extra IS_SHOW_FIRST_KEY set to true, then
                // finishes the intro activity.
                BaseActivity.launchActivity(
                    target as IntroActivity,
                    GuideActivity::class.java,
                    bundleOf(*arrayOf("IS_SHOW_FIRST_KEY" to true)),
                )
                (target as IntroActivity).finish()
            }
        }
    }
}
