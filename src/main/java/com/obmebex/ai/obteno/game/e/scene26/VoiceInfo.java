/*
 * Builds the voice table for scene 26 in the inherited data array. Lines ending in _z use "joy"
 * and the others "adam" as third extra string, and all use "voice_7" as the fourth; e_scene26_3
 * and _4 are the "game" pair the world's stage speaks together, _5 its hint and game1_wrong1 its
 * wrong-choice response.
 */
package com.obmebex.ai.obteno.game.e.scene26;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// The first extra string is "1" on the first two entries and "2" on entries 6 and 7, the
		// numbers of cutscene_1 and cutscene_2.
		data = new JadeVoiceInfo[] {

			new JadeVoiceInfo("e_scene26_1_yangyang", "",
				"这里就是通往其他楼层的，elevators。", "", "", new String[] { "1", "", "adam", "voice_7" }),

			new JadeVoiceInfo("e_scene26_2_z", "",
				"有两部，elevators，我们应该坐哪一部呢？Which elevator should we take?", "", "", new String[] { "1", "", "joy", "voice_7" }),

			new JadeVoiceInfo("e_scene26_3_yangyang", "",
				"我们要去找能量容器。", "", "game", new String[] { "", "", "adam", "voice_7" }),

			new JadeVoiceInfo("e_scene26_4_yangyang", "[name]p1",
				"______你来看看哪部，elevator，可以到能量容器的楼层？Can you find the elevator with the energy container sign?", "", "game", new String[] { "", "", "adam", "voice_7" }),

			new JadeVoiceInfo("e_scene26_5_yangyang", "[name]p1",
				"______来找到带有能量容器标志的，elevator。Find the elevator with the energy container sign.", "", "hint", new String[] { "", "", "adam", "voice_7" }),

			new JadeVoiceInfo("e_scene26_6_z", "",
				"就是这部！I think you are right!", "", "", new String[] { "2", "", "joy", "voice_7" }),

			new JadeVoiceInfo("e_scene26_7_yangyang", "",
				"okay! let's go!", "", "", new String[] { "2", "", "adam", "voice_7" }),

			new JadeVoiceInfo("e_scene26_game1_wrong1_yangyang", "",
				"不是这部，elevator，再想一想！", "", "responses", new String[] { "", "", "adam", "voice_7" }),

		};
	}

}
