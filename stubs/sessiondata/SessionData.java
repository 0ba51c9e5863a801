// Stand-in for Firebase Sessions session data built from its two dependencies.
package sessiondata;

import sessiondeps.SessionDependency;
import sessioninputs.SessionInput;

public class SessionData {
    public final SessionInput input;
    public final SessionDependency dependency;

    public SessionData(SessionInput input, SessionDependency dependency) {
        this.input = input;
        this.dependency = dependency;
    }
}
