package app.settings;

import app.language.LanguageType;

// Maps Language ordinals to the case numbers used by SettingCallback.
public abstract class LanguageSwitchMap {
    public static final int[] $SwitchMap$app$language$Language;

    static {
        // Language needs at least five constants. A shorter array would throw
        // ArrayIndexOutOfBoundsException, which is not caught.
        int[] map = new int[LanguageType.values().length];
        try {
            LanguageType.Companion companion = LanguageType.Companion;
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            LanguageType.Companion companion = LanguageType.Companion;
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            LanguageType.Companion companion = LanguageType.Companion;
            // Ordinals 2 and 3 are swapped here: ordinal 3 maps to case 3 and ordinal 2 maps to
            // case 4.
            map[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            LanguageType.Companion companion = LanguageType.Companion;
            map[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            LanguageType.Companion companion = LanguageType.Companion;
            map[4] = 5;
        } catch (NoSuchFieldError e) {}
        // Ordinals of 5 and above stay 0, and SettingCallback shows English for them.
        $SwitchMap$app$language$Language = map;
    }
}
