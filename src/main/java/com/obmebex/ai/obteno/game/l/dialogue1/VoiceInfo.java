/*
 * Lists the voice lines for this dialogue in data, grouped as two story scenes followed by the
 * practice game. Each entry pairs an id with a second field, its displayed text, an empty string,
 * a category of story, game or response, and a four-string array whose second and third values are
 * "1" and a speaker name.
 */
package com.obmebex.ai.obteno.game.l.dialogue1;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 自定义录音
 * 
 */
public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		super();
		// Ids with an "a" suffix carry the Chinese version of the line before them; the
		// game-category entries put a pattern containing [name] in the second field, while
		// response entries give an mp3 path there.
		data = new JadeVoiceInfo[] {
				// 第1场景
				new JadeVoiceInfo("l_dialogue1_1_yangyang", "", "You're welcome.", "", "story", new String[] { "", "1", "adam", "" }),
				new JadeVoiceInfo("l_dialogue1_1a_yangyang", "", "不客气。", "", "story", new String[] { "", "1",
		    			"adam", "" }),
				new JadeVoiceInfo("l_dialogue1_2_yangyang", "p1[name]p2", "great！____ 跟我说，You're welcome, abby.", "", "game",
						new String[] { "", "1", "adam", "" }),
				new JadeVoiceInfo("l_dialogue1_3_yangyang", "[name]p1", "____ 跟我说，You're welcome, abby.", "", "game",
						new String[] { "", "1", "adam", "" }),
				
				// 第2场景
				new JadeVoiceInfo("l_dialogue1_4_chicken", "", "Thank you.", "", "story", new String[] { "", "1",
		    			"dora", "" }),
				new JadeVoiceInfo("l_dialogue1_4a_chicken", "", "谢谢。", "", "story", new String[] { "", "1",
		    			"dora", "" }),
				new JadeVoiceInfo("l_dialogue1_5_yangyang", "", "你学会了吗？当你别人跟你说谢谢的时候，你可以说：", "",
		    			"story", new String[] { "", "1", "adam", "" }),
				new JadeVoiceInfo("l_dialogue1_5a_yangyang", "", "You're welcome. 不客气。", "", "story", new String[] { "", "1",
		    			"adam", "" }),
				
		        // game
				new JadeVoiceInfo("l_dialogue1_game1_youre", "/audio/voice/dialogue/youre.mp3", "you're 你是", "", "response",
						new String[] { "", "1", "adam", "" }),
				new JadeVoiceInfo("l_dialogue1_game1_welcome", "/audio/voice/dialogue/welcome.mp3", "welcome 欢迎", "", "response",
						new String[] { "", "1", "adam", "" }),
				new JadeVoiceInfo("l_dialogue1_game1_abby", "/audio/voice/dialogue/abby.mp3", "abby", "", "response",
						new String[] { "", "1", "adam", "" }),
				new JadeVoiceInfo("l_dialogue1_game1_sentence", "", "You're welcome, Abby. 不客气，Abby", "", "response",
						new String[] { "", "1", "adam", "" }),
				};
	}
	
}
