/*
 * Lists the voice lines for the rainbow dialogue, keyed by s_dialogue7 names: paired English and
 * Chinese story lines, two game prompts, and word-by-word response entries that build up the
 * target sentence.
 */
package com.obmebex.ai.obteno.game.s.dialogue7;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/** 声音：目前使用的语音（音效由EffectInfo配置） */
public class VoiceInfo extends JadeVoiceInfo {
	public VoiceInfo() {
		super();
		// Keys with an a suffix hold the Chinese rendering of the story line before them. The two
		// game entries carry a [name] marker in the second field and a ____ gap in the text. Each
		// game1 word entry points at an mp3 under /audio/voice/dialogue/; look and rainbow add a
		// meaning after the word, while at and the give the word alone. The sentence entry has no
		// path.
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("s_dialogue7_1_yangyang", "", "Look at the rainbow!", "", "story", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("s_dialogue7_1a_yangyang", "", "看，有彩虹！", "", "story", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("s_dialogue7_2_yangyang", "p1[name]p2", "you got it! ____跟我说，Look at the rainbow!", "", "game", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("s_dialogue7_3_yangyang", "[name]p1", "____跟我说，Look at the rainbow!", "", "game", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("s_dialogue7_4_chicken", "", "It is so pretty.", "", "story", new String[] { "", "", "dora", "" }),
				new JadeVoiceInfo("s_dialogue7_4a_chicken", "", "好漂亮。", "", "story", new String[] { "", "", "dora", "" }),
				new JadeVoiceInfo("s_dialogue7_5_yangyang", "", "你学会了吗？当你看到下雨以后出来了彩虹，可以告诉别人说：", "", "story", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("s_dialogue7_5a_yangyang", "", "Look at the rainbow! 看，有彩虹！", "", "story", new String[] { "", "", "adam", "" }),
				
				new JadeVoiceInfo("s_dialogue7_game1_look", "/audio/voice/dialogue/look.mp3", "look 看", "", "response", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("s_dialogue7_game1_at", "/audio/voice/dialogue/at.mp3", "at", "", "response", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("s_dialogue7_game1_the", "/audio/voice/dialogue/the.mp3", "the", "", "response", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("s_dialogue7_game1_rainbow", "/audio/voice/dialogue/rainbow.mp3", "rainbow  彩虹", "", "response", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("s_dialogue7_game1_sentence", "", "Look at the rainbow! 看有彩虹！", "", "response", new String[] { "", "", "adam", "" }),
		};
	}
}
