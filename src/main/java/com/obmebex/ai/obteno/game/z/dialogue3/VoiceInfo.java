/*
 * Lists every voice line of the eggs dialogue, each keyed by a string id that other code looks up,
 * such as the recap ids that ZDialogue3World puts in finalAudios. The fifth argument splits the
 * entries into three groups. Story lines come as English and Chinese pairs. Game lines ask the
 * player to say the sentence after the speaker. Response lines give each word with an audio path
 * and a gloss, and end with the whole sentence.
 */
package com.obmebex.ai.obteno.game.z.dialogue3;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// The last array's third slot names the speaker: adam for yangyang ids and dora for
		// chicken ids. Game entry 2 opens with "good job!" and uses "p1[name]p2", while entry 3
		// uses "[name]p1". Unlike the word entries, the sentence entry has no audio path.
		data = new JadeVoiceInfo[]{

				// 第一句
				new JadeVoiceInfo("z_dialogue3_1_yangyang", "", "Do we need eggs?", "", "story",
						new String[]{"", "", "adam", ""}),

				// 第一句，中文
				new JadeVoiceInfo("z_dialogue3_1a_yangyang", "", "我们要买鸡蛋吗？", "", "story",
						new String[]{"", "", "adam", ""}),

				// 第二句
				new JadeVoiceInfo("z_dialogue3_2_yangyang", "p1[name]p2", "good job! ____跟我说，Do we need eggs?", "", "game",
						new String[]{"", "", "adam", ""}),

				// 第二句
				new JadeVoiceInfo("z_dialogue3_3_yangyang", "[name]p1", "____跟我说，Do we need eggs?", "", "game",
						new String[]{"", "", "adam", ""}),

				// 第三句
				new JadeVoiceInfo("z_dialogue3_4_chicken", "", "Yes, we do.", "", "story",
						new String[]{"", "", "dora", ""}),

				//第三句，中文
				new JadeVoiceInfo("z_dialogue3_4a_chicken", "", "是的，我们要买。", "", "story",
						new String[]{"", "", "dora", ""}),

				// 第四句
				new JadeVoiceInfo("z_dialogue3_5_yangyang", "", "你学会了吗？当你想问妈妈要不要买鸡蛋的时候，可以说：", "", "story",
						new String[]{"", "", "adam", ""}),

				// 第四句
				new JadeVoiceInfo("z_dialogue3_5a_yangyang", "", "Do we need eggs? 我们要买鸡蛋吗？", "", "story",
						new String[]{"", "", "adam", ""}),

				// 第五句
				new JadeVoiceInfo("z_dialogue3_6_yangyang", "", "这里的鸡蛋 eggs，可以换成其他东西，比如牛奶 milk，可以说：Do we need milk? 我们要买牛奶吗？", "", "story",
						new String[]{"", "", "adam", ""}),

				// 游戏句子
				new JadeVoiceInfo("z_dialogue3_game1_do", "/audio/voice/dialogue/do.mp3", "do 做", "", "response",
						new String[]{"", "", "adam", ""}),

				new JadeVoiceInfo("z_dialogue3_game1_we", "/audio/voice/dialogue/we.mp3", "we 我们", "", "response",
						new String[]{"", "", "adam", ""}),

				new JadeVoiceInfo("z_dialogue3_game1_need", "/audio/voice/dialogue/need.mp3", "need 需要", "", "response",
						new String[]{"", "", "adam", ""}),

				new JadeVoiceInfo("z_dialogue3_game1_eggs", "/audio/voice/dialogue/eggs.mp3", "eggs  鸡蛋", "", "response",
						new String[]{"", "", "adam", ""}),

				new JadeVoiceInfo("z_dialogue3_game1_sentence", "", "Do we need eggs? 我们要买鸡蛋吗？", "", "response",
						new String[]{"", "", "adam", ""}),
		};
	}

}
