/*
 * Lists the voice lines for the dialogue1 scene, which teaches the phrase "Come play with me.":
 * story narration in English with Chinese renderings, two game prompts whose second field carries
 * a [name] marker and a blank in the text, and response entries for each of the four words and the
 * whole sentence.
 */
package com.obmebex.ai.obteno.game.h.dialogue1;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * 游戏语音和音效列表
	 */
	public VoiceInfo() {
		// Each entry gives an id, a second field that is empty, a [name] template or an audio
		// path, a display text, an empty field, a category of story, game or response, and a
		// four-string array; there are 13 entries, six story, two game and five response.
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("h_dialogue1_1_yangyang", "", "Come play with me.", "", "story", new String[]{"", "1", "adam", ""}),
				new JadeVoiceInfo("h_dialogue1_1a_yangyang", "", "来跟我一起玩吧。", "", "story", new String[]{"", "1", "adam", ""}),
				new JadeVoiceInfo("h_dialogue1_2_yangyang", "p1[name]p2", "great！____ 跟我说，Come play with me.", "", "game", new String[]{"", "1", "adam", ""}),
				new JadeVoiceInfo("h_dialogue1_3_yangyang", "[name]p1", "____ 跟我说，Come play with me.", "", "game", new String[]{"", "1", "adam", ""}),
				new JadeVoiceInfo("h_dialogue1_4_chicken", "", "Okay!", "", "story", new String[]{"", "1", "dora", ""}),
				new JadeVoiceInfo("h_dialogue1_4a_chicken", "", "好的。", "", "story", new String[]{"", "1", "dora", ""}),
				new JadeVoiceInfo("h_dialogue1_5_yangyang", "", "你学会了吗？当你想邀请好朋友跟你一起玩的时候，可以说：", "", "story", new String[]{"", "1", "adam", ""}),
				new JadeVoiceInfo("h_dialogue1_5a_yangyang", "", "Come play with me. 来跟我一起玩吧。", "", "story", new String[]{"", "2", "adam", ""}),

				new JadeVoiceInfo("h_dialogue1_game1_come", "/audio/voice/dialogue/come.mp3", "come 来", "", "response", new String[]{"", "3", "adam", ""}),
				new JadeVoiceInfo("h_dialogue1_game1_play", "/audio/voice/dialogue/play.mp3", "play 玩", "", "response", new String[]{"", "6", "adam", ""}),
				new JadeVoiceInfo("h_dialogue1_game1_with", "/audio/voice/dialogue/with.mp3", "with 和", "", "response", new String[]{"", "2", "adam", ""}),
				new JadeVoiceInfo("h_dialogue1_game1_me", "/audio/voice/dialogue/me.mp3", "me 我", "", "response", new String[]{"", "3", "adam", ""}),

				new JadeVoiceInfo("h_dialogue1_game1_sentence", "", "Come play with me. 来跟我一起玩吧。", "", "response", new String[]{"", "2", "adam", ""}),
		};
	}

}
