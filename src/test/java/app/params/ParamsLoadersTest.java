/*
 * Feeds the Facebook SDK a cached settings JSON, then checks that both loaders split its
 * protected-mode rules into the expected sets.
 */
package app.params;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.facebook.FacebookSdk;
import com.facebook.internal.FetchedAppSettingsManager;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ParamsLoadersTest {

    // App settings as the Facebook SDK caches them, without its network fetch.
    @Before
    public void cacheSettings() throws Exception {
        // Sets the SDK's private initialised flag directly, so settings lookups run without a real
        // initialisation.
        sdkInitialized().set(true);
        FacebookSdk.setApplicationId("1234");
        // The internal Kotlin method is reached from Java by its module-suffixed name. org.json
        // accepts the unquoted keys and single quotes.
        FetchedAppSettingsManager.INSTANCE.parseAppSettingsFromJSON$facebook_core_release("1234", new JSONObject(
            "{protected_mode_rules: {"
                + "sensitive_params: [{key: '_MTSDK_Default_', value: ['ssn']}, {key: 'fb_mobile_purchase', value: ['card', 'cvv']}],"
                + "redacted_events: [{key: 'FilteredEvent', value: ['spin_secret', 'spin_hidden']}, {key: 'NoValue'}]}}"));
    }

    @After
    public void uninitialize() throws Exception {
        // The flag is static, so it is reset to stop it leaking into later tests.
        sdkInitialized().set(false);
    }

    private static AtomicBoolean sdkInitialized() throws Exception {
        Field initialized = FacebookSdk.class.getDeclaredField("sdkInitialized");
        initialized.setAccessible(true);
        // The field is static, so get takes null.
        return (AtomicBoolean) initialized.get(null);
    }

    @Test
    public void sensitiveParamsSplitTheDefaultsFromThePerEventSets() {
        SensitiveParamsLoader.INSTANCE.load();
        // The _MTSDK_Default_ entry becomes the default set, and every other key maps to its own
        // set.
        assertEquals(Collections.singleton("ssn"), SensitiveParamsLoader.defaultParams);
        assertEquals(Collections.singletonMap("fb_mobile_purchase", new HashSet<>(java.util.Arrays.asList("card", "cvv"))),
            SensitiveParamsLoader.sensitiveParams);
    }

    @Test
    public void redactedEventsMapEachKeyToItsNamesAndSkipEntriesWithoutValue() {
        RedactedParamsLoader.INSTANCE.load();
        // NoValue has no value array, so it is left out of the map.
        assertEquals(Collections.singletonMap("FilteredEvent", new HashSet<>(java.util.Arrays.asList("spin_secret", "spin_hidden"))),
            RedactedParamsLoader.redactedParams);
    }
}
