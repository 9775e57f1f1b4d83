/*
 * Defines every voice line of this scene as data. The constructor fills the inherited data array
 * with one record per line: id, name-slot pattern, mixed Chinese and English text, a fourth string
 * that is empty in every entry, a category, and a four-string array. The layout matches the
 * scene21 table. Lines are split by the category value, which is empty, game, hint or responses.
 * p_scene22_2_peacock is also named in the background-music note in EffectInfo.
 */
package com.obmebex.ai.obteno.game.p.scene22;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 语音信息
 */
public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * Unlike scene21, a hint can follow more than one game line: p_scene22_2 and p_scene22_3 are
	 * both game lines before hint 4, and 11 and 11a come before hint 12. Lines with an empty
	 * category carry a label in the first array element, and going down the list these labels
	 * never decrease: 1, 1a, 2, 2, 3. The label is therefore text rather than a number, and a new
	 * line placed among them should keep that order.
	 */
	public VoiceInfo() {
		// Entries with pattern [name]p1 start their text with underscores. p_scene22_3_yangyang is
		// the only entry that uses p1[name]p2, and it places its underscores after 好的. The
		// responses block gives three wrong lines for each of games 2, 5, 6, 8 and 9, fifteen in
		// all, with no right or all lines as in scene21. The third array element holds a tag that
		// repeats across lines, and p_scene22_42_all joins several tags with & in one value.
		data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("p_scene22_1_peacock", "", "这是做 pizza 的面团", "", "", new String[]{"1", "", "milo", ""}),
			new JadeVoiceInfo("p_scene22_2_peacock", "", "你们先把它擀成一张饼吧。", "", "game", new String[]{"", "", "milo", ""}),
			new JadeVoiceInfo("p_scene22_3_yangyang", "p1[name]p2", "好的_____来用擀面杖把面团擀成饼吧, let's roll out the dough!", "", "game", new String[]{"", "", "oscar", ""}),
			new JadeVoiceInfo("p_scene22_4_yangyang", "[name]p1", "_____用擀面杖把面团擀成饼, flatten the dough with the rolling pin.", "", "hint", new String[]{"", "", "oscar", ""}),
			new JadeVoiceInfo("p_scene22_7_peacock", "", "把pizza的面饼放到铁盘上, next, place the dough on the baking pan.", "", "game", new String[]{"", "", "milo", ""}),
			new JadeVoiceInfo("p_scene22_8_yangyang", "[name]p1", "______把pizza面饼放到铁盘上, can you place the dough on the baking pan?", "", "hint", new String[]{"", "", "oscar", ""}),
			new JadeVoiceInfo("p_scene22_11_peacock", "", "接下来要给pizza面饼上挤上番茄酱, 我们就挤成一个pizza的P的样子吧。now add some tomato sauce on top!", "", "game", new String[]{"", "", "milo", ""}),
			new JadeVoiceInfo("p_scene22_11a_yangyang", "", "哈哈，好！", "", "game", new String[]{"", "", "oscar", ""}),
			new JadeVoiceInfo("p_scene22_12_yangyang", "[name]p1", "____来在pizza面饼上挤一个字母P样子的番茄酱, add some tomato sauce on the pizza dough.", "", "hint", new String[]{"", "", "oscar", ""}),
			new JadeVoiceInfo("p_scene22_13_peacock", "", "再用勺子，把番茄酱抹开, Now, spread the sauce evenly!", "", "game", new String[]{"", "", "milo", ""}),
			new JadeVoiceInfo("p_scene22_14_yangyang", "[name]p1", "_____用勺子把番茄酱抹开, let’s spread the sauce evenly.", "", "hint", new String[]{"", "", "oscar", ""}),
			new JadeVoiceInfo("p_scene22_17_peacock", "", "现在把香肠 pepperoni 放上去, start with the pepperoni", "", "game", new String[]{"", "", "milo", ""}),
			new JadeVoiceInfo("p_scene22_18_yangyang", "[name]p1", "_____放上一些香肠, pepperoni。 put some pepperoni on the pizza!", "", "hint", new String[]{"", "", "oscar", ""}),
			new JadeVoiceInfo("p_scene22_19_peacock", "", "再撒上一些芝士, cheese。 don't forget the cheese!", "", "game", new String[]{"", "", "milo", ""}),
			new JadeVoiceInfo("p_scene22_20_yangyang", "[name]p1", "_____撒上芝士, cheese。Let’s sprinkle some cheese", "", "hint", new String[]{"", "", "oscar", ""}),
			new JadeVoiceInfo("p_scene22_21_peacock", "", "好了，现在可以开始烤，pizza。", "", "", new String[]{"1a", "", "milo", ""}),
			new JadeVoiceInfo("p_scene22_23_peacock", "", "先打开烤箱的开关, let’s turn on the oven.", "", "game", new String[]{"", "", "milo", ""}),
			new JadeVoiceInfo("p_scene22_24_yangyang", "[name]p1", "_____点一点打开烤箱, tap to turn on the oven.", "", "hint", new String[]{"", "", "oscar", ""}),
			new JadeVoiceInfo("p_scene22_25_peacock", "", "来把pizza放进去吧, Let's put the pizza in the oven now!", "", "game", new String[]{"", "", "milo", ""}),
			new JadeVoiceInfo("p_scene22_26_yangyang", "[name]p1", "_____把pizza放进烤箱里, put the pizza in the oven", "", "hint", new String[]{"", "", "oscar", ""}),
			new JadeVoiceInfo("p_scene22_27_peacock", "", "美味的 pizza 马上就要出炉了。", "", "", new String[]{"2", "", "milo", ""}),
			new JadeVoiceInfo("p_scene22_28_z", "", "yay！pizza烤好了。The pizza is ready!", "", "", new String[]{"2", "", "ivy", ""}),
			new JadeVoiceInfo("p_scene22_30_peacock", "", "来把烤好的 pizza 放进纸盒里吧。Let's pack the pizza.", "", "game", new String[]{"", "", "milo", ""}),
			new JadeVoiceInfo("p_scene22_31_yangyang", "[name]p1", "_____把 pizza 放进纸盒里。can you put the pizza into the box?", "", "hint", new String[]{"", "", "oscar", ""}),
			new JadeVoiceInfo("p_scene22_32_yangyang", "", "看，烤箱里出来了一张/ppp/ pizza 披萨饼的能量卡片。", "", "", new String[]{"3", "", "oscar", ""}),
			new JadeVoiceInfo("p_scene22_36_z", "", "yay，超好吃的，pizza，披萨饼", "", "", new String[]{"3", "", "ivy", ""}),
			new JadeVoiceInfo("p_scene22_40_bigp", "", "食物都准备齐了，我们出发吧！", "", "", new String[]{"3", "", "felix", ""}),
			new JadeVoiceInfo("p_scene22_42_all", "", "bye bye！", "", "", new String[]{"3", "", "Nora&milo&felix&oscar&ivy", ""}),
			new JadeVoiceInfo("p_scene22_game2_wrong1_yangyang", "", "要把面饼放到铁盘上，try again", "", "responses", new String[]{"", "", "oscar", ""}),
			new JadeVoiceInfo("p_scene22_game2_wrong2_yangyang", "", "no no 面饼不能放在这里，look carefully", "", "responses", new String[]{"", "", "oscar", ""}),
			new JadeVoiceInfo("p_scene22_game2_wrong3_yangyang", "", "nope，面饼要放在铁盘上哦", "", "responses", new String[]{"", "", "oscar", ""}),
			new JadeVoiceInfo("p_scene22_game5_wrong1_bigp", "", "要把香肠 pepperoni 放到pizza上，再试试", "", "responses", new String[]{"", "", "felix", ""}),
			new JadeVoiceInfo("p_scene22_game5_wrong2_bigp", "", "no no 香肠 pepperoni 不能放在这里，look carefully", "", "responses", new String[]{"", "", "felix", ""}),
			new JadeVoiceInfo("p_scene22_game5_wrong3_bigp", "", "nope，香肠 pepperoni 要放在pizza上哦，try again", "", "responses", new String[]{"", "", "felix", ""}),
			new JadeVoiceInfo("p_scene22_game6_wrong1_smallp", "", "要把芝士 cheese 撒在披萨饼上，try harder", "", "responses", new String[]{"", "", "周明远", ""}),
			new JadeVoiceInfo("p_scene22_game6_wrong2_smallp", "", "no no 芝士 cheese 不能撒在这里，look carefully", "", "responses", new String[]{"", "", "周明远", ""}),
			new JadeVoiceInfo("p_scene22_game6_wrong3_smallp", "", "nope，芝士 cheese 要撒在披萨饼上，look again", "", "responses", new String[]{"", "", "周明远", ""}),
			new JadeVoiceInfo("p_scene22_game8_wrong1_z", "", "要把pizza放进烤箱里，try again", "", "responses", new String[]{"", "", "ivy", ""}),
			new JadeVoiceInfo("p_scene22_game8_wrong2_z", "", "no no pizza不能放在这里，look carefully", "", "responses", new String[]{"", "", "ivy", ""}),
			new JadeVoiceInfo("p_scene22_game8_wrong3_z", "", "nope，pizza要放进烤箱里哦，try harder", "", "responses", new String[]{"", "", "ivy", ""}),
			new JadeVoiceInfo("p_scene22_game9_wrong1_yangyang", "", "要把做好的pizza放进盒子里，try again", "", "responses", new String[]{"", "", "oscar", ""}),
			new JadeVoiceInfo("p_scene22_game9_wrong2_yangyang", "", "no no pizza不能放在这里，look carefully", "", "responses", new String[]{"", "", "oscar", ""}),
			new JadeVoiceInfo("p_scene22_game9_wrong3_yangyang", "", "nope，pizza要放进盒子里哦", "", "responses", new String[]{"", "", "oscar", ""}),
		};
	}
}
