/*
 * Holds scene 15's voice lines as JadeVoiceInfo entries. Each entry has a key, an optional tag,
 * the spoken text, an empty field, a category and a four-string array whose third entry names the
 * speaker. The categories group the lines: game and hint for the opening prompt and its repeat,
 * responses for the five counting lines and three wrong-catch lines, and empty for the intro and
 * the ending.
 */
package com.obmebex.ai.obteno.game.p.scene15;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        super();

        // data is assigned after super() returns, so this table replaces whatever the base
        // constructor left. Only the two entries tagged [name]p1 open their text with a blank run.
        // right1 to right5 count one to five fish. wrong3 differs from wrong1 and wrong2 in its
        // second array entry, which marks something that is not a fish rather than a wrong fish.
        data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("p_scene15_0_smallp",
						"",
						"我给 penguin 爱吃的鱼身上加了字母P的标记。",
						"",
						"",
						new String[] {"1", "", "张明", ""}),

				new JadeVoiceInfo("p_scene15_0a_yangyang",
						"",
						"好，",
						"",
						"",
						new String[] {"1", "", "oliver", ""}),

				// 新手游戏情况
				new JadeVoiceInfo("p_scene15_1_yangyang",
						"[name]p1",
						"_____ 试一试上下移动鱼钩，给，penguin，钓到带有字母P标记的鱼吧, let's catch the fish with letter p!",
						"",
						"game",
						new String[] {"", "", "oliver", ""}),
				new JadeVoiceInfo("p_scene15_2_yangyang",
						"[name]p1",
						"_____ 上下移动鱼钩，钓到带字母P的鱼，给，penguin，吃, Catch the 'P' fish for the penguin!",
						"",
						"hint",
						new String[] {"", "", "oliver", ""}),

				// 游戏结尾
				new JadeVoiceInfo("p_scene15_3_z",
						"",
						"yay，钓到了好多鱼！",
						"",
						"",
						new String[] {"2", "", "nina", ""}),

				// 游戏过程
				new JadeVoiceInfo("p_scene15_game1_right1_z",
						"",
						"one fish 1条鱼",
						"",
						"responses",
						new String[] {"", "", "nina", ""}),
				new JadeVoiceInfo("p_scene15_game1_right2_z",
						"",
						"two fish 两条鱼",
						"",
						"responses",
						new String[] {"", "", "nina", ""}),
				new JadeVoiceInfo("p_scene15_game1_right3_z",
						"",
						"three fish 3条鱼",
						"",
						"responses",
						new String[] {"", "", "nina", ""}),
				new JadeVoiceInfo("p_scene15_game1_right4_z",
						"",
						"four fish 4条鱼",
						"",
						"responses",
						new String[] {"", "", "nina", ""}),
				new JadeVoiceInfo("p_scene15_game1_right5_z",
						"",
						"five fish 5条鱼",
						"",
						"responses",
						new String[] {"", "", "nina", ""}),
				new JadeVoiceInfo("p_scene15_game1_wrong1_yangyang",
						"",
						"不对哦，这条鱼身上不是字母P，try again",
						"",
						"responses",
						new String[] {"", "不对的鱼", "oliver", ""}),
				new JadeVoiceInfo("p_scene15_game1_wrong2_yangyang",
						"",
						"no no，这条鱼身上的字母不是P，look carefully",
						"",
						"responses",
						new String[] {"", "不对的鱼", "oliver", ""}),
				new JadeVoiceInfo("p_scene15_game1_wrong3_yangyang",
						"",
						"nope，这不是鱼，try harder",
						"",
						"responses",
						new String[] {"", "除了鱼以外的东西", "oliver", ""}),
        };
    }
}
