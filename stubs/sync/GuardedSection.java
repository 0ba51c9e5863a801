// Stand-in for Google Datatransport SynchronizationGuard.CriticalSection.
package sync;

public interface GuardedSection {
    Object execute();
}
