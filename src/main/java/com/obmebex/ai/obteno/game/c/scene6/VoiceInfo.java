/*
 * Builds the scene 6 voice table: the constructor fills the inherited data array with 13
 * JadeVoiceInfo entries keyed by clip id. Each entry pairs a line of text with a category and a
 * four-value string array. Seven entries are scene lines with ids c_scene6_1 to c_scene6_7. Six
 * ids in angle brackets form the "responses" group: one for the C sound and five for wrong steps.
 */
package com.obmebex.ai.obteno.game.c.scene6;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// Only the two entries whose text contains a "_____" blank have a second-argument template
		// with a [name] marker. They are also the only entries tagged "game" and "hint".
		data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("c_scene6_1_cat", "", "冰雪三姐妹就住在这座冰山的山顶。The ice sisters live on top of this mountain.", "", "", new String[] {"1", "", "brandt", ""}),
			new JadeVoiceInfo("c_scene6_2_cat", "", "要爬上去，需要踩着这些代表冰冷，/kkk/cold的字母C的冰柱。Only the C ice blocks will lead us to the top safely.", "", "", new String[] {"1", "", "brandt", ""}),
			new JadeVoiceInfo("c_scene6_3_cat", "", "其他的冰柱不牢固，踩上去会断掉。Be careful not to step on any other blocks!", "", "", new String[] {"1", "", "brandt", ""}),
			new JadeVoiceInfo("c_scene6_4_cat", "", "你们跟着我走吧。Follow me!", "", "", new String[] {"1", "", "brandt", ""}),
			new JadeVoiceInfo("c_scene6_5_yangyang", "p1[name]p2", "好的，_____按左右键，帮我跳上字母C的冰柱。Can you press the buttons on the sides to help me climb this mountain?", "", "game", new String[] {"", "", "tobias", ""}),
			new JadeVoiceInfo("c_scene6_6_yangyang", "[name]p1", "_____按左右键，帮我跳上字母C的冰柱。Help me jump onto the C blocks by pressing the buttons on the sides!", "", "hint", new String[] {"", "", "tobias", ""}),
			new JadeVoiceInfo("c_scene6_7_z", "", "great！我们爬上来了！We did it!", "", "", new String[] {"2", "", "mira", ""}),
			new JadeVoiceInfo("<cc_c>", "", "/kk/c", "", "responses", new String[] {"", "跳上去报语音", "合音", ""}),
			new JadeVoiceInfo("<wrong_aiya>", "", "哎呀", "", "responses", new String[] {"", "", "合音", ""}),
			new JadeVoiceInfo("<wrong_zaogao>", "", "糟糕", "", "responses", new String[] {"", "", "合音", ""}),
			new JadeVoiceInfo("<wrong_oops>", "", "oops", "", "responses", new String[] {"", "", "合音", ""}),
			new JadeVoiceInfo("<wrong_ah>", "", "啊", "", "responses", new String[] {"", "", "合音", ""}),
			new JadeVoiceInfo("<wrong_sorry>", "", "sorry", "", "responses", new String[] {"", "", "合音", ""})
		};
	}

}
