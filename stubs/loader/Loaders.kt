// Stands for Glide's model loaders: ModelLoader (which models a loader handles), ModelLoaderFactory,
// MultiModelLoaderFactory (the registry), the asset / Android-resource / local-URI loaders with their fetcher
// factories, and the model cache (an LRU map).
package loader

import android.content.ContentResolver
import android.content.res.AssetManager
import android.content.res.Resources
import android.net.Uri
import android.util.LruCache
import com.bumptech.glide.load.data.DataFetcher
import java.io.InputStream

interface Loader {
    fun handles(model: Any): Boolean
}

fun interface LoaderFactory {
    fun createLoader(registry: LoaderRegistry): Loader
}

interface AssetFetcherFactory {
    fun buildAssetFetcher(assetManager: AssetManager, path: String): DataFetcher<InputStream>
}

interface UriFetcherFactory {
    fun buildUriFetcher(uri: Uri): DataFetcher<InputStream>
}

/** Loaders registered by model and data class. */
class LoaderRegistry {
    private val entries = mutableListOf<Triple<Class<*>, Class<*>, LoaderFactory>>()

    fun register(model: Class<*>, data: Class<*>, factory: LoaderFactory) {
        entries.add(Triple(model, data, factory))
    }

    fun build(model: Class<*>, data: Class<*>): Loader {
        // Needs exact class equality and takes the first match; Glide matches by isAssignableFrom,
        // combines several matches into one loader, and throws NoModelLoaderAvailableException
        // when none match.
        val factory = entries.firstOrNull { it.first == model && it.second == data }?.third
            ?: throw IllegalStateException("No loader for $model to $data")
        return factory.createLoader(this)
    }
}

/**
 * Asset mode (mode 0, assetManager + factory): file:///android_asset/ URIs. Resource mode (resources + uriLoader):
 * resource ids, handed on as android.resource URIs.
 */
class CombinedLoader private constructor(
    val assetManager: AssetManager?,
    val fetcherFactory: AssetFetcherFactory?,
    val resources: Resources?,
    val uriLoader: Loader?,
) : Loader {
    constructor(mode: Int, assetManager: AssetManager, factory: AssetFetcherFactory) : this(assetManager, factory, null, null)
    constructor(resources: Resources, uriLoader: Loader) : this(null, null, resources, uriLoader)

    override fun handles(model: Any): Boolean = if (resources != null) {
        // Glide's ResourceLoader accepts any Integer; this builds the URI first, so an unknown id
        // throws Resources.NotFoundException.
        model is Int && uriLoader!!.handles(resourceUri(model))
    } else {
        model is Uri && model.scheme == "file" && model.pathSegments.firstOrNull() == "android_asset"
    }

    fun resourceUri(id: Int): Uri = Uri.parse(
        ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + resources!!.getResourcePackageName(id) + "/" +
            resources.getResourceTypeName(id) + "/" + resources.getResourceEntryName(id)
    )
}

/** content:, file: and android.resource: URIs through the fetcher factory. */
class UriLoader(val factory: UriFetcherFactory) : Loader {
    override fun handles(model: Any): Boolean = model is Uri && model.scheme in setOf(
        ContentResolver.SCHEME_CONTENT, ContentResolver.SCHEME_FILE, ContentResolver.SCHEME_ANDROID_RESOURCE
    )
}

/** Glide's ModelCache: recently used models, up to size entries. */
class LoaderCache(size: Long) : LruCache<Any, Any>(size.toInt())
