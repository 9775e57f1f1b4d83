/*
 * Builds the scene2 voice table. It fills the inherited data array with entries keyed by the names
 * that LScene2World passes to playTalkAudio, such as l_scene2_3a_z and l_scene2_9_yangyang.
 */
package com.obmebex.ai.obteno.game.l.scene2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		super();

		// The "game" lines open each trace, the "hint" lines are the retry prompts, and the
		// "response" entries are short clips. The sound name funny_lll_$ and the effect l_$ used
		// in TracePathAction share their stems with the <funny_lll> and <l> entries. Every
		// narration entry has "1", "2" or "3" as the first array element, and the game and hint
		// lines leave it empty.
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("l_scene2_2_z", "", "这里就是L小镇，门上是L精灵特制的门锁。", "", "", new String[] { "1", "", "joy", "" }),

				new JadeVoiceInfo("l_scene2_3a_z", "", "我们需要拉着这个把手，划过大L字母。Let's drag the handle along the letter L.", "", "game", new String[] { "", "", "joy", "英文没读好" }),

				new JadeVoiceInfo("l_scene2_4_yangyang", "p1[name]p2", "好！______我们一起来试试，拉着把手，划过字母大L。Let's trace the uppercase L with the slider.", "", "game", new String[] { "", "", "adam", "" }),

				new JadeVoiceInfo("l_scene2_5_yangyang", "[name]p1", "______来拉着把手，划过字母大L, drag the slider and trace the uppercase L!", "", "hint", new String[] { "", "", "adam", "" }),

				new JadeVoiceInfo("l_scene2_6_z", "", "look，门上亮了一盏灯！", "", "", new String[] { "2", "", "joy", "" }),

				new JadeVoiceInfo("l_scene2_7_z", "", "接下来，再要划过这个小L字母。", "", "game", new String[] { "", "", "joy", "" }),

				new JadeVoiceInfo("l_scene2_8_yangyang", "p1[name]p2", "嗯！______我们再来拉着把手，划一遍字母小L, let's do the same with the lowercase L.", "", "game", new String[] { "", "", "adam", "" }),

				new JadeVoiceInfo("l_scene2_9_yangyang", "[name]p1", "______拉着把手，划一遍字母小L, drag the slider and trace the lowercase L.", "", "hint", new String[] { "", "", "adam", "" }),

				new JadeVoiceInfo("l_scene2_9a_all", "", "yay", "", "", new String[] { "3", "", "adam&joy", "" }),
				new JadeVoiceInfo("l_scene2_10_z", "", "门打开了！我们进去吧！", "", "", new String[] { "3", "", "joy", "" }),

				new JadeVoiceInfo("<l>", "", "l", "", "response", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<funny_lll>", "", "/lll/", "", "response", new String[] { "", "写字的过程放", "合音", "" }),
		};
	}
}
