package com.obmebex.ai.obteno.game.o.dialogue5;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	{
		// Ids all begin with o_dialogue5_; the third string slot holds adam for yangyang ids and
		// dora for chicken ids. The mp3 paths sit in one shared /audio/voice/dialogue/ folder, so
		// i.mp3 is also used by dialogue4.
		data = new JadeVoiceInfo[] {

				new JadeVoiceInfo("o_dialogue5_1_yangyang", "", "I have a rash.", "", "story",
						new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("o_dialogue5_1a_yangyang", "", "我起了疹子。", "", "story",
						new String[] { "", "", "adam", "" }),

				new JadeVoiceInfo("o_dialogue5_2_yangyang", "p1[name]p2", "you did it! ____跟我说，I have a rash.", "",
						"game", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("o_dialogue5_3_yangyang", "[name]p1", "____跟我说，I have a rash.", "",
						"game", new String[] { "", "", "adam", "" }),

				new JadeVoiceInfo("o_dialogue5_4_chicken", "", "I will put medicine on it.", "", "story",
						new String[] { "", "", "dora", "" }),
				new JadeVoiceInfo("o_dialogue5_4a_chicken", "", "我给你擦点药。", "", "story",
						new String[] { "", "", "dora", "" }),

				new JadeVoiceInfo("o_dialogue5_5_yangyang", "", "你学会了吗？当你发现皮肤上长了疹子，可以指给大人看。跟他们说：", "",
						"story", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("o_dialogue5_5a_yangyang", "", "I have a rash. 我起了疹子。", "", "story",
						new String[] { "", "", "adam", "" }),

				new JadeVoiceInfo("o_dialogue5_game1_i", "/audio/voice/dialogue/i.mp3", "i 我", "",
						"response", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("o_dialogue5_game1_have", "/audio/voice/dialogue/have.mp3", "have 有", "",
						"response", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("o_dialogue5_game1_a", "/audio/voice/dialogue/a.mp3", "a 一", "",
						"response", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("o_dialogue5_game1_rash", "/audio/voice/dialogue/rash.mp3", "rash  疹子", "",
						"response", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("o_dialogue5_game1_sentence", "", "I have a rash. 我起了疹子。", "",
						"response", new String[] { "", "", "adam", "" }),

		};
	}

}
