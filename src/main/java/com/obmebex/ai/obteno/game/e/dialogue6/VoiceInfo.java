/*
 * Lists the voice lines for the gift-thanks dialogue as fixed entries. Story lines come in English
 * and then in Chinese, followed by two game prompts and response entries for each word and for the
 * whole sentence. Each entry holds a key, a path or template field, its text, a kind of "story",
 * "game" or "response", and a four-string array.
 */
package com.obmebex.ai.obteno.game.e.dialogue6;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// Only the per-word response entries carry an audio path under /audio/voice/dialogue/. The
		// two game entries hold a template containing a [name] marker, and their text has a ____
		// blank. The "your" entry points at the same your.mp3 file that the dialogue7 list uses.
		// The sentence entry has an empty path field, like the story lines.
		data = new JadeVoiceInfo[] {new JadeVoiceInfo("e_dialogue6_1_yangyang", "", "Thank you for your gift!", "", "story", new String[] {"", "1", "adam", ""}),
				new JadeVoiceInfo("e_dialogue6_1a_yangyang", "", "谢谢你的礼物！", "", "story", new String[] {"", "1", "adam", ""}),
				new JadeVoiceInfo("e_dialogue6_2_yangyang", "p1[name]p2", "that’s right！____ 跟我一起说: Thank you for your gift!", "", "game",
					new String[] {"", "1", "adam", ""}),
				new JadeVoiceInfo("e_dialogue6_3_yangyang", "[name]p1", "____ 跟我一起说：Thank you for your gift!", "", "game",
					new String[] {"", "1", "adam", ""}),
				new JadeVoiceInfo("e_dialogue6_4_chicken", "", "I'm glad you like it!", "", "story", new String[] {"", "1", "dora", ""}),
				new JadeVoiceInfo("e_dialogue6_4a_chicken", "", "我很开心你能喜欢！", "", "story", new String[] {"", "1", "dora", ""}),
				new JadeVoiceInfo("e_dialogue6_5_yangyang", "", "你学会了吗？当别人送了你一件礼物的时候，可以说：", "", "story",
					new String[] {"", "1", "adam", ""}),
				new JadeVoiceInfo("e_dialogue6_5a_yangyang", "", "Thank you for your gift! 谢谢你的礼物！", "", "story",
					new String[] {"", "2", "adam", ""}),
				new JadeVoiceInfo("e_dialogue6_game1_thank", "/audio/voice/dialogue/thank.mp3", "thank 谢谢", "", "response", new String[] {"", "2", "adam", ""}),
				new JadeVoiceInfo("e_dialogue6_game1_you", "/audio/voice/dialogue/you.mp3", "you 你", "", "response", new String[] {"", "13", "adam", ""}),
				new JadeVoiceInfo("e_dialogue6_game1_for", "/audio/voice/dialogue/for.mp3", "for", "", "response", new String[] {"", "2", "adam", ""}),
				new JadeVoiceInfo("e_dialogue6_game1_your", "/audio/voice/dialogue/your.mp3", "your 你的", "", "response", new String[] {"", "4", "adam", ""}),
				new JadeVoiceInfo("e_dialogue6_game1_gift", "/audio/voice/dialogue/gift.mp3", "gift 礼物", "", "response", new String[] {"", "1", "adam", ""}),
				new JadeVoiceInfo("e_dialogue6_game1_sentence", "", "Thank you for your gift! 谢谢你的礼物！", "", "response", new String[] {"", "2", "adam", ""}),};
	}

}
