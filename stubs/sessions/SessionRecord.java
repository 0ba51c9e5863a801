// Stand-in for Firebase Sessions' SessionEvent: the event's fields, written out as JSON.
package sessions;

import org.json.JSONObject;

import java.util.Map;

public class SessionRecord {
    public final Map<String, Object> fields;

    public SessionRecord(Map<String, Object> fields) {
        this.fields = fields;
    }

    @Override
    public String toString() {
        return new JSONObject(fields).toString();
    }
}
