// Stand-in for Lottie's LottieTask state, as R8 named it: a = success listeners, b = failure listeners,
// d = the result (a = value, b = exception).
package q5;

import com.airbnb.lottie.LottieListener;

import java.util.LinkedHashSet;
import java.util.Set;

public class a0_2<T> {
    public final Set<LottieListener<T>> a = new LinkedHashSet<>();
    public final Set<LottieListener<Throwable>> b = new LinkedHashSet<>();
    public volatile Result<T> d;

    public static final class Result<V> {
        public final V a;
        public final Throwable b;

        public Result(V value, Throwable exception) {
            this.a = value;
            this.b = exception;
        }
    }
}
