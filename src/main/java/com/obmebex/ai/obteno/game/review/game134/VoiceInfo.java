/*
 * Builds the voice-line table for game134 by assigning the inherited data array a fixed, ordered
 * list of JadeVoiceInfo rows each time the class is constructed. Each row pairs a key, mostly of
 * the form c_game134_<step>_<suffix>, with its spoken text in Chinese, English or both, a category
 * string of game, hint, response or empty, and a five-slot string array. The rows follow the
 * lesson steps first and then list the response lines under the game1 and game3 markers. The class
 * stores nothing beyond data.
 */
package com.obmebex.ai.obteno.game.review.game134;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Subclasses JadeVoiceInfo only to supply its table, so the parent type serves both as the holder
 * of data and as the type of every row in it.
 */
public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * Each new instance builds and assigns a fresh array, so rows edited here apply to any
	 * VoiceInfo created afterwards; this is the only constructor.
	 */
	public VoiceInfo() {
		// Row layout: the second argument is either empty or [name]p1, and every [name]p1 row's
		// text begins with a run of underscores; the fifth argument is game, hint, response or
		// empty. In the trailing array the first slot holds 0 to 4 on rows with an empty category
		// and is empty on game, hint and response rows, the third slot is a speaker label, and the
		// last slot is C on every row. The keys <c> and <funny_ccc> use angle brackets instead of
		// the c_game134_ prefix and are the only rows with a note in the second slot.
		data = new JadeVoiceInfo[] {
 				new JadeVoiceInfo("c_game134_0a_yangyang", "", "这是字母大c。 the big c", "", "", new String[] {"0", "", "adam", "", "C"}),
				new JadeVoiceInfo("c_game134_0b_yangyang", "", "这是字母小c。 the small c", "", "", new String[] {"0", "", "adam", "", "C"}),
				new JadeVoiceInfo("c_game134_0c_yangyang", "", "字母c在单词里面经常发 /kkk/ /kkk/", "", "", new String[] {"0", "", "adam", "", "C"}),
				new JadeVoiceInfo("c_game134_0d_yangyang", "", "比如贪吃的小猫，/kkk/cat", "", "", new String[] {"0", "", "adam", "", "C"}),
				new JadeVoiceInfo("c_game134_0e_yangyang", "", "还有跑得飞快的小汽车 /kkk/ car", "", "", new String[] {"0", "", "adam", "", "C"}),
				new JadeVoiceInfo("c_game134_0f_yangyang", "", "跟我来玩个字母C的小游戏吧。", "", "", new String[] {"0", "", "adam", "", "C"}),
				new JadeVoiceInfo("c_game134_1_yangyang", "", "我们今天要去，Canada，的游乐园帮忙。we are going to the amusement park today!", "", "", new String[] {"1", "", "adam", "", "C"}),
				new JadeVoiceInfo("c_game134_2_z", "", "好！", "", "", new String[] {"1", "", "joy", "", "C"}),
				new JadeVoiceInfo("c_game134_3_yangyang", "[name]p1", "____ 先来找一找，哪扇门上是字母c。Can you find the door with letter C on it?", "", "game", new String[] {"", "", "adam", "", "C"}),
				new JadeVoiceInfo("c_game134_4_yangyang", "[name]p1", "____ 找到写着字母c的门。Find the door with letter c on it.", "", "hint", new String[] {"", "", "adam", "", "C"}),
				new JadeVoiceInfo("c_game134_5_yangyang", "", "well done!", "", "", new String[] {"2", "", "adam", "", "C"}),
				new JadeVoiceInfo("c_game134_6_yangyang", "", "接下来，拉着把手，描一遍门上的字母大C。Let's trace the uppercase letter C.", "", "game", new String[] {"", "", "adam", "", "C"}),
				new JadeVoiceInfo("c_game134_7_yangyang", "[name]p1", "_____描一遍字母大C。Trace the uppercase letter c on the door.", "", "hint", new String[] {"", "", "adam", "", "C"}),
				new JadeVoiceInfo("c_game134_8_yangyang", "", "再来描字母小c。Now it's the lowercase letter C.", "", "game", new String[] {"", "", "adam", "", "C"}),
				new JadeVoiceInfo("c_game134_9_yangyang", "[name]p1", "____描一遍字母小c。Trace the lowercase letter c.", "", "hint", new String[] {"", "", "adam", "", "C"}),
				new JadeVoiceInfo("c_game134_10_yangyang", "", "great！门打开了！The door opened!", "", "", new String[] {"3", "", "adam", "", "C"}),
				new JadeVoiceInfo("c_game134_11_z", "", "这里好多人呀！", "", "", new String[] {"3", "", "joy", "", "C"}),
				new JadeVoiceInfo("c_game134_12_yangyang", "", "look，来了一辆字母C的专属过山车。Here comes a roller coaster with the letter C on it.", "", "", new String[] {"3", "", "adam", "", "C"}),
				new JadeVoiceInfo("c_game134_12a_yangyang", "", "我们一起来帮助游客上车吧。", "", "game", new String[] {"", "", "adam", "", "C"}),
				new JadeVoiceInfo("c_game134_13_z", "", "好！", "", "game", new String[] {"", "", "joy", "", "C"}),
				new JadeVoiceInfo("c_game134_14_yangyang", "[name]p1", "____我们来把带字母C的小朋友，放进过山车里坐好吧。Let's find the guests with letter c and put them into the roller coaster.", "", "game", new String[] {"", "", "adam", "", "C"}),
				new JadeVoiceInfo("c_game134_15_yangyang", "[name]p1", "____把带字母C的小朋友，放进过山车里。put the guests with letter c into the roller coaster.", "", "hint", new String[] {"", "", "adam", "", "C"}),
				new JadeVoiceInfo("c_game134_16_yangyang", "", "great！大家都坐好了吗？我们准备出发！Let’s go！", "", "", new String[] {"4", "", "adam", "", "C"}),
				new JadeVoiceInfo("c_game134_17_all", "", "silly pictures！", "", "", new String[] {"4", "", "合音", "", "C"}),
				//game1
				new JadeVoiceInfo("c_game134_game1_wronga_yangyang", "", "no no，这扇门上是字母A，look carefully", "", "response", new String[] {"", "", "adam", "", "C"}),
				new JadeVoiceInfo("c_game134_game1_wrongb_yangyang", "", "nope，这上面是字母b，try again", "", "response", new String[] {"", "", "adam", "", "C"}),
				new JadeVoiceInfo("<c>", "", "c", "", "response", new String[] {"", "1. 找到c2. 写好以后放", "合音", "", "C"}),
				new JadeVoiceInfo("<funny_ccc>", "", "/kkk/", "", "response", new String[] {"", "写字的过程放", "合音", "", "C"}),
				//game3
				new JadeVoiceInfo("c_game134_game3_candle_all", "", "/kkk/candle", "", "response", new String[] {"", "", "adam", "", "C"}),
				new JadeVoiceInfo("c_game134_game3_cat_all", "", "/kkk/cat", "", "response", new String[] {"", "", "adam", "", "C"}),
				new JadeVoiceInfo("c_game134_game3_clock_all", "", "/kkk/clock", "", "response", new String[] {"", "", "adam", "", "C"}),
				new JadeVoiceInfo("c_game134_game3_cow_all", "", "/kkk/cow", "", "response", new String[] {"", "", "合音", "", "C"}),
				new JadeVoiceInfo("c_game134_game3_crystal_all", "", "/kkk/crystal", "", "response", new String[] {"", "", "合音", "", "C"}),
				new JadeVoiceInfo("c_game134_game3_wrong1_yangyang", "", "no no，这个小朋友还不能上车，look carefully", "", "response", new String[] {"", "", "合音", "", "C"}),
				new JadeVoiceInfo("c_game134_game3_wrong2_yangyang", "", "nope，这不是带字母c的小朋友，try again", "", "response", new String[] {"", "", "合音", "", "C"}),
				new JadeVoiceInfo("c_game134_game3_wrong3_yangyang", "", "不对哦，要把带字母c的小朋友放上车", "", "response", new String[] {"", "", "合音", "", "C"}),
		 };
	}
 	
}
