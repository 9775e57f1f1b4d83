/*
 * Builds the voice table for scene 25: the constructor fills the inherited data array with
 * JadeVoiceInfo entries, each holding a key, an optional "[name]p1" field, the spoken text, an
 * empty field, a category and four extra strings.
 */
package com.obmebex.ai.obteno.game.e.scene25;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// Categories split the lines into narration (""), the game prompt ("game"), its hint
		// ("hint") and three "responses"; the third extra string is "adam" on every line except
		// the one ending in _z, which uses "joy".
		data = new JadeVoiceInfo[] {

			new JadeVoiceInfo("e_scene25_1_yangyang", "",
				"指示牌上说，elevator，就在这里附近了", "", "", new String[] { "1", "", "adam", "" }),

			new JadeVoiceInfo("e_scene25_2_yangyang", "[name]p1",
				"_____来试一试拖动小旗子，带我们找到，elevator, let‘s drag the flag and lead us to the elevator。", "", "game", new String[] { "", "", "adam", "" }),

			new JadeVoiceInfo("e_scene25_3_yangyang", "[name]p1",
				"______拖动小旗子，带我们找到，elevator, drag the flag to the elevator.", "", "hint", new String[] { "", "", "adam", "" }),

			new JadeVoiceInfo("e_scene25_4_yangyang", "",
				"elevator，的门打开了，我们进去吧。", "", "", new String[] { "2", "", "adam", "" }),

			new JadeVoiceInfo("e_scene25_game1_right1_z", "",
				"yay！ 找到了。", "", "responses", new String[] { "", "", "joy", "" }),

			new JadeVoiceInfo("e_scene25_game1_wrong1_yangyang", "",
				"走错了，原路返回再试试", "", "responses", new String[] { "", "", "adam", "" }),

			new JadeVoiceInfo("e_scene25_game1_wrong2_yangyang", "",
				"这条路不对，try again", "", "responses", new String[] { "", "", "adam", "" }),

		};
	}

}
