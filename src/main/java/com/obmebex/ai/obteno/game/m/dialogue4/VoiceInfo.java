/*
 * Lists the voice lines of the bathroom-request lesson as JadeVoiceInfo entries, each keyed by a
 * unique id string. Entries run in lesson order: the spoken question with its Chinese translation,
 * two prompt lines, the reply, the recap, one entry per word of the sentence, and a closing
 * full-sentence entry. The fifth field groups entries as story, game or response.
 */
package com.obmebex.ai.obteno.game.m.dialogue4;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	{
		// The game entries carry a pattern containing [name] in their second field, and their text
		// leaves a ____ blank in front of the sentence to repeat. The word entries follow the
		// sentence order may, I, use, the, bathroom, and each points its second field at a clip
		// under /audio/voice/dialogue/ that other lessons also list, such as the.mp3 in dialogue5.
		data = new JadeVoiceInfo[] {
				// story
				new JadeVoiceInfo("m_dialogue4_1_yangyang", "", "May I use the bathroom?", "", "story", new String[] {"", "1", "adam", ""}),
				new JadeVoiceInfo("m_dialogue4_1a_yangyang", "", "我可以用洗手间吗？", "", "story", new String[] {"", "1", "adam", ""}),
				// game
				new JadeVoiceInfo("m_dialogue4_2_yangyang", "p1[name]p2", "great！____ 跟我一起说: May I use the bathroom?", "", "game", new String[] {"", "1", "adam", ""}),
				new JadeVoiceInfo("m_dialogue4_3_yangyang", "[name]p1", "____ 跟我一起说：May I use the bathroom?", "", "game", new String[] {"", "1", "adam", ""}),
				// story
				new JadeVoiceInfo("m_dialogue4_4_chicken", "", "Yes, of course.", "", "story", new String[] {"", "1", "dora", ""}),
				new JadeVoiceInfo("m_dialogue4_4a_chicken", "", "当然可以。", "", "story", new String[] {"", "1", "dora", ""}),
				new JadeVoiceInfo("m_dialogue4_5_yangyang", "", "你学会了吗？当想去洗手间的时候，你可以这样问：", "", "story", new String[] {"", "1", "adam", ""}),
				new JadeVoiceInfo("m_dialogue4_5a_yangyang", "", "May I use the bathroom? 我可以用洗手间吗？", "", "story", new String[] {"", "2", "adam", ""}),
				// game1
				new JadeVoiceInfo("m_dialogue4_game1_may", "/audio/voice/dialogue/may.mp3", "may 可以", "", "response", new String[] {"", "4", "adam", ""}),
				new JadeVoiceInfo("m_dialogue4_game1_i", "/audio/voice/dialogue/i.mp3", "I 我", "", "response", new String[] {"", "16", "adam", ""}),
				new JadeVoiceInfo("m_dialogue4_game1_use", "/audio/voice/dialogue/use.mp3", "use 用", "", "response", new String[] {"", "2", "adam", ""}),
				new JadeVoiceInfo("m_dialogue4_game1_the", "/audio/voice/dialogue/the.mp3", "the", "", "response", new String[] {"", "5", "adam", ""}),
				new JadeVoiceInfo("m_dialogue4_game1_bathroom", "/audio/voice/dialogue/bathroom.mp3", "bathroom 洗手间", "", "response", new String[] {"", "1", "adam", ""}),
				// response
				new JadeVoiceInfo("m_dialogue4_game1_sentence", "", "May I use the bathroom? 我可以用洗手间吗？", "", "response", new String[] {"", "2", "adam", ""}),
		};

	}

}
