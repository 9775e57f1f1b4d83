/*
 * Voice table for the teddy-bear dialogue, in the same layout as the other lessons: clip key, a
 * blank field, a name template or mp3 path, the caption, a blank field, a category of story, game
 * or response, and a four-slot array whose third slot names the voice. It has one extra story
 * line, entry 6, which QDialogue7World plays among its closing clips.
 */
package com.obmebex.ai.obteno.game.q.dialogue7;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
	public VoiceInfo() {
		// Story lines run from 1 to 6, with 1a and 4a as the Chinese versions. The two game
		// prompts put ____ where the template has [name]. Part two gives one response entry per
		// word, with teddy and bear as separate entries, each with its mp3 path, then a sentence
		// entry without one.
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("q_dialogue7_1_yangyang", "", "Can I have my teddy bear?", "", "story", new String[] { "","", "adam", "" }),
				new JadeVoiceInfo("q_dialogue7_1a_yangyang", "", "能给我泰迪熊吗？", "", "story", new String[] { "","", "adam", "" }),
				new JadeVoiceInfo("q_dialogue7_2_yangyang", "p1[name]p2", "that's right! ____跟我说，Can I have my teddy bear?", "", "game", new String[] { "","", "adam", "" }),
				new JadeVoiceInfo("q_dialogue7_3_yangyang", "[name]p1", "____跟我说，Can I have my teddy bear?", "", "game", new String[] { "","", "adam", "" }),
				new JadeVoiceInfo("q_dialogue7_4_chicken", "", "Sure, here you are.", "", "story", new String[] { "","", "dora", "" }),
				new JadeVoiceInfo("q_dialogue7_4a_chicken", "", "当然，给你！", "", "story", new String[] { "","", "dora", "" }),
                new JadeVoiceInfo("q_dialogue7_5_yangyang", "", "你学会了吗？如果你睡觉时想要抱着毛绒玩具，可以这样问：", "", "story", new String[] { "","", "adam", "" }),
                new JadeVoiceInfo("q_dialogue7_5a_yangyang", "", "Can I have my teddy bear? 能给我泰迪熊吗？", "", "story", new String[] { "","", "adam", "" }),
                new JadeVoiceInfo("q_dialogue7_6_yangyang", "", "这里的，泰迪熊 teddy bear 可以替换成其他的玩具，比如，洋娃娃 doll，可以说：Can I have my doll? 能给我洋娃娃吗？", "", "story", new String[] { "","", "adam", "" }),
                /********************** part 2 ***********************/
                new JadeVoiceInfo("q_dialogue7_game1_can", "/audio/voice/dialogue/can.mp3", "can 能", "", "response", new String[] { "","", "adam", "" }),
                new JadeVoiceInfo("q_dialogue7_game1_i", "/audio/voice/dialogue/i.mp3", "i 我", "", "response", new String[] { "","", "adam", "" }),
                new JadeVoiceInfo("q_dialogue7_game1_have", "/audio/voice/dialogue/have.mp3", "have 有", "", "response", new String[] { "","", "adam", "" }),
                new JadeVoiceInfo("q_dialogue7_game1_my", "/audio/voice/dialogue/my.mp3", "my 我的", "", "response", new String[] { "","", "adam", "" }),
                new JadeVoiceInfo("q_dialogue7_game1_teddy", "/audio/voice/dialogue/teddy.mp3", "teddy  泰迪", "", "response", new String[] { "","", "adam", "" }),
                new JadeVoiceInfo("q_dialogue7_game1_bear", "/audio/voice/dialogue/bear.mp3", "bear  熊", "", "response", new String[] { "","", "adam", "" }),
                new JadeVoiceInfo("q_dialogue7_game1_sentence", "", "Can I have my teddy bear? 能给我泰迪熊吗？", "", "response", new String[] { "","", "adam", "" }),

		};
	}
}
