/*
 * Lists the family game's voice lines: six narrated introduction lines, then the s phoneme and ten
 * s-words keyed in angle brackets.
 */
package com.obmebex.ai.obteno.game.s.family;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/** 声音：目前使用的语音（音效由EffectInfo配置） */
public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		super();
		// The introduction entries leave the fifth field empty and put 1 in the trailing array's
		// first slot. s_family_3_all carries alligator as its text, which s_family_4 names as the
		// magic word, and s_family_5 explains that the yellow line above the slot is the timer.
		// Phoneme and word entries use game in the fifth field with an empty first slot, and their
		// keys wrap the name in angle brackets, with words adding an _en suffix. The text is the
		// plain spoken form, so solar_panel_en reads solar panel.
		data = new JadeVoiceInfo[] {

		/*** 以下为游戏或者流程的对白 */
				new JadeVoiceInfo("s_family_1_yangyang", "", "我们来和爸爸妈妈一起玩个种树的对战游戏吧。Let's plant trees together", "", "", new String[] { "1", "", "adam", "" }),
				new JadeVoiceInfo("s_family_2_yangyang", "", "等一下你会听到能让小树苗快速生长的魔法咒语。", "", "", new String[] { "1", "", "adam", "" }),
				new JadeVoiceInfo("s_family_3_all", "", "alligator", "", "", new String[] { "1", "", "合音", "" }),
				new JadeVoiceInfo("s_family_4_yangyang", "", "听到了吗？这次的魔法咒语是，alligator。我们像这样，找到，alligator，的图片，把它放进下面的凹槽里，小树苗就长高了。", "", "",
				new String[] { "1", "", "adam", "" }),
				/* 告知限时规则 */ new JadeVoiceInfo("s_family_5_yangyang", "", "凹槽上面这条黄色的线，代表了时间，要在它走完之前，把正确的图片放进去哦。", "", "", new String[] { "1", "", "adam", "" }),
				/* 告知对战开始 */ new JadeVoiceInfo("s_family_6_yangyang", "", "快来跟爸爸妈妈比一比，看看谁能先让小树苗长成一棵参天大树。", "", "", new String[] { "1", "", "adam", "" }),

				/*** 以下为音素 */
				new JadeVoiceInfo("<s>", "", "s", "", "game", new String[] { "", "", "合音", "" }),

		/** 以下为单词 */
				new JadeVoiceInfo("<seeds_en>", "", "seeds", "", "game", new String[] { "", "", "合音", "" }), new JadeVoiceInfo("<seven_en>", "", "seven", "", "game", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<sleep_en>", "", "sleep", "", "game", new String[] { "", "", "合音", "" }), new JadeVoiceInfo("<solar_panel_en>", "", "solar panel", "", "game", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<soup_en>", "", "soup", "", "game", new String[] { "", "", "合音", "" }), new JadeVoiceInfo("<space_city_en>", "", "space city", "", "game", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<spacesuit_en>", "", "spacesuit", "", "game", new String[] { "", "", "合音", "" }), new JadeVoiceInfo("<star_en>", "", "star", "", "game", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<sun_en>", "", "sun", "", "game", new String[] { "", "", "合音", "" }), new JadeVoiceInfo("<spaceship_en>", "", "spaceship", "", "game", new String[] { "", "", "合音", "" }), };
	}
}
