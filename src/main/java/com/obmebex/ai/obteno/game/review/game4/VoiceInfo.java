/*
 * Lists review game 4's spoken lines as eight entries, each with a key, an optional audio source,
 * its spoken text and a final empty String array.
 */
package com.obmebex.ai.obteno.game.review.game4;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 复习游戏4 人声信息
 */
public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// The second string is empty except in two entries. In v_1 it is a bracketed pattern whose
		// two letter slots match the two blanks in the text. In v_letter_a it names an mp3 file.
		// The three letter entries share "a" in their fourth string.
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("v_opening", "", "我们一起来数数吧", "", "", new String[] {}),
				new JadeVoiceInfo("v_1", "p1[letter1]p2[letter2]p3", "数一数架子上有几个字母_____，和几个字母_____，在下面点亮相同数量的灯", "", "报一下数字", new String[] {}),
				new JadeVoiceInfo("v_1_complete", "", "数对了，真厉害", "", "", new String[] {}),
				new JadeVoiceInfo("v_2", "", "接下来，把字母分类放进自己的盒子里", "", "放对了报一下a", new String[] {}),
				new JadeVoiceInfo("v_2_complete", "", "yay~~~字母都分类放好了，真整齐呀", "", "", new String[] {}),
				new JadeVoiceInfo("v_letter_upper_a", "", "大A", "a", "", new String[] {}),
				new JadeVoiceInfo("v_letter_lower_a", "", "小a", "a", "", new String[] {}),
				new JadeVoiceInfo("v_letter_a", "/audio/voice/letter/a.mp3", "a", "a", "", new String[] {}),
		};
	}

}
