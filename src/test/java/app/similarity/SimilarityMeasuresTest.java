/*
 * Tests the shape similarity measures on JTS geometries read from WKT text. The two distance-based
 * measures turn a distance into a score using the envelope diagonal. The Jaccard measure divides
 * the intersection area by the union area.
 */
package app.similarity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.io.WKTReader;
import org.junit.Test;

public class SimilarityMeasuresTest {

    /**
     * Parses WKT with a new reader on each call.
     */
    private static Geometry g(String wkt) throws Exception {
        return new WKTReader().read(wkt);
    }

    /** Job: a traced shape scores 1 when it matches the model and less the further it is. */
    @Test
    public void distanceMeasuresScaleByTheCombinedDiagonal() throws Exception {
        Geometry model = g("LINESTRING (0 0, 3 0)");
        Geometry shifted = g("LINESTRING (0 4, 3 4)");
        // Frechet and Hausdorff distance 4, diagonal of the 3x4 envelope 5.
        assertEquals(0.2, new DistanceSimilarity().measure(model, shifted), 1e-9);
        assertEquals(0.2, new ToleranceDistanceSimilarity().measure(model, shifted), 1e-9);
        // Identical lines are at distance 0 and score exactly 1, so the assert allows no
        // tolerance.
        assertEquals(1.0, new DistanceSimilarity().measure(model, g("LINESTRING (0 0, 3 0)")), 0);
        assertEquals(1.0, new ToleranceDistanceSimilarity().measure(model, g("LINESTRING (0 0, 3 0)")), 0);
    }

    @Test(expected = IllegalArgumentException.class)
    public void distanceSimilarityRejectsMixedGeometryTypes() throws Exception {
        // A point measured against a line is refused rather than scored.
        new DistanceSimilarity().measure(g("POINT (0 0)"), g("LINESTRING (0 0, 1 1)"));
    }

    @Test
    public void jaccardIsIntersectionOverUnionArea() throws Exception {
        Geometry a = g("POLYGON ((0 0, 2 0, 2 2, 0 2, 0 0))");
        Geometry b = g("POLYGON ((1 0, 3 0, 3 2, 1 2, 1 0))");
        // The two squares overlap in a 1 x 2 strip: area 2, over a union of 4 + 4 - 2 = 6.
        assertEquals(2.0 / 6.0, new JaccardSimilarity().measure(a, b), 1e-12);
        assertEquals(1.0, new JaccardSimilarity().measure(a, a), 0);
        // Points have zero area, so intersection over union is 0 / 0, which gives NaN rather than
        // a score.
        assertTrue(Double.isNaN(new JaccardSimilarity().measure(g("POINT (0 0)"), g("POINT (0 0)"))));
    }
}
