/*
 * Lists the voice lines the A island game can play. Each JadeVoiceInfo entry pairs a key with a
 * pattern field, the spoken text, an empty field, a category field and a four-string array. Some
 * keys, such as a_island_4_fairybiga and a_island_8_yangyang, are the ones AIslandWorld passes to
 * playTalkAudio. Keys start with a_island, then a step number or game tag, and end with the
 * speaker.
 */
package com.obmebex.ai.obteno.game.a.island;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Like AssetInfo, this class extends the same type it stores as entries.
 */
public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * The table is rebuilt into the inherited data field on every construction.
	 */
	public VoiceInfo() {
		super();
		// The category field is game for instructions, hint for prompts and responses for game
		// lines, and it is empty for the remaining lines. Those untagged lines carry 1, 2 or 3 in
		// the first array slot, while every tagged line leaves it empty. Lines with a [name]
		// pattern, such as a_island_5_yangyang with [name]p1, show a run of underscores in their
		// text. The repair step asks for a_island_game2_wrong$_yangyang, and the entries listed
		// here end in wrong1 and wrong2.
		data = new JadeVoiceInfo[] { 
			new JadeVoiceInfo("a_island_0_fairybiga", "", "啊！小岛上怎么变成了这样？What happened？", "", "", new String[] { "1", "", "mira", "12/30/1899 12:00:00AM" }),
			new JadeVoiceInfo("a_island_1_yangyang", "", "因为我们与大魔王的那场大战，小岛上很多房子都损坏了，花草树木也都枯萎了。我们需要你和其他字母精灵齐心协力，使用修复的魔法，帮助村民们重建家园。", "", "", new String[] { "1", "", "tobin", "12/30/1899 12:00:00AM" }),
			new JadeVoiceInfo("a_island_2_z", "", "大A精灵，我们先一起来修复用字母A开头的，apple forest，好吗？", "", "", new String[] { "1", "", "lena", "12/30/1899 12:00:00AM" }),
			new JadeVoiceInfo("a_island_3_fairybiga", "", "没问题，我需先把字母A的能量卡片都吸收掉，来增加法力。", "", "", new String[] { "1", "", "mira", "12/30/1899 12:00:00AM" }),
			new JadeVoiceInfo("a_island_4_fairybiga", "", "你们来按照卡片亮起来的顺序，帮我点一点这些能量卡片吧。Can you help me tap the energy cards in the order in which they light up?", "", "game", new String[] { "", "", "mira", "12/30/1899 12:00:00AM" }),
			new JadeVoiceInfo("a_island_4a_yangyang", "p1[name]p2", "好，____来按照卡片亮起来的顺序，帮大A精灵点一点这些能量卡片，增加法力。let's tap the energy cards in order.", "", "game", new String[] { "", "", "tobin", "12/30/1899 12:00:00AM" }),
			new JadeVoiceInfo("a_island_5_yangyang", "[name]p1", "_____来点一点这张亮起来的能量卡片，tap the energy cards.", "", "hint", new String[] { "", "", "tobin", "12/30/1899 12:00:00AM" }),
			new JadeVoiceInfo("a_island_6_fairybiga", "", "现在我感觉身体里充满了字母的力量，我们现在就来修复，/aaa/apple forest 吧。", "", "", new String[] { "2", "", "mira", "12/30/1899 12:00:00AM" }),
			new JadeVoiceInfo("a_island_7_fairybiga", "", "来跟我一起按住，/aaa/apple forest，开始修复吧。Press and hold on to the /aaa/apple forest to start repairing.", "", "game", new String[] { "", "", "mira", "12/30/1899 12:00:00AM" }),
			new JadeVoiceInfo("a_island_8_yangyang", "[name]p1", "____按住，/aaa/apple forest，不要松手，帮A精灵一起修复它。Let's repair the apple forest", "", "hint", new String[] { "", "", "tobin", "12/30/1899 12:00:00AM" }),
			new JadeVoiceInfo("a_island_9_z", "", "wow，apple forest，起死回生了，太厉害了！", "", "", new String[] { "3", "", "lena", "12/30/1899 12:00:00AM" }),
			new JadeVoiceInfo("a_island_10_yangyang", "", "现在村民们可以吃到好吃的，apples了！大A精灵，谢谢你。Thank you！", "", "", new String[] { "3", "", "tobin", "12/30/1899 12:00:00AM" }),
			new JadeVoiceInfo("a_island_11_fairybiga", "", "you're welcome!", "", "", new String[] { "3", "", "mira", "12/30/1899 12:00:00AM" }),
			new JadeVoiceInfo("a_island_game1_africa_all", "", "/aa/Africa 非洲", "", "responses", new String[] { "", "", "任选4个人合音", "12/30/1899 12:00:00AM" }),
			new JadeVoiceInfo("a_island_game1_ant_all", "", "/aa/ant 蚂蚁", "", "responses", new String[] { "", "", "任选4个人合音", "12/30/1899 12:00:00AM" }),
			new JadeVoiceInfo("a_island_game1_apple_all", "", "/aa/apple 苹果", "", "responses", new String[] { "", "", "任选4个人合音", "12/30/1899 12:00:00AM" }),
			new JadeVoiceInfo("a_island_game1_alligator_all", "", "/aa/alligator 鳄鱼", "", "responses", new String[] { "", "", "任选4个人合音", "12/30/1899 12:00:00AM" }),
			new JadeVoiceInfo("a_island_game1_arrow_all", "", "/aa/arrow 箭", "", "responses", new String[] { "", "", "任选4个人合音", "12/30/1899 12:00:00AM" }),
			new JadeVoiceInfo("a_island_game1_axe_all", "", "/aa/axe 斧子", "", "responses", new String[] { "", "", "任选4个人合音", "12/30/1899 12:00:00AM" }),
			new JadeVoiceInfo("a_island_game1_angry_all", "", "/aa/angry 生气", "", "responses", new String[] { "", "", "任选4个人合音", "12/30/1899 12:00:00AM" }),
			new JadeVoiceInfo("a_island_game2_wrong1_yangyang", "", "要按住，apple forest 不能松手哦，try again", "", "responses", new String[] { "", "", "tobin", "12/30/1899 12:00:00AM" }),
			new JadeVoiceInfo("a_island_game2_wrong2_yangyang", "", "按住苹果森林别松手，来把它修好吧。", "", "responses", new String[] { "", "", "tobin", "12/30/1899 12:00:00AM" }),
		};
	}
}
