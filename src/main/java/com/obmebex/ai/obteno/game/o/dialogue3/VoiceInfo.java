/*
 * Voice table for the "My tummy hurts." dialogue, filled by the instance initializer with
 * JadeVoiceInfo entries tagged "story", "game" or "response". Story lines come in pairs: an
 * English entry and one whose id adds an "a" suffix and holds the Chinese text. The two game lines
 * leave a "____" blank in their text, and their second field carries a "[name]" token among p1/p2
 * markers. The response entries give the sentence word by word, each with an mp3 path, then the
 * whole sentence with no path.
 */
package com.obmebex.ai.obteno.game.o.dialogue3;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	{
		// Ids all begin with o_dialogue3_; the third string slot holds adam for yangyang ids and
		// dora for chicken ids.
		data = new JadeVoiceInfo[] {

				new JadeVoiceInfo("o_dialogue3_1_yangyang", "", "My tummy hurts.", "", "story",
						new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("o_dialogue3_1a_yangyang", "", "我肚子痛。", "", "story",
						new String[] { "", "", "adam", "" }),

				new JadeVoiceInfo("o_dialogue3_2_yangyang", "p1[name]p2", "that's right! ____跟我说，My tummy hurts.", "",
						"game", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("o_dialogue3_3_yangyang", "[name]p1", "____跟我说，My tummy hurts.", "",
						"game", new String[] { "", "", "adam", "" }),

				new JadeVoiceInfo("o_dialogue3_4_chicken", "", "How do you feel?", "", "story",
						new String[] { "", "", "dora", "" }),
				new JadeVoiceInfo("o_dialogue3_4a_chicken", "", "你感觉怎么样？", "", "story",
						new String[] { "", "", "dora", "" }),

				new JadeVoiceInfo("o_dialogue3_5_yangyang", "", "你学会了吗？当你觉得肚子很痛的时候，可以这样跟爸爸妈妈说：", "",
						"story", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("o_dialogue3_5a_yangyang", "", "My tummy hurts. 我肚子痛。", "", "story",
						new String[] { "", "", "adam", "" }),

				new JadeVoiceInfo("o_dialogue3_game1_my", "/audio/voice/dialogue/my.mp3", "my 我的", "",
						"response", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("o_dialogue3_game1_tummy", "/audio/voice/dialogue/tummy.mp3", "tummy  肚子", "",
						"response", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("o_dialogue3_game1_hurts", "/audio/voice/dialogue/hurts.mp3", "hurts  疼痛", "",
						"response", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("o_dialogue3_game1_sentence", "", "My tummy hurts. 我肚子痛。", "",
						"response", new String[] { "", "", "adam", "" }),

		};
	}

}
