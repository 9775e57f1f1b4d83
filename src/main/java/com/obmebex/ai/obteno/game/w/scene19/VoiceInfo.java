package com.obmebex.ai.obteno.game.w.scene19;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * The first extra item is set only on the four untagged lines, with the values "1", "2", "3" and
 * "asr_finish". Every response clip carries the label 合音 as its third item instead of a speaker
 * name.
 */
public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * The second extra item is filled only on two clips. On <wind_en>, it notes its three uses:
	 * finding the wind box, tracing wind and dragging the small winds. On <ww_w>, it notes finding
	 * W. The five <wrong_...> clips are interchangeable reply phrases.
	 */
	public VoiceInfo() {

		// @formatter:off
		data = new JadeVoiceInfo[] {


				new JadeVoiceInfo("w_scene19_1_witch", "",
                              "把，wind，大风魔法的卷轴，拿给我。Hand me the 'wind' scroll.","",
                              "",new String[] {"1","","大小姐",""}),

				new JadeVoiceInfo("w_scene19_2_bird", "", "放在哪儿了呀？小朋友，来帮我找一找，wind，大风魔法的卷轴放在哪个柜子里？Which box has the 'Wind' scroll?", "","game",
                              new String[] {"","","跟班",""}),
				new JadeVoiceInfo("w_scene19_3_bird", "", "找到放，wind，大风魔法卷轴的柜子。Find the 'Wind' box!","",
                              "hint",new String[] {"","","跟班",""}),

				new JadeVoiceInfo("w_scene19_3a_bird", "", "You found it! 现在把，wind，描一遍吧。Now, trace the 'Wind'.", "","game",
                              new String[] {"","","跟班",""}),
				new JadeVoiceInfo("w_scene19_3b_bird", "", "描一遍柜门上，wind，的图案。Let's trace the 'Wind'.", "",
                              "hint",new String[] {"","","跟班",""}),

				new JadeVoiceInfo("w_scene19_4_bird", "", "Excellent！","","",new String[] {"2","","跟班",""}),

				new JadeVoiceInfo("w_scene19_5_witch", "", "这里面W的泡泡，可以制作出大风，wind。", "","game",
                              new String[] {"","","大小姐",""}),
				new JadeVoiceInfo("w_scene19_6_bird", "", "小朋友，帮 witch 小姐，把代表 wind 的字母 W 泡泡都找出来。Help Ms. Witch find all the 'W' bubbles.",
                              "","game", new String[] {"","","跟班",""}),
				new JadeVoiceInfo("w_scene19_7_bird", "", "来找到所有字母W的泡泡。Let's find all the W bubbles.", "",
                              "hint",new String[] {"","","跟班",""}),
				new JadeVoiceInfo("w_scene19_8_bird", "",
                              "Very good! 再把这些小小的 wind 放在一起。变成一团大大的，wind。Let's make one big wind using these little ones.","","game",
                              new String[] {"","","跟班",""}),
				new JadeVoiceInfo("w_scene19_9_bird", "",
                              "帮 witch 小姐，把这些小小的 wind 放在一起，变成一团大大的，wind。Put these little winds together.","",
                              "hint",new String[] {"","","跟班",""}),
				new JadeVoiceInfo("w_scene19_10_bird", "", "Great job! Wind 做好了！","","",new String[] {"3","","跟班",""}),

				new JadeVoiceInfo("w_scene19_11_witch", "", "现在要说出魔法咒语，wili wali wind", "","game",
                              new String[] {"","","大小姐",""}),
				new JadeVoiceInfo("w_scene19_12_bird", "", "哇！厉害呀！That's powerful!","","",new String[] {"asr_finish","","跟班",""}),



				new JadeVoiceInfo("<wind_en>", "", "wind", "","response",new String[] {"","1. 找wind格子 2. 描好 wind 3. 拖小wind","合音",""}),

                new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[]{"", "", "合音", ""}),

                new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[]{"", "", "合音", ""}),

                new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[]{"", "", "合音", ""}),

                new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[]{"", "", "合音", ""}),

                new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response", new String[]{"", "", "合音", ""}),

                new JadeVoiceInfo("<ww_w>", "", "/ww/w", "", "response", new String[]{"", "找W", "合音", ""}),





		};
		// @formatter:on

	}
}
