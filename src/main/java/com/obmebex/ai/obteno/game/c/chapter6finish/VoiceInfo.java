/*
 * Holds the two spoken lines of the chapter 6 finish scene as data for the voice base class.
 */
package com.obmebex.ai.obteno.game.c.chapter6finish;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		super();
		// Ids end in 1 and 2; in each trailing four-slot array only the third slot is filled.
		data = new JadeVoiceInfo[]{
				new JadeVoiceInfo("c_chapter6finish_1_z", "", "fantastic！冰酒，ice wine，原来是这样做的，难怪会甜甜的很好喝。It's sweet and tasty!", "", "", new String[]{"", "", "joy", ""}),
				new JadeVoiceInfo("c_chapter6finish_2_yangyang", "", "嗯，我们去休息一下，let's take a break，再把它带回去给冰雪三姐妹吧。", "", "", new String[]{"", "", "adam", ""}),

		};
	}
}
