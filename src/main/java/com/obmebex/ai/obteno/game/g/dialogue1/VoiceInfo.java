/*
 * Builds the voice table for the g.dialogue1 game. Every entry has an id starting with
 * g_dialogue1_, display text, and one of three groups: story, game or response. Its four-string
 * array holds adam or dora in the third slot.
 */
package com.obmebex.ai.obteno.game.g.dialogue1;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// Ids 1 and 1a, and 4 and 4a, pair an English sentence with its Chinese form. The game
		// entries carry [name] with p1 or p2 markers in their second argument, and the response
		// entries put mp3 paths under /audio/voice/dialogue/ there. The rest leave that argument
		// empty. Only the abby entry has an empty second slot in its array instead of "1".
		data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("g_dialogue1_1_yangyang", "", "I am sorry!", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("g_dialogue1_1a_yangyang", "", "对不起！", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("g_dialogue1_2_yangyang", "p1[name]p2", "great！____ 跟我说，I am sorry, Abby!", "", "game", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("g_dialogue1_3_yangyang", "[name]p1", "____ 跟我说 I am sorry, Abby!", "", "game", new String[]{"", "1", "adam", ""}),
		
                new JadeVoiceInfo("g_dialogue1_4_chicken", "", "It's ok.", "", "story", new String[]{"", "1", "dora", ""}),
                new JadeVoiceInfo("g_dialogue1_4a_chicken", "", "没关系。", "", "story", new String[]{"", "1", "dora", ""}),
                
                new JadeVoiceInfo("g_dialogue1_5_yangyang", "", "你学会了吗？当你做错了事，要向别人道歉的时候，可以说：", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("g_dialogue1_5a_yangyang", "", "I am sorry! 对不起！", "", "story", new String[]{"", "1", "adam", ""}),
                
                new JadeVoiceInfo("g_dialogue1_game1_i", "/audio/voice/dialogue/i.mp3", "i 我", "", "response", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("g_dialogue1_game1_am", "/audio/voice/dialogue/am.mp3", "am 是", "", "response", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("g_dialogue1_game1_sorry", "/audio/voice/dialogue/sorry.mp3", "sorry 对不起", "", "response", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("g_dialogue1_game1_abby", "/audio/voice/dialogue/abby.mp3", "abby", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("g_dialogue1_game1_sentence", "", "I am sorry, Abby! 对不起 Abby", "", "response", new String[]{"", "1", "adam", ""}),
		};
	}

}
