/*
 * Builds the voice table for the first dialogue, where each entry has an id, a second field,
 * display text, an empty fourth field, a category and a four-slot string array. The second field
 * is empty, a pattern containing [name], or an mp3 path. In that array only the third slot is
 * filled, with adam or dora. Entries fall into the story, game and response categories.
 */
package com.obmebex.ai.obteno.game.w.dialogue1;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * Story pairs 1/1a and 4/4a give the English line first and its Chinese text second. The two
	 * game entries carry a ____ blank in their text and a [name] pattern in the second field.
	 */
	public VoiceInfo() {
		// The five game1 response entries point to one mp3 per word, i, like, the, big and one,
		// which together spell the sentence entry; that entry has no path. The ids
		// w_dialogue1_5_yangyang, _5a_ and _6_ must keep these exact spellings because
		// WDialogue1World lists them in finalAudios.
		data = new JadeVoiceInfo[]{
				// story
				// 我喜欢大的那个。
				new JadeVoiceInfo("w_dialogue1_1_yangyang", "", "I like the big one.", "", "story"
						, new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("w_dialogue1_1a_yangyang", "", "我喜欢大的那个。", "", "story"
						, new String[]{"", "", "adam", ""}),


				// 对了！____跟我说，I like the big one.
				new JadeVoiceInfo("w_dialogue1_2_yangyang", "p1[name]p2", "that's right! ____跟我说，I like the big one."
						, "", "game", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("w_dialogue1_3_yangyang", "[name]p1", "____跟我说，I like the big one."
						, "", "game", new String[]{"", "", "adam", ""}),

				// 你喜欢哪个？
				new JadeVoiceInfo("w_dialogue1_4_chicken", "", "Which one do you like?", "", "story"
						, new String[]{"", "", "dora", ""}),
				new JadeVoiceInfo("w_dialogue1_4a_chicken", "", "你喜欢哪个？", "", "story"
						, new String[]{"", "", "dora", ""}),

				// 你学会了吗？当你想要选比较大的那个东西的时候，可以说：
				new JadeVoiceInfo("w_dialogue1_5_yangyang", "", "你学会了吗？当你想要选比较大的那个东西的时候，可以说：", "", "story"
						, new String[]{"", "", "adam", ""}),
				// I like the big one. 我喜欢大的那个。
				new JadeVoiceInfo("w_dialogue1_5a_yangyang", "", "I like the big one. 我喜欢大的那个。", "", "story"
						, new String[]{"", "", "adam", ""}),

				// 这里的 大的 big，也可以换成 小的 small，可以说：I like the small one. 我喜欢小的那个。
				new JadeVoiceInfo("w_dialogue1_6_yangyang", "", "这里的 大的 big，也可以换成 小的 small，可以说：I like the small one. 我喜欢小的那个。"
						, "", "story", new String[]{"", "", "adam", ""}),


				// game1
				new JadeVoiceInfo("w_dialogue1_game1_i", "/audio/voice/dialogue/i.mp3", "i 我"
						, "", "response", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("w_dialogue1_game1_like", "/audio/voice/dialogue/like.mp3", "like 喜欢"
						, "", "response", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("w_dialogue1_game1_the", "/audio/voice/dialogue/the.mp3", "the"
						, "", "response", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("w_dialogue1_game1_big", "/audio/voice/dialogue/big.mp3", "big  大的"
						, "", "response", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("w_dialogue1_game1_one", "/audio/voice/dialogue/one.mp3", "one  一"
						, "", "response", new String[]{"", "", "adam", ""}),

				new JadeVoiceInfo("w_dialogue1_game1_sentence", "", "I like the big one. 我喜欢大的那个。"
						, "", "response", new String[]{"", "", "adam", ""}),

		};
	}
}
