/*
 * Lists the lesson's voice lines as JadeVoiceInfo records keyed by id. There are eight story and
 * game lines, matching the count in the first inline comment, followed by three single-word
 * responses and one whole-sentence response. Unlike the dialogue3 lesson, it has no entry 6.
 */
package com.obmebex.ai.obteno.game.x.dialogue4;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// The fifth field groups each record as story, game or response, and the final array
		// differs only in its third slot between the two speakers. In the game prompts, a [name]
		// marker in the second field matches the blank in the text. Word responses point at shared
		// files under /audio/voice/dialogue/, and the sentence response leaves that field empty.
		data = new JadeVoiceInfo[] { 
				// 第1轮 8条
				new JadeVoiceInfo("x_dialogue4_1_yangyang","", "It is delicious!", "", "story", new String[] { "", "", "adam", "" }), 
				new JadeVoiceInfo("x_dialogue4_1a_yangyang","", "它很好吃！", "", "story", new String[] { "", "", "adam", "" }), 
				
				new JadeVoiceInfo("x_dialogue4_2_yangyang","p1[name]p2", "excellent! ____跟我说，It is delicious!", "", "game", new String[] { "", "", "adam", "" }), 
				new JadeVoiceInfo("x_dialogue4_3_yangyang","[name]p1", "____跟我说，It is delicious!", "", "game", new String[] { "", "", "adam", "" }), 
				
				new JadeVoiceInfo("x_dialogue4_4_chicken","", "How is the cake?", "", "story", new String[] { "", "", "dora", "" }), 
				new JadeVoiceInfo("x_dialogue4_4a_chicken","", "蛋糕好吃吗？", "", "story", new String[] { "", "", "dora", "" }), 
				
				new JadeVoiceInfo("x_dialogue4_5_yangyang","", "你学会了吗？当别人问你蛋糕好不好吃的时候，如果你觉得很好吃，就告诉它：", "", "story", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("x_dialogue4_5a_yangyang","", "It is delicious! 它很好吃！", "", "story", new String[] { "", "", "adam", "" }),
				
				// 效果音 
				new JadeVoiceInfo("x_dialogue4_game1_it", "/audio/voice/dialogue/it.mp3", "it 它", "", "response", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("x_dialogue4_game1_is", "/audio/voice/dialogue/is.mp3", "is 是", "", "response", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("x_dialogue4_game1_delicious", "/audio/voice/dialogue/delicious.mp3", "delicious  好吃", "", "response", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("x_dialogue4_game1_sentence", "", "It is delicious! 它很好吃！", "", "response", new String[] { "", "", "adam", "" }),

		};

	}
}
