// Stand-in for a Firebase Sessions input dependency (unidentified; no member is called).
package sessioninputs;

public interface SessionInput {}
