/*
 * Defines the voice lines for scene 26 as JadeVoiceInfo records. They are assigned through
 * super.data, which is the same inherited field that the scene 24 VoiceInfo sets as plain data,
 * since neither subclass declares its own. Narrative lines come first, grouped by the number in
 * the first element of the trailing array. Then come the prompt and hint pairs for each cooking
 * step, and finally the response lines.
 */
package com.obmebex.ai.obteno.game.p.scene26;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * The record layout matches the scene 24 class: key, name template, text, an empty fourth string,
 * a category, and a four-string array. That array holds a group number, a note, a speaker label
 * and an empty last element.
 */
public class VoiceInfo extends JadeVoiceInfo{

	/**
	 * Categories used here are "game", "hint", "responses" and empty, plus "story" once, on
	 * p_scene26_18_z. Game, hint, story and response lines leave the group number empty, while
	 * narrative lines use "1" to "4". The only "p1[name]p2" template is on p_scene26_11_yangyang,
	 * whose blank follows a leading word.
	 */
	public VoiceInfo() {

		// Some texts embed the marker /ppp/ before a word, and it is kept as literal text in the
		// string. The second array element carries a note on three lines, and p_scene26_29a_z and
		// p_scene26_30_yangyang share the same note. Only <p> has a single-letter response here,
		// matching the step that asks for every letter p. p_scene26_game1_last_yangyang is the
		// line spoken when one letter is left.
		super.data = new JadeVoiceInfo[]{

				new JadeVoiceInfo("p_scene26_0a_bigp", "","我们来准备晚餐吧。Let's prepare dinner!","","", new String[] {"1","","mark",""}),
				new JadeVoiceInfo("p_scene26_0b_smallp", "","嗯，我们带了土豆，/ppp/potato，青椒，/ppp/pepper，梨 /ppp/pear，还有披萨饼 /ppp/pizza。","","", new String[] {"1","","王晓东",""}),
				new JadeVoiceInfo("p_scene26_0c_z", "","好丰盛呀！","","", new String[] {"1","","lily",""}),
				new JadeVoiceInfo("p_scene26_1_smallp", "","哦，对了，我想起来雪地车上还有一个爆米花机，它能做出好吃的爆米花，/ppp/popcorn, we can make some popcorn!","","", new String[] {"1","","王晓东",""}),
				new JadeVoiceInfo("p_scene26_8_all", "","awesome!","","",new String[] {"1","","tom&lily",""}),
				new JadeVoiceInfo("p_scene26_9_z", "","look！机器上有一首小诗，popcorn, sizzling in the pan. Shake it up. Pop, pop, pop.","","", new String[] {"1","","lily",""}),
				new JadeVoiceInfo("p_scene26_10_yangyang", "","意思是说：爆米花，在锅子里滋滋作响，把它摇一摇，劈里啪啦地爆开来。","","", new String[] {"1","","tom",""}),
				new JadeVoiceInfo("p_scene26_10a_smallp", "","嗯，我们要把小诗里所有代表popcorn的字母P都找出来，就可以启动机器了。Let’s find all the letter p!","","game", new String[] {"","","王晓东",""}),
				new JadeVoiceInfo("p_scene26_11_yangyang", "p1[name]p2","好，______试一试找出小诗里所有的字母P。Let's find all the letter p!","","game", new String[] {"","","tom",""}),
				new JadeVoiceInfo("p_scene26_12_yangyang", "[name]p1","______找出小诗里面所有的字母P, can you find all the letter p?","","hint", new String[] {"","","tom",""}),
				new JadeVoiceInfo("p_scene26_13_z", "","yay！机器的盖子打开了！","","", new String[] {"2","","lily",""}),
				new JadeVoiceInfo("p_scene26_14_bigp", "","这是机器的说明书","","", new String[] {"2","","mark",""}),
				new JadeVoiceInfo("p_scene26_16_z", "","第一步，要先把油倒进锅子里, Put the oil in the pot first.","","game", new String[] {"","","lily",""}),
				new JadeVoiceInfo("p_scene26_17_yangyang", "[name]p1","_____把油倒进锅子里, can you put the oil in the pot?","","hint", new String[] {"","","tom",""}),
				new JadeVoiceInfo("p_scene26_18_z", "","nice!","","story", new String[] {"","","lily",""}),
				new JadeVoiceInfo("p_scene26_19_z", "","接下来，打开炉子的开关。Tap the stove to turn it on.","","game", new String[] {"","","lily",""}),
				new JadeVoiceInfo("p_scene26_20_yangyang", "[name]p1","_____按一按开关，打开炉子。press the button to turn it on.","","hint", new String[] {"","","tom",""}),
				new JadeVoiceInfo("p_scene26_21_z", "","再把玉米粒倒进锅子里, Time to put the corn into the pot.","","game", new String[] {"","","lily",""}),
				new JadeVoiceInfo("p_scene26_22_yangyang", "[name]p1","_____把玉米粒倒进锅子里, add some corns into the pot.","","hint", new String[] {"","","tom",""}),
				new JadeVoiceInfo("p_scene26_23_z", "","还要再加点糖, don't forget the sugar.","","game", new String[] {"","","lily",""}),
				new JadeVoiceInfo("p_scene26_24_yangyang", "[name]p1","_____再加入糖, let's add some sugar.","","hint", new String[] {"","","tom",""}),
				new JadeVoiceInfo("p_scene26_25_z", "","看，机器开始工作了，噼里啪啦的好热闹呀！they're starting to pop!","","", new String[] {"3","","lily",""}),
				new JadeVoiceInfo("p_scene26_26_yangyang", "","好香啊！That smells so good!","","", new String[] {"3","","tom",""}),
				new JadeVoiceInfo("p_scene26_27_z", "","最后转动机器侧面的把手，把 popcorns 从锅里倒出来, finally, pour the popcorn out of the pot","","game", new String[] {"","","lily",""}),
				new JadeVoiceInfo("p_scene26_28_yangyang", "[name]p1","______转动机器侧面的把手，把 popcorns 倒出来, Turn the side handle to get the popcorn out!","","hint", new String[] {"","","tom",""}),
				new JadeVoiceInfo("p_scene26_29_z", "","yay，popcorns 做好了！","","", new String[] {"4","","lily",""}),
				new JadeVoiceInfo("p_scene26_29a_z", "","真好吃！Yummy！","","", new String[] {"4","吃一粒","lily",""}),
				new JadeVoiceInfo("p_scene26_30_yangyang", "","嗯！","","", new String[] {"4","吃一粒","tom",""}),
				new JadeVoiceInfo("p_scene26_31_yangyang", "","看，popcorn 的机器里出来了一张/ppp/ popcorn 爆米花的能量卡片。","","", new String[] {"4","","tom",""}),
				new JadeVoiceInfo("p_scene26_35_z", "","好棒哦，popcorn 爆米花！","","", new String[] {"4","","lily",""}),
				new JadeVoiceInfo("p_scene26_36_smallp", "","好，我们开饭吧。Let's eat!","","", new String[] {"4","","王晓东",""}),
				new JadeVoiceInfo("p_scene26_38_z", "","哇，晚餐有这么多好吃的！","","", new String[] {"4","回到原来车里的场景","lily",""}),
				new JadeVoiceInfo("p_scene26_39_bigp", "","我们要多吃点，才能在寒冷的地方，保持身体暖和。Foods are essential to keep us warm!","","", new String[] {"4","","mark",""}),
				new JadeVoiceInfo("p_scene26_40_all", "","嗯，好的！","","", new String[] {"4","","tom&lily",""}),
				new JadeVoiceInfo("<p>", "", "p", "","responses", new String[] {"","","合音",""}),
				new JadeVoiceInfo("p_scene26_game1_last_yangyang", "","加油，还剩最后一个，last one!","","responses", new String[] {"","","tom",""}),
				new JadeVoiceInfo("p_scene26_game2_oil_z", "","油，oil","","responses", new String[] {"","","lily",""}),
				new JadeVoiceInfo("p_scene26_game2_corn_yangyang", "","不对哦，这是玉米粒，corns，look carefully","","responses", new String[] {"","","tom",""}),
				new JadeVoiceInfo("p_scene26_game2_sugar_yangyang", "","no no，这是糖，sugar，要找到油，try again","","responses", new String[] {"","","tom",""}),
				new JadeVoiceInfo("p_scene26_game4_sugar_yangyang", "","nope，这是糖，sugar，不是玉米粒，corns，try again","","responses", new String[] {"","","tom",""}),
				new JadeVoiceInfo("p_scene26_game4_corn_z", "","玉米粒，corns","","responses", new String[] {"","","lily",""}),
				new JadeVoiceInfo("p_scene26_game5_sugar_z", "","糖，sugar","","responses", new String[] {"","","lily",""}),
		};

	}
}
