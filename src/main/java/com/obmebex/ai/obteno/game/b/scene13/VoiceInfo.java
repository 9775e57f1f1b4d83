/*
 * Builds the scene's dialogue table: a subclass of JadeVoiceInfo whose constructor fills the
 * inherited data array with one JadeVoiceInfo per spoken line, keyed like
 * b_scene13_7_policesmallb. Nothing else is declared, so every instance holds the same fixed
 * entries once constructed. EffectInfo's background-music notes refer to the keys
 * b_scene13_2_yangyang, b_scene13_6_z, b_scene13_8_yangyang and b_scene13_10_z, so a rename here
 * must be matched there.
 */
package com.obmebex.ai.obteno.game.b.scene13;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/** 场景对话信息*/
public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * b_scene13_game3_right1_z and right2_z put another entry's key in brackets in their second
	 * argument and repeat that entry's text word for word. Editing the game2 text therefore means
	 * editing these two entries as well.
	 */
	public VoiceInfo() {

		// Each entry passes a key, a second string, the spoken text, an empty string, a category
		// (game, hint, responses or empty), a flag and four more strings. The flag is true exactly
		// when the category is non-empty. In those entries the first array string is empty, while
		// flag-false lines carry 1, 3 or 4 there. Every text with an underscore blank has a [name]
		// token in its second string, as in b_scene13_3_yangyang with [name]p1. The array's second
		// string holds notes; game2_right1's note says to announce each finished print except the
		// last.
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("b_scene13_1_policesmallb", "", "嗯，先撕开一半胶纸，把一只脚踩在胶纸上，接下来撕开另一半胶纸，把它合起来，一个脚印就采集好了。", "", "", false,
					new String[] {"1", "", "张明",""}),

				new JadeVoiceInfo("b_scene13_2_yangyang", "p1[name]p2", "好的，_____来撕开一半胶纸，let's tear off half of the tape", "", "game", true,
					new String[] {"", "", "ben",""}),

				new JadeVoiceInfo("b_scene13_3_yangyang", "[name]p1", "_____先撕开一半的胶纸, tear off half of the tape", "", "hint", true,
						new String[] {"", "", "ben",""}),

				new JadeVoiceInfo("b_scene13_3_a_yangyang", "p1[name]p2", "不错，______接下来，撕开另一半的胶纸吧 let's tear off the other half of the tape", "", "game", true,
						new String[] {"", "", "ben",""}),
				new JadeVoiceInfo("b_scene13_3_b_yangyang", "[name]p1", "______撕开另一半的胶纸，tear off the other half of the tape", "", "hint", true,
						new String[] {"", "", "ben",""}),

				new JadeVoiceInfo("b_scene13_3_c_yangyang", "", "下面来采集大B守卫的脚印", "", "game", true,
						new String[] {"", "", "ben",""}),

				new JadeVoiceInfo("b_scene13_5_a_policesmallb", "", "现在给其他的人，都采集一下脚印吧 let's collect others' footprints", "", "game", true,
						new String[] {"", "", "张明",""}),

				new JadeVoiceInfo("b_scene13_5_b_yangyang", "[name]p1", "_____来继续采集脚印 collect all the footprints", "", "hint", true,
						new String[] {"", "", "ben",""}),


				new JadeVoiceInfo("b_scene13_6_z", "", "great work!", "", "", false,
					new String[] {"3", "", "mia",""}),

				new JadeVoiceInfo("b_scene13_7_policesmallb", "", "很好，现在我们来比对一下。", "", "game", true,
					new String[] {"", "可疑脚印快点出来", "张明",""}),

				new JadeVoiceInfo("b_scene13_8_yangyang", "[name]p1", "______把你觉得和可疑脚印很像的头像照片，放在对应的脚印下面吧, put the photos under their matching footprints.", "", "game", true,
						new String[] {"", "", "ben",""}),

				new JadeVoiceInfo("b_scene13_9_yangyang", "[name]p1", "______把和可疑脚印很像的头像照片，放在对应的脚印下面, put the photos under their matching footprints.", "", "hint", true,
					new String[] {"", "", "ben",""}),

				new JadeVoiceInfo("b_scene13_10_z", "", "干的不错，确实是蜜蜂，bees，的脚印", "", "", false,
						new String[] {"4", "", "mia",""}),

				new JadeVoiceInfo("b_scene13_11_policesmallb", "", "看来，bees，有嫌疑。", "", "", false,
						new String[] {"4", "加一个bee的泡泡", "张明",""}),

				new JadeVoiceInfo("b_scene13_12_policebigb", "", "另外小熊保安，Mr.Bear，弄丢了保险箱的钥匙，他也有嫌疑。", "", "", false,
						new String[] {"4", "加一个bear泡泡", "Oscar",""}),


				new JadeVoiceInfo("b_scene13_game1_right1_z", "", "a footprint", "", "responses", true,
						new String[] {"", "", "mia",""}),
				new JadeVoiceInfo("b_scene13_game1_right2_z", "", "又一枚脚印", "", "responses", true,
						new String[] {"", "", "mia",""}),


				new JadeVoiceInfo("b_scene13_game2_right1_z", "", "excellent job", "", "responses", true,
						new String[] {"", "每印好一个报一个，最后一个不报", "mia",""}),
				new JadeVoiceInfo("b_scene13_game2_right2_z", "", "bingo", "", "responses", true,
						new String[] {"", "", "mia",""}),
				new JadeVoiceInfo("b_scene13_game2_right3_z", "", "well done", "", "responses", true,
					new String[] {"", "", "mia",""}),


				new JadeVoiceInfo("b_scene13_game3_wrong1_yangyang", "", "no no 这不是它的脚印，再看看", "", "responses", true,
						new String[] {"", "", "ben",""}),
				new JadeVoiceInfo("b_scene13_game3_wrong2_yangyang", "", "不对哦，脚印配不起来，try again", "", "responses", true,
						new String[] {"", "", "ben",""}),
				new JadeVoiceInfo("b_scene13_game3_wrong3_yangyang", "", "nope，它的脚印跟可疑脚印不一样，再想一想", "", "responses", true,
					new String[] {"", "", "ben",""}),


				new JadeVoiceInfo("b_scene13_game3_right1_z", "[b_scene13_game2_right2_z]", "bingo", "", "responses", true,
						new String[] {"", "", "mia",""}),
				new JadeVoiceInfo("b_scene13_game3_right2_z", "[b_scene13_game2_right3_z]", "well done", "", "responses", true,
						new String[] {"", "", "mia",""}),

		};
	}
}
