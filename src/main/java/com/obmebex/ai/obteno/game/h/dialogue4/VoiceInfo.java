/*
 * Defines the voice rows of this party-invitation dialogue as JadeVoiceInfo entries: key, file,
 * text, tag, a category and a four-element arrangement. Keys follow h_dialogue4_<step>_<speaker>.
 * In steps 1 and 4 the "a" row gives the Chinese of the English row. Story rows carry narration,
 * game rows ask the learner to say the sentence along, and response rows supply single words and
 * then the whole sentence.
 */
package com.obmebex.ai.obteno.game.h.dialogue4;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 配音信息
 */
public class VoiceInfo extends JadeVoiceInfo {

	{
		// Game rows put a template such as "p1[name]p2" in FILE, and their text shows a ____
		// blank. Word rows point at shared clips under /audio/voice/dialogue, and dialogue5 also
		// uses the you and to clips; the closing sentence row has no file. The arrangement's third
		// element is adam on yangyang rows and dora on chicken rows.
		data = new JadeVoiceInfo[] {
				// KEY, FILE, VALUE, TAG, WH, ARRANGEMENT
				new JadeVoiceInfo("h_dialogue4_1_yangyang", "", "Can you come to my party?", "", "story", new String[] { "", "1", "adam", "" }), // 漾漾：
				new JadeVoiceInfo("h_dialogue4_1a_yangyang", "", "你能来参加我的派对吗？", "", "story", new String[] { "", "1", "adam", "" }), // 漾漾：
				new JadeVoiceInfo("h_dialogue4_2_yangyang", "p1[name]p2", "great！____ 跟我一起说: Can you come to my party?", "", "game", new String[] { "", "1", "adam", "" }), // 漾漾：

				new JadeVoiceInfo("h_dialogue4_3_yangyang", "[name]p1", "____ 跟我一起说：Can you come to my party?", "", "game", new String[] { "", "1", "adam", "" }), // 漾漾：

				new JadeVoiceInfo("h_dialogue4_4_chicken", "", "Yes, I would love to.", "", "story", new String[] { "", "1", "dora", "" }),
				new JadeVoiceInfo("h_dialogue4_4a_chicken", "", "是的，我会去的。", "", "story", new String[] { "", "1", "dora", "" }),


				new JadeVoiceInfo("h_dialogue4_5_yangyang", "", "你学会了吗？如果你想邀请朋友来参加你的派对，可以对他说：", "", "story", new String[] { "", "1", "adam", "" }), // 漾漾：
				new JadeVoiceInfo("h_dialogue4_5a_yangyang", "", "Can you come to my party? 你能来参加我的派对吗？", "", "story", new String[] { "", "2", "adam", "" }),

				new JadeVoiceInfo("h_dialogue4_game1_can", "/audio/voice/dialogue/can.mp3", "can 能", "", "response", new String[] { "", "8", "adam", "" }),
				new JadeVoiceInfo("h_dialogue4_game1_you", "/audio/voice/dialogue/you.mp3", "you 你", "", "response", new String[] { "", "16", "adam", "" }),
				new JadeVoiceInfo("h_dialogue4_game1_come", "/audio/voice/dialogue/come.mp3", "come 来", "", "response", new String[] { "", "3", "adam", "" }),
				new JadeVoiceInfo("h_dialogue4_game1_to", "/audio/voice/dialogue/to.mp3", "to", "", "response", new String[] { "", "6", "adam", "" }),
				new JadeVoiceInfo("h_dialogue4_game1_my", "/audio/voice/dialogue/my.mp3", "my 我的", "", "response", new String[] { "", "1", "adam", "" }),
				new JadeVoiceInfo("h_dialogue4_game1_party", "/audio/voice/dialogue/party.mp3", "party 派对", "", "response", new String[] { "", "1", "adam", "" }),
				new JadeVoiceInfo("h_dialogue4_game1_sentence", "", "Can you come to my party? 你能来参加我的派对吗？", "", "response", new String[] { "", "2", "adam", "" }),
		};
	}

}
