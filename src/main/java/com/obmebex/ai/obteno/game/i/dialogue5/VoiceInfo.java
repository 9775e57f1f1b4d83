/*
 * Lists this dialogue's voice lines: eight story and prompt lines, then six per-word response
 * lines. Each entry gives a key, a second field that is empty, a "[name]" pattern or an audio
 * path, the text, an empty field, a category, and a four-slot array whose first and last slots are
 * empty.
 */
package com.obmebex.ai.obteno.game.i.dialogue5;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// Keys name the step and the speaker, and an "a" suffix marks a follow-up line for the
		// same step. Both "game" entries pair "[name]" in the second field with a "____" gap in
		// the text. The closing "sentence" entry has no audio path and repeats the whole phrase.
		data = new JadeVoiceInfo[]{
				new JadeVoiceInfo("i_dialogue5_1_yangyang", "", "Excuse me, are you done?", "", "story", new String[]{"", "1", "adam", ""}),
				new JadeVoiceInfo("i_dialogue5_1a_yangyang", "", "不好意思，你好了吗？", "", "story", new String[]{"", "1", "adam", ""}),
				new JadeVoiceInfo("i_dialogue5_2_yangyang", "p1[name]p2", "wonderful！____ 跟我一起说: Excuse me, are you done?", "", "game", new String[]{"", "1", "adam", ""}),
				new JadeVoiceInfo("i_dialogue5_3_yangyang", "[name]p1", "____ 跟我一起说：Excuse me, are you done?", "", "game", new String[]{"", "1", "adam", ""}),
				new JadeVoiceInfo("i_dialogue5_4_chicken", "", "Yes, I am.", "", "story", new String[]{"", "1", "dora", ""}),
				new JadeVoiceInfo("i_dialogue5_4a_chicken", "", "是的。", "", "story", new String[]{"", "1", "dora", ""}),
				new JadeVoiceInfo("i_dialogue5_5_yangyang", "", "你学会了吗？当你想玩一个东西，但是不知道别的小朋友玩好了没有的时候，可以问他说：", "", "story", new String[]{"", "1", "adam", ""}),
				new JadeVoiceInfo("i_dialogue5_5a_yangyang", "", "Excuse me, are you done? 不好意思，你好了吗？", "", "story", new String[]{"", "2", "adam", ""}),
				
				new JadeVoiceInfo("i_dialogue5_game1_excuse", "/audio/voice/dialogue/excuse.mp3", "excuse 原谅", "", "response", new String[]{"", "1", "adam", ""}),
				new JadeVoiceInfo("i_dialogue5_game1_me", "/audio/voice/dialogue/me.mp3", "me 我", "", "response", new String[]{"", "3", "adam", ""}),
				new JadeVoiceInfo("i_dialogue5_game1_are", "/audio/voice/dialogue/are.mp3", "are 是", "", "response", new String[]{"", "6", "adam", ""}),
				new JadeVoiceInfo("i_dialogue5_game1_you", "/audio/voice/dialogue/you.mp3", "you 你", "", "response", new String[]{"", "16", "adam", ""}),
				new JadeVoiceInfo("i_dialogue5_game1_done", "/audio/voice/dialogue/done.mp3", "done 完成", "", "response", new String[]{"", "1", "adam", ""}),
				new JadeVoiceInfo("i_dialogue5_game1_sentence", "", "Excuse me, are you done? 不好意思，你好了吗？", "", "response", new String[]{"", "2", "adam", ""}),
				};
	}
}
