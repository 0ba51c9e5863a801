// Stand-in for androidx.databinding:databinding-adapters' mapper (not served): the adapters library has no
// layouts of its own, so it binds none.
package androidx.databinding.library.baseAdapters;

import android.view.View;

import databinding.DataBinderMapper;
import databinding.LayoutBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public LayoutBinding getDataBinder(int layoutId, View view) {
        return null;
    }
}
