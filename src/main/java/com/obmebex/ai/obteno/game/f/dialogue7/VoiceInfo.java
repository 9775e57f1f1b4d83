/*
 * Lists the voice lines of the dialogue7 game in the same layout as dialogue6, with three scenes
 * and one game section. Entries give a key, a name pattern or audio path, the displayed text, a
 * kind and a four-string array. Story lines hold the English sentence and its Chinese meaning,
 * while game lines pair a [name] pattern with a ____ blank in the text.
 */
package com.obmebex.ai.obteno.game.f.dialogue7;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
	public VoiceInfo() {
			data = new JadeVoiceInfo[] {
				//  场景一
				new JadeVoiceInfo("f_dialogue7_1_yangyang", "", "I will help you look.", "", "story",
						new String[]{"", "1", "adam", ""}),
				new JadeVoiceInfo("f_dialogue7_1a_yangyang", "", "我帮你找。", "", "story",
						new String[]{"", "1", "adam", ""}),
				new JadeVoiceInfo("f_dialogue7_2_yangyang", "p1[name]p2", "great work！____ 跟我一起说: I will help you look.", "", "game",
						new String[]{"", "1", "adam", ""}),

				// 场景二
				new JadeVoiceInfo("f_dialogue7_3_yangyang", "[name]p1", "____ 跟我一起说：I will help you look.", "", "game",
						new String[]{"", "1", "adam", ""}),
				new JadeVoiceInfo("f_dialogue7_4_chicken", "", "I lost my pencil.", "", "story",
						new String[]{"", "1", "dora", ""}),
				new JadeVoiceInfo("f_dialogue7_4a_chicken", "", "我把铅笔弄丢了。", "", "story",
						new String[]{"", "1", "dora", ""}),

				// 场景三
				new JadeVoiceInfo("f_dialogue7_5_yangyang", "", "你学会了吗？如果别人弄丢了东西，找不到了，你可以对他说：", "", "story",
						new String[]{"", "1", "adam", ""}),
				new JadeVoiceInfo("f_dialogue7_5a_yangyang", "", "I will help you look. 我帮你找。", "", "story",
						new String[]{"", "2", "adam", ""}),

				//  游戏一
				new JadeVoiceInfo("f_dialogue7_game1_i", "/audio/voice/dialogue/i.mp3", "i 我", "", "response",
						new String[]{"", "18", "adam", ""}),
				new JadeVoiceInfo("f_dialogue7_game1_will", "/audio/voice/dialogue/will.mp3", "will 是", "", "response",
						new String[]{"", "4", "adam", ""}),
				new JadeVoiceInfo("f_dialogue7_game1_help", "/audio/voice/dialogue/help.mp3", "help 帮助", "", "response",
						new String[]{"", "5", "adam", ""}),
				new JadeVoiceInfo("f_dialogue7_game1_you", "/audio/voice/dialogue/you.mp3", "you 你", "", "response",
						new String[]{"", "13", "adam", ""}),
				new JadeVoiceInfo("f_dialogue7_game1_look", "/audio/voice/dialogue/look.mp3", "look 看", "", "response",
						new String[]{"", "1", "adam", ""}),

				new JadeVoiceInfo("f_dialogue7_game1_sentence", "", "I will help you look. 我帮你找。", "", "response",
						new String[]{"", "2", "adam", ""}),

		};
	}
}
