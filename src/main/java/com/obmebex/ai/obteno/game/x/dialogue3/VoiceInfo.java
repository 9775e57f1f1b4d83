/*
 * Lists the lesson's voice lines as JadeVoiceInfo records keyed by id. There are nine story and
 * game lines, matching the count in the first inline comment, followed by four response lines that
 * build up the sentence. Other code refers to these records by id: XDialogue3World picks entries
 * 5, 5a and 6 as its closing lines.
 */
package com.obmebex.ai.obteno.game.x.dialogue3;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// The fifth field groups each record as story, game or response, and the final array
		// differs only in its third slot between the two speakers. In the game prompts, a [name]
		// marker in the second field matches the blank in the text. Single-word responses point at
		// shared files under /audio/voice/dialogue/, and the whole-sentence response leaves that
		// field empty.
		data = new JadeVoiceInfo[] { 
				// 第1轮 9条
				new JadeVoiceInfo("x_dialogue3_1_yangyang","", "I like apple.", "", "story", new String[] { "", "", "adam", "" }), 
				new JadeVoiceInfo("x_dialogue3_1a_yangyang","", "我喜欢吃苹果。", "", "story", new String[] { "", "", "adam", "" }), 
				
				new JadeVoiceInfo("x_dialogue3_2_yangyang","p1[name]p2", "bingo! ____跟我说，I like apple.", "", "game", new String[] { "", "", "adam", "" }), 
				new JadeVoiceInfo("x_dialogue3_3_yangyang","[name]p1", "____跟我说，I like apple.", "", "game", new String[] { "", "", "adam", "" }), 
				
				new JadeVoiceInfo("x_dialogue3_4_chicken","", "Which fruit do you like?", "", "story", new String[] { "", "", "dora", "" }), 
				new JadeVoiceInfo("x_dialogue3_4a_chicken","", "你喜欢吃什么水果？", "", "story", new String[] { "", "", "dora", "" }), 
				
				new JadeVoiceInfo("x_dialogue3_5_yangyang","", "你学会了吗？当小伙伴问你喜欢吃哪种水果的时候，如果你喜欢苹果，可以说：", "", "story", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("x_dialogue3_5a_yangyang","", "I like apple. 我喜欢吃苹果。", "", "story", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("x_dialogue3_6_yangyang","", "这里的苹果 apple， 可以换成其他水果，比如橙子 orange，可以说：I like oranges. 我喜欢吃橙子。", "", "story", new String[] { "", "", "adam", "" }),

				// 效果音 
				new JadeVoiceInfo("x_dialogue3_game1_i", "/audio/voice/dialogue/i.mp3", "i 我", "", "response", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("x_dialogue3_game1_like", "/audio/voice/dialogue/like.mp3", "like 喜欢", "", "response", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("x_dialogue3_game1_apple", "/audio/voice/dialogue/apple.mp3", "apple  苹果", "", "response", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("x_dialogue3_game1_sentence", "", "I like apple. 我喜欢吃苹果。", "", "response", new String[] { "", "", "adam", "" }),

		};

	}
}
