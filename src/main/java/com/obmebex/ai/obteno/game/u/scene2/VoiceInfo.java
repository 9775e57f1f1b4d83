/*
 * Supplies the scene's voice lines as an array of JadeVoiceInfo entries, each built from a clip
 * id, four strings (the third being the spoken text) and a four-element string array.
 */
package com.obmebex.ai.obteno.game.u.scene2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Voice information.
 */
public class VoiceInfo extends JadeVoiceInfo {
	public VoiceInfo() {
		super();

		// Holds eight entries. Three of the ids, u_scene2_6_z, u_scene2_7_yangyang and
		// u_scene2_8_yangyang, match the names UScene2World plays for the talk clip and the two
		// puzzle voices.
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo(
						"u_scene2_1_yangyang",
						"",
						"What's this? 有好多小木块！",
						"",
						"",
						new String[] { "1", "", "sam", "" }),
				new JadeVoiceInfo(
						"u_scene2_6_z",
						"",
						"啊！这是，uncle u，的密码锁，要把这个字母U的小木块移到下面的洞里。",
						"",
						"game",
						new String[] { "", "", "mia", "" }),
				new JadeVoiceInfo(
						"u_scene2_7_yangyang",
						"p1[name]p2",
						"好，_____移动门上的木块，把字母U的小木块，移到下面的洞里。move the U block to the hole.",
						"",
						"game",
						new String[] { "", "", "sam", "" }),
				new JadeVoiceInfo(
						"u_scene2_8_yangyang",
						"[name]p1",
						"____移动木块，把字母U的小木块移到写着U的洞里。Find the U block and move it.",
						"",
						"hint",
						new String[] { "", "", "sam", "" }),
				new JadeVoiceInfo(
						"u_scene2_9_z",
						"",
						"Great job! 密码解开了！",
						"",
						"",
						new String[] { "2", "", "mia", "" }),
				new JadeVoiceInfo(
						"u_scene2_10_all",
						"",
						"let’s go！",
						"",
						"",
						new String[] { "2", "", "sam&mia", "" }),
				new JadeVoiceInfo(
						"<u>",
						"",
						"u",
						"",
						"response",
						new String[] { "", "每次移动时说", "合音", "" }),
				new JadeVoiceInfo(
						"<uuu_u>",
						"",
						"/uuu/u",
						"",
						"response",
						new String[] { "", "最后移动到洞里", "合音", "" }),
		};
	}
}
