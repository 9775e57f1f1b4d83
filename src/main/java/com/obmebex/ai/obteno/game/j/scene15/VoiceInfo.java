/*
 * Registers scene 15's six voice lines, each with bilingual subtitle text and an id made of the
 * scene number, an index and a speaker tag.
 */
package com.obmebex.ai.obteno.game.j.scene15;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// Entries appear in index order 1, 2, 3, 4, 7, 8. Only the third string of each trailing
		// array changes from line to line, holding one name or several joined by &.
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("j_scene15_1_yangyang", "", "这里应该就是蓝鸟，blue jay，的家了。That should be the blue jay's house.", "", "", new String[] { "1", "", "ben", "" }),
				new JadeVoiceInfo("j_scene15_2_z", "", "我来敲敲门吧。I'll knock!", "", "", new String[] { "1", "", "mia", "" }),
				new JadeVoiceInfo("j_scene15_3_bluejayleader", "", "来了！", "", "", new String[] { "1", "", "owen", "" }),
				new JadeVoiceInfo("j_scene15_4_yangyang", "", "你好，请问 mr. blue jay 在家吗？Is the blue jay home?", "", "", new String[] { "1", "", "ben", "" }),
				new JadeVoiceInfo("j_scene15_7_bluejayleader", "", "我就是，你们请进来说吧！ come on in!", "", "", new String[] { "1", "", "owen", "" }),
				new JadeVoiceInfo("j_scene15_8_all", "", "嗯！", "", "", new String[] { "1", "", "ben&mia", "" }),
		};
	}
}
