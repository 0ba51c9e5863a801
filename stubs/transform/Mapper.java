// Stand-in for the AppLovin SDK's internal mapping function interface (apply).
package transform;

public interface Mapper {
    Object apply(Object value);
}
