/*
 * Lists the voice lines for the windy-day dialogue, keyed by s_dialogue6 names: paired English and
 * Chinese story lines, two game prompts, and word-by-word response entries that build up the
 * target sentence.
 */
package com.obmebex.ai.obteno.game.s.dialogue6;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/** 声音：目前使用的语音（音效由EffectInfo配置） */
public class VoiceInfo extends JadeVoiceInfo {
	public VoiceInfo() {
		super();
		// Story entries come in pairs, where the key with an a suffix holds the Chinese rendering
		// of the line before it. The two game entries put a [name] marker in the second field and
		// a ____ gap in the text. Each game1 word entry points its second field at an mp3 under
		// /audio/voice/dialogue/ and pairs the word with its meaning, while the closing sentence
		// entry leaves that field empty. The third slot of the trailing array tags the speaker.
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("s_dialogue6_1_yangyang", "", "It is very windy today.", "", "story", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("s_dialogue6_1a_yangyang", "", "今天风很大！", "", "story", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("s_dialogue6_2_yangyang", "p1[name]p2", "great! ____跟我说，It is very windy today.", "", "game", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("s_dialogue6_3_yangyang", "[name]p1", "____跟我说，It is very windy today.", "", "game", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("s_dialogue6_4_chicken", "", "Be careful.", "", "story", new String[] { "", "", "dora", "" }),
				new JadeVoiceInfo("s_dialogue6_4a_chicken", "", "要小心哦。", "", "story", new String[] { "", "", "dora", "" }),
				new JadeVoiceInfo("s_dialogue6_5_yangyang", "", "你学会了吗？当你想告诉别人，今天风很大的时候，可以说：", "", "story", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("s_dialogue6_5a_yangyang", "", "It is very windy today. 今天风很大！", "", "story", new String[] { "", "", "adam", "" }),
				
				new JadeVoiceInfo("s_dialogue6_game1_it", "/audio/voice/dialogue/it.mp3", "it 它", "", "response", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("s_dialogue6_game1_is", "/audio/voice/dialogue/is.mp3", "is 是", "", "response", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("s_dialogue6_game1_very", "/audio/voice/dialogue/very.mp3", "very  非常", "", "response", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("s_dialogue6_game1_windy", "/audio/voice/dialogue/windy.mp3", "windy  有风", "", "response", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("s_dialogue6_game1_today", "/audio/voice/dialogue/today.mp3", "today 今天", "", "response", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("s_dialogue6_game1_sentence", "", "It is very windy today. 今天风很大！", "", "response", new String[] { "", "", "adam", "" }),
				
		};
	}
}
