package app.similarity;

import org.locationtech.jts.geom.Geometry;

/**
 * Compute similarity between two geometries
 */
public interface SimilarityMeasure {

	/**
	 * Measure similarity of two geometries.
	 * 
	 * @return 1 when g1 and g2 are the same, lower values the more they differ.
	 */
	public double measure(Geometry g1, Geometry g2);


}
