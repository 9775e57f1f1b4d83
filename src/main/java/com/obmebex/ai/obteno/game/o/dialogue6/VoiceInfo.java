/*
 * Builds the voice table for the dialogue6 lesson. The lesson sentence is "My head hurts." Each
 * entry pairs a key with an audio field, display text, a category and a voice name. Story lines
 * come in English and Chinese pairs. Game prompts carry name templates, and response entries give
 * word-by-word hints.
 */
package com.obmebex.ai.obteno.game.o.dialogue6;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// Keys follow o_dialogue6_<step>_<speaker>, and an "a" suffix marks the Chinese partner of
		// the line before it. The second argument is empty, a path under /audio/voice/dialogue/,
		// or a template such as "p1[name]p2" for "game" prompts whose text holds a ____ slot. The
		// fifth argument is "story", "game" or "response". Index 2 of the array names the voice,
		// "adam" or "dora".
		data = new JadeVoiceInfo[] {
//	1	
				new JadeVoiceInfo("o_dialogue6_1_yangyang", "", "My head hurts.", "", "story", new String[] {"", "", "adam", ""}), // 英语	
				new JadeVoiceInfo("o_dialogue6_1a_yangyang", "", "我头痛。", "", "story", new String[] {"", "", "adam", ""}),
//	2
				new JadeVoiceInfo("o_dialogue6_2_yangyang", "p1[name]p2",
					"great job! ____跟我说，My head hurts.", "", "game", new String[] {"", "", "adam", ""}),
//	3
				new JadeVoiceInfo("o_dialogue6_3_yangyang", "[name]p1",
					"____跟我说，My head hurts.", "", "game", new String[] {"", "", "adam", ""}),
//	4
				new JadeVoiceInfo("o_dialogue6_4_chicken", "", "Where does it hurt?", "", "story", new String[] {"", "", "dora", ""}),
				new JadeVoiceInfo("o_dialogue6_4a_chicken", "", "你哪里痛？", "", "story", new String[] {"", "", "dora", ""}),
//	5
				new JadeVoiceInfo("o_dialogue6_5_yangyang", "", "你学会了吗？当你头痛的时候，可以说：", "", "story", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("o_dialogue6_5a_yangyang", "", "My head hurts. 我头痛。", "", "story", new String[] {"", "", "adam", ""}),
//	6 游戏提示
				new JadeVoiceInfo("o_dialogue6_game1_my", "/audio/voice/dialogue/my.mp3", "my 我的", "", "response", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("o_dialogue6_game1_head", "/audio/voice/dialogue/head.mp3", "head  头", "", "response", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("o_dialogue6_game1_hurts", "/audio/voice/dialogue/hurts.mp3", "hurts  疼痛", "", "response", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("o_dialogue6_game1_sentence", "", 
					"My head hurts. 我头痛。", "", "response", new String[] {"", "", "adam", ""}),
	};

	}
}
