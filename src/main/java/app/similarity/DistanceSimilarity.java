package app.similarity;

import org.locationtech.jts.geom.Envelope;
import org.locationtech.jts.geom.Geometry;

/**
 * Compute similarity from the distance between two geometries, relative to the diagonal of their combined envelope.
 */
public class DistanceSimilarity implements SimilarityMeasure {

	@Override
	public double measure(Geometry g1, Geometry g2) {
		// Pairs whose getGeometryType() values differ are rejected before any distance is computed.
		if (!g1.getGeometryType().equals(g2.getGeometryType())) throw new IllegalArgumentException("g1 and g2 are of different type");

		double distance = org.locationtech.jts.algorithm.distance.DiscreteFrechetDistance.distance(g1, g2);
		// Returns early, so the division below never runs for zero distance.
		if (distance == 0.0) return 1.0;

		Envelope e = new Envelope(g1.getEnvelopeInternal());
		e.expandToInclude(g2.getEnvelopeInternal());

		double diag = ToleranceDistanceSimilarity.diagonalLength(e);

		// E.g. distance 3 with diagonal 5 gives 0.4.
		return 1 - distance / diag;
	}

}
