package com.obmebex.ai.obteno.game.i.dialogue7;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// An "a" key comes right after the entry with the same number, and 5a pairs the English
		// sentence with its Chinese.
		data = new JadeVoiceInfo[] {
				// 故事一
					
				new JadeVoiceInfo("i_dialogue7_1_yangyang", "", "May I use the slide?", "", "story", new String[] {"", "1", "adam", ""}),
				new JadeVoiceInfo("i_dialogue7_1a_yangyang", "", "我可以玩这个滑梯吗？", "", "story", new String[] {"", "1", "adam", ""}),
				new JadeVoiceInfo("i_dialogue7_2_yangyang", "p1[name]p2", "great work！____ 跟我一起说: May I use the slide?", "", "game", new String[] {"", "1", "adam", ""}),
				new JadeVoiceInfo("i_dialogue7_3_yangyang", "[name]p1", "____ 跟我一起说：May I use the slide?", "", "game", new String[] {"", "1", "adam", ""}),
				new JadeVoiceInfo("i_dialogue7_4_chicken", "", "Yes, after me.", "", "story", new String[] {"", "1", "dora", ""}),
				new JadeVoiceInfo("i_dialogue7_4a_chicken", "", "可以，排在我后面。", "", "story", new String[] {"", "1", "dora", ""}),
				new JadeVoiceInfo("i_dialogue7_5_yangyang", "", "你学会了吗？当你看到别的小朋友正在玩滑梯，你也想玩的时候，你可以问他说：", "", "story", new String[] {"", "1", "adam", ""}),
				new JadeVoiceInfo("i_dialogue7_5a_yangyang", "", "May I use the slide? 我可以玩这个滑梯吗？", "", "story", new String[] {"", "2", "adam", ""}),
				
				// 游戏
				
				new JadeVoiceInfo("i_dialogue7_game1_may", "/audio/voice/dialogue/may.mp3", "may 可以", "", "response", new String[] {"", "1", "adam", ""}),
				new JadeVoiceInfo("i_dialogue7_game1_i", "/audio/voice/dialogue/i.mp3", "I 我", "", "response", new String[] {"", "1", "adam", ""}),
				new JadeVoiceInfo("i_dialogue7_game1_use", "/audio/voice/dialogue/use.mp3", "use 用", "", "response", new String[] {"", "1", "adam", ""}),
				new JadeVoiceInfo("i_dialogue7_game1_the", "/audio/voice/dialogue/the.mp3", "the", "", "response", new String[] {"", "1", "adam", ""}),
				new JadeVoiceInfo("i_dialogue7_game1_slide", "/audio/voice/dialogue/slide.mp3", "slide 滑梯", "", "response", new String[] {"", "1", "adam", ""}),
				new JadeVoiceInfo("i_dialogue7_game1_sentence", "", "May I use the slide? 我可以玩这个滑梯吗？", "", "response", new String[] {"", "2", "adam", ""})
				};
	}
}
