// Stands for androidx.datastore's SingleProcessDataStore (the file it produces, and the files held by active
// stores) and the store handle a settings adapter wraps.
package datastore

import java.io.File

class SingleFileStore(val produceFile: () -> File) {
    companion object {
        @JvmField
        val activeFilesLock = Any()

        @JvmField
        val activeFiles = mutableSetOf<String>()
    }
}

class StoreHandle(val store: SingleFileStore)
