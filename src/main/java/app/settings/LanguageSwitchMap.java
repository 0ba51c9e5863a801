package app.settings;

import app.language.LanguageType;

// Maps Language ordinals to the case numbers used by SettingCallback.
public abstract class LanguageSwitchMap {
    public static final int[] $SwitchMap$app$language$Language;

    static {
        int[] map = new int[LanguageType.values().length];
        try {
            map[LanguageType.ENGLISH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[LanguageType.SPANISH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            // HINDI maps to case 3 and FRENCH to case 4, not in declaration order.
            map[LanguageType.HINDI.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[LanguageType.FRENCH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[LanguageType.PORTUGUESE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        // Ordinals of 5 and above stay 0, and SettingCallback shows English for them.
        $SwitchMap$app$language$Language = map;
    }
}
