package app.similarity;

import org.locationtech.jts.geom.Geometry;

public class JaccardSimilarity implements SimilarityMeasure {

	@Override
	public double measure(Geometry g1, Geometry g2) {
		Geometry intersection = g1.intersection(g2);
		Geometry union = g1.union(g2);
		// Ratio of the intersection's getArea() to the union's getArea(); 0.0 / 0.0 yields NaN.
		return intersection.getArea() / union.getArea();
	}

}
