/*
 * Voice table for the bath dialogue, in the same layout as the other lessons: clip key, a blank
 * field, a name template or mp3 path, the caption, a blank field, a category of story, game or
 * response, and a four-slot array whose third slot names the voice. Entries 1a and 4a carry the
 * Chinese of 1 and 4.
 */
package com.obmebex.ai.obteno.game.q.dialogue6;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
	public VoiceInfo() {
		// Story lines come first, then the two game prompts with ____ standing where [name] sits
		// in the template. The part-two response entries cover can, i, have, a and bath, each with
		// its own mp3 path, and the closing sentence entry has no path.
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("q_dialogue6_1_yangyang", "", "Can I have a bath?", "", "story", new String[] { "","", "adam", "" }),
				new JadeVoiceInfo("q_dialogue6_1a_yangyang", "", "我能洗个澡吗？", "", "story", new String[] { "","", "adam", "" }),
				new JadeVoiceInfo("q_dialogue6_2_yangyang", "p1[name]p2", "right! ____跟我说，Can I have a bath?", "", "game", new String[] { "","", "adam", "" }),
				new JadeVoiceInfo("q_dialogue6_3_yangyang", "[name]p1", "____跟我说，Can I have a bath?", "", "game", new String[] { "","", "adam", "" }),
				new JadeVoiceInfo("q_dialogue6_4_chicken", "", "Sure, let's fill the tub.", "", "story", new String[] { "","", "dora", "" }),
				new JadeVoiceInfo("q_dialogue6_4a_chicken", "", "当然可以，我们来放洗澡水。", "", "story", new String[] { "","", "dora", "" }),
                new JadeVoiceInfo("q_dialogue6_5_yangyang", "", "你学会了吗？当你想洗个澡时，可以这样问：", "", "story", new String[] { "","", "adam", "" }),
                new JadeVoiceInfo("q_dialogue6_5a_yangyang", "", "Can I have a bath? 我能洗个澡吗？", "", "story", new String[] { "","", "adam", "" }),
                /********************** part 2 ***********************/
                new JadeVoiceInfo("q_dialogue6_game1_can", "/audio/voice/dialogue/can.mp3", "can 能", "", "response", new String[] { "","", "adam", "" }),
                new JadeVoiceInfo("q_dialogue6_game1_i", "/audio/voice/dialogue/i.mp3", "i 我", "", "response", new String[] { "","", "adam", "" }),
                new JadeVoiceInfo("q_dialogue6_game1_have", "/audio/voice/dialogue/have.mp3", "have 有", "", "response", new String[] { "","", "adam", "" }),
                new JadeVoiceInfo("q_dialogue6_game1_a", "/audio/voice/dialogue/a.mp3", "a 一", "", "response", new String[] { "","", "adam", "" }),
                new JadeVoiceInfo("q_dialogue6_game1_bath", "/audio/voice/dialogue/bath.mp3", "bath  洗澡", "", "response", new String[] { "","", "adam", "" }),
                new JadeVoiceInfo("q_dialogue6_game1_sentence", "", "Can I have a bath? 我能洗个澡吗？", "", "response", new String[] { "","", "adam", "" }),

		};
	}
}
