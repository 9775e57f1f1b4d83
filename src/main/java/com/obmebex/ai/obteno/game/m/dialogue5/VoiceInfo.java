/*
 * Lists the voice lines of the light-switch lesson as JadeVoiceInfo entries, each keyed by a
 * unique id string. Entries run in lesson order: the spoken question with its Chinese translation,
 * two prompt lines, the reply, the recap, one entry per word of the sentence, and a closing
 * full-sentence entry. The fifth field groups entries as story, game or response.
 */
package com.obmebex.ai.obteno.game.m.dialogue5;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	{
		// The game entries carry a pattern containing [name] in their second field, and their text
		// leaves a ____ blank. The word entries follow the sentence order can, I, turn, on, the,
		// light, and each points at a shared clip under /audio/voice/dialogue/. The turn entry
		// uses the file turn2.mp3, so its id and its file name differ.
		data = new JadeVoiceInfo[] {
				// story
				new JadeVoiceInfo("m_dialogue5_1_yangyang", "", "Can I turn on the light?", "", "story", new String[] {"", "1", "adam", ""}),
				new JadeVoiceInfo("m_dialogue5_1a_yangyang", "", "我可以开灯吗？", "", "story", new String[] {"", "1", "adam", ""}),
				// game
				new JadeVoiceInfo("m_dialogue5_2_yangyang", "p1[name]p2", "wonderful！____ 跟我一起说: Can I turn on the light?", "", "game", new String[] {"", "1", "adam", ""}),
				new JadeVoiceInfo("m_dialogue5_3_yangyang", "[name]p1", "____ 跟我一起说：Can I turn on the light?", "", "game", new String[] {"", "1", "adam", ""}),
				// story
				new JadeVoiceInfo("m_dialogue5_4_chicken", "", "Okay, it's dark.", "", "story", new String[] {"", "1", "dora", ""}),
				new JadeVoiceInfo("m_dialogue5_4a_chicken", "", "可以，有点天黑了。", "", "story", new String[] {"", "1", "dora", ""}),
				new JadeVoiceInfo("m_dialogue5_5_yangyang", "", "你学会了吗？你在别人家里，如果想要开灯，可以问一下：", "", "story", new String[] {"", "1", "adam", ""}),
				new JadeVoiceInfo("m_dialogue5_5a_yangyang", "", "Can I turn on the light? 我可以开灯吗？", "", "story", new String[] {"", "2", "adam", ""}),
				// game1
				new JadeVoiceInfo("m_dialogue5_game1_can", "/audio/voice/dialogue/can.mp3", "can 能", "", "response", new String[] {"", "1", "adam", ""}),
				new JadeVoiceInfo("m_dialogue5_game1_i", "/audio/voice/dialogue/i.mp3", "I 我", "", "response", new String[] {"", "1", "adam", ""}),
				new JadeVoiceInfo("m_dialogue5_game1_turn", "/audio/voice/dialogue/turn2.mp3", "turn 转动", "", "response", new String[] {"", "1", "adam", ""}),
				new JadeVoiceInfo("m_dialogue5_game1_on", "/audio/voice/dialogue/on.mp3", "on", "", "response", new String[] {"", "1", "adam", ""}),
				new JadeVoiceInfo("m_dialogue5_game1_the", "/audio/voice/dialogue/the.mp3", "the", "", "response", new String[] {"", "1", "adam", ""}),
				new JadeVoiceInfo("m_dialogue5_game1_light", "/audio/voice/dialogue/light.mp3", "light 灯", "", "response", new String[] {"", "1", "adam", ""}),
				// response
				new JadeVoiceInfo("m_dialogue5_game1_sentence", "", "Can I turn on the light? 我可以开灯吗？", "", "response", new String[] {"", "2", "adam", ""}),
		};

	}

}
