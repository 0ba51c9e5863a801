// Stand-in for androidx.activity's ActivityResult as Play Billing reads it: the result code and data intent.
package resultsupport;

import android.content.Intent;

public class ResultData {
    public final int resultCode;
    public final Intent data;

    public ResultData(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
