// Stands for androidx.core's TypefaceCompat implementation holder, as R8 named it (a = the impl, f =
// createFromFontInfo); goes to the served TypefaceCompat.
package j0;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontsContractCompat;

import k1.q_2;

public class j {
    public static final j a = new j();

    public Typeface f(Context context, q_2.FontInfo[] fonts, int style) {
        FontsContractCompat.FontInfo[] infos = new FontsContractCompat.FontInfo[fonts.length];
        for (int i = 0; i < fonts.length; i++) infos[i] = fonts[i].info;
        return TypefaceCompat.createFromFontInfo(context, null, infos, style);
    }
}
