/*
 * Lists every voice line of the cookie dialogue, each keyed by a string id that other code looks
 * up, such as the recap ids that ZDialogue2World puts in finalAudios. The fifth argument splits
 * the entries into three groups. Story lines come as English and Chinese pairs. Game lines ask the
 * player to say the sentence after the speaker. Response lines give each word with an audio path
 * and a short gloss, and end with the whole sentence.
 */
package com.obmebex.ai.obteno.game.z.dialogue2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// The last array holds a speaker name in its third slot: adam for every yangyang id and
		// dora for every chicken id. The two game entries differ only in opening: id 2 begins with
		// "fantastic!" and uses "p1[name]p2", while id 3 uses "[name]p1". The sentence entry has
		// no audio path, unlike the word entries before it.
		data = new JadeVoiceInfo[]{

				// 第一句
				new JadeVoiceInfo("z_dialogue2_1_yangyang", "", "I cannot find the cookies.", "", "story",
						new String[]{"", "", "adam", ""}),

				// 第一句，中文
				new JadeVoiceInfo("z_dialogue2_1a_yangyang", "", "我找不到饼干。", "", "story",
						new String[]{"", "", "adam", ""}),

				// 第二句
				new JadeVoiceInfo("z_dialogue2_2_yangyang", "p1[name]p2", "fantastic! ____跟我说，I cannot find the cookies.", "", "game",
						new String[]{"", "", "adam", ""}),

				// 第二句
				new JadeVoiceInfo("z_dialogue2_3_yangyang", "[name]p1", "____跟我说，I cannot find the cookies.", "", "game",
						new String[]{"", "", "adam", ""}),

				// 第三句
				new JadeVoiceInfo("z_dialogue2_4_chicken", "", "Look, in aisle four.", "", "story",
						new String[]{"", "", "dora", ""}),

				//第三句，中文
				new JadeVoiceInfo("z_dialogue2_4a_chicken", "", "看，在第四排货架。", "", "story",
						new String[]{"", "", "dora", ""}),

				// 第四句
				new JadeVoiceInfo("z_dialogue2_5_yangyang", "", "你学会了吗？当你找不到饼干在哪里时，可以说：", "", "story",
						new String[]{"", "", "adam", ""}),

				// 第四句
				new JadeVoiceInfo("z_dialogue2_5a_yangyang", "", "I cannot find the cookies. 我找不到饼干。", "", "story",
						new String[]{"", "", "adam", ""}),

				// 第五句
				new JadeVoiceInfo("z_dialogue2_6_yangyang", "", "这里的饼干 cookies，可以换成其他你想买的东西，比如 苹果，apples，可以说：I cannot find the apples. 我找不到苹果。", "", "story",
						new String[]{"", "", "adam", ""}),

				// 游戏句子
				new JadeVoiceInfo("z_dialogue2_game1_i", "/audio/voice/dialogue/i.mp3", "i 我", "", "response",
						new String[]{"", "", "adam", ""}),

				new JadeVoiceInfo("z_dialogue2_game1_cannot", "/audio/voice/dialogue/cannot.mp3", "cannot  不能", "", "response",
						new String[]{"", "", "adam", ""}),

				new JadeVoiceInfo("z_dialogue2_game1_find", "/audio/voice/dialogue/find.mp3", "find 找", "", "response",
						new String[]{"", "", "adam", ""}),

				new JadeVoiceInfo("z_dialogue2_game1_the", "/audio/voice/dialogue/the.mp3", "the", "", "response",
						new String[]{"", "", "adam", ""}),

				new JadeVoiceInfo("z_dialogue2_game1_cookies", "/audio/voice/dialogue/cookies.mp3", "cookies  饼干", "", "response",
						new String[]{"", "", "adam", ""}),

				new JadeVoiceInfo("z_dialogue2_game1_sentence", "", "I cannot find the cookies. 我找不到饼干。", "", "response",
						new String[]{"", "", "adam", ""}),
		};
	}

}
