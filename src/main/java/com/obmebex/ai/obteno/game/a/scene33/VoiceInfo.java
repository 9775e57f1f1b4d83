/*
 * Builds the scene's voice-line table as JadeVoiceInfo entries stored in the inherited data field.
 * The entries run as follows: numbered narration, then prompts and hints for finding lowercase a
 * and for assembling its pieces, then closing lines once the stone fills, a spoken letter, and the
 * wrong-answer replies. Nothing here plays audio; the class only holds the data.
 */
package com.obmebex.ai.obteno.game.a.scene33;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 配音
 */
public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * Takes no input and assigns the array literal below, so changing a line means editing its
	 * entry in place.
	 */
	public VoiceInfo() {
// Across entries, the fifth argument is game, hint, responses or empty, and the sixth is true
// exactly when the fifth is non-empty. A second argument containing [name], such as p1[name]p2,
// appears only where the text holds a run of underscores. The array's third item follows the id
// suffix: _z uses speaker1, _fairybiga uses speaker2, _yangyang uses speaker3, and <a> has its own
// label. The first item is 1 for ids 1 to 3, 2 for ids 9 to 13, and empty otherwise. Wrong-answer
// replies come in threes for each of the two games.
data = new JadeVoiceInfo[]{new JadeVoiceInfo("a_scene33_1_z", "",
				"Alligator，已经被打败了，the alligator is defeated! 但是小a精灵还没有苏醒, why isn’t the small a fairy waking up!",
				"", "", false,
				new String[]{"1", "", "speaker1", ""}),
				new JadeVoiceInfo("a_scene33_2_fairybiga", "",
						"alligator，抽取了小a精灵太多能量。",
						"", "", false,
						new String[]{"1", "", "speaker2", ""}),
				new JadeVoiceInfo("a_scene33_3_fairybiga", "",
						"我这里有些字母。",
						"", "", false,
						new String[]{"1", "", "speaker2", ""}),
				new JadeVoiceInfo("a_scene33_3a_fairybiga", "",
						"你们能找到小a字母，把它们放在能量石上吗？",
						"", "game", true,
						new String[]{"", "", "speaker2", ""}),
				new JadeVoiceInfo("a_scene33_4_yangyang", "p1[name]p2",
						"好的 ______我们来找出所有的小a字母, 把他们放到能量石上。Let's find all the lowercase letter a.",
						"", "game", true,
						new String[]{"", "", "speaker3", ""}),
				new JadeVoiceInfo("a_scene33_5_yangyang", "[name]p1",
						"______来找出所有的小a字母，把他们放到能量石上。 find all the lowercase letter a.",
						"", "hint", true,
						new String[]{"", "", "speaker3", ""}),
				new JadeVoiceInfo("a_scene33_6_fairybiga", "",
						"很好，接下来，再把这些魔法宝石的碎片，放进能量石里，拼出字母小a",
						"", "game", true,
						new String[]{"", "", "speaker2", ""}),
				new JadeVoiceInfo("a_scene33_7_yangyang", "p1[name]p2",
						"嗯，____再把这些魔法宝石的碎片，放进能量石里，拼出字母小a。put the magic pieces together.",
						"", "game", true,
						new String[]{"", "", "speaker3", ""}),
				new JadeVoiceInfo("a_scene33_8_yangyang", "[name]p1",
						"_____ 把这些魔法宝石的碎片，放进能量石里, 拼出字母小a。put the pieces together to make a letter a!",
						"", "hint", true,
						new String[]{"", "", "speaker3", ""}),
				new JadeVoiceInfo("a_scene33_9_z", "",
						"看，look, 能量石的能量充满了。The energy stone is ready!",
						"", "", false,
						new String[]{"2", "", "speaker1", ""}),
				new JadeVoiceInfo("a_scene33_10_yangyang", "",
						"我们来把能量石的能量传到小a精灵身上吧。",
						"", "", false,
						new String[]{"2", "", "speaker3", ""}),
				new JadeVoiceInfo("a_scene33_10a_yangyang", "",
						"嘿！",
						"", "", false,
						new String[]{"2", "", "speaker3", ""}),
				new JadeVoiceInfo("a_scene33_11_z", "",
						"快看，小a精灵醒过来了。The little a fairy is awake!",
						"", "", false,
						new String[]{"2", "", "speaker1", ""}),
				new JadeVoiceInfo("a_scene33_12_fairybiga", "",
						"谢谢你们救了我和我的宝宝，勇敢的小魔法师。现在我们就一起回魔法学校去吧。",
						"", "", false,
						new String[]{"2", "", "speaker2", ""}),
				new JadeVoiceInfo("a_scene33_13_yangyang", "",
						"Awesome! Let’s go！",
						"", "", false,
						new String[]{"2", "", "speaker3", ""}),
				new JadeVoiceInfo("<a>", "",
						"a",
						"", "responses", true,
						new String[]{"", "1.放入a的能量石以后报语音2.碎片拼好字母a以后报语音", "合音", ""}),
				new JadeVoiceInfo("a_scene33_game1_wrong1_yangyang", "",
						"不对哦，这不是小a字母的能量石，try another one",
						"", "responses", true,
						new String[]{"", "", "speaker3", ""}),
				new JadeVoiceInfo("a_scene33_game1_wrong2_yangyang", "",
						"no no，要找到小a字母的能量石，look carefully",
						"", "responses", true,
						new String[]{"", "", "speaker3", ""}),
				new JadeVoiceInfo("a_scene33_game1_wrong3_yangyang", "",
						"nope，这个能量石不对，look again！",
						"", "responses", true,
						new String[]{"", "", "speaker3", ""}),
				new JadeVoiceInfo("a_scene33_game2_wrong1_yangyang", "",
						"碎片不能放在这里，try somewhere else",
						"", "responses", true,
						new String[]{"", "", "speaker3", ""}),
				new JadeVoiceInfo("a_scene33_game2_wrong2_yangyang", "",
						"no no，这个地方不对，look carefully",
						"", "responses", true,
						new String[]{"", "", "speaker3", ""}),
				new JadeVoiceInfo("a_scene33_game2_wrong3_yangyang", "",
						"nope，要把碎片放进合适的地方，try again",
						"", "responses", true,
						new String[]{"", "", "speaker3", ""})

		};
	}

}
