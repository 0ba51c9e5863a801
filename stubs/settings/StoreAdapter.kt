// Stands for a DataStore-backed settings adapter over a store handle: the file its settings live in.
package settings

import datastore.StoreHandle
import java.io.File

class StoreAdapter(val handle: StoreHandle) {
    val file: File by lazy { handle.store.produceFile() }
}
