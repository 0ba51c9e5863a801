// Stand-in for the Facebook SDK's codeless ViewIndexer, as R8 named it (b = one indexing step, c = schedule the
// indexing). Codeless indexing talks to Facebook's servers, which are not rebuilt: the indexer counts its steps and
// keeps whether it is scheduled.
package o7;

public class g_2 {
    public int steps;
    public boolean scheduled;

    public void b() {
        steps++;
    }

    public void c() {
        scheduled = true;
    }
}
