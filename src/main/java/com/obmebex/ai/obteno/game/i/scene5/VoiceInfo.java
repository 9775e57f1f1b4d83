/*
 * Builds the scene's fixed table of voice lines by filling the inherited data array with
 * twenty-five JadeVoiceInfo entries when the object is constructed. Each entry takes six
 * arguments: a key string, a template string, the line's text, an empty string, a category of "",
 * "game", "hint" or "responses", and an array of four strings. The template string is non-empty
 * only where the text holds a "____" blank to be filled in. The class declares nothing besides its
 * constructor.
 */
package com.obmebex.ai.obteno.game.i.scene5;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Extends JadeVoiceInfo to reach its data field, but the entries stored there are plain
 * JadeVoiceInfo objects, not VoiceInfo instances.
 */
public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * The table exists only once this constructor has run. The implicit call to JadeVoiceInfo's
	 * no-argument constructor comes first, so any value it leaves in data is replaced here.
	 */
	public VoiceInfo() {

		// Array order is index order, so inserting or reordering entries shifts every later index.
		// Entries with an empty category carry "1", "2" or "3" as the first element of their
		// array, and these values never decrease down the list. Every game, hint and responses
		// entry leaves that element empty. Keys follow the i_scene5_ form, except <butterfly_en>,
		// which is wrapped in angle brackets.
		data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("i_scene5_1_smalli", "", "这里展出的，insect，是蝴蝶，butterfly。", "", "", new String[]{"1", "", "周小南", ""}),
			new JadeVoiceInfo("i_scene5_2_z", "", "可是哪里有butterfly？ I don’t see any butterfly here.", "", "", new String[]{"1", "", "joy", ""}),
			new JadeVoiceInfo("i_scene5_3_smalli", "", "那是因为蝴蝶的翅膀上有保护色，他们躲起来的时候，你就不容易看见了, isn't that amazing!", "", "", new String[]{"1", "加个泡泡", "周小南", ""}),
			new JadeVoiceInfo("i_scene5_3a_z", "", "好厉害呀！Let's try finding them!", "", "game", new String[]{"", "", "joy", ""}),
			new JadeVoiceInfo("i_scene5_4_yangyang", "p1[name]p2", "嗯！好的！____仔细看一看，找到藏起来的butterflies。Let’s find the hidden butterflies。", "", "game", new String[]{"", "", "adam", ""}),
			new JadeVoiceInfo("i_scene5_5_yangyang", "[name]p1", "____来找到藏起来的butterflies。Find the hidden butterflies", "", "hint", new String[]{"", "", "adam", ""}),
			new JadeVoiceInfo("i_scene5_6_yangyang", "", "哇，蝴蝶， butterfly的翅膀，好漂亮呀！", "", "", new String[]{"2", "", "adam", ""}),
			new JadeVoiceInfo("i_scene5_7_bigi", "", "是的，蝴蝶的翅膀有成千上万种不同的花纹。", "", "", new String[]{"2", "", "charlie", ""}),
			new JadeVoiceInfo("i_scene5_7a_bigi", "", "看！蝴蝶， butterflies， 给你们出了一个谜题！Look at the butterfly who has got a puzzle for you.", "", "", new String[]{"2", "", "charlie", ""}),
			new JadeVoiceInfo("i_scene5_8_bigi", "", "你们能点一点两只一样花纹的翅膀，把它们配成一对吗？", "", "game", new String[]{"", "", "charlie", ""}),
			new JadeVoiceInfo("i_scene5_9_yangyang", "[name]p1", "_____来点一点两只一样花纹的翅膀 let's link the matching butterfly wings", "", "hint", new String[]{"", "", "adam", ""}),
			new JadeVoiceInfo("i_scene5_12a_yangyang", "", "哇，这些，butterflies，都好特别呀！", "", "", new String[]{"3", "", "adam", ""}),
			new JadeVoiceInfo("i_scene5_12b_smalli", "", "对了，你们有听说过一种说法叫蝴蝶效应吗？ butterfly effect， 意思是说，有时候一件小事也会产生巨大的影响。就像一只蝴蝶只是扇动它的翅膀，但是带动了空气中的气流，在世界的另一端，可能掀起了一阵大风暴。", "", "", new String[]{"3", "加个泡泡", "周小南", ""}),
			new JadeVoiceInfo("i_scene5_12c_yangyang", "", "原来是这个意思呀，我还是第一次听说呢！", "", "", new String[]{"3", "", "adam", ""}),
			new JadeVoiceInfo("i_scene5_12d_z", "", "我想起来了，有一次我吃东西前没洗手，结果拉肚子了，就没能参加那次精灵聚会，结果在聚会上，大家都学会了一个放烟花的魔法，我到现在还不会。这是不是就像是butterfly effect", "", "", new String[]{"3", "加个泡泡", "joy", ""}),
			new JadeVoiceInfo("i_scene5_12e_smalli", "", "嗯，就是这个意思，小z真聪明！", "", "", new String[]{"3", "", "周小南", ""}),
			new JadeVoiceInfo("i_scene5_13_smalli", "", "好了，我们去下一个展厅吧, Let's see what else they got here.", "", "", new String[]{"3", "", "周小南", ""}),
			new JadeVoiceInfo("<butterfly_en>", "", "butterfly", "", "responses", new String[]{"", "1. 找到butterfly2. 翅膀配对以后", "合音", ""}),
			new JadeVoiceInfo("i_scene5_game1_lastone_smalli", "", "还有最后一只butterfly，加油哦！", "", "responses", new String[]{"", "", "周小南", ""}),
			new JadeVoiceInfo("i_scene5_game1_wrong1_yangyang", "", "不对哦，这不是butterfly，look carefully", "", "responses", new String[]{"", "", "adam", ""}),
			new JadeVoiceInfo("i_scene5_game1_wrong2_yangyang", "", "nope，butterfly不在这里，再看看", "", "responses", new String[]{"", "", "adam", ""}),
			new JadeVoiceInfo("i_scene5_game1_wrong3_yangyang", "", "no no，这里没有butterfly，look again", "", "responses", new String[]{"", "", "adam", ""}),
			new JadeVoiceInfo("i_scene5_game2_wrong1_yangyang", "", "不对哦，这两只翅膀不一样，try again", "", "responses", new String[]{"", "", "adam", ""}),
			new JadeVoiceInfo("i_scene5_game2_wrong2_yangyang", "", "no no，这不是同一只butterfly的翅膀", "", "responses", new String[]{"", "", "adam", ""}),
			new JadeVoiceInfo("i_scene5_game2_wrong3_yangyang", "", "nope，要找到一对相同的翅膀哦，look carefully", "", "responses", new String[]{"", "", "adam", ""}),
		};
	}

}
