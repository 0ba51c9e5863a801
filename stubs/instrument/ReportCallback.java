// Stand-in for the Facebook SDK's report-upload callbacks (GraphRequest.Callback): when the server accepts the
// upload, the sent reports' files are deleted. The data is one report (kind 0) or a list of them.
package instrument;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.instrument.InstrumentData;

import org.json.JSONObject;

import java.util.Collection;
import java.util.Collections;

import errors.ErrorReport;

public final class ReportCallback implements GraphRequest.Callback {
    private final Object data;
    private final int kind;

    public ReportCallback(Object data, int kind) {
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void onCompleted(GraphResponse response) {
        JSONObject body = response.getJSONObject();
        if (response.getError() != null || body == null || !body.optBoolean("success")) return;
        Collection<?> items = data instanceof Collection ? (Collection<?>) data : Collections.singleton(data);
        for (Object item : items) {
            if (item instanceof InstrumentData) ((InstrumentData) item).clear();
            else if (item instanceof ErrorReport) ((ErrorReport) item).clear();
        }
    }
}
