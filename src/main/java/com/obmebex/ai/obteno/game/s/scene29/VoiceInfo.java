/*
 * Lists the scene's voice lines as JadeVoiceInfo records, each keyed by an id and carrying its
 * spoken text. SScene29World plays several of these ids through playTalkAudio, such as
 * s_scene29_2_bigs during the swap puzzle and s_scene29_6_bigs before the trace. The entries for
 * one to seven hold the spoken numbers. Seven alone uses an en2 id, as in the world's light
 * sequence.
 */
package com.obmebex.ai.obteno.game.s.scene29;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Extends JadeVoiceInfo and fills the inherited data array, so one instance acts as the container
 * for every record.
 */
public class VoiceInfo extends JadeVoiceInfo {
	public VoiceInfo() {
		// Each record takes an id, a second field, the text, an empty field, a category such as
		// game, hint or responses, and a four-string array. Lines whose second field holds [name]
		// have a ____ blank in their text.
		data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("s_scene29_1_bigs", "", "现在需要输入密码。密码和数字7 ，/sss/seven 有关。", "", "", new String[] {"", "", "charlie", ""}),
			new JadeVoiceInfo("s_scene29_2_bigs", "", "点一点按钮互换位置，来把这7个按钮，seven buttons，按照从数字1 one，到7，seven，的顺序排好。Let's arrange the buttons in order, from number 1 to 7.", "", "game", new String[] {"", "", "charlie", ""}),
			new JadeVoiceInfo("s_scene29_3_yangyang", "p1[name]p2", "好，____我们来点击按钮互换位置，把它们按照从1到7的顺序排好。Tap to swap the buttons and arrange them in order from 1 to 7!", "", "game", new String[] {"", "", "adam", ""}),
			new JadeVoiceInfo("s_scene29_4_yangyang", "[name]p1", "____点击按钮互换位置，按照从1到7的顺序排好。arrange the buttons in order from 1 to 7.", "", "hint", new String[] {"", "", "adam", ""}),
			new JadeVoiceInfo("s_scene29_5_z", "", "look！出来了一个数字7，seven！", "", "", new String[] {"2", "", "joy", ""}),
			new JadeVoiceInfo("s_scene29_6_bigs", "", "我们最后再来描一遍数字7，seven，就能打开舱门了。Now we need to trace the number seven to open the door!", "", "game", new String[] {"", "", "charlie", ""}),
			new JadeVoiceInfo("s_scene29_7_yangyang", "[name]p1", "____来描一遍舱门上的数字7，seven, Can you trace the number seven on the door?", "", "hint", new String[] {"", "", "adam", ""}),
			new JadeVoiceInfo("s_scene29_8_bigs", "", "干得漂亮！Well done!", "", "", new String[] {"3", "", "charlie", ""}),
			new JadeVoiceInfo("s_scene29_9_yangyang", "", "看！舱门里出来了一张/sss/seven，7，的能量卡片。", "", "", new String[] {"3", "", "adam", ""}),
			new JadeVoiceInfo("s_scene29_10_z", "", "yay！seven，7", "", "", new String[] {"3", "", "joy", ""}),
			new JadeVoiceInfo("s_scene29_11_bigs", "", "let’s go！", "", "", new String[] {"3", "", "charlie", ""}),
			new JadeVoiceInfo("<1_en>", "", "one", "", "responses", new String[] {"", "数字一个个亮起来", "合音", ""}),
			new JadeVoiceInfo("<2_en>", "", "two", "", "responses", new String[] {"", "", "合音", ""}),
			new JadeVoiceInfo("<3_en>", "", "three", "", "responses", new String[] {"", "", "合音", ""}),
			new JadeVoiceInfo("<4_en>", "", "four", "", "responses", new String[] {"", "", "合音", ""}),
			new JadeVoiceInfo("<5_en>", "", "five", "", "responses", new String[] {"", "", "合音", ""}),
			new JadeVoiceInfo("<6_en>", "", "six", "", "responses", new String[] {"", "", "合音", ""}),
			new JadeVoiceInfo("<7_en2>", "", "seven", "", "responses", new String[] {"", "", "合音", ""}),
};
	}
}
