// Stand-in for an unidentified library internal (R8 name f9.k_2) whose d is the registry a merged callback joins.
package f9;

public class k_2 {
    public Object d;

    public k_2(Object registry) {
        this.d = registry;
    }
}
