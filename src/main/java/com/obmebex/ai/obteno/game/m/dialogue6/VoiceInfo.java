/*
 * Lists the voice lines of the cookie lesson as JadeVoiceInfo entries, each keyed by a unique id
 * string. Entries run in lesson order: the spoken question with its translation, two prompt lines,
 * the reply, the recap, an extra example sentence, one entry per word, and a closing full-sentence
 * entry. The fifth field groups entries as story, game or response.
 */
package com.obmebex.ai.obteno.game.m.dialogue6;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	{
		// The game entries carry a pattern containing [name] in their second field. The word
		// entries follow the sentence order can, I, have, a, cookie, and each points at a clip
		// under /audio/voice/dialogue/; can.mp3 and i.mp3 are the same paths used in dialogue5.
		// The recap ids 5, 5a and 6 are referenced by MDialogue6World, so renaming them breaks
		// that list.
		data = new JadeVoiceInfo[] {
				// story
				new JadeVoiceInfo("m_dialogue6_1_yangyang", "", "Can I have a cookie?", "", "story", new String[] {"", "1", "adam", ""}),
				new JadeVoiceInfo("m_dialogue6_1a_yangyang", "", "我可以吃饼干吗？", "", "story", new String[] {"", "1", "adam", ""}),
				// game
				new JadeVoiceInfo("m_dialogue6_2_yangyang", "p1[name]p2", "that’s right！____ 跟我一起说: Can I have a cookie?", "", "game", new String[] {"", "1", "adam", ""}),
				new JadeVoiceInfo("m_dialogue6_3_yangyang", "[name]p1", "____ 跟我一起说：Can I have a cookie?", "", "game", new String[] {"", "1", "adam", ""}),
				// story
				new JadeVoiceInfo("m_dialogue6_4_chicken", "", "Of course. Here you are.", "", "story", new String[] {"", "1", "dora", ""}),
				new JadeVoiceInfo("m_dialogue6_4a_chicken", "", "当然可以，给你。", "", "story", new String[] {"", "1", "dora", ""}),
				new JadeVoiceInfo("m_dialogue6_5_yangyang", "", "你学会了吗？当你肚子饿了，想吃点东西，比如饼干，cookie，可以这样问：", "", "story", new String[] {"", "1", "adam", ""}),
				new JadeVoiceInfo("m_dialogue6_5a_yangyang", "", "Can I have a cookie? 我可以吃饼干吗？", "", "story", new String[] {"", "2", "adam", ""}),
				new JadeVoiceInfo("m_dialogue6_6_yangyang", "", "如果你想吃香蕉，可以说：Can I have a banana? 我可以吃香蕉吗？", "", "story", new String[] {"", "1", "adam", ""}),
				// game1
				new JadeVoiceInfo("m_dialogue6_game1_can", "/audio/voice/dialogue/can.mp3", "can 能", "", "response", new String[] {"", "8", "adam", ""}),
				new JadeVoiceInfo("m_dialogue6_game1_i", "/audio/voice/dialogue/i.mp3", "I 我", "", "response", new String[] {"", "16", "adam", ""}),
				new JadeVoiceInfo("m_dialogue6_game1_have", "/audio/voice/dialogue/have.mp3", "have 有", "", "response", new String[] {"", "2", "adam", ""}),
				new JadeVoiceInfo("m_dialogue6_game1_a", "/audio/voice/dialogue/a.mp3", "a 一", "", "response", new String[] {"", "4", "adam", ""}),
				new JadeVoiceInfo("m_dialogue6_game1_cookie", "/audio/voice/dialogue/cookie.mp3", "cookie 饼干", "", "response", new String[] {"", "1", "adam", ""}),
				// response
				new JadeVoiceInfo("m_dialogue6_game1_sentence", "", "Can I have a cookie? 我可以吃饼干吗？", "", "response", new String[] {"", "2", "adam", ""}),
		};

	}

}
