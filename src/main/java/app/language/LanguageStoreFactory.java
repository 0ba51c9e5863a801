/*
 * Singleton no-argument function whose every invoke builds a fresh LanguageAdapter with a new
 * ItemDiffCallback; the function instance is shared, but the adapters are not.
 */
package app.language;

import app.exitdialog.ItemDiffCallback;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class LanguageStoreFactory extends Lambda<LanguageAdapter> implements Function0<LanguageAdapter> {

	public static final LanguageStoreFactory instance = new LanguageStoreFactory(0);

	public LanguageStoreFactory(int i) {
		super(i);
	}

	@Override
	public final LanguageAdapter invoke() {
		return new LanguageAdapter(new ItemDiffCallback<>(6));
	}
}
