package app.similarity;

import org.locationtech.jts.geom.Envelope;
import org.locationtech.jts.geom.Geometry;

/**
 * Compute similarity from a distance measured with a tolerance value
 */
public class ToleranceDistanceSimilarity implements SimilarityMeasure {

	private static final double DISTANCE_TOLERANCE = 0.25;

	/**
	 * 0 when isNull() is true, otherwise the hypotenuse of getWidth() and getHeight(); 3 and 4 give 5.
	 */
	public static double diagonalLength(Envelope e) {
		if (e.isNull()) return 0.0;
		double w = e.getWidth();
		double h = e.getHeight();
		return Math.sqrt(w * w + h * h);
	}

	@Override
	public double measure(Geometry g1, Geometry g2) {
		// The distance uses tolerance 0.25; zero returns 1 before dividing by the diagonal.
		double distance = org.locationtech.jts.algorithm.distance.DiscreteHausdorffDistance.distance(g1, g2, DISTANCE_TOLERANCE);
		if (distance == 0.0) return 1.0;

		Envelope e = new Envelope(g1.getEnvelopeInternal());
		e.expandToInclude(g2.getEnvelopeInternal());

		double diag = diagonalLength(e);

		return 1 - distance / diag;
	}

}
