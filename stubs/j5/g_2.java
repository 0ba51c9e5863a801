// Stands for androidx.emoji2's MetadataRepo, as R8 named it: built from a typeface and its font buffer by the
// served MetadataRepo.create.
package j5;

import android.graphics.Typeface;

import androidx.emoji2.text.MetadataRepo;

import java.io.IOException;
import java.nio.ByteBuffer;

public class g_2 {
    public final MetadataRepo repo;

    public g_2(Typeface typeface, ByteBuffer buffer) throws IOException {
        this.repo = MetadataRepo.create(typeface, buffer);
    }
}
