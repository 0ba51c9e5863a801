/*
 * Empty base class whose constructors do nothing and ignore the int argument.
 */
package app.util.range;

public class BaseRange {

	public BaseRange(int i) {}

	public BaseRange() {}
}
