/*
 * Lists this dialogue's voice lines: eight story and prompt lines, then five per-word response
 * lines. Each entry gives a key, a second field that is empty, a "[name]" pattern or an audio
 * path, the text, an empty field, a category, and a four-slot array with empty first and last
 * slots.
 */
package com.obmebex.ai.obteno.game.i.dialogue6;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// Keys name the step and the speaker, with an "a" suffix for a follow-up line. The two
		// "game" entries pair "[name]" with a "____" gap in the text. The final "sentence" entry
		// has no audio path and holds the whole phrase.
		data = new JadeVoiceInfo[]{
				new JadeVoiceInfo("i_dialogue6_1_yangyang", "", "Let's take turns.", "", "story", new String[]{"", "1", "adam", ""}),
				new JadeVoiceInfo("i_dialogue6_1a_yangyang", "", "我们排队玩吧。", "", "story", new String[]{"", "1", "adam", ""}),
				new JadeVoiceInfo("i_dialogue6_2_yangyang", "p1[name]p2", "that’s right！____ 跟我一起说: Yes, let's take turns.", "", "game", new String[]{"", "1", "adam", ""}),
				new JadeVoiceInfo("i_dialogue6_3_yangyang", "[name]p1", "____ 跟我一起说：Yes, let's take turns.", "", "game", new String[]{"", "1", "adam", ""}),
				new JadeVoiceInfo("i_dialogue6_4_chicken", "", "Can I join you?", "", "story", new String[]{"", "1", "dora", ""}),
				new JadeVoiceInfo("i_dialogue6_4a_chicken", "", "我能跟你一起玩吗？", "", "story", new String[]{"", "1", "dora", ""}),
				new JadeVoiceInfo("i_dialogue6_5_yangyang", "", "你学会了吗？当其他小朋友也想要玩你正在玩的东西的时候，你可以对他说：", "", "story", new String[]{"", "1", "adam", ""}),
				new JadeVoiceInfo("i_dialogue6_5a_yangyang", "", "let's take turns. 我们排队玩吧。", "", "story", new String[]{"", "1", "adam", ""}),
				
				new JadeVoiceInfo("i_dialogue6_game1_yes", "/audio/voice/dialogue/yes.mp3", "yes 是", "", "response", new String[]{"", "3", "adam", ""}),
				new JadeVoiceInfo("i_dialogue6_game1_lets", "/audio/voice/dialogue/lets.mp3", "let's 让我们", "", "response", new String[]{"", "3", "adam", ""}),
				new JadeVoiceInfo("i_dialogue6_game1_take", "/audio/voice/dialogue/take.mp3", "take 拿", "", "response", new String[]{"", "2", "adam", ""}),
				new JadeVoiceInfo("i_dialogue6_game1_turns", "/audio/voice/dialogue/turns.mp3", "turns 轮流", "", "response", new String[]{"", "1", "adam", ""}),
				new JadeVoiceInfo("i_dialogue6_game1_sentence", "", "Yes, let's take turns. 可以，我们排队玩吧。", "", "response", new String[]{"", "1", "adam", ""}),
				};
	}
}
