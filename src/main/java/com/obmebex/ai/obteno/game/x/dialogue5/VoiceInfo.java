/*
 * Lists the lesson's voice lines as JadeVoiceInfo records keyed by id. There are eight story and
 * game lines, matching the count in the first inline comment, followed by four single-word
 * responses and one whole-sentence response.
 */
package com.obmebex.ai.obteno.game.x.dialogue5;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// The fifth field groups each record as story, game or response, and the final array
		// differs only in its third slot between the two speakers. In the game prompts, a [name]
		// marker in the second field matches the blank in the text. Word responses point at files
		// under /audio/voice/dialogue/, and i.mp3 is the same file the dialogue3 lesson uses. The
		// sentence response leaves that field empty.
		data = new JadeVoiceInfo[] { 
				// 第1轮 8条
				new JadeVoiceInfo("x_dialogue5_1_yangyang","", "Mom, I am hungry.", "", "story", new String[] { "", "", "adam", "" }), 
				new JadeVoiceInfo("x_dialogue5_1a_yangyang","", "妈妈，我饿了。", "", "story", new String[] { "", "", "adam", "" }), 
				
				new JadeVoiceInfo("x_dialogue5_2_yangyang","p1[name]p2", "well done! ____跟我说，Mom, I am hungry.", "", "game", new String[] { "", "", "adam", "" }), 
				new JadeVoiceInfo("x_dialogue5_3_yangyang","[name]p1", "____跟我说，Mom, I am hungry.", "", "game", new String[] { "", "", "adam", "" }), 
				
				new JadeVoiceInfo("x_dialogue5_4_chicken","", "Let's eat dinner.", "", "story", new String[] { "", "", "dora", "" }), 
				new JadeVoiceInfo("x_dialogue5_4a_chicken","", "我们来吃晚餐。", "", "story", new String[] { "", "", "dora", "" }), 
				
				new JadeVoiceInfo("x_dialogue5_5_yangyang","", "你学会了吗？当你肚子饿了，想吃东西，可以跟妈妈说：", "", "story", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("x_dialogue5_5a_yangyang","", "Mom, I am hungry. 妈妈，我饿了。", "", "story", new String[] { "", "", "adam", "" }),
				
				// 效果音 
				new JadeVoiceInfo("x_dialogue5_game1_mom", "/audio/voice/dialogue/mom.mp3", "mom  妈妈", "", "response", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("x_dialogue5_game1_i", "/audio/voice/dialogue/i.mp3", "i 我", "", "response", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("x_dialogue5_game1_am", "/audio/voice/dialogue/am.mp3", "am 是", "", "response", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("x_dialogue5_game1_hungry", "/audio/voice/dialogue/hungry.mp3", "hungry  饿", "", "response", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("x_dialogue5_game1_sentence", "", "Mom, I am hungry. 妈妈，我饿了。", "", "response", new String[] { "", "", "adam", "" }),

		};

	}
}
