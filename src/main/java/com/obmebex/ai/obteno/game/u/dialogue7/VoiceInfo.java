/*
 * Lists the voice lines for the Is today Friday dialogue, each keyed by an id beginning
 * u_dialogue7_. The fifth argument tags each entry as story, game or response, and the third slot
 * of the four-element array is adam for every id except the chicken ones, which use dora.
 */
package com.obmebex.ai.obteno.game.u.dialogue7;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// An a suffix follows its base id with a related line, so _1 holds the English question
		// and _1a its Chinese form. Story entries 5, 5a and 6 are the ids UDialogue7World puts in
		// finalAudios. Both game entries carry a pattern containing [name] and a ____ blank. Three
		// response entries point to single-word mp3 files under /audio/voice/dialogue/, and the
		// sentence entry has no path.
		data = new JadeVoiceInfo[] {
				/* off */
				new JadeVoiceInfo("u_dialogue7_1_yangyang", "",
						"Is today Friday?",
						"",
						"story",  new String[] { "", "", "adam", "" }),
				
				new JadeVoiceInfo("u_dialogue7_1a_yangyang", "",
						"今天是星期五吗？",
						"",
						"story",  new String[] { "", "", "adam", "" }),
				
				new JadeVoiceInfo("u_dialogue7_2_yangyang", "p1[name]p2",
						"excellent! ____跟我说，Is today Friday?",
						"",
						"game",  new String[] { "", "", "adam", "" }),
				
				new JadeVoiceInfo("u_dialogue7_3_yangyang", "[name]p1",
						"____跟我说，Is today Friday?",
						"",
						"game",  new String[] { "", "", "adam", "" }),
				
				new JadeVoiceInfo("u_dialogue7_4_chicken", "",
						"No, it isn't.",
						"",
						"story",  new String[] { "", "", "dora", "" }),
				
				new JadeVoiceInfo("u_dialogue7_4a_chicken", "",
						"不是。",
						"",
						"story",  new String[] { "", "", "dora", "" }),
				
				new JadeVoiceInfo("u_dialogue7_5_yangyang", "",
						"你学会了吗？当你想问别人今天是不是星期五的时候，可以说：",
						"",
						"story",  new String[] { "", "", "adam", "" }),
				
				new JadeVoiceInfo("u_dialogue7_5a_yangyang", "",
						"Is today Friday? 今天是星期五吗？",
						"",
						"story",  new String[] { "", "", "adam", "" }),
				
				new JadeVoiceInfo("u_dialogue7_6_yangyang", "",
						"这里的，星期五 Friday，可以替换成其他日期，比如 星期一 Monday，或者星期六 Saturday, 可以说：Is today Saturday? 今天是星期六吗？",
						"",
						"story",  new String[] { "", "", "adam", "" }),
				
				new JadeVoiceInfo("u_dialogue7_game1_is", "/audio/voice/dialogue/is.mp3",
						"is 是",
						"",
						"response",  new String[] { "", "", "adam", "" }),
				
				new JadeVoiceInfo("u_dialogue7_game1_today", "/audio/voice/dialogue/today.mp3",
						"today 今天",
						"",
						"response",  new String[] { "", "", "adam", "" }),
				
				new JadeVoiceInfo("u_dialogue7_game1_friday", "/audio/voice/dialogue/friday.mp3",
						"Friday  星期五",
						"",
						"response",  new String[] { "", "", "adam", "" }),
				
				new JadeVoiceInfo("u_dialogue7_game1_sentence", "",
						"Is today Friday? 今天是星期五吗？",
						"",
						"response",  new String[] { "", "", "adam", "" }),
				
				/* on */
		};
	}
}
