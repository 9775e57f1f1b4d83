/*
 * Fills the inherited data array with the scene's voice lines, one JadeVoiceInfo per line, all
 * built in the constructor. Each entry pairs a key of the form d_scene29_<number or game
 * tag>_<speaker> with a text that mixes Chinese and English, plus a name pattern, a tag and a
 * five-string array. The array is ordered by the number in the key, from 1 through 34 with 14a
 * between 14 and 15, followed by the game response lines grouped by game. Some texts keep inline
 * markers such as /ddd/ and /bbb/ directly before a word, as in /bbb/beaver. The class has no
 * other members and only builds this array.
 */
package com.obmebex.ai.obteno.game.d.scene29;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Extends JadeVoiceInfo so it can set the inherited data field, and uses the same type for each
 * element. The third element of every array names the speaker and always follows the key's suffix:
 * _z gives joy, _dog gives kelvin, _yangyang gives adam and _beaver gives dora. For example,
 * d_scene29_12_beaver carries dora and d_scene29_2_dog carries kelvin. In every array the second
 * and fourth elements are empty and the fifth is voice_9. A new line should keep this
 * suffix-to-speaker pairing so that its key and its speaker element agree.
 */
public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * Builds the same table on every construction; no argument or outside state changes it. The
	 * fourth constructor argument is always empty. The second is either empty or a pattern
	 * containing [name], and in every entry that has one, the text holds a run of underscores
	 * where the pattern puts [name]. With [name]p1 the underscores open the text, as in
	 * d_scene29_9 and d_scene29_33. With p1[name]p2, used only by d_scene29_15, they follow the
	 * opening word 好的. Editing such a text means keeping the underscores and the pattern in step.
	 */
	public VoiceInfo() {

		data = new JadeVoiceInfo[]{
				new JadeVoiceInfo("d_scene29_1_z", "",
						"yay！我们终于通过了！", "", "", new String[]{"1", "", "joy", "", "voice_9"}),

				new JadeVoiceInfo("d_scene29_2_dog", "",
						"啊，我的头好痛，身体怎么也有点不受控制了! What's happening!", "", "", new String[]{"1", "", "kelvin", "", "voice_9"}),

				new JadeVoiceInfo("d_scene29_3_dog", "",
						"跳舞，/ddd/dance，跳舞，/ddd/dance，我要跳舞, I want to dance", "", "", new String[]{"1", "", "kelvin", "", "voice_9"}),

				new JadeVoiceInfo("d_scene29_4_yangyang", "",
						"detective dog，你怎么啦？What's wrong?", "", "", new String[]{"1", "", "adam", "", "voice_9"}),

				new JadeVoiceInfo("d_scene29_5_dog", "",
						"我应该是中了毒，现在控制不住的要跳舞 dance", "", "", new String[]{"2", "", "kelvin", "", "voice_9"}),

				new JadeVoiceInfo("d_scene29_6_z", "",
						"啊~~，这要怎么办呀？We need to help him!", "", "", new String[]{"2", "", "joy", "", "voice_9"}),

				new JadeVoiceInfo("d_scene29_7_yangyang", "",
						"我记得在Canada碰到的 little beaver 家里有很多制作药水的书。要不我们打个电话问问它。Let's ask the little beaver!", "", "", new String[]{"2", "", "adam", "", "voice_9"}),

				new JadeVoiceInfo("d_scene29_8_z", "",
						"好的", "", "", new String[]{"2", "", "joy", "", "voice_9"}),

				new JadeVoiceInfo("d_scene29_9_yangyang", "[name]p1",
						"_____，来试一试找到 mr. /bbb/beaver的电话号码，给他打电话吧。Can you find Mr beaver's number?", "", "game", new String[]{"", "", "adam", "", "voice_9"}),

				new JadeVoiceInfo("d_scene29_10_yangyang", "[name]p1",
						"_______来找到mr. /bbb/beaver的电话号码, let's find Mr beaver's number and call him.", "", "hint", new String[]{"", "", "adam", "", "voice_9"}),

				new JadeVoiceInfo("d_scene29_11_yangyang", "",
						"hello little Beaver，我是阳阳！", "", "", new String[]{"3", "", "adam", "", "voice_9"}),

				new JadeVoiceInfo("d_scene29_12_beaver", "",
						"阳阳，你好呀！", "", "", new String[]{"3", "", "dora", "", "voice_9"}),

				new JadeVoiceInfo("d_scene29_13_yangyang", "",
						"我们有一个朋友被河里的鱼咬了一口，然后就控制不住地一直，dance，他可能是中毒了，你有什么办法吗？Do you have any idea how to stop him?", "", "", new String[]{"3", "", "adam", "", "voice_9"}),

				new JadeVoiceInfo("d_scene29_14_beaver", "",
						"嗯，这种毒我知道，", "", "", new String[]{"3", "", "dora", "", "voice_9"}),

				new JadeVoiceInfo("d_scene29_14a_beaver", "",
						"你们在这些书里找一找，封面上写着，/ddd/dance，的那本，就有解毒的方法。The antidote should be in one of these books.", "", "game", new String[]{"", "", "dora", "", "voice_9"}),

				new JadeVoiceInfo("d_scene29_15_yangyang", "p1[name]p2",
						"好的 _____，我们在这些书里面找一找，有没有写着，/ddd/dance，跳舞的书？is there any book that says /ddd/dance?", "", "hint", new String[]{"", "", "adam", "", "voice_9"}),

				new JadeVoiceInfo("d_scene29_16_yangyang", "[name]p1",
						"______,来把写着，/ddd/dance，的书找出来。Let's find the book that says /ddd/dance.", "", "", new String[]{"4", "", "adam", "", "voice_9"}),

				new JadeVoiceInfo("d_scene29_17_z", "",
						"Yay！找到了！Found it! 这本书上写着/ddd/dance.", "", "", new String[]{"4", "", "joy", "", "voice_9"}),

				new JadeVoiceInfo("d_scene29_18_beaver", "",
						"嗯，that's right! 就是这本！", "", "", new String[]{"4", "", "dora", "", "voice_9"}),

				new JadeVoiceInfo("d_scene29_19_beaver", "",
						"书上说要解毒，需要在有咬人的鱼的河里，找到一种发光的贝壳。You are going to need to find a glowing clam under that river!", "", "", new String[]{"4", "", "dora", "", "voice_9"}),

				new JadeVoiceInfo("d_scene29_20_beaver", "",
						"它里面有一颗珍珠，就是解药。That clam's pearl is the antidote you need.", "", "", new String[]{"4", "", "dora", "", "voice_9"}),

				new JadeVoiceInfo("d_scene29_21_yangyang", "",
						"好的，谢谢你，little Beaver", "", "", new String[]{"5", "", "adam", "", "voice_9"}),

				new JadeVoiceInfo("d_scene29_22_beaver", "",
						"那你们赶紧去找解药吧。Good luck!", "", "", new String[]{"5", "", "dora", "", "voice_9"}),

				new JadeVoiceInfo("d_scene29_23_beaver", "",
						"Bye bye friends", "", "", new String[]{"5", "", "dora", "", "voice_9"}),

				new JadeVoiceInfo("d_scene29_24_yangyang", "",
						"bye bye little beaver", "", "", new String[]{"5", "", "adam", "", "voice_9"}),

				new JadeVoiceInfo("d_scene29_25_yangyang", "",
						"去水底找贝壳的任务就交给我吧，我来穿上潜水的装备。", "", "game", new String[]{"", "", "adam", "", "voice_9"}),

				new JadeVoiceInfo("d_scene29_26_yangyang", "",
						"你能帮我找到潜水衣吗？can you find a diving suit for me?", "", "hint", new String[]{"", "", "adam", "", "voice_9"}),

				new JadeVoiceInfo("d_scene29_27_yangyang", "[name]p1",
						"_____来帮我找到潜水衣 help me find the diving suit!", "", "game", new String[]{"", "", "adam", "", "voice_9"}),

				new JadeVoiceInfo("d_scene29_28_yangyang", "",
						"接下来帮我找到潜水镜吧, now I need a pair of diving goggles.", "", "hint", new String[]{"", "", "adam", "", "voice_9"}),

				new JadeVoiceInfo("d_scene29_29_yangyang", "[name]p1",
						"_____帮我找到潜水镜, can you find the diving goggles for me?", "", "game", new String[]{"", "", "adam", "", "voice_9"}),

				new JadeVoiceInfo("d_scene29_30_yangyang", "",
						"再帮我穿上脚蹼吧。Next，the diving fins.", "", "hint", new String[]{"", "", "adam", "", "voice_9"}),

				new JadeVoiceInfo("d_scene29_31_yangyang", "[name]p1",
						"_____帮我穿上脚蹼。Can you help me put on the diving fins?", "", "game", new String[]{"", "", "adam", "", "voice_9"}),

				new JadeVoiceInfo("d_scene29_32_yangyang", "",
						"最后，我还需要氧气瓶, finally, I still need a scuba tank.", "", "hint", new String[]{"", "", "adam", "", "voice_9"}),

				new JadeVoiceInfo("d_scene29_33_yangyang", "[name]p1",
						"_____最后给我氧气瓶, can you give me the scuba tank?", "", "", new String[]{"6", "", "adam", "", "voice_9"}),

				new JadeVoiceInfo("d_scene29_34_z", "",
						"太棒了！装备都穿好了，阳阳加油！", "", "responses", new String[]{"", "", "joy", "", "voice_9"}),

				new JadeVoiceInfo("d_scene29_game1_ant_yangyang", "",
						"不对哦，这是ant长老的电话，look carefully", "", "responses", new String[]{"", "", "adam", "", "voice_9"}),

				new JadeVoiceInfo("d_scene29_game1_butterfly_yangyang", "",
						"no no，这是butterfly大师的电话，try again", "", "responses", new String[]{"", "", "adam", "", "voice_9"}),

				new JadeVoiceInfo("d_scene29_game2_wrong1_yangyang", "",
						"nope，这不是写着/ddd/dance的书，look carefully", "", "responses", new String[]{"", "", "adam", "", "voice_9"}),

				new JadeVoiceInfo("d_scene29_game2_wrong2_yangyang", "",
						"no no，这本书不对，try again", "", "responses", new String[]{"", "", "adam", "", "voice_9"}),

				new JadeVoiceInfo("d_scene29_game2_wrong3_yangyang", "",
						"不对哦，这本书封面上写的不是/ddd/dance", "", "responses", new String[]{"", "", "adam", "", "voice_9"}),

				new JadeVoiceInfo("d_scene29_game4_suit_yangyang", "",
						"潜水衣 diving suit", "", "responses", new String[]{"", "", "adam", "", "voice_9"}),

				new JadeVoiceInfo("d_scene29_game4_wrong1_yangyang", "",
						"nope，这不是潜水衣，look carefully", "", "responses", new String[]{"", "", "adam", "", "voice_9"}),

				new JadeVoiceInfo("d_scene29_game4_wrong2_yangyang", "",
						"no no，潜水衣不是这个样子的，try again", "", "responses", new String[]{"", "", "adam", "", "voice_9"}),

				new JadeVoiceInfo("d_scene29_game5_goggles_yangyang", "",
						"潜水镜 diving goggles", "", "responses", new String[]{"", "", "adam", "", "voice_9"}),
				new JadeVoiceInfo("d_scene29_game5_wrong1_yangyang", "",
						"nope，这不是潜水镜，look again", "", "responses", new String[]{"", "", "adam", "", "voice_9"}),

				new JadeVoiceInfo("d_scene29_game5_wrong2_yangyang", "",
						"no no，潜水镜不是这样的，再想想", "", "responses", new String[]{"", "", "adam", "", "voice_9"}),

				new JadeVoiceInfo("d_scene29_game6_fins_yangyang", "",
						"脚蹼 diving fins", "", "responses", new String[]{"", "", "adam", "", "voice_9"}),

				new JadeVoiceInfo("d_scene29_game6_wrong1_yangyang", "",
						"不对哦，这不是脚蹼，再看看", "", "responses", new String[]{"", "", "adam", "", "voice_9"}),

				new JadeVoiceInfo("d_scene29_game6_wrong2_yangyang", "",
						"no no，这是鞋子，不是脚蹼，try again", "", "responses", new String[]{"", "", "adam", "", "voice_9"}),

				new JadeVoiceInfo("d_scene29_game7_tank_yangyang", "",
						"氧气瓶 scuba tank", "", "responses", new String[]{"", "", "adam", "", "voice_9"}),

				new JadeVoiceInfo("d_scene29_game7_wrong1_yangyang", "",
						"不对哦，这是书包，try again", "", "responses", new String[]{"", "", "adam", "", "voice_9"}),

				new JadeVoiceInfo("d_scene29_game7_wrong2_yangyang", "",
						"no no，这不是氧气瓶，look carefully", "", "responses", new String[]{"", "", "adam", "", "voice_9"}),
		};
	}

}
