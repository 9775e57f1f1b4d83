/*
 * Wraps Math.min for doubles, so a NaN argument yields NaN.
 */
package app.similarity;

public class MathUtil {
	public static double min(double a, double b) {
		return Math.min(a, b);
	}
}
