/*
 * Lists the n.family game's voice lines as JadeVoiceInfo records and stores them in the inherited
 * data array on construction. Each gives an id, a second string, the spoken text, a fourth string,
 * a category and a four-string array whose third slot names the voice. The thirty-two rows fall
 * into seven narration lines, one game prompt, seventeen response lines and seven word lines.
 */
package com.obmebex.ai.obteno.game.n.family;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// The narration lines explain the game mostly in Chinese, using alligator as the sample
		// password, which is matched by turning the disc to the triangle before the countdown
		// reaches zero. They are the only rows with 1 in the first array slot; yangyang ids use
		// adam while _z ids use joy. n_family_7_z is the only row with a non-empty second string,
		// p1[word], and its text ends in a blank. The words n, nail, necklace, needle, norway,
		// nurse and nut each appear twice, as angle-bracketed response ids and as n_family word
		// ids, and ten praise words complete the responses.
		data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("n_family_1_yangyang","","和爸爸妈妈一起来玩个开宝箱的对战游戏吧。Let's play a battle game with mom and dad.","","",new String[]{"1", "", "adam", ""}),
            new JadeVoiceInfo("n_family_2_yangyang","","你马上就会听到一个，打开宝箱的密码。","","",new String[]{"1", "", "adam", ""}),
            new JadeVoiceInfo("n_family_3_z","","密码是：alligator","","",new String[]{"1", "", "joy", ""}),
            new JadeVoiceInfo("n_family_4_yangyang","","听清楚了吗？打开宝箱的密码是，alligator。我们像这样，转动圆盘，把，alligator，的图案，对准这个三角形，就能打开了。","","",new String[]{"1", "", "adam", ""}),
            new JadeVoiceInfo("n_family_4a_yangyang","","要注意听哦，每一次的密码都不一样。","","",new String[]{"1", "", "adam", ""}),
            new JadeVoiceInfo("n_family_5_yangyang","","中间这个代表时间的圆圈在倒数，要在它数到0之前打开宝箱哦。","","",new String[]{"1", "", "adam", ""}),
            new JadeVoiceInfo("n_family_6_yangyang","","我们来比一比，看看谁开宝箱的速度更快吧。","","",new String[]{"1", "", "adam", ""}),
            new JadeVoiceInfo("n_family_7_z","p1[word]","密码是 _____","","game",new String[]{"", "", "joy", ""}),
            new JadeVoiceInfo("<n>","","n","","response",new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("<nail_en>","","nail","","response",new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("<necklace_en>","","necklace","","response",new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("<needle_en>","","needle","","response",new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("<norway_en>","","norway","","response",new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("<nurse_en>","","nurse","","response",new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("<nut_en>","","nut","","response",new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("<right_bingo>","","bingo","","response",new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("<right_excellent>","","excellent","","response",new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("<right_well_done>","","well done","","response",new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("<right_correct>","","correct","","response",new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("<right_great>","","great","","response",new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("<right_yay>","","yay","","response",new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("<right_super>","","super","","response",new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("<right_right>","","right","","response",new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("<right_hooray>","","hooray","","response",new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("<right_fantastic>","","fantastic","","response",new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("n_family_n_z","","n","","word",new String[]{"", "", "joy", ""}),
            new JadeVoiceInfo("n_family_nail_z","","nail","","word",new String[]{"", "", "joy", ""}),
            new JadeVoiceInfo("n_family_necklace_z","","necklace","","word",new String[]{"", "", "joy", ""}),
            new JadeVoiceInfo("n_family_needle_z","","needle","","word",new String[]{"", "", "joy", ""}),
            new JadeVoiceInfo("n_family_norway_z","","norway","","word",new String[]{"", "", "joy", ""}),
            new JadeVoiceInfo("n_family_nurse_z","","nurse","","word",new String[]{"", "", "joy", ""}),
            new JadeVoiceInfo("n_family_nut_z","","nut","","word",new String[]{"", "", "joy", ""})
		};
	}
}
