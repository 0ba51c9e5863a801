// Stands for the Facebook SDK's ExceptionAnalyzer switch (com.facebook.internal.instrument.ExceptionAnalyzer);
// turning it on enables the served library's analyzer.
package app.telemetry

import com.facebook.internal.instrument.ExceptionAnalyzer

object ShieldFlags {
    var enabled: Boolean = false
        set(value) {
            field = value
            if (value) ExceptionAnalyzer.enable()
        }
}
