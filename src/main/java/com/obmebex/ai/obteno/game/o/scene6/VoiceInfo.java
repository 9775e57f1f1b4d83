/*
 * Builds the voice-line table for the scene6 package: the constructor fills the inherited data
 * array with forty JadeVoiceInfo entries. Each entry pairs a key with a bilingual text line, a
 * category and a four-slot string array. Nothing is read or computed here. The table's order and
 * contents are its whole behaviour, so any edit changes which entries exist under which keys. The
 * entries fall into a numbered story sequence, game prompts each paired with a hint, and a
 * trailing block of responses.
 */
package com.obmebex.ai.obteno.game.o.scene6;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Subclasses JadeVoiceInfo, so a single instance is itself a JadeVoiceInfo and also holds the list
 * of JadeVoiceInfo entries in the inherited data field.
 */
public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * Each construction allocates a new array and new entry objects. Java runs JadeVoiceInfo's
	 * no-argument constructor implicitly before this body.
	 */
	public VoiceInfo() {
		// The arguments follow fixed patterns. The fifth argument is empty, game, hint, story or
		// responses. The fourth argument is always empty, as are slots two and four of the string
		// array. Only entries with an empty category carry a number in slot one, rising from 1 to
		// 5 in array order; for example, the three entries from o_scene6_10 on carry 4. Each game
		// entry is followed directly by a hint giving the same instruction. The second argument is
		// [name]p1 or p1[name]p2 exactly on lines with an underscore blank. Otherwise it is empty,
		// or another entry's key in brackets: game6_right1, for instance, repeats game5_right1's
		// text.
		data = new JadeVoiceInfo[]{
				new JadeVoiceInfo("o_scene6_1_bigo","","我们就在这里换衣服，先来抽一张卡片。Let's pick a card!","","",new String[]{"1","","小女孩1",""}),


				new JadeVoiceInfo("o_scene6_2_yangyang","p1[name]p2","好，_____点一点盒子，抽一张卡片。Tap the box to take a card.","","game",new String[]{"","","adam",""}),
				new JadeVoiceInfo("o_scene6_3_yangyang","[name]p1","_____点一点盒子，抽一张卡片, take a card by tapping the box!","","hint",new String[]{"","","adam",""}),
		new JadeVoiceInfo("o_scene6_4_bigo","","nice! 抽到了字母O的卡片，这是鱼鹰，/ooo/osprey。","","",new String[]{"2","","小女孩1",""}),
				new JadeVoiceInfo("o_scene6_5_smallo","","接下来，找到字母O的柜子吧。Find the cabinet with the letter O on it.","","game",new String[]{"","","小女孩2",""}),
				new JadeVoiceInfo("o_scene6_6_yangyang","[name]p1","_____来找到字母O的柜子。Let’s find the cabinet with the letter O on it.","","hint",new String[]{"","","adam",""}),
				new JadeVoiceInfo("o_scene6_7_bigo","","You got it! 开始换装吧！","","",new String[]{"3","","小女孩1",""}),
				new JadeVoiceInfo("o_scene6_8_yangyang","p1[name]p2","嗯，______先给我穿上一件连体衣, put on the jumpsuit first.","","game",new String[]{"","","adam",""}),
				new JadeVoiceInfo("o_scene6_9_yangyang","[name]p1","______先给我穿上连体衣, help me put on the jumpsuit.","","hint",new String[]{"","","adam",""}),
				new JadeVoiceInfo("o_scene6_9a_yangyang","","然后在我的脚上套上爪子, I am going to wear claws on my feet!","","game",new String[]{"","","adam",""}),
				new JadeVoiceInfo("o_scene6_9b_yangyang","[name]p1","____给我的脚套上爪子, can you help me put on the claws?","","hint",new String[]{"","","adam",""}),
				new JadeVoiceInfo("o_scene6_9c_yangyang","","装上一片翅膀, it's time for the wings!","","game",new String[]{"","","adam",""}),
				new JadeVoiceInfo("o_scene6_9d_yangyang","[name]p1","_____装上一片翅膀, can you help me put on one of the wings?","","hint",new String[]{"","","adam",""}),
				new JadeVoiceInfo("o_scene6_9e_yangyang","","再装上另一片翅膀, I am going to need the other wing as well","","game",new String[]{"","","adam",""}),
				new JadeVoiceInfo("o_scene6_9f_yangyang","[name]p1","____再装上另一片翅膀, can you help me with my other wing?","","hint",new String[]{"","","adam",""}),
				new JadeVoiceInfo("o_scene6_9g_yangyang","","最后，给我戴上头套吧。My costume will be complete with the mask!","","game",new String[]{"","","adam",""}),
				new JadeVoiceInfo("o_scene6_9h_yangyang","[name]p1","_____给我戴上头套, can you help me put on the mask?","","hint",new String[]{"","","adam",""}),
				new JadeVoiceInfo("o_scene6_10_yangyang","","看我像不像一只帅气的鱼鹰，/ooo/osprey！Do I look like an osprey?","","",new String[]{"4","","adam",""}),
				new JadeVoiceInfo("o_scene6_12_smallo","","嗯，鱼鹰，osprey 是一种凶猛的大鸟，而且还是捕鱼专家呢。","","",new String[]{"4","","小女孩2",""}),
				new JadeVoiceInfo("o_scene6_13_z","","咦？这里还有一顶帽子。","","",new String[]{"4","","joy",""}),
				new JadeVoiceInfo("o_scene6_15_yangyang","[name]p1","_____把小鱼的帽子给小z戴上吧, let's give the fish hat to z.","","game",new String[]{"","","adam",""}),
				new JadeVoiceInfo("o_scene6_16_yangyang","[name]p1","_____ 帮小z戴上小鱼的帽子, can you help z put on the fish hat?","","hint",new String[]{"","","adam",""}),
				new JadeVoiceInfo("o_scene6_16a_z","","哈哈，好合适！","","story",new String[]{"","","joy",""}),



				new JadeVoiceInfo("o_scene6_17_yangyang","","嘻嘻，小z，你戴着这顶帽子真可爱！You look so cute!","","",new String[]{"5","","adam",""}),
				new JadeVoiceInfo("o_scene6_18_bigo","","我们去和其他的演员一起合照吧！Let's take some pictures with the other actors!","","",new String[]{"5","","小女孩1",""}),
				new JadeVoiceInfo("o_scene6_19_all","","好！","","",new String[]{"5","","adam&joy",""}),
				new JadeVoiceInfo("o_scene6_game2_b_yangyang","","不对哦，这是字母B的柜子，try again","","responses",new String[]{"","","adam",""}),
				new JadeVoiceInfo("o_scene6_game2_g_yangyang","","no no，这个柜子是字母G的，look closer","","responses",new String[]{"","","adam",""}),
				new JadeVoiceInfo("o_scene6_game2_m_yangyang","","nope，这不是字母O的柜子，再看看吧","","responses",new String[]{"","","adam",""}),
				new JadeVoiceInfo("o_scene6_game3_claw_yangyang","","不对哦，这不是连体衣，try another one","","responses",new String[]{"","","adam",""}),
				new JadeVoiceInfo("o_scene6_game3_wing1_yangyang","","no no，要给我穿上连体衣，try again","","responses",new String[]{"","","adam",""}),
				new JadeVoiceInfo("o_scene6_game3_wing2_yangyang","","nope，这是翅膀，再看看吧，look again","","responses",new String[]{"","","adam",""}),
				new JadeVoiceInfo("o_scene6_game3_right1_yangyang","","excellent","","responses",new String[]{"","","adam",""}),
				new JadeVoiceInfo("o_scene6_game4_wing1_yangyang","[o_scene6_game3_wing2_yangyang]","nope，这是翅膀，再看看吧，look again","","responses",new String[]{"","","adam",""}),
				new JadeVoiceInfo("o_scene6_game4_wing2_yangyang","","no no，要给我穿上爪子哦，try again","","responses",new String[]{"","","adam",""}),
				new JadeVoiceInfo("o_scene6_game4_right1_yangyang","","claws 爪子穿好了","","responses",new String[]{"","","adam",""}),
				new JadeVoiceInfo("o_scene6_game5_right1_yangyang","","wing 翅膀","","responses",new String[]{"","","adam",""}),
				new JadeVoiceInfo("o_scene6_game6_right1_yangyang","[o_scene6_game5_right1_yangyang]","wing 翅膀","","responses",new String[]{"","","adam",""}),
				new JadeVoiceInfo("o_scene6_game7_right1_yangyang","","yay！","","responses",new String[]{"","","adam",""}),
				new JadeVoiceInfo("o_scene6_game7_fishhat_yangyang","","no no，这不是鱼鹰的头套，look closer","","responses",new String[]{"","","adam",""})

		};
	}
}
