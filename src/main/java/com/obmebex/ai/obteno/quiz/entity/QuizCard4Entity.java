/*
 * Builds a Spine card whose skin follows the case of the text's first character, and can move its
 * "control" bone slot to an aligned height.
 */
package com.obmebex.ai.obteno.quiz.entity;

import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineAssets3;

public class QuizCard4Entity extends SpineAnimationEntity3 {

	public QuizCard4Entity(SpineAssets3 assets, String text) {
		super(assets);

		// card
		char type = text.charAt(0);
		// The first character must be uppercase to get "b"; anything else, including digits, gives
		// "s".
		String skin = Character.isUpperCase(type) ? "b" : "s";
		setSkinName(skin);
	}

	public void alignControl() {
		stopTweens();

		// Tweens are stopped first so a running tween does not move the entity while the offset is
		// measured; with getY 200 and an aligned y of 240, dy is 40.
		int height = 80;
		float y = getAlignedY(height);
		float dy = y - getY();

		getBoneSlot("control").setY(dy);

		stopTweens();
	}
}
