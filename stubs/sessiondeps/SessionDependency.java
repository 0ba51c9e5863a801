// Stand-in for a Firebase Sessions dependency (unidentified; no member is called).
package sessiondeps;

public interface SessionDependency {}
