// Stands for Glide's HttpGlideUrlLoader: http and https URLs, with the factory's model cache.
package http

import loader.Loader

class UrlLoader(val modelCache: Any?) : Loader {
    override fun handles(model: Any): Boolean {
        val text = model.toString()
        // Checks the text prefix, case-sensitively; Glide's HttpGlideUrlLoader accepts every
        // GlideUrl model.
        return text.startsWith("http://") || text.startsWith("https://")
    }
}
