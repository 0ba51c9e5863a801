/*
 * Drives c_2 with a stub a_2 whose a records each URL it is asked for and returns an in-memory PNG
 * of 3 by 2 pixels. The test expects an https URL to go through the stub and a local path to be
 * read from disk without touching the stub. It also expects a missing path to fail with the
 * message shown, and a throwing stub to come back as a failed Result rather than a thrown
 * exception.
 */
package com.ironsource.sdk.utils.a

import android.app.Application
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImageLoaderTest {
    @Test
    fun httpsUrlsAreStreamedFilesAreReadAndFailuresComeBackAsResults() {
        // A real bitmap is encoded so the bytes are genuine PNG data; width 3 and height 2 differ,
        // so the checks below tell the two axes apart.
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        val asked = mutableListOf<String>()
        val loader = c_2(object : a_2 {
            override fun a(url: String) = ByteArrayInputStream(png).also { asked += url }
        })

        val streamed = loader.a("https://example.com/icon.png").getOrThrow() as BitmapDrawable
        assertEquals(listOf("https://example.com/icon.png"), asked)
        assertEquals(3, streamed.bitmap.width)

        val file = File.createTempFile("icon", ".png").apply { writeBytes(png); deleteOnExit() }
        assertEquals(2, (loader.a(file.path).getOrThrow() as BitmapDrawable).bitmap.height)
        // asked is unchanged, so the file path never reached the stub.
        assertEquals(listOf("https://example.com/icon.png"), asked)

        assertEquals("file does not exists", loader.a(file.path + ".gone").exceptionOrNull()?.message)
        val failing = c_2(object : a_2 {
            override fun a(url: String) = throw java.io.IOException("offline")
        })
        assertTrue(failing.a("https://example.com/icon.png").isFailure)
    }
}
