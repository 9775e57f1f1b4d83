/*
 * Builds the voice-line table for this scene: the constructor fills the inherited data field with
 * JadeVoiceInfo rows. Each row holds a key, a pattern string, the spoken text, an empty fourth
 * string, a category and a four-string array. Rows with an empty category are interleaved with
 * game and hint rows, and the responses rows close the array.
 */
package com.obmebex.ai.obteno.game.i.scene6;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * Assigns data a new array on each construction, so every instance starts from the same rows
	 * in the same order.
	 */
	public VoiceInfo() {
		// A row with an empty category has a number in the first array element, and these numbers
		// never drop along the array, going from 1 up to 4; game, hint and responses rows leave it
		// empty. Hint rows pair the pattern [name]p1 with text that opens with a run of
		// underscores. Each game3 row holds, in brackets, the key of the game2 row with the same
		// text, so keep bracket and key matching when renaming either. The role word ending each
		// key differs from the name in the third array element, which may join several names with
		// an ampersand.
		data = new JadeVoiceInfo[]{
			new JadeVoiceInfo("i_scene6_1_bigi", "","这里是最新的insect科技展示厅。","", "",
					new String[]{"1", "", "rowan", ""}),
			new JadeVoiceInfo("i_scene6_1aa_bigi", "","看，这位是我们著名的发明家 inventor。","", "",
					new String[]{"1", "", "rowan", ""}),

			new JadeVoiceInfo("i_scene6_3_inventor", "","小朋友们，这是我新发明的昆虫生成器，它可以制造出你们从没见过的超级昆虫。Insect","", "",
					new String[]{"1", "", "sterling", ""}),
			new JadeVoiceInfo("i_scene6_4_yangyang", "","这么厉害，可以给我们演示一下吗？","","",
					new String[]{"1", "", "milo", ""}),
			new JadeVoiceInfo("i_scene6_7_inventor", "","没问题，先点一点机器打开门吧","", "game",
					new String[]{"", "", "sterling", ""}),
			new JadeVoiceInfo("i_scene6_8_yangyang", "[name]p1","_____来点一点机器打开门 tap the machine to open the entrance.","", "hint",
					new String[]{"", "", "milo", ""}),


			new JadeVoiceInfo("i_scene6_5_inventor", "","很好，我这里有4只，insects，可以做实验，你们先选两只。","", "",
					new String[]{"2", "", "sterling", ""}),
			new JadeVoiceInfo("i_scene6_6_yangyang", "","我们就选蜻蜓，dragonfly， 和螳螂，mantis。","", "game",
					new String[]{"", "另外两种下去", "milo", ""}),

			new JadeVoiceInfo("i_scene6_7_yangyang", "[name]p1","____来找出蜻蜓，dragonfly， 和螳螂，mantis。","", "hint",
					new String[]{"", "", "milo", ""}),



			new JadeVoiceInfo("i_scene6_15_inventor", "","好，现在来把它们放进机器里吧。","", "game",
					new String[]{"", "", "sterling", ""}),
			new JadeVoiceInfo("i_scene6_16_yangyang", "[name]p1","_____来把蜻蜓和螳螂放进机器里 put the dragonfly and mantis into the machine.","", "hint",
					new String[]{"", "", "milo", ""}),

			new JadeVoiceInfo("i_scene6_17_inventor", "","好了，最后按一按机器上的红色开关。","", "game",
					new String[]{"", "", "sterling", ""}),
			new JadeVoiceInfo("i_scene6_18_yangyang", "[name]p1","_______按一按红色开关！Let’s tap the red button and start the process!","", "hint",
					new String[]{"", "", "milo", ""}),

			new JadeVoiceInfo("i_scene6_19_yangyang", "","wow，蜻蜓和螳螂都变得更厉害了。蜻蜓长出了像螳螂一样的镰刀前腿，螳螂也长出了像蜻蜓一样的翅膀！","", "",
					new String[]{"3", "", "milo", ""}),

			new JadeVoiceInfo("i_scene6_20_z", "","发明家爷爷，你的机器太厉害了！That’s amazing!","", "",
					new String[]{"3", "", "lena", ""}),
			new JadeVoiceInfo("i_scene6_21_inventor", "","那是当然！哈哈哈。","", "",
					new String[]{"3", "", "sterling", ""}),
			new JadeVoiceInfo("i_scene6_21a_inventor", "","我这里还有一张，/iii/insect，昆虫，的能量卡片，送给你们留念吧。","", "",
					new String[]{"4", "", "sterling", ""}),
			new JadeVoiceInfo("i_scene6_23_z", "","insect，昆虫，thank you","", "",
					new String[]{"4", "", "lena", ""}),

			new JadeVoiceInfo("i_scene6_27_bigi", "","展览看完了！ 我们今天晚上到附近的小旅馆， /iii/inn ，去休息一下，等明天参加完闭幕式，就一起回魔法学院吧。","", "",
					new String[]{"4", "", "rowan", ""}),
			new JadeVoiceInfo("i_scene6_30_all", "","sure，let's go！","", "",
					new String[]{"4", "", "milo&lena", ""}),



			new JadeVoiceInfo("i_scene6_game2_dragonfly_all", "","dragonfly 蜻蜓","", "responses",
					new String[]{"", "", "others", ""}),
			new JadeVoiceInfo("i_scene6_game2_mantis_all", "","mantis 螳螂","", "responses",
					new String[]{"", "", "others", ""}),
			new JadeVoiceInfo("i_scene6_game2_butterfly_yangyang", "","不对哦，这是butterfly，look carefully","", "responses",
					new String[]{"", "", "milo", ""}),
			new JadeVoiceInfo("i_scene6_game2_rhinobeetle_yangyang", "","no no，这是犀牛甲虫，try another one","", "responses",
					new String[]{"", "", "milo", ""}),

			new JadeVoiceInfo("i_scene6_game3_revert1_yangyang", "","不对哦，要把insect放进机器里，try again","", "responses",
					new String[]{"", "", "milo", ""}),
			new JadeVoiceInfo("i_scene6_game3_revert2_yangyang", "","no no，这里不是昆虫生成器，try somewhere else","", "responses",
					new String[]{"", "", "milo", ""}),
			new JadeVoiceInfo("i_scene6_game3_revert3_yangyang", "","nope, 要把insect放进机器里，look carefully","", "responses",
					new String[]{"", "", "milo", ""}),

			new JadeVoiceInfo("i_scene6_game3_dragonfly_all", "[i_scene6_game2_dragonfly_all]","dragonfly 蜻蜓","", "responses",
					new String[]{"", "", "others", ""}),
			new JadeVoiceInfo("i_scene6_game3_mantis_all", "[i_scene6_game2_mantis_all]","mantis 螳螂","", "responses",
					new String[]{"", "", "others", ""}),


	};
	}
}
