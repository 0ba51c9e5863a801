/*
 * Wraps a context so that inflated views see this wrapper, while services other than the layout
 * inflater pass through to the base context.
 */
package app.injection;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

public final class InflaterContextWrapper extends ContextWrapper {

	public LayoutInflater baseInflater;
	public LayoutInflater cloneInflater;

	public InflaterContextWrapper(Context context) {
		super(context);
	}

	@Override
	public final Object getSystemService(String name) {
		if (!Context.LAYOUT_INFLATER_SERVICE.equals(name)) {
			return getBaseContext().getSystemService(name);
		}
		// Both inflaters are created once and cached, and the clone is bound to this wrapper so
		// that inflated views get it as their context.
		if (this.cloneInflater == null) {
			if (this.baseInflater == null) {
				this.baseInflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			}
			this.cloneInflater = this.baseInflater.cloneInContext(this);
		}
		return this.cloneInflater;
	}
}
