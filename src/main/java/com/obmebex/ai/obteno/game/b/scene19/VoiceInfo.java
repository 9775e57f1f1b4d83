/*
 * Fills the inherited data array with this scene's voice lines, one JadeVoiceInfo per clip, each
 * keyed by a unique clip name in its first argument. There are two kinds of entry. Story lines
 * have an empty category, a false flag and a group number from 1 to 5 in the first metadata slot.
 * The mini-game entries use the category "game", "hint" or "responses", a true flag and an empty
 * group slot. The only entries with "[name]" in the second argument are the three "_____" prompts,
 * whose text carries a "_____" gap.
 */
package com.obmebex.ai.obteno.game.b.scene19;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 该类提供配音信息
 *
 */
public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * The array is built in the constructor, so each new instance allocates its own array of
	 * eighteen entries.
	 */
	public VoiceInfo() {
		// Group numbers run 1,1,1,1,2 and then 3,3,4,4,4,5. The game, hint and response entries
		// sit between the group-2 and group-3 story lines in meaning. They are listed last here,
		// as one right response and three wrong ones, one for each non-matching animal named in
		// the texts.
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("b_scene19_1_bear", "", "等到我醒过来已经是晚上了，我就赶紧起来去花车巡游了。", "", "", false, new String[] { "1", "", "王明", ""}),
				new JadeVoiceInfo("b_scene19_2_bear", "", "会不会有人趁我喝醉睡着的时候，把保险箱的钥匙偷走了。", "", "", false, new String[] { "1", "", "王明", ""}),
				new JadeVoiceInfo("b_scene19_3_policebigb", "", "如果你说的是实话，那么给你送, butter beer, 的人就很有偷钥匙的嫌疑了。你能想到谁有可能会给你送, butter beer, 吗?", "", "", false, new String[] { "1", "", "victor", ""}),
				new JadeVoiceInfo("b_scene19_4_bear", "", "我也想不出来，但是我当时好像听到了, buzzzzz buzzzzz, 的声音。别的我就不知道了。", "", "", false, new String[] { "1", "", "王明", ""}),
				new JadeVoiceInfo("b_scene19_5_z", "", "buzzzzz，让我想一想，let me think, 这好像是一种动物发出来的声音", "", "", false, new String[] { "2", "", "lily", ""}),
				new JadeVoiceInfo("b_scene19_6_yangyang", "p1[name]p2", "嗯，_____来点一点图片上的喇叭，听听这些动物发出来的声音吧", "", "game", true, new String[] { "", "喇叭早点出来，中间的圆圈再慢点出来", "oscar", ""}),
				new JadeVoiceInfo("b_scene19_7_yangyang", "[name]p1", "_____把会发出buzzzzzz声音的动物，拖到中间的圆圈里。Let's drag the correct animal that makes buzzzzzz sound into the middle circle.", "", "game", true, new String[] { "", "", "oscar", ""}),
				new JadeVoiceInfo("b_scene19_8_yangyang", "[name]p1", "_____来把会发出, buzzzzz, 这种声音的动物，放进中间的圆圈里。Drag the correct animal that makes buzzzzzz sound into the middle circle.", "", "hint", true, new String[] { "", "", "oscar", ""}),
				new JadeVoiceInfo("b_scene19_9_z", "", "没错，that's right，buzzzzzzzz, 就是， b/b/b/bee，发出来的声音。", "", "", false, new String[] { "3", "", "lily", ""}),
				new JadeVoiceInfo("b_scene19_10_policebigb", "", "又是, Mr. bees，看来他们的嫌疑非常大了。", "", "", false, new String[] { "3", "", "victor", ""}),
				new JadeVoiceInfo("b_scene19_12_a_bear", "", "小魔法师们，谢谢你们帮忙做出了黄油啤酒，我才想起来发生了什么事。", "", "", false, new String[] { "4", "", "王明", ""}),
				new JadeVoiceInfo("b_scene19_12_b_bear", "", "我这里有一张写着我名字，/bbb/bear，熊，的能量卡片送给你们。", "", "", false, new String[] { "4", "", "王明", ""}),
				new JadeVoiceInfo("b_scene19_12_g_z", "", "super！bear，熊，thank you", "", "", false, new String[] { "4", "", "lily", ""}),
				new JadeVoiceInfo("b_scene19_13_policebigb", "", "好了，Mr.Bear 的供词我们已经很清楚了，现在我们要去审问另一对嫌疑人  bees", "", "", false, new String[] { "5", "", "victor", ""}),
				new JadeVoiceInfo("b_scene19_game1_right1_all", "", "bee", "", "responses", true, new String[] { "", "", "合音", ""}),
				new JadeVoiceInfo("b_scene19_game1_wrong1_yangyang", "", "不对哦，buzzzzzz不是小狗发出来的声音，think harder", "", "responses", true, new String[] { "", "", "oscar", ""}),
				new JadeVoiceInfo("b_scene19_game1_wrong2_yangyang", "", "no no，小牛不会发出buzzzzzz的声音", "", "responses", true, new String[] { "", "", "oscar", ""}),
				new JadeVoiceInfo("b_scene19_game1_wrong3_yangyang", "", "nope，小羊不会发出buzzzzz的声音哦，try again", "", "responses", true, new String[] { "", "", "oscar", ""})
		};
	}

}
