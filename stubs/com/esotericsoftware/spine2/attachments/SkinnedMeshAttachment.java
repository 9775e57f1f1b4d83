// Stand-in for com.esotericsoftware.spine2.attachments.SkinnedMeshAttachment of the Spine 2.x libGDX runtime, which no package registry serves.
// Written from this project's callers: only the members they use, with plain bodies (no runtime
// behaviour). Replace with the real runtime when one is available.
package com.esotericsoftware.spine2.attachments;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class SkinnedMeshAttachment extends Attachment {
	private int[] bones;
	private float[] weights;

	public SkinnedMeshAttachment(String name) {
		super(name);
	}

	public int[] getBones() { return bones; }
	public void setBones(int[] bones) { this.bones = bones; }
	public float[] getWeights() { return weights; }
	public void setWeights(float[] weights) { this.weights = weights; }

	private String path;
	private TextureRegion region;
	private float[] regionUVs;
	private short[] triangles;
	private int hullLength;
	private int[] edges;
	private float width, height;
	private final Color color = new Color();

	public void updateUVs() {
	}

	public float[] getWorldVertices() {
		return new float[0];
	}

	public String getPath() { return path; }
	public void setPath(String path) { this.path = path; }
	public TextureRegion getRegion() { return region; }
	public void setRegion(TextureRegion region) { this.region = region; }
	public float[] getRegionUVs() { return regionUVs; }
	public void setRegionUVs(float[] regionUVs) { this.regionUVs = regionUVs; }
	public short[] getTriangles() { return triangles; }
	public void setTriangles(short[] triangles) { this.triangles = triangles; }
	public int getHullLength() { return hullLength; }
	public void setHullLength(int hullLength) { this.hullLength = hullLength; }
	public int[] getEdges() { return edges; }
	public void setEdges(int[] edges) { this.edges = edges; }
	public float getWidth() { return width; }
	public void setWidth(float width) { this.width = width; }
	public float getHeight() { return height; }
	public void setHeight(float height) { this.height = height; }
	public Color getColor() { return color; }
}
