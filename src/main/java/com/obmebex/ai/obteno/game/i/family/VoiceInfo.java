/*
 * Lists the voice lines of the family tree-planting game: six intro lines that explain the rules,
 * then eight word prompts that all begin with the letter i. Intro entries leave the category empty
 * and set the first array slot to 1. Word entries use the category game and leave that slot empty.
 */
package com.obmebex.ai.obteno.game.i.family;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// Word ids wrap the word in angle brackets with an _en suffix, except the bare letter <i>.
		// i_family_3_all and every word prompt use the voice 合音 instead of adam.
		data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("i_family_1_yangyang", "", "我们来和爸爸妈妈一起玩个种树的对战游戏吧。Let's plant trees together", "", "", new String[] {"1", "", "adam", ""}),
			new JadeVoiceInfo("i_family_2_yangyang", "", "等一下你会听到能让小树苗快速生长的魔法咒语。", "", "", new String[] {"1", "", "adam", ""}),
			new JadeVoiceInfo("i_family_3_all", "", "alligator", "", "", new String[] {"1", "", "合音", ""}),	
			new JadeVoiceInfo("i_family_4_yangyang", "", "听到了吗？这次的魔法咒语是，alligator。我们像这样，找到，alligator，的图片，把它放进下面的凹槽里，小树苗就长高了。", "", "", new String[] {"1", "", "adam", ""}),
			new JadeVoiceInfo("i_family_5_yangyang", "", "凹槽上面这条黄色的线，代表了时间，要在它走完之前，把正确的图片放进去哦。", "", "", new String[] {"1", "", "adam", ""}),
			new JadeVoiceInfo("i_family_6_yangyang", "", "快来跟爸爸妈妈比一比，看看谁能先让小树苗长成一棵参天大树。", "", "", new String[] {"1", "", "adam", ""}),
		
			new JadeVoiceInfo("<i>", "", "i", "", "game", new String[] {"", "", "合音", ""}),
			new JadeVoiceInfo("<igloo_en>", "", "igloo", "", "game", new String[] {"", "", "合音", ""}),
			new JadeVoiceInfo("<iguana_en>", "", "iguana", "", "game", new String[] {"", "", "合音", ""}),
			new JadeVoiceInfo("<india_en>", "", "India", "", "game", new String[] {"", "", "合音", ""}),
			new JadeVoiceInfo("<inn_en>", "", "inn", "", "game", new String[] {"", "", "合音", ""}),
			new JadeVoiceInfo("<insect_en>", "", "insect", "", "game", new String[] {"", "", "合音", ""}),
			new JadeVoiceInfo("<inside_en>", "", "inside", "", "game", new String[] {"", "", "合音", ""}),
			new JadeVoiceInfo("<itchy_en>", "", "itchy", "", "game", new String[] {"", "", "合音", ""}),
				};
	}
}
