/*
 * Checks small numeric helpers against hand-computed values: a Gaussian-elimination solver, signed
 * angles and quarter-turn rotations of Vector2D, and the signed distance of a point from a plane
 * in PlaneProjector. Floating-point results are compared within a tolerance, while rotations by
 * whole quarter turns are compared exactly.
 */
package geometry;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.locationtech.jts.geom.Coordinate;
import org.junit.Test;

public class GeometryMathTest {

    /** Job: solve a small linear system; the first column's zero pivot forces a row swap. */
    @Test
    public void gaussianSolverPivotsAndSolves() {
        // a[0][0] is zero, so elimination has to bring up another row before dividing by the
        // pivot.
        double[][] a = {{0, 2, 1}, {1, -2, -3}, {-1, 1, 2}};
        double[] b = {-8, 0, 3};
        // Checking: 2(-5) + 2 = -8, -4 + 10 - 6 = 0, and 4 - 5 + 4 = 3.
        assertArrayEquals(new double[] {-4, -5, 2}, GaussianSolver.solveLinearSystem(a, b), 1e-9);
    }

    @Test
    public void gaussianSolverNullForSingularAndRejectsBadSizes() {
        // The second row is twice the first, so there is no unique solution and the solver answers
        // null instead of throwing.
        assertNull(GaussianSolver.solveLinearSystem(new double[][] {{1, 2}, {2, 4}}, new double[] {1, 2}));
        try {
            // A one-row matrix against a two-entry right-hand side is not a square system and
            // raises IllegalArgumentException.
            GaussianSolver.solveLinearSystem(new double[][] {{1, 2}}, new double[] {1, 2});
            throw new AssertionError("expected IllegalArgumentException");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void signedAnglesWrapIntoMinusPiToPi() {
        Vector2D upLeft = Vector2D.of(-1, 1);
        Vector2D downLeft = Vector2D.of(-1, -1);
        // (-1, 1) points at 135 degrees and (-1, -1) at 225, so the counter-clockwise turn of 90
        // degrees is positive, and the reverse turn negative.
        assertEquals(Math.PI / 2, upLeft.signedAngleTo(downLeft), 1e-12);
        assertEquals(-Math.PI / 2, downLeft.signedAngleTo(upLeft), 1e-12);
        // A half turn either way is +pi: the range is (-pi, pi].
        assertEquals(Math.PI, Vector2D.of(1, 0).signedAngleTo(Vector2D.of(-1, 0)), 1e-12);
        assertEquals(Math.PI, Vector2D.of(-1, 0).signedAngleTo(Vector2D.of(1, 0)), 1e-12);
    }

    @Test
    public void quarterTurnsAreExactForNegativeCountsAndZeroNormalizesToZero() {
        Vector2D v = Vector2D.of(2, 1);
        // Rotating (2, 1) one turn clockwise gives (1, -2); five turns equal one
        // counter-clockwise, (-1, 2); minus four is the identity.
        assertEquals(Vector2D.of(1, -2), v.rotateByQuarterTurns(-1));
        assertEquals(Vector2D.of(-1, 2), v.rotateByQuarterTurns(5));
        assertEquals(v, v.rotateByQuarterTurns(-4));
        // Normalizing the zero vector returns zero rather than NaN components.
        assertEquals(Vector2D.of(0, 0), Vector2D.of(0, 0).normalize());
        assertEquals(1.0, Vector2D.of(3, 4).normalize().length(), 1e-12);
    }

    @Test
    public void planeDistanceIsSignedScaleFreeAndRejectsNaN() {
        // The normal has length 2, yet distances come out in plain units: z = 5 lies 4 from the
        // plane at z = 1 and gives -4, the origin lies 1 on the other side and gives +1.
        PlaneProjector plane = new PlaneProjector(Vector3D.of(0, 0, 2), new Coordinate(0, 0, 1));
        assertEquals(-4.0, plane.signedDistance(new Coordinate(7, 7, 5)), 1e-12);
        assertEquals(1.0, plane.signedDistance(new Coordinate(0, 0, 0)), 1e-12);
        try {
            // A JTS coordinate built from two values has a NaN z, which signedDistance rejects.
            plane.signedDistance(new Coordinate(0, 0));
            throw new AssertionError("expected IllegalArgumentException");
        } catch (IllegalArgumentException expected) {
        }
    }
}
