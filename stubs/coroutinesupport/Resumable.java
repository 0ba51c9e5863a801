// Stand-in for kotlin.coroutines.Continuation as the merged DataStore delegate passes it on.
package coroutinesupport;

public interface Resumable extends kotlin.coroutines.Continuation<Object> {}
