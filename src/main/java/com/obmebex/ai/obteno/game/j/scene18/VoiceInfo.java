/*
 * Builds this scene's voice-line table: the constructor fills the inherited data field with
 * JadeVoiceInfo rows in array order. Each row holds a key, a pattern string, the spoken text, an
 * empty string, a category and a four-string array. Rows with an empty category carry a number in
 * the first array element, which rises from 1 to 7 and never drops along the array. Game, hint,
 * story and responses rows leave that number empty. Scripted rows come first and the responses
 * rows close the array.
 */
package com.obmebex.ai.obteno.game.j.scene18;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Adds no members beyond its constructor. The role word ending each key differs from the name in
 * the third array element, so neither can be derived from the other. Rows voiced together join
 * several names with an ampersand.
 */
public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * The pattern in the second argument tracks where the run of underscores sits in the text.
	 * Hint rows use [name]p1, and their text opens with the underscores. Game rows that use
	 * p1[name]p2 put a short lead-in before the underscores, as in 好的，____我们. Most prompts run as
	 * a game row from one speaker, then an optional p1[name]p2 game row, then a hint row, so edit
	 * pattern and underscore position together.
	 */
	public VoiceInfo() {
		// The three story rows after the jelly hint share one note in the second array element,
		// saying they follow the jelly being eaten in no set order. Responses rows are keyed
		// j_scene18_game plus a game number (2, 5, 6, 7 or 8) plus a tag, and all share one name.
		// The keys 8a, 11, 18 and 30 appear by name in this package's EffectInfo notes, so
		// renaming them leaves those notes naming keys that are absent here.
		data = new JadeVoiceInfo[] {
		new JadeVoiceInfo("j_scene18_1_bluejayleader",       "", "我们就在这里，制作你们要的果冻，jelly！let's start。", "", "", new String[] {"1", "", "milo", ""}),
		new JadeVoiceInfo("j_scene18_1a_all",       "", "好的！", "", "", new String[] {"1", "", "ethan&ruby", ""}),
		new JadeVoiceInfo("j_scene18_2_bluejayleader",       "", "你们先把，jasmine，的花蜜，倒进锅里。Let’s add the jasmine nectar into the cauldron first.", "", "game", new String[] {"", "", "milo", ""}),
		new JadeVoiceInfo("j_scene18_3_yangyang",       "[name]p1", "______来把，jasmine，的花蜜，倒进锅里, pour the jasmine nectar into the cauldron", "", "hint", new String[] {"", "", "ethan", ""}),
		new JadeVoiceInfo("j_scene18_4_bluejayleader",       "", "很好，接下来还需要加入水母，jellyfish，的黏液。", "", "", new String[] {"2", "", "milo", ""}),
		new JadeVoiceInfo("j_scene18_4a_bluejayleader",       "", "你们来看看，哪一瓶是，jellyfish，的黏液，把它倒进锅里。", "", "game", new String[] {"", "", "milo", ""}),
		new JadeVoiceInfo("j_scene18_5_yangyang",       "p1[name]p2", "嗯，好 _____一起来找到，jellyfish，的黏液，把它倒进锅里, can you tell which of these is jellyfish slime?", "", "game", new String[] {"", "", "ethan", ""}),
		new JadeVoiceInfo("j_scene18_6_yangyang",       "[name]p1", "_____找到，jellyfish，的黏液，倒进锅里, find the jellyfish slime and pour them into the cauldron.", "", "hint", new String[] {"", "", "ethan", ""}),
		new JadeVoiceInfo("j_scene18_7_bluejayleader",       "", "好了，最后一种材料，是一根我的羽毛。A final touch with my feather.", "", "", new String[] {"3", "", "milo", ""}),
		new JadeVoiceInfo("j_scene18_8_bluejayleader",       "", "你们来用勺子，在锅里好好搅拌一下。Now let’s stir it well with a ladle!", "", "game", new String[] {"", "", "milo", ""}),
		new JadeVoiceInfo("j_scene18_8a_yangyang",       "p1[name]p2", "好的，____我们来用勺子搅拌一下吧。Let's use a ladle to stir it.", "", "game", new String[] {"", "", "ethan", ""}),
		new JadeVoiceInfo("j_scene18_9_yangyang",       "[name]p1", "_____来拖动勺子，搅拌一下。drag the ladle and stir it", "", "hint", new String[] {"", "", "ethan", ""}),
		new JadeVoiceInfo("j_scene18_10_bluejayleader",       "", "现在来把做好的药水，盛出来吧。", "", "", new String[] {"4", "", "milo", ""}),
		new JadeVoiceInfo("j_scene18_11_yangyang",       "p1[name]p2", "没问题，_____来用勺子，把熬好的药水，盛进这个盒子里。Can you use the ladle to pour the potion into the molds?", "", "game", new String[] {"", "", "ethan", ""}),
		new JadeVoiceInfo("j_scene18_12_yangyang",       "[name]p1", "_____用勺子把药水，盛进盒子里。Use the ladle to fill the molds with our potion!", "", "hint", new String[] {"", "", "ethan", ""}),
		new JadeVoiceInfo("j_scene18_13_z",       "", "Great! 我们做出了6个， jasmine jelly。", "", "", new String[] {"5", "", "ruby", ""}),
		new JadeVoiceInfo("j_scene18_14_bluejayleader",       "", "我们等， jasmine jelly， 冷却一下。", "", "", new String[] {"5", "", "milo", ""}),
		new JadeVoiceInfo("j_scene18_14a_all",       "", "好！", "", "", new String[] {"5", "", "ethan&ruby&clara", ""}),
		new JadeVoiceInfo("j_scene18_16_bluejayleader",       "", "对了，你们之前说大J精灵是被一只水母，jellyfish，抓走的。我正好认识一些，jellyfish，的朋友，你们把那只 jellyfish ，的样子画出来给我看看，说不定我能帮上忙。", "", "", new String[] {"5", "", "milo", ""}),
		new JadeVoiceInfo("j_scene18_17_yangyang",       "", "太好了! 那小j 精灵你来说，我们来画, let's draw the jelly fish!", "", "", new String[] {"5", "", "ethan", ""}),
		new JadeVoiceInfo("j_scene18_18_smallj",       "", "嗯，我记得那只，jellyfish的身体是白色的。", "", "game", new String[] {"", "", "Clara", ""}),
		new JadeVoiceInfo("j_scene18_19_yangyang",       "p1[name]p2", "好的，_____看看哪个是白色，white 的身体。Can you find a white jellyfish body?", "", "game", new String[] {"", "", "ethan", ""}),
		new JadeVoiceInfo("j_scene18_20_yangyang",       "[name]p1", "_____来找出白色，white 的身体, Find a white jellyfish body.", "", "hint", new String[] {"", "", "ethan", ""}),
		new JadeVoiceInfo("j_scene18_21_smallj",       "", "是的，就是这个颜色。我记得它的脸是有点黑黑的。", "", "game", new String[] {"", "", "Clara", ""}),
		new JadeVoiceInfo("j_scene18_22_yangyang",       "p1[name]p2", "嗯，_____接下来找出有点黑黑的脸, can you find a dark face below?", "", "game", new String[] {"", "", "ethan", ""}),
		new JadeVoiceInfo("j_scene18_23_yangyang",       "[name]p1", "_____找出黑黑的脸, find a dark face below", "", "hint", new String[] {"", "", "ethan", ""}),
		new JadeVoiceInfo("j_scene18_24_smallj",       "", "嗯，有点像了。它的头发好像是卷卷的短发。", "", "game", new String[] {"", "", "Clara", ""}),
		new JadeVoiceInfo("j_scene18_25_yangyang",       "p1[name]p2", "没问题，_____来找到哪个是卷卷的短发。Which one below is short and curly?", "", "game", new String[] {"", "", "ethan", ""}),
		new JadeVoiceInfo("j_scene18_26_yangyang",       "[name]p1", "_____来找到卷卷的短发。Find the short and curly hair below", "", "hint", new String[] {"", "", "ethan", ""}),
		new JadeVoiceInfo("j_scene18_27_smallj",       "", "发型也对了，that looks about right, 我记得它当时还穿着一条粉红色的裙子。", "", "game", new String[] {"", "", "Clara", ""}),
		new JadeVoiceInfo("j_scene18_28_yangyang",       "p1[name]p2", "这样啊！_____来找出一条粉红色的裙子吧, can you find a pink dress below?", "", "game", new String[] {"", "", "ethan", ""}),
		new JadeVoiceInfo("j_scene18_29_yangyang",       "[name]p1", "_____ 来选出粉红色的裙子, find a pink dress below.", "", "hint", new String[] {"", "", "ethan", ""}),
		new JadeVoiceInfo("j_scene18_30_smallj",       "", "没错，就是这只 jellyfish，抓走了我哥哥大J精灵。", "", "", new String[] {"6", "", "Clara", ""}),
		new JadeVoiceInfo("j_scene18_31_bluejayleader",       "", "让我看看, let's see。", "", "", new String[] {"6", "", "milo", ""}),
		new JadeVoiceInfo("j_scene18_32_bluejayleader",       "", "嗯。。。这好像是 jellyfish 公主。She looks like the jellyfish princess, 她就住在 jellyfish 宫殿里。", "", "", new String[] {"6", "", "milo", ""}),
		new JadeVoiceInfo("j_scene18_32a_smallj",       "", "太好了，我们快去那里找，jellyfish 公主吧。Thank you，mr. bluejay！", "", "", new String[] {"6", "", "Clara", ""}),
		new JadeVoiceInfo("j_scene18_32b_bluejayleader",       "", "you are welcome!", "", "", new String[] {"6", "", "milo", ""}),
		new JadeVoiceInfo("j_scene18_33_bluejayleader",       "", "jasmine jelly 已经准备好了，你们每人吃一个吧。Here, take one each!", "", "", new String[] {"6", "", "milo", ""}),
		new JadeVoiceInfo("j_scene18_34_yangyang",       "p1[name]p2", "好的 _____把，jelly 给我们每个人都吃一个吧。Can you give a jelly to us each?", "", "game", new String[] {"", "", "ethan", ""}),
		new JadeVoiceInfo("j_scene18_35_yangyang",       "[name]p1", "_____给我们各吃一个，jelly。give us each a jelly!", "", "hint", new String[] {"", "", "ethan", ""}),
		new JadeVoiceInfo("j_scene18_35a_smallj",       "", "谢谢！Thank you！", "", "story", new String[] {"", "吃了jelly以后说，没有顺序", "Clara", ""}),
		new JadeVoiceInfo("j_scene18_35d_z",       "", "哈哈，我现在好像，jelly fish呀！", "", "story", new String[] {"", "吃了jelly以后说，没有顺序", "ruby", ""}),
		new JadeVoiceInfo("j_scene18_35e_yangyang",       "", "thanks a lot!", "", "story", new String[] {"", "吃了jelly以后说，没有顺序", "ethan", ""}),
		new JadeVoiceInfo("j_scene18_36_bluejayleader",       "", "好了，你们现在可以在水里自由呼吸了。Now you can breath freely underwater!", "", "", new String[] {"7", "", "milo", ""}),
		new JadeVoiceInfo("j_scene18_37_all",       "", "yay！", "", "", new String[] {"7", "", "ethan&ruby&Clara", ""}),
		new JadeVoiceInfo("j_scene18_38_yangyang",       "", "快看，剩下的，jelly，变成了一张 /jjj/ jelly 果冻，的能量卡片。", "", "", new String[] {"7", "", "ethan", ""}),
		new JadeVoiceInfo("j_scene18_39_z",       "", "great！jelly 果冻", "", "", new String[] {"7", "", "ruby", ""}),
		new JadeVoiceInfo("j_scene18_40_yangyang",       "", "我们现在就去 jellyfish 宫殿吧。", "", "", new String[] {"7", "", "ethan", ""}),
		new JadeVoiceInfo("j_scene18_41_all",       "", "bye bye mr. blue jay.", "", "", new String[] {"7", "", "ethan&ruby&Clara", ""}),
		new JadeVoiceInfo("j_scene18_42_bluejayleader",       "", "bye~~~", "", "", new String[] {"7", "", "milo", ""}),
		
		new JadeVoiceInfo("j_scene18_game2_wrong1_yangyang",       "", "不对哦，再看看！", "", "responses", new String[] {"", "", "ethan", ""}),
		new JadeVoiceInfo("j_scene18_game2_wrong2_yangyang",       "", "这不是，jellyfish的黏液， try again", "", "responses", new String[] {"", "", "ethan", ""}),
		new JadeVoiceInfo("j_scene18_game2_wrong3_yangyang",       "", "no no 要找到，jellyfish的黏液，look closer", "", "responses", new String[] {"", "", "ethan", ""}),
		new JadeVoiceInfo("j_scene18_game5_red_yangyang",       "", "不对哦，这是橙色，orange 的身体，look carefully", "", "responses", new String[] {"", "", "ethan", ""}),
		new JadeVoiceInfo("j_scene18_game5_blue_yangyang",       "", "no no 这是蓝色的，blue，不是白色的，white", "", "responses", new String[] {"", "", "ethan", ""}),
		new JadeVoiceInfo("j_scene18_game6_white_yangyang",       "", "不对哦，要找出黑黑的脸，the dark face，try again", "", "responses", new String[] {"", "", "ethan", ""}),
		new JadeVoiceInfo("j_scene18_game6_pink_yangyang",       "", "no no 这是粉色，pink 的脸，look closer", "", "responses", new String[] {"", "", "ethan", ""}),
		new JadeVoiceInfo("j_scene18_game7_longcurly_yangyang",       "", "不对哦，这是长的卷发，long and curly hair.", "", "responses", new String[] {"", "", "ethan", ""}),
		new JadeVoiceInfo("j_scene18_game7_straight_yangyang",       "", "no no 这是直发，straight hair，不是卷发 curly hair", "", "responses", new String[] {"", "", "ethan", ""}),
		new JadeVoiceInfo("j_scene18_game8_yellow_yangyang",       "", "不对哦，这是黄色的裙子，yellow dress，look carefully", "", "responses", new String[] {"", "", "ethan", ""}),
		new JadeVoiceInfo("j_scene18_game8_blue_yangyang",       "", "no no 这是蓝色的裙子，blue dress，不是粉红色的，pink dress", "", "responses", new String[] {"", "", "ethan", ""}),
		
	};
	}
}
