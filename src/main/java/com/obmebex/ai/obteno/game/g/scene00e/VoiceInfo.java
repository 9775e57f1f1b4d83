/*
 * Lists the voice lines for this scene, each with a key, a name template such as [name]p1, the
 * spoken text, a category (game, hint or responses) and a four-string array.
 */
package com.obmebex.ai.obteno.game.g.scene00e;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		super();
		// CutsceneStep registers g_scene00e_2_yangyang and g_scene00e_4_yangyang as end actions
		// for bg and sg steps, and plays g_scene00e_1a_yangyang and g_scene00e_3_yangyang at the
		// first step of each.
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("g_scene00e_1_z", "", "哦，我想起来G精灵说过，她家里有一扇传送门，说不定就是这扇。", "",
						"", new String[] { "1", "", "joy", "" }),
				new JadeVoiceInfo("g_scene00e_1a_yangyang", "p1[name]p2",
						"嗯，门上有字母大G和小g的凹槽，_____我们先用魔法棒，沿着字母大G的凹槽描一遍试试。Let’s use our wand to trace the uppercase letter G!",
						"", "game", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("g_scene00e_2_yangyang", "[name]p1",
						"____用魔法棒描一遍字母大G, can you trace the uppercase letter G with the wand?",
						"", "hint", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("g_scene00e_3_yangyang", "[name]p1",
						"_____接下来描一遍字母小g, we can trace the lowercase letter g next!",
						"", "game", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("g_scene00e_4_yangyang", "[name]p1",
						"______描一遍字母小g, can you trace the lowercase letter g with our wand next?",
						"", "hint", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("<g>", "", "g", "", "responses", new String[] {
						"", "", "合音", "" }),
				new JadeVoiceInfo("<funny_ggg>", "", "/ggg/", "", "responses",
						new String[] { "", "写字的过程放", "合音", "" }), };
	}

}
