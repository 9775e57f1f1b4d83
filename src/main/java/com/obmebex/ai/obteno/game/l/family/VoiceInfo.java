/*
 * Builds the voice table of the family memory game. It holds eight opening lines that explain the
 * rules, a tie line, a prompt whose blank takes a word, one clip for each of nine L words, and
 * shared praise and failure cries. The constructor fills the inherited data array; nothing else is
 * declared.
 */
package com.obmebex.ai.obteno.game.l.family;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 语音信息
 */
public class VoiceInfo extends JadeVoiceInfo {
	/**
	 * No explicit super() call; Java still runs the JadeVoiceInfo no-argument constructor before
	 * this body.
	 */
	public VoiceInfo() {
		// Only the eight opening lines carry group 1 in the first slot. l_family_9 is tagged
		// story, l_family_10 is tagged game, and every other entry is response. In l_family_10 the
		// pattern p1[word] mirrors the text, which opens with 密码是 and ends with the blank, so the
		// placeholder is [word], not [name]. The word clips use l_family_<word>_z keys, including
		// the single letter l. The ten <right_...> and five <wrong_...> keys are wrapped in angle
		// brackets and share one combined speaker label. Two of the five failure cries are Chinese
		// words; the rest are English.
		data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("l_family_1_yangyang", "", "我们来跟爸爸妈妈一起玩个记忆力对战吧。Let's play a memory game.", "", "", new String[] {"1", "", "adam", ""}),
			new JadeVoiceInfo("l_family_2_yangyang", "", "看，我的背后出现了图案，要记住它们出现的地方哦。", "", "", new String[] {"1", "", "adam", ""}),
			new JadeVoiceInfo("l_family_3_yangyang", "", "等一下你会听到一个安全密码。", "", "", new String[] {"1", "", "adam", ""}),
			new JadeVoiceInfo("l_family_4_z", "", "密码是：alligator", "", "", new String[] {"1", "", "joy", ""}),
			new JadeVoiceInfo("l_family_5_yangyang", "", "听清楚了吗？像这样按左右键，在进度条走完之前，把我放在这次的安全密码，alligator，图案出现过的地方。", "", "", new String[] {"1", "", "adam", ""}),
			new JadeVoiceInfo("l_family_6_yangyang", "", "就是这里！", "", "", new String[] {"1", "", "adam", ""}),
			new JadeVoiceInfo("l_family_7_yangyang", "", "但是如果走错了，我就会掉进水里的。", "", "", new String[] {"1", "", "adam", ""}),
			new JadeVoiceInfo("l_family_8_yangyang", "", "来跟爸爸妈妈比一比，看看谁能让我坚持不掉进水里的时间更长吧。", "", "", new String[] {"1", "", "adam", ""}),
			new JadeVoiceInfo("l_family_9_yangyang", "", "哇，打成平手了，我们再来一次吧。", "", "story", new String[] {"", "", "adam", ""}),
			new JadeVoiceInfo("l_family_10_z", "p1[word]", "密码是_____", "", "game", new String[] {"", "", "joy", ""}),
			new JadeVoiceInfo("l_family_lake_z", "", "lake", "", "response", new String[] {"", "", "adam", ""}),
			new JadeVoiceInfo("l_family_lazy_z", "", "lazy", "", "response", new String[] {"", "", "adam", ""}),
			new JadeVoiceInfo("l_family_left_z", "", "left", "", "response", new String[] {"", "", "adam", ""}),
			new JadeVoiceInfo("l_family_library_z", "", "library", "", "response", new String[] {"", "", "adam", ""}),
			new JadeVoiceInfo("l_family_lion_z", "", "lion", "", "response", new String[] {"", "", "adam", ""}),
			new JadeVoiceInfo("l_family_lobster_z", "", "lobster", "", "response", new String[] {"", "", "adam", ""}),
			new JadeVoiceInfo("l_family_lollipop_z", "", "lollipop", "", "response", new String[] {"", "", "adam", ""}),
			new JadeVoiceInfo("l_family_luxembourg_z", "", "Luxembourg", "", "response", new String[] {"", "", "adam", ""}),
			new JadeVoiceInfo("l_family_l_z", "", "l", "", "response", new String[] {"", "", "adam", ""}),
			new JadeVoiceInfo("<right_yippee>", "", "yippee", "", "response", new String[] {"", "", "合音", ""}),
			new JadeVoiceInfo("<right_great>", "", "great", "", "response", new String[] {"", "", "合音", ""}),
			new JadeVoiceInfo("<right_yay>", "", "yay", "", "response", new String[] {"", "", "合音", ""}),
			new JadeVoiceInfo("<right_super>", "", "super", "", "response", new String[] {"", "", "合音", ""}),
			new JadeVoiceInfo("<right_right>", "", "right", "", "response", new String[] {"", "", "合音", ""}),
			new JadeVoiceInfo("<right_thats_right>", "", "that's right", "", "response", new String[] {"", "", "合音", ""}),
			new JadeVoiceInfo("<right_hooray>", "", "hooray", "", "response", new String[] {"", "", "合音", ""}),
			new JadeVoiceInfo("<right_fantastic>", "", "fantastic", "", "response", new String[] {"", "", "合音", ""}),
			new JadeVoiceInfo("<right_you_did_it>", "", "you did it", "", "response", new String[] {"", "", "合音", ""}),
			new JadeVoiceInfo("<right_awesome>", "", "awesome", "", "response", new String[] {"", "", "合音", ""}),
			new JadeVoiceInfo("<wrong_sorry>", "", "sorry", "", "response", new String[] {"", "", "合音", ""}),
			new JadeVoiceInfo("<wrong_game_over>", "", "game over", "", "response", new String[] {"", "", "合音", ""}),
			new JadeVoiceInfo("<wrong_aiya>", "", "哎呀", "", "response", new String[] {"", "", "合音", ""}),
			new JadeVoiceInfo("<wrong_zaogao>", "", "糟糕", "", "response", new String[] {"", "", "合音", ""}),
			new JadeVoiceInfo("<wrong_oops>", "", "oops", "", "response", new String[] {"", "", "合音", ""}),
		};
	}
}
