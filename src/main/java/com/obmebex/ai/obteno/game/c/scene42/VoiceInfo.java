/*
 * Lists every spoken line of the scene with a key, a name layout, the spoken text, an empty fourth
 * field, a tag, a flag and a four-slot array whose third slot is the speaker label. Untagged lines
 * open and close the stages and carry a number from 1 to 4 in the array's first slot. Each task in
 * between is a game line followed by a hint line. The responses block answers wrong and right
 * moves in games 1 to 7.
 */
package com.obmebex.ai.obteno.game.c.scene42;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
	/**
	 * Uses the seven-argument form with a boolean, matching the scene23 voice table rather than
	 * the scene19 one.
	 */
	public VoiceInfo() {
		// As in the scene23 table, the flag is true on every tagged line and false on every
		// untagged one, and every line whose text opens with underscores carries "[name]p1". The
		// _z and _yangyang suffixes here pair with different speaker labels than the same suffixes
		// in the scene19 table, so a suffix alone does not fix the label. Responses are grouped by
		// game number and kind. Wrong lines answer a wrong pick, and game 3's fail lines answer
		// dye dropped outside the wax bowl. The right lines mark success. The bracketed <7_en2>
		// key drops the c_scene42_ prefix. Per this scene's EffectInfo note, bgm_v1_88 starts with
		// c_scene42_3_z and stops before c_scene42_21_z. Game 4's hint c_scene42_11 and its third
		// wrong line both say the digits on the molds are reversed.
		this.data = new JadeVoiceInfo[] {	
			    new JadeVoiceInfo("c_scene42_1_z", "", "这里就是我的随身空间。We can make the candle here!", "", "", false, new String[]{"1", "","ivy", ""}),
			    new JadeVoiceInfo("c_scene42_2_yangyang", "", "好，我们开始吧。", "", "", false, new String[]{"1", "","ben", ""}),
			    new JadeVoiceInfo("c_scene42_3_z", "", "我们先把水放在炉子上加热。We need to heat up the water first.", "", "game", true, new String[]{"", "","ivy", ""}),
			    new JadeVoiceInfo("c_scene42_4_yangyang", "[name]p1", "____把水放在炉子上加热。Can you move the pot of water onto the stove to heat it?", "", "hint", true, new String[]{"", "","ben", ""}),
			    new JadeVoiceInfo("c_scene42_5_z", "", "不错，然后把这碗白色的蜡，放在水上，让它慢慢融化。Then we’ll put the bowl of wax in the water to melt!", "", "game", true, new String[]{"", "","ivy", ""}),
			    new JadeVoiceInfo("c_scene42_6_yangyang", "[name]p1", "____把白色的蜡放在水上，隔水加热。Can you put the wax bowl into the water?", "", "hint", true, new String[]{"", "","ben", ""}),
			    new JadeVoiceInfo("c_scene42_7_z", "", "现在蜡融化了，我们把盒子里红色的染料放进去，就可以做出彩色的蜡烛，candle。We can add some red pigments into the wax to colour them!", "", "game", true, new String[]{"", "","ivy", ""}),
			    new JadeVoiceInfo("c_scene42_8_yangyang", "[name]p1", "____把红色，red，的染料放进去。Can you add some red pigments to the melted wax?", "", "hint", true, new String[]{"", "","ben", ""}),
			    new JadeVoiceInfo("c_scene42_9_yangyang", "", "看！碗里的蜡，变成粉红色的了。Our wax turned pink!", "", "", false, new String[]{"2", "","ben", ""}),
			    new JadeVoiceInfo("c_scene42_10_z", "", "我们要过7岁的生日，来选一个数字7，seven，的模具吧。Let’s find the number seven mold!", "", "game", true, new String[]{"", "","ivy", ""}),
			    new JadeVoiceInfo("c_scene42_11_yangyang", "[name]p1", "____来选出数字7，seven，的模具。Did you see the number seven mold? 要注意，模具上的数字是反着的。", "", "hint", true, new String[]{"", "","ben", ""}),
			    new JadeVoiceInfo("c_scene42_12_z", "", "great！我们再把这条绳子放进模具上面的凹槽里，这就是candle的芯子。We are going to put this string into the mold as the candle wick!", "", "game", true, new String[]{"", "","ivy", ""}),
			    new JadeVoiceInfo("c_scene42_13_yangyang", "[name]p1", "____把这条绳子放进模具上面的凹槽里。Can you put the string in the top of the mold?", "", "hint", true, new String[]{"", "","ben", ""}),
			    new JadeVoiceInfo("c_scene42_14_z", "", "然后再把这根小木棍也放进去，作为支撑。We are also adding a wooden stick on the bottom of the candle to support it.", "", "game", true, new String[]{"", "","ivy", ""}),
			    new JadeVoiceInfo("c_scene42_15_yangyang", "[name]p1", "____把小木棍，放进模具里。can you put a wooden stick at the bottom of the mold?", "", "hint", true, new String[]{"", "","ben", ""}),
			    new JadeVoiceInfo("c_scene42_16_z", "", "好了，现在可以把蜡倒进来了。Time to pour the wax into the mold!", "", "game", true, new String[]{"", "","ivy", ""}),
			    new JadeVoiceInfo("c_scene42_17_yangyang", "[name]p1", "____把蜡倒进模具里。Let’s pour the wax into the mold.", "", "hint", true, new String[]{"", "","ben", ""}),
			    new JadeVoiceInfo("c_scene42_18_z", "", "我们现在要等它变硬凝固起来。Now we just need to wait for the wax to cool down!", "", "", false, new String[]{"3", "","ivy", ""}),			    			    			    
			    new JadeVoiceInfo("c_scene42_19_z", "", "好了！最后来把模具翻过来，把，candle，倒出来吧。The candle is ready to be unmolded!", "", "game", true, new String[]{"", "","ivy", ""}),
			    new JadeVoiceInfo("c_scene42_20_yangyang", "[name]p1", "____点一点模具把它翻过来，倒出，candle。Let’s tap the mold to unmold our candle!", "", "hint", true, new String[]{"", "","ben", ""}),
			    
			    
			    new JadeVoiceInfo("c_scene42_21_z", "", "看！一根漂亮的蜡烛，candle，做好了！We did it!", "", "", false, new String[]{"4", "","ivy", ""}),
			    new JadeVoiceInfo("c_scene42_22_yangyang", "", "哇，出来了一张，/kkk/candle，蜡烛，的能量卡片。", "", "", false, new String[]{"4", "","ben", ""}),
			    new JadeVoiceInfo("c_scene42_23_z", "", "好棒呀！candle，蜡烛", "", "", false, new String[]{"4", "","ivy", ""}),
			    new JadeVoiceInfo("c_scene42_24_yangyang", "", "我们出去吧。", "", "", false, new String[]{"4", "","ben", ""}),
			    
			    

			    new JadeVoiceInfo("c_scene42_game1_wrong1_yangyang", "", "no no，水不能放在这里，try somewhere else", "", "responses", true, new String[]{"", "","ben", ""}),
			    new JadeVoiceInfo("c_scene42_game1_wrong2_yangyang", "", "不对哦，要把水放在炉子上，look closer", "", "responses", true, new String[]{"", "","ben", ""}),

			    new JadeVoiceInfo("c_scene42_game2_wrong1_yangyang", "", "nope，蜡不能放在这里，try again", "", "responses", true, new String[]{"", "","ben", ""}),
			    new JadeVoiceInfo("c_scene42_game2_wrong2_yangyang", "", "不对哦，要把蜡放在水上面", "", "responses", true, new String[]{"", "","ben", ""}),
			    new JadeVoiceInfo("c_scene42_game2_right1_z", "", "good job！", "", "responses", true, new String[]{"", "","ivy", ""}),

			    new JadeVoiceInfo("c_scene42_game3_wrong1_yangyang", "", "no no ，这不是红色的染料，look carefully", "", "responses", true, new String[]{"", "","ben", ""}),
			    new JadeVoiceInfo("c_scene42_game3_wrong2_yangyang", "", "不对哦，要把红色的染料放进去，try again", "", "responses", true, new String[]{"", "","ben", ""}),
			    new JadeVoiceInfo("c_scene42_game3_wrong3_yangyang", "", "nope，这个颜色不对，try another one", "", "responses", true, new String[]{"", "","ben", ""}),
			    new JadeVoiceInfo("c_scene42_game3_fail1_yangyang", "", "nope，染料不能放在这里，try again", "", "responses", true, new String[]{"", "","ben", ""}),
			    new JadeVoiceInfo("c_scene42_game3_fail2_yangyang", "", "no no，要把染料放进装蜡的碗里。", "", "responses", true, new String[]{"", "","ben", ""}),
			    new JadeVoiceInfo("c_scene42_game3_right1_all", "", "red 红色", "", "responses", true, new String[]{"", "","合音", ""}),

			    new JadeVoiceInfo("c_scene42_game4_wrong1_yangyang", "", "no no ，这不是7，seven，try another one", "", "responses", true, new String[]{"", "","ben", ""}),
			    new JadeVoiceInfo("c_scene42_game4_wrong2_yangyang", "", "不对哦，要找数字7，seven，look closer", "", "responses", true, new String[]{"", "","ben", ""}),
			    new JadeVoiceInfo("c_scene42_game4_wrong3_yangyang", "", "oops，这个数字不对，模具上的数字是反着的哦。", "", "responses", true, new String[]{"", "","ben", ""}),
			    new JadeVoiceInfo("<7_en2>", "", "seven", "", "responses", true, new String[]{"", "","合音", ""}),

			    new JadeVoiceInfo("c_scene42_game5_wrong1_yangyang", "", "no no，绳子不能放在这里，try somewhere else", "", "responses", true, new String[]{"", "","ben", ""}),
			    new JadeVoiceInfo("c_scene42_game5_wrong2_yangyang", "", "不对哦，要把绳子放在模具上面的凹槽里，look closer", "", "responses", true, new String[]{"", "","ben", ""}),

			    new JadeVoiceInfo("c_scene42_game6_wrong1_yangyang", "", "nope，小木棍不能放在这里，try again", "", "responses", true, new String[]{"", "","ben", ""}),
			    new JadeVoiceInfo("c_scene42_game6_wrong2_yangyang", "", "不对哦，要把小木棍放在模具的凹槽里", "", "responses", true, new String[]{"", "","ben", ""}),

			    new JadeVoiceInfo("c_scene42_game7_wrong1_yangyang", "", "nope，蜡不能倒在这里，try again", "", "responses", true, new String[]{"", "","ben", ""}),
			    new JadeVoiceInfo("c_scene42_game7_wrong2_yangyang", "", "no no，要把蜡倒进数字7的模具里。", "", "responses", true, new String[]{"", "","ben", ""}),
	};
	}
}
