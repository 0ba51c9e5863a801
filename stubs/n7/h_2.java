// Stands for the Facebook SDK cloudbridge (Conversions API) piece AppEventsConversionsAPITransformer, as R8 named
// it: a = where each user/app field goes, b = where each custom-event field goes, c = standard event names, and
// a(value, key) = transformValue. The tables are read from the served transformer and keyed by these names.
package n7;

import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformer;
import com.facebook.appevents.cloudbridge.ConversionsAPIEventName;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public final class h_2 {
    public static final Map<b_2, SectionFieldMapping> a = new EnumMap<>(b_2.class);
    public static final Map<o_2, SectionCustomEventFieldMapping> b = new EnumMap<>(o_2.class);
    public static final Map<String, EventName> c = new HashMap<>();

    static {
        try {
            Field f = AppEventsConversionsAPITransformer.class.getDeclaredField("topLevelTransformations");
            f.setAccessible(true);
            Map<?, ?> top = (Map<?, ?>) f.get(null);
            for (Map.Entry<?, ?> e : top.entrySet()) {
                AppEventsConversionsAPITransformer.SectionFieldMapping m =
                        (AppEventsConversionsAPITransformer.SectionFieldMapping) e.getValue();
                // Keys and sections are matched to this package's enums by constant name, so a
                // served constant with no same-named one here makes valueOf throw during class
                // initialisation.
                a.put(b_2.valueOf(((Enum<?>) e.getKey()).name()), new SectionFieldMapping(
                        m_2.valueOf(m.getSection().name()),
                        m.getField() == null ? null : new NamedField(m.getField().getRawValue())));
            }
        } catch (ReflectiveOperationException e) {
            // If the served class has no such field, class initialisation fails here rather than
            // leaving the table empty.
            throw new IllegalStateException(e);
        }
        for (Map.Entry<?, AppEventsConversionsAPITransformer.SectionCustomEventFieldMapping> e
                : AppEventsConversionsAPITransformer.customEventTransformations.entrySet()) {
            AppEventsConversionsAPITransformer.SectionCustomEventFieldMapping m = e.getValue();
            b.put(o_2.valueOf(((Enum<?>) e.getKey()).name()), new SectionCustomEventFieldMapping(
                    m.getSection() == null ? null : m_2.valueOf(m.getSection().name()),
                    new NamedField(m.getField().getRawValue())));
        }
        for (Map.Entry<String, ConversionsAPIEventName> e
                : AppEventsConversionsAPITransformer.standardEventTransformations.entrySet()) {
            c.put(e.getKey(), new EventName(e.getValue().getRawValue()));
        }
    }

    private h_2() {}

    public static Object a(Object value, String key) {
        return AppEventsConversionsAPITransformer.transformValue$facebook_core_release(key, value);
    }

    /** A Conversions API field or event name (b = its raw name). */
    public static class NamedField {
        public final String b;

        NamedField(String raw) {
            this.b = raw;
        }
    }

    public static final class EventName extends NamedField {
        EventName(String raw) {
            super(raw);
        }
    }

    public static final class SectionFieldMapping {
        public final m_2 a;
        public final NamedField b;

        SectionFieldMapping(m_2 section, NamedField field) {
            this.a = section;
            this.b = field;
        }
    }

    public static final class SectionCustomEventFieldMapping {
        public final m_2 a;
        public final NamedField b;

        SectionCustomEventFieldMapping(m_2 section, NamedField field) {
            this.a = section;
            this.b = field;
        }
    }
}
