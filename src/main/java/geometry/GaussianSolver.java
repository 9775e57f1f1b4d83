package geometry;

/**
 * Gaussian Elimination with Partial Pivoting.
 * 通过高斯消元法求解方程
 */
public class GaussianSolver {

    /**
     * Solves the equation Ax = b via Gaussian Elimination with Back Substitution.
     * 求解函数Ax = b方程
     *
     * @param A A square matrix of coefficients
     * @param b A vector of constants
     * @return A vector of unknowns, x, that solves the equation
     */
    public static double[] solveLinearSystem(double[][] A, double[] b) {
        // A and b are modified in place, since rows are swapped and reduced. Only A's row count
        // and the length of its first row are checked against b.
        final int N = b.length;
        if ((A.length != N) || (A[0].length != N)) {
            throw new IllegalArgumentException("Matrix A is incorrectly sized");
        }

        for (int columnToEliminate = 0; columnToEliminate < N; columnToEliminate++) {
            // Find the largest value and use as pivot
            int maxValueInd = columnToEliminate;
            // Using the largest magnitude as the pivot limits the growth of rounding error.
            double maxValue = Math.abs(A[maxValueInd][columnToEliminate]);
            for (int eliminationRow = columnToEliminate + 1; eliminationRow < N; eliminationRow++) {
                double value = Math.abs(A[eliminationRow][columnToEliminate]);
                if (value > maxValue) {
                    maxValue = value;
                    maxValueInd = eliminationRow;
                }
            }

            // Only an exact zero pivot counts as singular, and then null is returned instead of a
            // solution. Near-zero pivots are still used.
            if (A[maxValueInd][columnToEliminate] == 0) {
                return null;
            }

            // Swap rows so that value is on diagonal
            swapRows(A, columnToEliminate, maxValueInd);
            swapElements(b, columnToEliminate, maxValueInd);

            // Now eliminate that column
            for (int eliminationRow = columnToEliminate + 1; eliminationRow < N; eliminationRow++) {
                // The multiplier is taken before the row is updated, so the inner loop direction
                // doesn't change it. Columns left of the pivot are already zero and are skipped.
                double multiplier = A[eliminationRow][columnToEliminate] / A[columnToEliminate][columnToEliminate];
                for (int i = N - 1; i >= columnToEliminate; i--) {
                    A[eliminationRow][i] -= A[columnToEliminate][i]	* multiplier;
                }
                b[eliminationRow] -= b[columnToEliminate] * multiplier;
            }
        }

        double[] solution = new double[N];

        // Back substitution on the upper-triangular result. Each A[i][i] was a nonzero pivot, and
        // pivot rows are not changed afterwards.
        for (int i = N - 1; i >= 0; i--) {
            double sum = 0.0;
            for (int j = i + 1; j < N; j++) {
                sum += A[i][j] * solution[j];
            }

            solution[i] = (b[i] - sum) / A[i][i];
        }

        return solution;
    }

    private static void swapElements(double[] b, int rowA, int rowB) {
        // Don't swap if rows are the same
        if (rowA == rowB) {
            return;
        }

        double temp = b[rowA];
        b[rowA] = b[rowB];
        b[rowB] = temp;
    }


    private static void swapRows(double[][] A, int rowA, int rowB) {
        // Don't swap if rows are the same
        if (rowA == rowB) {
            return;
        }

        // Swap each element
        for (int i = 0; i < A[0].length; i++) {
            double temp = A[rowA][i];
            A[rowA][i] = A[rowB][i];
            A[rowB][i] = temp;
        }
    }
}
