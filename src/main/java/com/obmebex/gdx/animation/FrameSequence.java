/*
 * libGDX Animation over TextureRegion frames, built from an array or a list, with 0.06 seconds per
 * frame when no duration is given.
 */
package com.obmebex.gdx.animation;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.List;

public class FrameSequence extends Animation<TextureRegion> {

	public FrameSequence(float frameDuration, TextureRegion[] keyFrames) {
		super(frameDuration, keyFrames);
	}
	
	public FrameSequence(float frameDuration, List<? extends TextureRegion> animationFrames) {
		// The list is copied into a new array; a null list throws here.
		this(frameDuration, animationFrames.toArray(new TextureRegion[0]));
	}
	
	public FrameSequence(TextureRegion[] animationFrames) {
		this(0.06f, animationFrames);
	}
	
	public FrameSequence(List<? extends TextureRegion> animationFrames) {
		this(animationFrames.toArray(new TextureRegion[0]));
	}
}
