// Stands for Cronet's UploadDataProviders.FileChannelProvider: d() opens the channel of the file to upload.
package org.chromium.net

import java.io.IOException
import java.nio.channels.FileChannel

fun interface c_2 {
    @Throws(IOException::class)
    fun d(): FileChannel
}
