// Stand-in for databinding-runtime's DataBinderMapper (not served): turns a layout id and its inflated root
// into the layout's binding, or null when the layout isn't this mapper's.
package databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract LayoutBinding getDataBinder(int layoutId, View view);

    /** The mappers of the libraries this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
