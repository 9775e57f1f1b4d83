package com.obmebex.ai.obteno.game.o.dialogue4;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	{
		// Ids all begin with o_dialogue4_; the third string slot holds adam for yangyang ids and
		// dora for chicken ids.
		data = new JadeVoiceInfo[] {

				new JadeVoiceInfo("o_dialogue4_1_yangyang", "", "I feel itchy.", "", "story",
						new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("o_dialogue4_1a_yangyang", "", "我觉得好痒。", "", "story",
						new String[] { "", "", "adam", "" }),

				new JadeVoiceInfo("o_dialogue4_2_yangyang", "p1[name]p2", "hooray! ____跟我说，I feel itchy.", "",
						"game", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("o_dialogue4_3_yangyang", "[name]p1", "____跟我说，I feel itchy.", "",
						"game", new String[] { "", "", "adam", "" }),

				new JadeVoiceInfo("o_dialogue4_4_chicken", "", "Don't scratch it.", "", "story",
						new String[] { "", "", "dora", "" }),
				new JadeVoiceInfo("o_dialogue4_4a_chicken", "", "别去抓它。", "", "story",
						new String[] { "", "", "dora", "" }),

				new JadeVoiceInfo("o_dialogue4_5_yangyang", "", "你学会了吗？当你觉得身上痒痒的时候，可以这样说：", "", "story",
						new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("o_dialogue4_5a_yangyang", "", "I feel itchy. 我觉得好痒。", "",
						"story", new String[] { "", "", "adam", "" }),

				new JadeVoiceInfo("o_dialogue4_game1_i", "/audio/voice/dialogue/i.mp3", "i 我", "",
						"response", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("o_dialogue4_game1_feel", "/audio/voice/dialogue/feel.mp3", "feel  感觉", "",
						"response", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("o_dialogue4_game1_itchy", "/audio/voice/dialogue/itchy.mp3", "itchy  痒痒", "",
						"response", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("o_dialogue4_game1_sentence", "", "I feel itchy. 我觉得好痒。", "",
						"response", new String[] { "", "", "adam", "" }),

		};
	}

}
