// Stand-in for data binding's DataBindingUtil mapper (databinding-runtime's MergedDataBinderMapper holding the
// app's generated mapper; not served): binds a layout through the app's mapper and the mappers it depends on.
package databinding

import android.view.View
import com.jalvivik.wheel.random.decider.spin.thewheel.DataBinderMapperImpl

object BindingMappers {
    @JvmField
    val mapper = Merged(DataBinderMapperImpl())

    class Merged(first: DataBinderMapper) {
        private val mappers = mutableListOf<DataBinderMapper>()

        init {
            add(first)
        }

        private fun add(mapper: DataBinderMapper) {
            if (mappers.any { it.javaClass == mapper.javaClass }) return
            mappers += mapper
            mapper.collectDependencies().forEach(::add)
        }

        /** The binding of the layout layoutId inflated as view, or null if no mapper knows the layout. */
        fun b(layoutId: Int, view: View): LayoutBinding? =
            mappers.firstNotNullOfOrNull { it.getDataBinder(layoutId, view) }
    }
}
