package com.obmebex.ai.obteno.game.g.dialogue7;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 声音列表
 *
 */
public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		super();
		// The third array string is "adam" for yangyang ids and "dora" for chicken ids. The second
		// string is 1 except on 5a and the sentence (2) and on the words: 6, 6, 16, 1.
		this.data = new JadeVoiceInfo[] {

				new JadeVoiceInfo("g_dialogue7_1_yangyang", "", "Sorry, are you ok?", "", "story", new String[] { "", "1", "adam", ""}),	
				new JadeVoiceInfo("g_dialogue7_1a_yangyang", "", "对不起，你还好吗？", "", "story", new String[] { "", "1", "adam", ""}),
				new JadeVoiceInfo("g_dialogue7_2_yangyang", "p1[name]p2", "great work！____ 跟我一起说: Sorry, are you ok?", "", "game", new String[] { "", "1", "adam", ""}),
				new JadeVoiceInfo("g_dialogue7_3_yangyang", "[name]p1","____ 跟我一起说：Sorry, are you ok?", "", "game", new String[] {"", "1", "adam", ""}),
				new JadeVoiceInfo("g_dialogue7_4_chicken", "", "Yes, I'm ok.", "", "story", new String[] { "", "1", "dora", ""}),
				new JadeVoiceInfo("g_dialogue7_4a_chicken", "", "我没事。", "", "story", new String[] { "", "1", "dora", ""}),
				new JadeVoiceInfo("g_dialogue7_5_yangyang", "", "你学会了吗？当你不小心撞到别人的时候，你想看他有没有被弄伤，可以对他说：", "", "story", new String[] { "", "1", "adam", ""}),
				new JadeVoiceInfo("g_dialogue7_5a_yangyang", "", "Sorry, are you ok? 对不起，你还好吗？", "", "story", new String[] { "", "2", "adam", ""	}),
				new JadeVoiceInfo("g_dialogue7_game1_sorry", "/audio/voice/dialogue/sorry.mp3", "sorry 对不起", "", "response", new String[] { "", "6", "adam", "" }),
				new JadeVoiceInfo("g_dialogue7_game1_are", "/audio/voice/dialogue/are.mp3", "are 是", "", "response", new String[] { "", "6", "adam", "" }),
				new JadeVoiceInfo("g_dialogue7_game1_you", "/audio/voice/dialogue/you.mp3", "you 你", "", "response", new String[] { "", "16", "adam", "" }),
				new JadeVoiceInfo("g_dialogue7_game1_ok", "/audio/voice/dialogue/ok.mp3", "ok 好", "", "response", new String[] { "", "1", "adam", "" }),
				new JadeVoiceInfo("g_dialogue7_game1_sentence", "", "Sorry, are you ok? 对不起，你还好吗？", "", "response", new String[] { "", "2", "adam", "" }),
		};
	}
}
