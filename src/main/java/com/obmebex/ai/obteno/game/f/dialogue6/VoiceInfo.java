/*
 * Lists the voice lines of the dialogue6 game, grouped by the Chinese comments into three scenes
 * and one game section. Each entry gives a key, a name pattern or audio path, the displayed text,
 * a kind (story, game or response) and a four-string array. Story lines hold the English sentence
 * and its Chinese meaning. Game lines pair a pattern containing [name] with a ____ blank in the
 * text, and response lines point to a word's mp3 file.
 */
package com.obmebex.ai.obteno.game.f.dialogue6;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
	public VoiceInfo() {
			// Keys f_dialogue6_5, 5a and 6 are the ones FDialogue6World sets as finalAudios, so
			// renaming a key here means renaming it there too.
			data = new JadeVoiceInfo[] {
				//  场景一
				new JadeVoiceInfo("f_dialogue6_1_yangyang", "", "Let's share.", "", "story",
						new String[]{"", "1", "adam", ""}),
				new JadeVoiceInfo("f_dialogue6_1a_yangyang", "", "我们来分享吧。", "", "story",
						new String[]{"", "1", "adam", ""}),
				new JadeVoiceInfo("f_dialogue6_2_yangyang", "p1[name]p2", "that’s right！____ 跟我一起说: Let's share.", "", "game",
						new String[]{"", "1", "adam", ""}),

				// 场景二
				new JadeVoiceInfo("f_dialogue6_3_yangyang", "[name]p1", "____ 跟我一起说：Let's share.", "", "game",
						new String[]{"", "1", "adam", ""}),
				new JadeVoiceInfo("f_dialogue6_4_chicken", "", "I forgot my lunch.", "", "story",
						new String[]{"", "1", "dora", ""}),
				new JadeVoiceInfo("f_dialogue6_4a_chicken", "", "我忘带午饭了。", "", "story",
						new String[]{"", "1", "dora", ""}),

				// 场景三
				new JadeVoiceInfo("f_dialogue6_5_yangyang", "", "你学会了吗？如果你想跟好朋友分享一样东西的时候，可以对他说：", "", "story",
						new String[]{"", "1", "adam", ""}),
				new JadeVoiceInfo("f_dialogue6_5a_yangyang", "", "Let's share. 我们来分享吧。", "", "story",
						new String[]{"", "2", "adam", ""}),
				new JadeVoiceInfo("f_dialogue6_6_yangyang", "", "比如说，你可以share吃的东西，也可以share一本书，或者 share 玩具。", "", "story",
						new String[]{"", "1", "adam", ""}),

				//  游戏一
				new JadeVoiceInfo("f_dialogue6_game1_lets", "/audio/voice/dialogue/lets.mp3", "let's 让我们", "", "response",
						new String[]{"", "4", "adam", ""}),
				new JadeVoiceInfo("f_dialogue6_game1_share", "/audio/voice/dialogue/share.mp3", "share 分享", "", "response",
						new String[]{"", "1", "adam", ""}),

				new JadeVoiceInfo("f_dialogue6_game1_sentence", "", "Let's share. 我们来分享吧。", "", "response",
						new String[]{"", "2", "adam", ""}),

		};
	}
}
