/*
 * Supplies the voice line table for game 331 by filling the inherited data array with twenty
 * JadeVoiceInfo records when an instance is built. Each record pairs a key with a spoken script
 * and a five-slot tag array. Records are grouped in order: intro and rule guidance, the timed
 * prompt, the time's-up line, five colour words, four completion lines and five wrong-answer
 * lines.
 */
package com.obmebex.ai.obteno.game.review.game331;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// The base constructor runs before data is assigned, so any table it leaves in data is
		// replaced here.
		super();

		// Keys take two forms: w_game331_ names, and angle-bracketed names such as <red_en>. Every
		// angle-bracketed entry has 合音 in its third tag slot, as does w_game331_0a_all, while the
		// other w_game331_ entries have adam. Only the first four entries set the first tag slot,
		// to 0 or 1. The fifth argument is empty for those four and hint, story or response
		// afterwards, and every tag array ends with W. Only the answer prompt sets the second
		// argument, [name]p1, and its script opens with a ____ blank.
		data = new JadeVoiceInfo[] {
				// 0 引导
				new JadeVoiceInfo(
						"w_game331_0a_all",
						"", 
						"W, witch, 女巫。/www/ witch", 
						"", 
						"", 
						new String[] { "0", "", "合音", "", "W", } ),
				// 0 引导
				new JadeVoiceInfo(
						"w_game331_0b_yangyang",
						"", 
						"witch 的第一个字母是 W", 
						"", 
						"", 
						new String[] { "0", "", "adam", "", "W", } ),
				// 1 进入引导
				new JadeVoiceInfo(
						"w_game331_1_yangyang",
						"", 
						"我们来帮 witch 小姐，一起做 witch‘s 药水吧。Time to make some witch’s potions！", 
						"", 
						"", 
						new String[] { "1", "", "adam", "", "W", } ),
				// 2 规则引导
				new JadeVoiceInfo(
						"w_game331_2_yangyang",
						"", 
						"看一看牌子上，Witch 小姐想做的第一瓶药水，是绿色魔法药水。我们要像这样，把黄色的药水和蓝色的药水倒进魔法锅里，混合一下。Ta-da！witch 小姐的绿色魔法药水做好了！可别放错了颜色，会爆炸的！加油加油！", 
						"", 
						"", 
						new String[] { "1", "", "adam", "", "W", } ),
				// 3 答题引导
				new JadeVoiceInfo(
						"w_game331_3_yangyang",
						"[name]p1", 
						"____按照牌子上的颜色，做出，witch，小姐想要的魔法药水。Let’s help the witch to make some magic potions.", 
						"", 
						"hint", 
						new String[] { "", "", "adam", "", "W", } ),
				// 4 时间到
				new JadeVoiceInfo(
						"w_game331_4_yangyang",
						"", 
						"time’s up！来看看你帮 witch 小姐做出了多少药水。", 
						"", 
						"story", 
						new String[] { "", "", "adam", "", "W", } ),
				// 5 颜色
				new JadeVoiceInfo( 
						"<red_en>", 
						"",
						"red", 
						"", 
						"response", 
						new String[] { "", "放药水进去的时候说", "合音", "", "W", } ),
				new JadeVoiceInfo(
						"<yellow_en>", 
						"", 
						"yellow", 
						"", 
						"response", 
						new String[] { "", "", "合音", "", "W", } ), 
				new JadeVoiceInfo(
						"<white_en>", 
						"", 
						"white", 
						"", 
						"response", 
						new String[] { "", "", "合音", "", "W", } ), 
				new JadeVoiceInfo(
						"<black_en>", 
						"", 
						"black", 
						"", 
						"response", 
						new String[] { "", "", "合音", "", "W", } ), 
				new JadeVoiceInfo(
						"<blue_en>", 
						"", 
						"blue", 
						"", 
						"response", 
						new String[] { "", "", "合音", "", "W", } ),
				// 6 对话音
				new JadeVoiceInfo(
						"w_game331_game1_complete1",
						"", 
						"witch 小姐的药水做好了", 
						"", 
						"response", 
						new String[] { "", "做好药水以后说", "adam", "", "W", } ), 
				new JadeVoiceInfo(
						"w_game331_game1_complete2",
						"", 
						"又帮 witch 小姐做了一瓶药水", 
						"", 
						"response", 
						new String[] { "", "", "adam", "", "W", } ),
				new JadeVoiceInfo(
						"w_game331_game1_complete3",
						"", 
						"Witch 小姐很开心", 
						"", 
						"response", 
						new String[] { "", "", "adam", "", "W", } ), 
				new JadeVoiceInfo(
						"w_game331_game1_complete4",
						"", 
						"Witch 小姐说谢谢你", 
						"", 
						"response", 
						new String[] { "", "", "adam", "", "W", } ),
				// 7 错误音
				new JadeVoiceInfo(
						"<wrong_buduio>", 
						"", 
						"不对哦", 
						"", 
						"response", 
						new String[] { "", "", "合音", "", "W", } ), 
				new JadeVoiceInfo(
						"<wrong_try_again>", 
						"", 
						"try again", 
						"", 
						"response", 
						new String[] { "", "", "合音", "", "W", } ), 
				new JadeVoiceInfo(
						"<wrong_no_no>", 
						"", 
						"no no", 
						"", 
						"response", 
						new String[] { "", "", "合音", "", "W", } ), 
				new JadeVoiceInfo(
						"<wrong_nope>", 
						"", 
						"nope", 
						"", 
						"response", 
						new String[] { "", "", "合音", "", "W", } ), 
				new JadeVoiceInfo(
						"<wrong_not_right>", 
						"", 
						"not right", 
						"", 
						"response", 
						new String[] { "", "", "合音", "", "W", } ), };
	}
}
