package com.obmebex.ai.obteno.game.k.dialogue7;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// Only the two game prompts have a ____ gap in their text, and only they put a [name]
		// marker in the second field. The four single-word entries put a path under
		// /audio/voice/dialogue there instead.
		data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("k_dialogue7_1_yangyang", "", "Where are you going?", "", "story", new String[] { "", "1", "adam", "" }),
			new JadeVoiceInfo("k_dialogue7_1a_yangyang", "", "你去哪里？", "", "story", new String[] { "", "1", "adam", "" }),
			new JadeVoiceInfo("k_dialogue7_2_yangyang", "p1[name]p2", "great work！____ 跟我一起说: Where are you going?", "", "game", new String[] { "", "1", "adam", "" }),
			new JadeVoiceInfo("k_dialogue7_3_yangyang", "[name]p1", "____ 跟我一起说：Where are you going?", "", "game", new String[] { "", "1", "adam", "" }),
			new JadeVoiceInfo("k_dialogue7_4_chicken", "", "I'm going to the park.", "", "story", new String[] { "", "1", "dora", "" }),
			new JadeVoiceInfo("k_dialogue7_4a_chicken", "", "我要去公园。", "", "story", new String[] { "", "1", "dora", "" }),
			new JadeVoiceInfo("k_dialogue7_5_yangyang", "", "你学会了吗？当你想问别人要去哪里的时候，可以说：", "", "story", new String[] { "", "1", "adam", "" }),
			new JadeVoiceInfo("k_dialogue7_5a_yangyang", "", "Where are you going? 你去哪里？", "", "story", new String[] { "", "2", "adam", "" }),
			new JadeVoiceInfo("k_dialogue7_game1_where", "/audio/voice/dialogue/where.mp3", "where 哪里", "", "response", new String[] { "", "1", "adam", "" }),
			new JadeVoiceInfo("k_dialogue7_game1_are", "/audio/voice/dialogue/are.mp3", "are 是", "", "response", new String[] { "", "6", "adam", "" }),
			new JadeVoiceInfo("k_dialogue7_game1_you", "/audio/voice/dialogue/you.mp3", "you 你", "", "response", new String[] { "", "16", "adam", "" }),
			new JadeVoiceInfo("k_dialogue7_game1_going", "/audio/voice/dialogue/going.mp3", "going 去", "", "response", new String[] { "", "1", "adam", "" }),
			new JadeVoiceInfo("k_dialogue7_game1_sentence", "", "Where are you going? 你去哪里？", "", "response", new String[] { "", "2", "adam", "" }),
		};
	}

}
