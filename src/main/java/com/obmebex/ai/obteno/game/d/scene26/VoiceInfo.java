/*
 * Lists the spoken lines for the scene26 package as a table of JadeVoiceInfo rows, which the
 * constructor builds and stores in the inherited data array. Rows follow the step order in their
 * keys: the box-finding and key-matching openings, then the wig, spray and clothes steps, then the
 * closing lines. After those come the wrong-answer, letter-sound and clothing-word responses for
 * the mini games. Each key names one line, and notes in EffectInfo use these keys to time their
 * sounds.
 */
package com.obmebex.ai.obteno.game.d.scene26;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Extends JadeVoiceInfo so the table fits the inherited data field. Each row is a JadeVoiceInfo
 * built from six arguments: a key, a marker string, bilingual text, an empty string, a category
 * tag and a four-element string array.
 */
public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * Rebuilds the table on each construction. Category tags group the rows: prompts carry "game",
	 * hint lines carry "hint" (the key game uses "hint1" and "hint2"), feedback and word sounds
	 * carry "responses", and narration carries "". In the array, the first slot holds a short tag
	 * such as "1", "1a" or "5" on each narration row. The second slot holds an occasional Chinese
	 * note, the third a speaker label, and the fourth stays empty.
	 */
	public VoiceInfo () {
		// Where the second argument holds [name], the text has a run of underscores at that spot.
		// The "p1[name]p2" on d_scene26_0c_yangyang pairs with "好，_____来帮忙…", with the blank after
		// a leading piece, while "[name]p1" rows such as d_scene26_4_yangyang open with the blank.
		// The Chinese notes in the array's second slot sit on the first row of each response run,
		// for example the key-matching wrong answers. Letter rows come in pairs: the *_all form
		// says the letter, sound and word, as in "d/dd/dog", and the *1_all form drops the letter,
		// as in "/dd/dog".
		data = new JadeVoiceInfo[]{ 
			new JadeVoiceInfo("d_scene26_0a_z","", "这些盒子里都是可以用来做伪装，disguise，的东西。小d精灵，你来看看你喜欢哪个装扮吧。Pick your favourite disguise!", "", "", new String[]{"1", "", "joy", ""} ), 
			new JadeVoiceInfo("d_scene26_0b_smalld","", "哇！有这么多。我喜欢那个紫色的裙子和深色的脸的。I like that disguise with dark skin and purple dress!", "", "game", new String[]{"", "", "张晓明", ""} ), 
			new JadeVoiceInfo("d_scene26_0c_yangyang","p1[name]p2", "好，_____来帮忙找一找，哪个盒子里装着紫色的裙子和深色的脸的，disguise。Can you find the box with dark skin and purple dress?", "", "game", new String[]{"", "", "adam", ""} ), 
			new JadeVoiceInfo("d_scene26_0d_yangyang","[name]p1", "_____找到那个里面有紫色的裙子和深色的脸的，disguise，的盒子。Let’s find the box with dark skin and purple dress!", "", "hint", new String[]{"", "", "adam", ""} ), 
			new JadeVoiceInfo("d_scene26_0e_z","", "找到啦！", "", "", new String[]{"1a", "", "joy", ""} ), 
			new JadeVoiceInfo("d_scene26_0ea_z","", "这是4把字母钥匙，我们来把动物图案跟它打头字母一样的钥匙配起来，就能打开盒子了。We need four keys to unlock the box.", "", "game", new String[]{"", "", "joy", ""} ), 
			new JadeVoiceInfo("d_scene26_0f_yangyang","p1[name]p2", "没问题，____来把字母钥匙，拖到对应的动物图案下面，按一按动物图案会听到提示哦，let’s match the alphabet with the animals below!", "", "game", new String[]{"", "", "adam", ""} ), 
			new JadeVoiceInfo("d_scene26_0g_yangyang","[name]p1", "____来把动物图案和带它打头字母的钥匙配起来。Can you match the alphabet with the animals below?", "", "hint1", new String[]{"", "", "adam", ""} ), 
			new JadeVoiceInfo("d_scene26_0ga_yangyang","", "____按一按这些动物的图案，可以听到提示哦。Tap the animals to hear the hint", "", "hint2", new String[]{"", "", "adam", ""} ), 
			new JadeVoiceInfo("d_scene26_0h_z","", "great！盒子打开了，现在小D精灵可以开始做伪装了，disguise", "", "", new String[]{"2", "", "joy", ""} ), 
			new JadeVoiceInfo("d_scene26_1_z","", "我们先给她换个发型吧，We can start with her hairstyle!", "", "game", new String[]{"", "", "joy", ""} ), 
			new JadeVoiceInfo("d_scene26_3_yangyang","p1[name]p2", "嗯，_____先给小d精灵带上假发, put the wig on for the little d fairy.", "", "game", new String[]{"", "", "adam", ""} ), 
			new JadeVoiceInfo("d_scene26_4_yangyang","[name]p1", "_____给小d精灵带上假发, put on the wig for the little d fairy.", "", "hint", new String[]{"", "", "adam", ""} ), 
			new JadeVoiceInfo("d_scene26_5_z","", "wow, 带了假发以后，小d精灵的样子变化好大呀！", "", "", new String[]{"3", "", "joy", ""} ), 
			new JadeVoiceInfo("d_scene26_6_yangyang","", "然后再用神奇喷雾, the magic spray, 给她改变一下肤色, let's use the magic spray to change her skin tone!", "", "game", new String[]{"", "", "adam", ""} ), 
			new JadeVoiceInfo("d_scene26_7_yangyang","[name]p1", "_____来点一点神奇喷雾, tap the magic spray to change her skin tone.", "", "hint", new String[]{"", "", "adam", ""} ), 
			new JadeVoiceInfo("d_scene26_8_z","", "啊！这样就几乎认不出了", "", "", new String[]{"4", "", "joy", ""} ), 
			new JadeVoiceInfo("d_scene26_9_yangyang","", "最后，来给小d精灵换一套衣服吧。", "", "game", new String[]{"", "", "adam", ""} ), 
			new JadeVoiceInfo("d_scene26_10_yangyang","[name]p1", "_____来把这套新衣服给小d精灵换上, can you help the little d fairy put on some new clothes?", "", "game", new String[]{"", "", "adam", ""} ), 
			new JadeVoiceInfo("d_scene26_11_yangyang","[name]p1", "______把新衣服给小d精灵穿上吧, let's help the little d fairy with her new clothes.", "", "hint", new String[]{"", "", "adam", ""} ), 
			new JadeVoiceInfo("d_scene26_11a_yangyang","", "look，盒子里还出来了一张，/ddd/disguise，伪装，的能量卡片。An energy card", "", "", new String[]{"5", "", "adam", ""} ), 
			new JadeVoiceInfo("d_scene26_11b_z","", "great！ Disguise 伪装", "", "", new String[]{"5", "", "joy", ""} ), 
			new JadeVoiceInfo("d_scene26_12_dog","", "变装的效果真不错，good job! 现在小d精灵看起来就像变了一个人。", "", "", new String[]{"5", "", "kelvin", ""} ), 
			new JadeVoiceInfo("d_scene26_13_z","", "太好了，我们现在可以出发了  we are all set to go!", "", "", new String[]{"5", "", "joy", ""} ), 
			new JadeVoiceInfo("d_scene26_14_all","", "嗯", "", "", new String[]{"5", "", "adam&kelvin", ""} ), 
			new JadeVoiceInfo("d_scene26_game0a_wrong1_yangyang","", "不对哦，这不是小d精灵想要的，look carefully", "", "responses", new String[]{"", "找盒子游戏", "adam", ""} ), 
			new JadeVoiceInfo("d_scene26_game0a_wrong2_yangyang","", "no no，这个盒子不对，try again", "", "responses", new String[]{"", "", "adam", ""} ), 
			new JadeVoiceInfo("d_scene26_game0a_wrong3_yangyang","", "nope，小d精灵想要，紫色裙子的盒子，try another one", "", "responses", new String[]{"", "", "adam", ""} ), 
			new JadeVoiceInfo("d_scene26_game0b_wrong1_yangyang","", "no no，这个打头字母不对，try again", "", "responses", new String[]{"", "钥匙配对游戏", "adam", ""} ), 
			new JadeVoiceInfo("d_scene26_game0b_wrong2_yangyang","", "nope，这个动物的打头字母不是这个，think harder", "", "responses", new String[]{"", "", "adam", ""} ), 
			new JadeVoiceInfo("d_scene26_game0b_wrong3_yangyang","", "不对哦，再仔细看看，look carefully", "", "responses", new String[]{"", "", "adam", ""} ), 
			new JadeVoiceInfo("d_scene26_game0b_cat_all","", "c/kk/cat", "", "responses", new String[]{"", "1. 放对了报语音", "合音", ""} ), 
			new JadeVoiceInfo("d_scene26_game0b_dog_all","", "d/dd/dog", "", "responses", new String[]{"", "", "合音", ""} ), 
			new JadeVoiceInfo("d_scene26_game0b_ant_all","", "a/aa/ant", "", "responses", new String[]{"", "", "合音", ""} ), 
			new JadeVoiceInfo("d_scene26_game0b_bear_all","", "b/bb/bear", "", "responses", new String[]{"", "", "合音", ""} ), 
			new JadeVoiceInfo("d_scene26_game0b_cat1_all","", "/kk/cat", "", "responses", new String[]{"", "1. 图案按上去报", "合音", ""} ), 
			new JadeVoiceInfo("d_scene26_game0b_dog1_all","", "/dd/dog", "", "responses", new String[]{"", "", "合音", ""} ), 
			new JadeVoiceInfo("d_scene26_game0b_ant1_all","", "/aa/ant", "", "responses", new String[]{"", "", "合音", ""} ), 
			new JadeVoiceInfo("d_scene26_game0b_bear1_all","", "/bb/bear", "", "responses", new String[]{"", "", "合音", ""} ), 
			new JadeVoiceInfo("d_scene26_game1_wrong1_yangyang","", "不对哦，这不是假发，look carefully", "", "responses", new String[]{"", "", "adam", ""} ), 
			new JadeVoiceInfo("d_scene26_game3_shirt_yangyang","", "衬衫 shirt", "", "responses", new String[]{"", "", "adam", ""} ), 
			new JadeVoiceInfo("d_scene26_game3_shorts_yangyang","", "短裤，shorts", "", "responses", new String[]{"", "", "adam", ""} ), 
			new JadeVoiceInfo("d_scene26_game3_shoes_yangyang","", "鞋子，shoes", "", "responses", new String[]{"", "", "adam", ""} ), 
			new JadeVoiceInfo("d_scene26_game3_complete_z","", "all done!", "", "responses", new String[]{"", "全都穿好以后", "joy", ""} ), 

		};
	}
}
