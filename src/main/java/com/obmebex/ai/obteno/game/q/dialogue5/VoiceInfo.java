/*
 * Voice table for the tooth-brushing dialogue. Each entry gives a clip key, a second field that is
 * blank, a name template or an mp3 path, the caption, a blank field, a category of story, game or
 * response, and a four-slot array whose third slot names the voice. A key with an a suffix follows
 * the line before it; for example, 1a is the Chinese of 1.
 */
package com.obmebex.ai.obteno.game.q.dialogue5;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
	public VoiceInfo() {
		// Story lines come first. Next are two game prompts; in each, the ____ in the caption sits
		// where [name] sits in the template. The part-two response entries follow, one per word of
		// the sentence, each pointing at a clip under /audio/voice/dialogue/ that other lessons
		// reuse. A whole-sentence entry with no path comes last.
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("q_dialogue5_1_yangyang", "", "Yes, I brushed my teeth.", "", "story", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("q_dialogue5_1a_yangyang", "", "是的，我刷牙了。", "", "story", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("q_dialogue5_2_yangyang", "p1[name]p2", "super! ____跟我说，Yes, I brushed my teeth.", "", "game", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("q_dialogue5_3_yangyang", "[name]p1", "____跟我说，Yes, I brushed my teeth.", "", "game", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("q_dialogue5_4_chicken", "", "Did you brush your teeth?", "", "story", new String[] { "", "", "dora", "" }),
				new JadeVoiceInfo("q_dialogue5_4a_chicken", "", "你刷牙了吗？", "", "story", new String[] { "", "", "dora", "" }),
                new JadeVoiceInfo("q_dialogue5_5_yangyang", "", "你学会了吗？当你别人问你刷没刷牙的时候，如果你已经刷过了，可以说：", "", "story", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("q_dialogue5_5a_yangyang", "", "Yes, I brushed my teeth. 是的，我刷牙了。", "", "story", new String[] { "", "", "adam", "" }),
                /********************** part 2 ***********************/
                new JadeVoiceInfo("q_dialogue5_game1_yes", "/audio/voice/dialogue/yes.mp3", "yes 是", "", "response", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("q_dialogue5_game1_i", "/audio/voice/dialogue/i.mp3", "I 我", "", "response", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("q_dialogue5_game1_brushed", "/audio/voice/dialogue/brushed.mp3", "brushed  刷过", "", "response", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("q_dialogue5_game1_my", "/audio/voice/dialogue/my.mp3", "my 我的", "", "response", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("q_dialogue5_game1_teeth", "/audio/voice/dialogue/teeth.mp3", "teeth  牙齿", "", "response", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("q_dialogue5_game1_sentence", "", "Yes, I brushed my teeth. 是的，我刷牙了。", "", "response", new String[] { "", "", "adam", "" }),

		};
	}
}
