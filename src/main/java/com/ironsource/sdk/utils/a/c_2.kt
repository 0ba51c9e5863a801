/*
 * Loads a Drawable from a string that is either an HTTPS URL or a local file path, and returns
 * every outcome as a Result instead of throwing. The entry method a picks the branch. HTTPS
 * strings go to b, which opens a stream through the injected field and decodes it. Any other
 * string is treated as a file path.
 */
package com.ironsource.sdk.utils.a

import android.graphics.drawable.Drawable
import android.webkit.URLUtil

import network.DefaultConnectionFactory

import java.io.File

class c_2(connectionFactory: a_2 = DefaultConnectionFactory) : d_2 {

    val a: a_2 = connectionFactory

    /**
     * Exceptions thrown in either branch, including those from b, are caught here and returned as
     * failures.
     */
    override fun a(url: String): Result<Drawable> {
        return try {
            // If it's an HTTPS URL, use streaming
            if (URLUtil.isHttpsUrl(url)) {
                b(url)
            } else {
                // Else, load from file for local paths
                val file = File(url)
                if (file.exists()) {
                    val drawable = Drawable.createFromPath(file.path)
                    if (drawable != null) {
                        Result.success(drawable)
                    } else {
                        Result.failure(Exception("failed to create a drawable"))
                    }
                } else {
                    Result.failure(Exception("file does not exists"))
                }
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    fun b(url: String): Result<Drawable> {
        val drawable = a.a(url).use { ins ->
            Drawable.createFromStream(ins, File(url).name)
        }
        return if (drawable != null) {
            Result.success(drawable)
        } else {
            Result.failure(Exception("failed to create a drawable"))
        }
    }
}
