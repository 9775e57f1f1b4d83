/*
 * Lists the voice lines for the When do you sleep dialogue, each keyed by an id beginning
 * u_dialogue6_. The fifth argument tags each entry as story, game or response, and the third slot
 * of the four-element array is adam for every id except the chicken ones, which use dora.
 */
package com.obmebex.ai.obteno.game.u.dialogue6;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// An a suffix follows its base id with a related line, so _1 holds the English question
		// and _1a its Chinese form. Both game entries put a pattern containing [name] in the
		// second slot and a ____ blank in their text. Four response entries point the second slot
		// at a single-word mp3 under /audio/voice/dialogue/, while the closing sentence entry
		// leaves it empty.
		data = new JadeVoiceInfo[] {
				/* off */
				new JadeVoiceInfo("u_dialogue6_1_yangyang", "",
						"When do you sleep?",
						"",
						"story",  new String[] { "", "", "adam", "" }),
				
				new JadeVoiceInfo("u_dialogue6_1a_yangyang", "",
						"你几点睡觉？",
						"",
						"story",  new String[] { "", "", "adam", "" }),
				
				new JadeVoiceInfo("u_dialogue6_2_yangyang", "p1[name]p2",
						"bingo! ____跟我说，When do you sleep?",
						"",
						"game",  new String[] { "", "", "adam", "" }),
				
				new JadeVoiceInfo("u_dialogue6_3_yangyang", "[name]p1",
						"____跟我说，When do you sleep?",
						"",
						"game",  new String[] { "", "", "adam", "" }),
				
				new JadeVoiceInfo("u_dialogue6_4_chicken", "",
						"I sleep at nine.",
						"",
						"story",  new String[] { "", "", "dora", "" }),
				
				new JadeVoiceInfo("u_dialogue6_4a_chicken", "",
						"我9点睡觉。",
						"",
						"story",  new String[] { "", "", "dora", "" }),
				
				new JadeVoiceInfo("u_dialogue6_5_yangyang", "",
						"你学会了吗？当你想问好朋友晚上几点睡觉的时候，可以说：",
						"",
						"story",  new String[] { "", "", "adam", "" }),
				
				new JadeVoiceInfo("u_dialogue6_5a_yangyang", "",
						"When do you sleep? 你几点睡觉？",
						"",
						"story",  new String[] { "", "", "adam", "" }),
				
				new JadeVoiceInfo("u_dialogue6_game1_when", "/audio/voice/dialogue/when.mp3",
						"when  什么时候",
						"",
						"response",  new String[] {"", "", "adam", "" }),
				
				new JadeVoiceInfo("u_dialogue6_game1_do", "/audio/voice/dialogue/do.mp3",
						"do 做",
						"",
						"response",  new String[] { "", "", "adam", "" }),
				
				new JadeVoiceInfo("u_dialogue6_game1_you", "/audio/voice/dialogue/you.mp3",
						"you 你",
						"",
						"response",  new String[] {"", "", "adam", "" }),
				
				new JadeVoiceInfo("u_dialogue6_game1_sleep", "/audio/voice/dialogue/sleep.mp3",
						"sleep  睡觉",
						"",
						"response", new String[] { "", "", "adam", "" }),
				
				new JadeVoiceInfo("u_dialogue6_game1_sentence", "",
						"When do you sleep? 你几点睡觉？",
						"",
						"response",  new String[] { "", "", "adam", "" }),
				
				/* on */
		};
	}
}
