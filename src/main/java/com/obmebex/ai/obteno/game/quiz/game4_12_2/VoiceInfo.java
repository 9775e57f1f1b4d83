/*
 * Declares the question voice, whose template p1[color][word] names the color and word entries the
 * asset adds, along with colour text entries in Chinese and English.
 */
package com.obmebex.ai.obteno.game.quiz.game4_12_2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo () {
		// English text exists for blue, dark and green, the same three colours the asset's switch
		// sends to English. Red and yellow have Chinese text only, and dark has English text only.
		data = new JadeVoiceInfo[] {

				// 问题语音
				new JadeVoiceInfo("quiz_game4_12_2_q1_yangyang", "p1[color][word]", "来找到_____，_____。", "", "", new String[]{"", "", "adam", ""}),

				// 颜色文本
				new JadeVoiceInfo("<blue_zh>", "", "蓝色的", "", "", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("<green_zh>", "", "绿色的", "", "", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("<red_zh>", "", "红色的", "", "", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("<yellow_zh>", "", "黄色的", "", "", new String[]{"", "", "adam", ""}),

				new JadeVoiceInfo("<blue_en>", "", "blue", "", "", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("<dark_en>", "", "dark", "", "", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("<green_en>", "", "green", "", "", new String[]{"", "", "adam", ""}),
		};
	}

}
