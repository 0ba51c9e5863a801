package app.language;

import app.exitdialog.ItemDiffCallback;

import kotlin.jvm.functions.Function0;

import lambda.LambdaBase;

public final class LanguageStoreFactory extends LambdaBase implements Function0 {

	public static final LanguageStoreFactory instance = new LanguageStoreFactory(0);

	public LanguageStoreFactory(int i) {
		super(i);
	}

	@Override
	public final Object invoke() {
		// Each call builds a fresh adapter, and the shared instance holds no state.
		return new LanguageAdapter(new ItemDiffCallback(6));
	}
}
