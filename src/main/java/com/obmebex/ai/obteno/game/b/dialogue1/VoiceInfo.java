/*
 * Holds the voice-line table for dialogue1: story and game narration lines, the chicken's
 * question, and response entries for single words and whole sentences. Several keys come in gender
 * pairs that BDialogue1World chooses between: 2 or 2a, 3 or 3a, 5 with 5a or 5b with 5c, and
 * sentence1 or sentence2. In each pair, the first option names Bella and the second names Ben.
 */
package com.obmebex.ai.obteno.game.b.dialogue1;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 素材信息
 * 
 */
public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		super();
		// Each entry takes a key and then a second argument, which is empty, a bracketed pattern,
		// or a dialogue mp3 path. The word paths match the files that BDialogue1Asset preloads
		// under its aiphonics prefix. The fifth argument is story, game or response, and a
		// four-string array closes each entry.
		data = new JadeVoiceInfo[]{ 
				new JadeVoiceInfo("b_dialogue1_1_yangyang","", "My name is ____", "", "story", new String[]{"", "1", "adam", ""}),
				new JadeVoiceInfo("b_dialogue1_1a_yangyang","", "我叫 ____", "", "story", new String[]{"", "1", "adam",""}),
				new JadeVoiceInfo("b_dialogue1_2_yangyang","p1[name]p2", "great！____ 跟我说，my name is Bella", "", "game", new String[]{"", "1", "adam", ""}),
				new JadeVoiceInfo("b_dialogue1_2a_yangyang","p1[name]p2", "great！____ 跟我说，my name is Ben", "", "game", new String[]{"", "1", "adam", ""}),
				new JadeVoiceInfo("b_dialogue1_3_yangyang","[name]p1", "____ 跟我说 my name is Bella", "", "story", new String[]{"", "1", "adam",""}),
				new JadeVoiceInfo("b_dialogue1_3a_yangyang","[name]p1", "____ 跟我说 my name is Ben", "", "story", new String[]{"", "1", "adam",""}),
				new JadeVoiceInfo("b_dialogue1_4_chicken","", "Hi! What's your name?", "", "story", new String[]{"", "1", "dora", ""}),
				new JadeVoiceInfo("b_dialogue1_4a_chicken","", "你好，你叫什么名字？", "", "story", new String[]{"", "1", "dora",""}),
				new JadeVoiceInfo("b_dialogue1_5_yangyang","", "你学会了吗？当别人问你的名字的时候，可以回答说：my name is ____ 在 is 后面加上你的名字。如果你的名字是Bella，可以说：", "", "story", new String[]{"", "1", "adam",""}),
				new JadeVoiceInfo("b_dialogue1_5a_yangyang","", "My name is Bella 我叫 Bella.", "", "story", new String[]{"", "1", "adam",""}),
				new JadeVoiceInfo("b_dialogue1_5b_yangyang","", "你学会了吗？当别人问你的名字的时候，可以回答说：my name is ____ 在 is 后面加上你的名字。如果你的名字是Ben，可以说：", "", "story", new String[]{"", "1", "adam",""}),
				new JadeVoiceInfo("b_dialogue1_5c_yangyang","", "My name is Ben 我叫 Ben.", "", "story", new String[]{"", "1", "adam",""}),
				
				new JadeVoiceInfo("b_dialogue1_game1_my", "/audio/voice/dialogue/my.mp3", "my 我的", "", "response", new String[]{"", "3", "adam", ""}),
				new JadeVoiceInfo("b_dialogue1_game1_name", "/audio/voice/dialogue/name.mp3", "name 名字", "", "response", new String[]{"", "2", "adam", ""}),
				new JadeVoiceInfo("b_dialogue1_game1_is", "/audio/voice/dialogue/is.mp3", "is 是", "", "response", new String[]{"", "2", "adam", ""}),
				new JadeVoiceInfo("b_dialogue1_game1_bella","/audio/voice/dialogue/bella.mp3","bella","","response", new String[]{"", "1", "adam", ""}),
				new JadeVoiceInfo("b_dialogue1_game1_ben","/audio/voice/dialogue/ben.mp3","ben","","response", new String[]{"", "1", "adam", ""}),
				new JadeVoiceInfo("b_dialogue1_game1_sentence1","","My name is bella. 我叫Bella","","response",new String[]{"","1","adam",""}),
				new JadeVoiceInfo("b_dialogue1_game1_sentence2","","My name is ben. 我叫ben","","response",new String[]{"","1","adam",""})
		};
	}

}
