/*
 * Declares the first dialogue's voice lines. Each English story line is followed by a Chinese
 * copy, then come two "game" prompts, then four "response" entries for word practice. Every entry
 * passes an id, a second field, the shown text, an empty field, a category, and a four-string
 * array with only its third slot set. The second field is empty for story lines. For the game
 * prompts it holds a pattern containing "[name]", and their text has a ____ blank. For three
 * response words it holds an mp3 path.
 */
package com.obmebex.ai.obteno.game.o.dialogue1;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
	public VoiceInfo() {
		// Ids end in yangyang or chicken, and the third array slot follows suit with adam or dora.
		// An "a" suffix marks the Chinese copy of a line. The sentence response has no mp3 path,
		// unlike i, feel and sick.
		data = new JadeVoiceInfo[]{
				new JadeVoiceInfo("o_dialogue1_1_yangyang", "", "I feel sick.", "", "story", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("o_dialogue1_1a_yangyang", "", "我身体不舒服。", "", "story", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("o_dialogue1_2_yangyang", "p1[name]p2", "super! ____跟我说，I feel sick.", "", "game",new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("o_dialogue1_3_yangyang", "[name]p1", "____跟我说，I feel sick.", "", "game",new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("o_dialogue1_4_chicken", "", "Let's go to the hospital.", "", "story", new String[]{"", "", "dora", ""}),
				new JadeVoiceInfo("o_dialogue1_4a_chicken", "", "我们去医院吧。", "", "story", new String[]{"", "", "dora", ""}),
				new JadeVoiceInfo("o_dialogue1_5_yangyang", "", "你学会了吗？当你觉得没力气、没精神，浑身不舒服的时候，一定要赶快告诉大人，你可以说：", "", "story",new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("o_dialogue1_5a_yangyang", "", "I feel sick. 我身体不舒服。", "", "story",new String[]{"", "", "adam", ""}),

				new JadeVoiceInfo("o_dialogue1_game1_i", "/audio/voice/dialogue/i.mp3", "i 我", "", "response",new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("o_dialogue1_game1_feel", "/audio/voice/dialogue/feel.mp3", "feel  感觉", "", "response",new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("o_dialogue1_game1_sick", "/audio/voice/dialogue/sick.mp3", "sick  生病", "", "response",new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("o_dialogue1_game1_sentence", "", "I feel sick. 我身体不舒服。", "", "response",new String[]{"", "", "adam", ""}),
		};
	}
}
