package com.obmebex.ai.obteno.game.g.dialogue6;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 声音列表
 *
 */
public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		super();
		// In each trailing array the third string is "adam" for ids ending in yangyang and "dora"
		// for ids ending in chicken. The second string is 1 on every story and game entry except
		// 5a, which has 2 like the sentence entry, and 6, 8, 16, 1, 3, 1 on the six word entries
		// in sentence order.
		this.data = new JadeVoiceInfo[] {

				new JadeVoiceInfo("g_dialogue6_1_yangyang", "", "Sorry, can you say it again?", "", "story", new String[] { "", "1", "adam", ""}),	
				new JadeVoiceInfo("g_dialogue6_1a_yangyang", "", "对不起，你能再说一遍吗？", "", "story", new String[] { "", "1", "adam", ""}),
				new JadeVoiceInfo("g_dialogue6_2_yangyang", "p1[name]p2", "that’s right！____ 跟我一起说: Sorry, can you say it again?", "", "game", new String[] { "", "1", "adam", ""}),
				new JadeVoiceInfo("g_dialogue6_3_yangyang", "[name]p1","____ 跟我一起说：Sorry, can you say it again?", "", "game", new String[] {"", "1", "adam", ""}),
				new JadeVoiceInfo("g_dialogue6_4_chicken", "", "Of course. Apple.", "", "story", new String[] { "", "1", "dora", ""}),
				new JadeVoiceInfo("g_dialogue6_4a_chicken", "", "当然可以。苹果。", "", "story", new String[] { "", "1", "dora", "" }),
				new JadeVoiceInfo("g_dialogue6_5_yangyang", "", "你学会了吗？如果你没听清楚别人说的话，想请他再说一遍的时候，可以对他说：", "", "story", new String[] { "", "1", "adam", ""}),
				new JadeVoiceInfo("g_dialogue6_5a_yangyang", "", "Sorry, can you say it again? 对不起，你能再说一遍吗？", "", "story", new String[] { "", "2","adam", "" }),

                new JadeVoiceInfo("g_dialogue6_game1_sorry", "/audio/voice/dialogue/sorry.mp3", "sorry 对不起", "", "response", new String[] { "", "6", "adam", "" }),
                new JadeVoiceInfo("g_dialogue6_game1_can", "/audio/voice/dialogue/can.mp3", "can 能", "", "response", new String[] { "", "8", "adam", "" }),
                new JadeVoiceInfo("g_dialogue6_game1_you", "/audio/voice/dialogue/you.mp3", "you 你", "", "response", new String[] { "", "16", "adam", "" }),
                new JadeVoiceInfo("g_dialogue6_game1_say", "/audio/voice/dialogue/say.mp3", "say 说", "", "response", new String[] { "", "1", "adam", "" }),
                new JadeVoiceInfo("g_dialogue6_game1_it", "/audio/voice/dialogue/it.mp3", "it 它", "", "response", new String[] { "", "3", "adam", "" }),
                new JadeVoiceInfo("g_dialogue6_game1_again", "/audio/voice/dialogue/again.mp3", "again 再一次", "", "response", new String[] { "", "1", "adam", "" }),
                new JadeVoiceInfo("g_dialogue6_game1_sentence", "", "Sorry, can you say it again? 对不起，你能再说一遍吗？", "", "response", new String[] { "", "2", "adam", "" }),
        };
	}
}
