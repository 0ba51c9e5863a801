// Stands for the ironSource SDK's connection factory: opens a URL and gives its content as a stream.
package com.ironsource.sdk.utils.a

import java.io.InputStream

interface a_2 {
    fun a(url: String): InputStream
}
