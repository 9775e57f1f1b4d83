/*
 * Builds the voice table for this dialogue. Each entry pairs a key with its text and a category:
 * story, game or response. Each story line is an English entry followed by an entry with an "a"
 * suffix that holds the Chinese counterpart. The response entries give the sentence one word at a
 * time and then in full.
 */
package com.obmebex.ai.obteno.game.y.dialogue1;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// The second argument differs by category. Story lines leave it empty, and game prompts
		// use a pattern such as p1[name]p2 while their text holds a ____ blank. Single-word
		// responses put a voice file path there. The third slot of the last array names the
		// speaker. Keys 5, 5a and 6 are also listed as finalAudios in YDialogue1World, so renaming
		// them breaks that lookup.
		data = new JadeVoiceInfo[] {
				// 对话部分
				new JadeVoiceInfo("y_dialogue1_1_yangyang", "", "I need some paper.", "", "story", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("y_dialogue1_1a_yangyang", "", "我需要几张纸。", "", "story", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("y_dialogue1_2_yangyang", "p1[name]p2", "you got it! ____跟我说，I need some paper.", "",
						"game", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("y_dialogue1_3_yangyang", "[name]p1", "____跟我说，I need some paper.", "", "game",
						new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("y_dialogue1_4_chicken", "", "Here you go.", "", "story", new String[] { "", "", "dora", "" }),
				new JadeVoiceInfo("y_dialogue1_4a_chicken", "", "给你。", "", "story", new String[] { "", "", "dora", "" }),
				new JadeVoiceInfo("y_dialogue1_5_yangyang", "", "你学会了吗？当你想要几张纸的时候，可以说：", "", "story",
						new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("y_dialogue1_5a_yangyang", "", "I need some paper. 我需要几张纸。", "", "story",
						new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("y_dialogue1_6_yangyang", "", "这里的纸 paper 可以替换成其他东西，比如 书 books，可以说：I need some books. 我需要几本书。", "",
						"story", new String[] { "", "", "adam", "" }),
						
				// 操作部分
				new JadeVoiceInfo("y_dialogue1_game1_i", "/audio/voice/dialogue/i.mp3", "i 我", "", "response", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("y_dialogue1_game1_need", "/audio/voice/dialogue/need.mp3", "need 需要", "", "response", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("y_dialogue1_game1_some", "/audio/voice/dialogue/some.mp3", "some 一些", "", "response", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("y_dialogue1_game1_paper", "/audio/voice/dialogue/paper.mp3", "paper  纸", "", "response", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("y_dialogue1_game1_sentence", "", "I need some paper. 我需要几张纸。", "", "response", new String[] {"", "", "adam", ""}),
		};
	}
}
