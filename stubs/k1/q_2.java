// Stand-in for androidx.emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader, as R8 named it: b = context,
// f = lock, j = the load callback (q = loaded, p = failed), d() = fetch the font, a() = clean up.
package k1;

import android.content.Context;
import android.net.Uri;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

public class q_2 {
    public final Context b;
    public final Object f = new Object();
    public Callback j;
    private final FontRequest request;

    public q_2(Context context, FontRequest request, Callback callback) {
        this.b = context;
        this.request = request;
        this.j = callback;
    }

    /** Fetches the font; a family with no font counts as result 1 (not found). */
    public FontInfo d() throws Exception {
        FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(b, null, request);
        if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
            throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
        }
        FontsContractCompat.FontInfo[] fonts = result.getFonts();
        if (fonts == null || fonts.length == 0) throw new RuntimeException("fetchFonts failed (empty result)");
        return new FontInfo(fonts[0]);
    }

    public void a() {
        synchronized (f) {
            // Only drops the callback; emoji2's cleanUp also unregisters its content observer and
            // releases its handler and executor.
            j = null;
        }
    }

    public interface Callback {
        void q(j5.g_2 repo);

        void p(Throwable error);
    }

    /** A fetched font: a = its uri, e = its result code. */
    public static final class FontInfo {
        public final FontsContractCompat.FontInfo info;
        public final Uri a;
        public final int e;

        public FontInfo(FontsContractCompat.FontInfo info) {
            this.info = info;
            this.a = info.getUri();
            this.e = info.getResultCode();
        }
    }
}
