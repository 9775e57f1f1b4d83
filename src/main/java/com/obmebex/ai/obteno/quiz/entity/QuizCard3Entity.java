/*
 * Builds a Spine card whose skin depends on whether the card text starts with an uppercase letter.
 */
package com.obmebex.ai.obteno.quiz.entity;

import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineAssets3;

public class QuizCard3Entity extends SpineAnimationEntity3 {

	public QuizCard3Entity(SpineAssets3 assets, String text) {
		super(assets);

		// card
		char type = text.charAt(0);
		// "Apple" gives "b" and "apple" gives "s"; digits and symbols also give "s", and empty
		// text throws from charAt(0).
		String skin = Character.isUpperCase(type) ? "b" : "s";
		setSkinName(skin);
	}
}
