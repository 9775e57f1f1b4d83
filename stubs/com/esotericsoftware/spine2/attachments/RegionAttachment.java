// Stand-in for com.esotericsoftware.spine2.attachments.RegionAttachment of the Spine 2.x libGDX runtime, which no package registry serves.
// Written from this project's callers: only the members they use, with plain bodies (no runtime
// behaviour). Replace with the real runtime when one is available.
package com.esotericsoftware.spine2.attachments;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class RegionAttachment extends Attachment {
	private float x, y, scaleX = 1, scaleY = 1, rotation, width, height;
	private String path;
	private TextureRegion region;
	private final Color color = new Color();

	public RegionAttachment(String name) {
		super(name);
	}

	public float[] getWorldVertices() {
		return new float[0];
	}

	public void updateOffset() {
	}

	public float getX() { return x; }
	public void setX(float x) { this.x = x; }
	public float getY() { return y; }
	public void setY(float y) { this.y = y; }
	public float getScaleX() { return scaleX; }
	public void setScaleX(float scaleX) { this.scaleX = scaleX; }
	public float getScaleY() { return scaleY; }
	public void setScaleY(float scaleY) { this.scaleY = scaleY; }
	public float getRotation() { return rotation; }
	public void setRotation(float rotation) { this.rotation = rotation; }
	public float getWidth() { return width; }
	public void setWidth(float width) { this.width = width; }
	public float getHeight() { return height; }
	public void setHeight(float height) { this.height = height; }
	public String getPath() { return path; }
	public void setPath(String path) { this.path = path; }
	public TextureRegion getRegion() { return region; }
	public void setRegion(TextureRegion region) { this.region = region; }
	public Color getColor() { return color; }
}
