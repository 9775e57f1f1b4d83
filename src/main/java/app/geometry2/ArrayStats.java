/*
 * Averages over rectangular or jagged 2-D arrays, plus a power-of-two test.
 */
package app.geometry2;

public class ArrayStats {

	public static float meanFloat(float[][] twoDimList) {
		float total = 0.0f;
		int count = 0;
		for (int i = 0; i < twoDimList.length; i++) {
			for (int j = 0; j < twoDimList[i].length; j++) {
				total += twoDimList[i][j];
				++count;
			}
		}
		// With no elements this is 0/0, giving NaN.
		return (total / count);
	}

	public static int meanInt(int[][] twoDimList) {
		int total = 0;
		int count = 0;
		for (int i = 0; i < twoDimList.length; i++) {
			for (int j = 0; j < twoDimList[i].length; j++) {
				total += twoDimList[i][j];
				++count;
			}
		}
		// Truncates, so {{1,2}} gives 1; no elements throws ArithmeticException and large sums
		// wrap.
		return (total / count);
	}

	public static boolean isPowerOfTwo(int n) {
		// Any odd value above 1 fails, so 12, 6, 3 returns false; 0 and negatives return true
		// because the loop never runs.
		for (int rem = n; rem > 1; rem /= 2) {
			if (rem % 2 != 0) {
				return false;
			}
		}
		return true;
	}
}
