/*
 * Lists the rocket game's voice lines as JadeVoiceInfo entries, each pairing a sound key with its
 * spoken text, a category field such as "hint", "story" or "response" and a string array.
 */
package com.obmebex.ai.obteno.game.review.game277;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {

		// Keys match names the world plays: r_game277_4_yangyang is the hint returned by
		// ShootStage's createHintAction, and r_game277_5_yangyang is the GameOutStage sound.
		this.data = new JadeVoiceInfo[]{
				new JadeVoiceInfo("r_game277_0a_all", "",
						"R, rocket, 火箭。/rrr/ rocket", "", "",
						new String[]{"0", "", "合音", "", "R"}),

				new JadeVoiceInfo("r_game277_0b_yangyang", "",
						"rocket 的第一个字母是 R", "", "",
						new String[]{"0", "", "adam", "", "R"}),

				new JadeVoiceInfo("r_game277_1_yangyang", "",
						"let’s play a rocket game！", "", "",
						new String[]{"", "", "adam", "", "R"}),

				new JadeVoiceInfo("r_game277_2_z", "",
						"yay！sounds fun！", "", "",
						new String[]{"", "", "joy", "", "R"}),

				new JadeVoiceInfo("r_game277_3_yangyang", "",
						"找准时机点一点，让，rocket，飞到下一个星球，就能得分。", "", "",
						new String[]{"", "", "adam", "", "R"}),

				new JadeVoiceInfo("r_game277_4_yangyang", "[name]p1",
						"_____ 点一点，让，rocket，飞到到下一个星球。Tap to make the rocket fly to the next planet.", "", "hint",
						new String[]{"", "", "adam", "", "R"}),

				new JadeVoiceInfo("r_game277_5_yangyang", "",
						"Oh no! The rocket!", "", "story",
						new String[]{"", "", "adam", "", "R"}),

				new JadeVoiceInfo("<rocket_en>", "",
						"rocket", "", "response",
						new String[]{"", "", "合音", "", "R"}),
		};

	}
}
