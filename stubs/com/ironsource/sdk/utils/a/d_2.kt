// Stands for the ironSource SDK's image loader interface: loads the drawable at a URL or file path.
package com.ironsource.sdk.utils.a

import android.graphics.drawable.Drawable

interface d_2 {
    fun a(url: String): Result<Drawable>
}
