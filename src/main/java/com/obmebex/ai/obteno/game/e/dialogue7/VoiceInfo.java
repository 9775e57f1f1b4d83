/*
 * Lists the voice lines for the voice-praise dialogue as fixed entries. Story lines come in
 * English and then in Chinese, followed by two game prompts and response entries for each word and
 * for the whole sentence. Each entry holds a key, a path or template field, its text, a kind of
 * "story", "game" or "response", and a four-string array.
 */
package com.obmebex.ai.obteno.game.e.dialogue7;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// Only the four per-word response entries have audio paths under /audio/voice/dialogue/.
		// The game entries instead hold a template with a [name] marker next to text with a ____
		// blank. The sentence entry repeats the closing story line's text with an empty path.
		data = new JadeVoiceInfo[] {new JadeVoiceInfo("e_dialogue7_1_yangyang", "", "I love your voice!", "", "story", new String[] {"", "1", "adam", ""}),
				new JadeVoiceInfo("e_dialogue7_1a_yangyang", "", "我很喜欢你的声音！", "", "story", new String[] {"", "1", "adam", ""}),
				new JadeVoiceInfo("e_dialogue7_2_yangyang", "p1[name]p2", "great work！____ 跟我一起说: I love your voice!", "", "game",
					new String[] {"", "1", "adam", ""}),
				new JadeVoiceInfo("e_dialogue7_3_yangyang", "[name]p1", "____ 跟我一起说：I love your voice!", "", "game", new String[] {"", "1", "adam", ""}),
				new JadeVoiceInfo("e_dialogue7_4_chicken", "", "Thank you so much!", "", "story", new String[] {"", "1", "dora", ""}),
				new JadeVoiceInfo("e_dialogue7_4a_chicken", "", "谢谢！", "", "story", new String[] {"", "5", "dora", ""}),
				new JadeVoiceInfo("e_dialogue7_5_yangyang", "", "你学会了吗？当你想夸夸别人唱歌很好听的时候，可以说：", "", "story",
					new String[] {"", "1", "adam", ""}),
				new JadeVoiceInfo("e_dialogue7_5a_yangyang", "", "I love your voice! 我很喜欢你的声音！", "", "story", new String[] {"", "2", "adam", ""}),
				new JadeVoiceInfo("e_dialogue7_game1_i", "/audio/voice/dialogue/i.mp3", "i 我", "", "response", new String[] {"", "18", "adam", ""}),
				new JadeVoiceInfo("e_dialogue7_game1_love", "/audio/voice/dialogue/love.mp3", "love 爱", "", "response", new String[] {"", "1", "adam", ""}),
				new JadeVoiceInfo("e_dialogue7_game1_your", "/audio/voice/dialogue/your.mp3", "your 你的", "", "response", new String[] {"", "4", "adam", ""}),
				new JadeVoiceInfo("e_dialogue7_game1_voice", "/audio/voice/dialogue/voice.mp3", "voice 声音", "", "response", new String[] {"", "1", "adam", ""}),
				new JadeVoiceInfo("e_dialogue7_game1_sentence", "", "I love your voice! 我很喜欢你的声音！", "", "response", new String[] {"", "2", "adam", ""}),};
	}

}
