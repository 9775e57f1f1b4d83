/*
 * Builds the voice-line table for scene 36 as one fixed array of JadeVoiceInfo entries, stored in
 * the inherited data field. The array has 40 entries. The first 23 are keyed lines numbered 1 to
 * 21, with 5a and 5b after 5. The last 17 are "responses" lines grouped from game1 to game6. In
 * the numbered part, six "game" prompts alternate with six "hint" lines, one pair per
 * snowman-building step, and each step's feedback sits in the matching game group. The class only
 * supplies data and declares no methods.
 */
package com.obmebex.ai.obteno.game.c.scene36;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Subclassing JadeVoiceInfo lets the constructor assign the inherited data field. The entries
 * themselves are plain JadeVoiceInfo objects, so this class is the container for the lines rather
 * than a line itself.
 */
public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * Each construction builds a fresh array after the implicit super() call. That call needs
	 * JadeVoiceInfo to have an accessible no-argument constructor.
	 */
	public VoiceInfo() {
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("c_scene36_1_cat","","这里就是尼亚加拉大瀑布，Niagara falls。","","",new String[]{"1","","oscar",""}),
				new JadeVoiceInfo("c_scene36_2_z","","我们要去哪里找，ice wine，冰酒呢？","","",new String[]{"1","","lily",""}),
				new JadeVoiceInfo("c_scene36_3_snowman","","冰酒？我知道，我知道。","","",new String[]{"1","","小米",""}),
				new JadeVoiceInfo("c_scene36_4_z","","是谁在说话？Who’s talking!","","",new String[]{"1","","lily",""}),
				new JadeVoiceInfo("c_scene36_5_snowman","","这里，这里。","","",new String[]{"1","","小米",""}),
				new JadeVoiceInfo("c_scene36_5a_z","","咦？是这个雪球在说话吗？","","",new String[]{"1","","lily",""}),
				new JadeVoiceInfo("c_scene36_5b_snowman","","嗯，是的。我有一个朋友，他爸爸妈妈就会酿酒。你们能把我堆成一个雪人吗？这样我就能带你们去找他了。I can take you to my friend if you make me a snowman body.","","",new String[]{"1","","小米",""}),
				new JadeVoiceInfo("c_scene36_6_yangyang","","好的，我们来试试。Let’s build a snowman then!","","",new String[]{"1","","ben",""}),
				new JadeVoiceInfo("c_scene36_7_yangyang","[name]p1","____来把这个小雪球堆在大雪球上面。这就是雪人的身体。Can you put this small snowball on top of the big snowball to make the body?","","game",new String[]{"","","ben",""}),
				new JadeVoiceInfo("c_scene36_8_yangyang","[name]p1","____把小的雪球，放在大雪球上面。We can make the body by putting the smaller snowball on top of the bigger snowball!","","hint",new String[]{"","","ben",""}),
				new JadeVoiceInfo("c_scene36_9_yangyang","","再给它放上两颗蔓越莓，/kkk/cranberry，做眼睛。Now we’ll use two cranberries as the snowman’s eyes!","","game",new String[]{"","","ben",""}),
				new JadeVoiceInfo("c_scene36_10_yangyang","[name]p1","____再放上两颗蔓越莓，cranberry，做眼睛。Can you put the cranberries on the snowman’s head?","","hint",new String[]{"","","ben",""}),
				new JadeVoiceInfo("c_scene36_11_yangyang","","接下来放一个胡萝卜，/kkk/carrot，做鼻子吧。A carrot should be enough for a snowman’s nose.","","game",new String[]{"","","ben",""}),
				new JadeVoiceInfo("c_scene36_12_yangyang","[name]p1","____给雪人加一个胡萝卜，carrot，做鼻子。Can you put the carrot on the snowman’s head?","","hint",new String[]{"","","ben",""}),
				new JadeVoiceInfo("c_scene36_13_yangyang","","很不错，Well done! 现在给雪人加一双带着蓝色手套的手臂。now we can give the snowman a pair of arms with blue gloves!","","game",new String[]{"","","ben",""}),
				new JadeVoiceInfo("c_scene36_14_yangyang","[name]p1","____加一双带着蓝色手套的手臂。Can you give the snowman a pair of arms with blue gloves?","","hint",new String[]{"","","ben",""}),
				new JadeVoiceInfo("c_scene36_15_yangyang","","再给它带上一顶蓝色的小帽子。Let’s add a blue hat as well!","","game",new String[]{"","","ben",""}),
				new JadeVoiceInfo("c_scene36_16_yangyang","[name]p1","____给雪人带上一顶蓝色的帽子。Can you give the snowman a blue hat?","","hint",new String[]{"","","ben",""}),
				new JadeVoiceInfo("c_scene36_17_yangyang","","最后，再给它的身上放三颗彩色纽扣做装饰吧。Let’s wrap up with some colourful buttons!","","game",new String[]{"","","ben",""}),
				new JadeVoiceInfo("c_scene36_18_yangyang","[name]p1","____给雪人的身上放3颗彩色纽扣。Put colourful buttons on the snowman!","","hint",new String[]{"","","ben",""}),
				new JadeVoiceInfo("c_scene36_19_z","","雪人堆好了，好可爱呀！","","",new String[]{"2","","lily",""}),
				new JadeVoiceInfo("c_scene36_20_snowman","","哇，我的手套真好看，还有帽子，thank you！我快跟我一起去找那个小朋友吧。Come with me!","","",new String[]{"2","","小米",""}),
				new JadeVoiceInfo("c_scene36_21_all","","太好了！","","",new String[]{"2","","ben&lily&oscar",""}),
				new JadeVoiceInfo("c_scene36_game1_wrong1_yangyang","","要把小雪球放进虚线框里，try again","","responses",new String[]{"","","ben",""}),
				new JadeVoiceInfo("c_scene36_game1_wrong2_yangyang","","no no，小雪球不能放在这里，look closer","","responses",new String[]{"","","ben",""}),
				new JadeVoiceInfo("c_scene36_game2_coconut_yangyang","","nope，这是椰子，coconut，look carefully","","responses",new String[]{"","","ben",""}),
				new JadeVoiceInfo("c_scene36_game2_cantaloupe_yangyang","","no no，这是哈密瓜，cantaloupe，try another one","","responses",new String[]{"","","ben",""}),
				new JadeVoiceInfo("c_scene36_game2_cranberry_all","","/kkk/cranberry 蔓越莓","","responses",new String[]{"","","合音",""}),
				new JadeVoiceInfo("c_scene36_game3_cucumber_yangyang","","不对哦，这是黄瓜，cucumber，look closer","","responses",new String[]{"","","ben",""}),
				new JadeVoiceInfo("c_scene36_game3_cabbage_yangyang","","no no，这是卷心菜，cabbage，try again","","responses",new String[]{"","","ben",""}),
				new JadeVoiceInfo("c_scene36_game3_carrot_all","","/kkk/carrot 胡萝卜","","responses",new String[]{"","","合音",""}),
				new JadeVoiceInfo("c_scene36_game4_green_yangyang","","nope，这是绿色的手套，try another one","","responses",new String[]{"","","ben",""}),
				new JadeVoiceInfo("c_scene36_game4_nothing_yangyang","","no no，这两只手没有带手套，look carefully","","responses",new String[]{"","","ben",""}),
				new JadeVoiceInfo("c_scene36_game4_blue_all","","blue gloves","","responses",new String[]{"","","合音",""}),
				new JadeVoiceInfo("c_scene36_game5_black_yangyang","","不对哦，这是黑色的帽子，look closer","","responses",new String[]{"","","ben",""}),
				new JadeVoiceInfo("c_scene36_game5_brown_yangyang","","nope，这顶帽子不对，要找到蓝色的帽子。","","responses",new String[]{"","","ben",""}),
				new JadeVoiceInfo("c_scene36_game5_blue_all","","blue hat","","responses",new String[]{"","","合音",""}),
				new JadeVoiceInfo("c_scene36_game6_bowtie_yangyang","","no no，这不是纽扣，look again","","responses",new String[]{"","","ben",""}),
				new JadeVoiceInfo("c_scene36_game6_tie_yangyang","","nope，这是领带，try another one","","responses",new String[]{"","","ben",""}),
				new JadeVoiceInfo("c_scene36_game6_button_all","","buttons","","responses",new String[]{"","","合音",""})
		};
		
	}
}
