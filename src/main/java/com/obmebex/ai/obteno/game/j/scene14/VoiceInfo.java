/*
 * Registers scene 14's five voice lines, each with bilingual subtitle text and an id made of the
 * scene number, a running index and a speaker tag.
 */
package com.obmebex.ai.obteno.game.j.scene14;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// Ids run from index 0 to 4 in order. Only the third string of each trailing array changes
		// from line to line, holding one name or several joined by &.
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("j_scene14_0_z", "", "Frog爷爷，我们回来了！We're back!", "", "", new String[] { "1", "", "mia", "" }),
				new JadeVoiceInfo("j_scene14_1_frogelder", "", "恭喜你们完成了所有的挑战，你们要找的蓝鸟，blue jay，就在前面，快去吧。", "", "", new String[] { "1", "", "ralph", "" }),
				new JadeVoiceInfo("j_scene14_2_yangyang", "", "thank you frog 爷爷！", "", "", new String[] { "1", "", "ben", "" }),
				new JadeVoiceInfo("j_scene14_3_frogelder", "", "再见了！朋友们！", "", "", new String[] { "1", "", "ralph", "" }),
				new JadeVoiceInfo("j_scene14_4_all", "", "bye bye", "", "", new String[] { "1", "", "ben&mia&Clara", "" }),
		};
	}
}
