package com.obmebex.ai.obteno.game.o.dialogue7;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// Entries are keyed o_dialogue7_<step>_<speaker>, and an "a" suffix marks the Chinese
		// line. Word hints point to shared files under /audio/voice/dialogue/; my.mp3 is the same
		// path dialogue6 uses. The last "response" entry and every story or game entry leave the
		// audio path empty or use a template such as "[name]p1" instead. Index 2 of each voice
		// array is "adam" or "dora".
		data = new JadeVoiceInfo[] {
//	1	
				new JadeVoiceInfo("o_dialogue7_1_yangyang", "", "I cut my finger.", "", "story", new String[] {"", "", "adam", ""}), // 英语	
				new JadeVoiceInfo("o_dialogue7_1a_yangyang", "", "我割伤手指了。", "", "story", new String[] {"", "", "adam", ""}),
//	2
				new JadeVoiceInfo("o_dialogue7_2_yangyang", "p1[name]p2",
					"fantastic! ____跟我说，I cut my finger.", "", "game", new String[] {"", "", "adam", ""}),
//	3
				new JadeVoiceInfo("o_dialogue7_3_yangyang", "[name]p1",
					"____跟我说，I cut my finger.", "", "game", new String[] {"", "", "adam", ""}),
//	4
				new JadeVoiceInfo("o_dialogue7_4_chicken", "", "Let me see.", "", "story", new String[] {"", "", "dora", ""}),
				new JadeVoiceInfo("o_dialogue7_4a_chicken", "", "让我看看。", "", "story", new String[] {"", "", "dora", ""}),
//	5
				new JadeVoiceInfo("o_dialogue7_5_yangyang", "", "你学会了吗？当你不小心划破了手指，可以说：", "", "story", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("o_dialogue7_5a_yangyang", "", "I cut my finger. 我割伤手指了。", "", "story", new String[] {"", "", "adam", ""}),
//	6 游戏提示
				new JadeVoiceInfo("o_dialogue7_game1_i", "/audio/voice/dialogue/i.mp3", "i 我", "", "response", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("o_dialogue7_game1_cut", "/audio/voice/dialogue/cut.mp3", "cut  割伤", "", "response", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("o_dialogue7_game1_my", "/audio/voice/dialogue/my.mp3", "my 我的", "", "response", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("o_dialogue7_game1_finger", "/audio/voice/dialogue/finger.mp3", "finger  手指", "", "response", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("o_dialogue7_game1_sentence", "", 
					"I cut my finger. 我割伤手指了。", "", "response", new String[] {"", "", "adam", ""}),
	};

	}
}
