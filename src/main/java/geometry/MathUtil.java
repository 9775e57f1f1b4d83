package geometry;

/**
 * Utility methods for commonly used simple math operations.
 */
public class MathUtil {
    /**
     * Cached so log10 divides by a constant instead of recomputing Math.log(10).
     */
    private static final double LOG_10 = Math.log(10);

    /**
     * The ratio {@code (sqrt(5) - 1)/2} which is the inverse  of the golden ratio
     * (which is {@code (sqrt(5) + 1)/2}).
     */
    public static final double INV_GOLDEN_RATIO = (Math.sqrt(5) - 1) / 2;

    /**
     * 取平均值
     *
     * @param x a number
     * @param y another number
     * @return the average of x and y
     */
    public static double average(double x, double y) {
        return (x + y) / 2.0;
    }

    /**
     * Ceiling of a/b, for integers a and b.
     * eg 10/6向上取整
     * 1、c = 10 / 6 = 1
     * 2、d = 6 * 1 = 6 < 10 =====> 1 + 1 = 2
     *
     * @param a dividend
     * @param b divisior
     * @return ceil(a/b)
     */
    public static int ceilDiv(int a, int b) {
        // Integer division truncates toward zero, and a b of zero throws ArithmeticException.
        // Example: 12 and 6 give c=2 and d=12, so there is no round-up.
        int c = a / b;
        int d = b * c;
        if (d < a) {
            return c + 1;
        }
        return c;
    }

    /**
     * 数值截断，类似与Bound操作
     * x < min ====> x = min
     * x > max、 ====> x = max
     *
     * @param x   当前值
     * @param min 最小值
     * @param max 最大值
     * @return The value x clamped to the range [min, max]
     */
    public static double clamp(double x, double min, double max) {
        // A NaN x fails both checks and is returned unchanged.
        if (x < min) return min;
        if (x > max) return max;
        return x;
    }

    /**
     * Clamps the first argument to lie between the other two.
     * The second and third arguments are assumed to be ordered appropriately;
     * if not the result is unpredictable.
     *
     * @param x   a value
     * @param val a bound
     * @param max a bound
     * @return The value x clamped to the range [min, max]
     */
    public static int clampInt(int x, int min, int max) {
        if (x < min) return min;
        if (x > max) return max;
        return x;
    }

    /**
     * 获取的较小值
     */
    public static int min(int x1, int x2) {
        // On equal values x1 is returned.
        if (x1 > x2) {
            return x2;
        }
        return x1;
    }

    /**
     * 依据给定的参数计算得到LOG10(n)
     * 例如：N = 100，那么LOG10(n) = 2
     *
     * @param n g 给定的参数
     * @return 计算结果LOG10(n)
     */
    public static double log10(double n) {
        double log10 = Math.log(n);
        // Infinities and NaN are returned undivided. n=0 gives -Infinity and a negative n gives
        // NaN. Example: n=100 gives log(100)/log(10), which is 2.
        if (Double.isInfinite(log10)) {
            return log10;
        }

        if (Double.isNaN(log10)) {
            return log10;
        }
        return log10 / LOG_10;
    }


    /**
     * 获取三个数值中的最大值
     *
     * @param v1 第一个数值
     * @param v2 第二个数值
     * @param v3 第三个数值
     * @return 三个数值中的最大值
     */
    public static double max(double v1, double v2, double v3) {
        // v1 holds the larger of v1 and v2 before v3 is compared.
        if (v2 > v1) {
            v1 = v2;
        }
        return v3 > v1 ? v3 : v1;
    }

    /**
     * 获取四个数值中的最大值
     *
     * @param v1 第一个数值
     * @param v2 第二个数值
     * @param v3 第三个数值
     * @param v4 第四个数值
     * @return 四个数值中的最大值
     */

    public static double max(double v1, double v2, double v3, double v4) {
        double max = v1;
        if (v2 > max) {
            max = v2;
        }
        if (v3 > max) {
            max = v3;
        }
        if (v4 > max) {
            max = v4;
        }
        return max;
    }

    /**
     * 获取四个数值中的最小值
     *
     * @param v1 第一个数值
     * @param v2 第二个数值
     * @param v3 第三个数值
     * @param v4 第四个数值
     * @return 四个数值中的最小值
     */
    public static double min(double v1, double v2, double v3, double v4) {
        double min = v1;
        if (v2 < min) {
            min = v2;
        }
        if (v3 < min) {
            min = v3;
        }
        if (v4 < min) {
            min = v4;
        }
        return min;
    }

    /**
     * 依据黄金分割比例返回下一个数值
     * We apply a mod 1 operation after adding the inverse golden ratio because
     * repeatedly adding the golden ratio to a single number mod 1 produces a set
     * of numbers that are maximally far apart.
     */
    public static double goldenRatioStep(double f) {
        // Example starting from 0: 0.618..., then 0.236..., then 0.854...
        return addModOne(f, INV_GOLDEN_RATIO);
    }

    /**
     * 加法取模
     * 1、a + b < 1直接返回a + b
     * 2、否则返回其小数部分
     *
     * @param a arg a
     * @param b arg b
     * @return (a + b) % 1
     */
    public static double addModOne(double a, double b) {
        double c = a + b;
        // Sums below 1, including negative ones, are returned as is. Example: 0.8 + 0.618 = 1.418
        // gives 0.418.
        if (c < 1) {
            return c;
        }
        return c - Math.floor(c);
    }

    /**
     * Computes n % m, and handles negative values of n.
     * 就是实现对负数取模
     *
     * @return n % m
     */
    public static int positiveMod(int n, int m) {
        // Java's % keeps the sign of the dividend, hence the separate branch. Example: n=-7, m=3
        // gives 7 % 3 = 1, so the result is 2.
        if (n < 0) {
            int mod = -n % m;
            return mod == 0 ? 0 : m - mod;
        }
        return n % m;
    }

}
