/*
 * Defines the voice rows of this join-us invitation dialogue as JadeVoiceInfo entries: key, file,
 * text, tag, a category and a four-element arrangement. Keys follow h_dialogue5_<step>_<speaker>.
 * In steps 1 and 4 the "a" row gives the Chinese of the English row. Story rows carry narration,
 * game rows ask the learner to say the sentence along, and response rows supply single words and
 * then the whole sentence.
 */
package com.obmebex.ai.obteno.game.h.dialogue5;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 配音信息
 */
public class VoiceInfo extends JadeVoiceInfo {

	{
		// Game rows put a template such as "[name]p1" in FILE, and their text shows a ____ blank.
		// Word rows point at shared clips under /audio/voice/dialogue, and dialogue4 also uses the
		// you and to clips; the closing sentence row has no file. The arrangement's third element
		// is adam on yangyang rows and dora on chicken rows.
		data = new JadeVoiceInfo[] {
				// KEY, FILE, VALUE, TAG, WH, ARRANGEMENT
				new JadeVoiceInfo("h_dialogue5_1_yangyang", "", "Do you want to join us?", "", "story", new String[] { "", "1", "adam", "" }), // 漾漾：
				new JadeVoiceInfo("h_dialogue5_1a_yangyang", "", "来跟我们一起玩吗？", "", "story", new String[] { "", "1", "adam", "" }), // 漾漾：
				new JadeVoiceInfo("h_dialogue5_2_yangyang", "p1[name]p2", "wonderful！____ 跟我一起说: Do you want to join us?", "", "game", new String[] { "", "1", "adam", "" }), // 漾漾：

				new JadeVoiceInfo("h_dialogue5_3_yangyang", "[name]p1", "____ 跟我一起说：Do you want to join us?", "", "game", new String[] { "", "1", "adam", "" }), // 漾漾：

				new JadeVoiceInfo("h_dialogue5_4_chicken", "", "Yes, that sounds fun.", "", "story", new String[] { "", "1", "dora", "" }),
				new JadeVoiceInfo("h_dialogue5_4a_chicken", "", "好的，应该很好玩！", "", "story", new String[] { "", "1", "dora", "" }),


				new JadeVoiceInfo("h_dialogue5_5_yangyang", "", "你学会了吗？当你想邀请别人，加入你和你的朋友们一起玩的时候，可以问他说：", "", "story", new String[] { "", "1", "adam", "" }), // 漾漾：
				new JadeVoiceInfo("h_dialogue5_5a_yangyang", "", "Do you want to join us? 来跟我们一起玩吗？", "", "story", new String[] { "", "2", "adam", "" }),

				new JadeVoiceInfo("h_dialogue5_game1_do", "/audio/voice/dialogue/do.mp3", "do 做", "", "response", new String[] { "", "6", "adam", "" }),
				new JadeVoiceInfo("h_dialogue5_game1_you", "/audio/voice/dialogue/you.mp3", "you 你", "", "response", new String[] { "", "16", "adam", "" }),
				new JadeVoiceInfo("h_dialogue5_game1_want", "/audio/voice/dialogue/want.mp3", "want 想要", "", "response", new String[] { "", "3", "adam", "" }),
				new JadeVoiceInfo("h_dialogue5_game1_to", "/audio/voice/dialogue/to.mp3", "to", "", "response", new String[] { "", "6", "adam", "" }),
				new JadeVoiceInfo("h_dialogue5_game1_join", "/audio/voice/dialogue/join.mp3", "join 加入", "", "response", new String[] { "", "1", "adam", "" }),
				new JadeVoiceInfo("h_dialogue5_game1_us", "/audio/voice/dialogue/us.mp3", "us 我们", "", "response", new String[] { "", "1", "adam", "" }),
				new JadeVoiceInfo("h_dialogue5_game1_sentence", "", "Do you want to join us? 来跟我们一起玩吗？", "", "response", new String[] { "", "2", "adam", "" }),
		};
	}

}
