// Stand-in for AppLovin's internal mapping function (one value to another).
package mapping;

public interface Mapper {
    Object apply(Object value);
}
