/*
 * Holds one percentile value as a string, read and written through its getter and setter.
 */
package com.obmebex.lib.gdx.core.ranking;

import marker.ActionInfoMarker;

public class TestResult implements ActionInfoMarker {
	private String percentile;

	public String getPercentile() {
		return percentile;
	}

	public void setPercentile(String percentile) {
		this.percentile = percentile;
	}
}
