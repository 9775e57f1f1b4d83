/*
 * Lists the voice lines in script order. Each entry has an id, an optional reference, the spoken
 * text, two more strings (the second being a tag such as hint, story, game or response) and a
 * five-string array. The array's third slot names the voice.
 */
package com.obmebex.ai.obteno.game.review.game156;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// The array's first slot marks the letter intro as "0" and the story setup as "1". Next
		// come rounds of hint, story and game lines for five eggs, and the game lines count down:
		// four more, one more time, two more, last one. Hint entries 9, 12, 15 and 18 point at
		// e_game156_6_yangyang through their second field and repeat its Chinese text. Entry 19
		// closes the story once all five dragons hatch. The "<energy_en>" response entry's array
		// note says it plays after the pipes are connected correctly.
		data = new JadeVoiceInfo[]{

				new JadeVoiceInfo("e_game156_0a_all", "", "e, energy, 能量。/eee/ energy", "", "", new String[]{"0", "", "合音", "", "E"}),
				new JadeVoiceInfo("e_game156_0b_yangyang", "", "energy 的第一个字母是 e", "", "", new String[]{"0", "", "adam", "", "E"}),
				new JadeVoiceInfo("e_game156_2_yangyang", "", "这里有一些龙蛋，来给他们注入，energy，帮这些龙宝宝破壳吧。", "", "", new String[]{"1", "", "adam", "", "E"}),
				new JadeVoiceInfo("e_game156_4_yangyang", "", "我们要点一点，把这条管子连起来，让，energy，可以通过管子注入龙蛋，帮助龙宝宝破壳。", "", "", new String[]{"1", "", "adam", "", "E"}),
				new JadeVoiceInfo("e_game156_5_yangyang", "", "一起来试试吧。Let's have a try!", "", "", new String[]{"1", "", "adam", "", "E"}),
				new JadeVoiceInfo("e_game156_6_yangyang", "[name]p1", "____点一点让管子连起来，把，energy，注入龙蛋。Tap to connect the tubes.", "", "hint", new String[]{"", "", "adam", "", "E"}),
				new JadeVoiceInfo("e_game156_7_yangyang", "", "great，有了足够的，energy，这只小龙破壳了！the baby dragon is coming out!!", "", "story", new String[]{"", "", "adam", "", "E"}),
				new JadeVoiceInfo("e_game156_8_yangyang", "", "还有4只龙宝宝，等着我们帮他们注入，energy。加油哦！Four more to go!", "", "game", new String[]{"", "", "adam", "", "E"}),
				new JadeVoiceInfo("e_game156_9_yangyang", "[e_game156_6_yangyang]", "____点一点让管子连起来，把，energy，注入龙蛋。", "", "hint", new String[]{"", "", "adam", "", "E"}),
				new JadeVoiceInfo("e_game156_10_yangyang", "", "super！流进来的，Energy，又让一只小龙顺利出生了。", "", "story", new String[]{"", "", "adam", "", "E"}),
				new JadeVoiceInfo("e_game156_11_yangyang", "", "再来一次！One more time！", "", "game", new String[]{"", "", "adam", "", "E"}),
				new JadeVoiceInfo("e_game156_12_yangyang", "[e_game156_6_yangyang]", "____点一点让管子连起来，把，energy，注入龙蛋。", "", "hint", new String[]{"", "", "adam", "", "E"}),
				new JadeVoiceInfo("e_game156_13_yangyang", "", "well done！Energy，可真有用。", "", "story", new String[]{"", "", "adam", "", "E"}),
				new JadeVoiceInfo("e_game156_14_yangyang", "", "还有最后两只！two more eggs to go!", "", "game", new String[]{"", "", "adam", "", "E"}),
				new JadeVoiceInfo("e_game156_15_yangyang", "[e_game156_6_yangyang]", "____点一点让管子连起来，把，energy，注入龙蛋。", "", "hint", new String[]{"", "", "adam", "", "E"}),
				new JadeVoiceInfo("e_game156_16_yangyang", "", "good job！再接再厉哦！", "", "story", new String[]{"", "", "adam", "", "E"}),
				new JadeVoiceInfo("e_game156_17_yangyang", "", "现在是最后一只！The last one！", "", "game", new String[]{"", "", "adam", "", "E"}),
				new JadeVoiceInfo("e_game156_18_yangyang", "[e_game156_6_yangyang]", "____点一点让管子连起来，把，energy，注入龙蛋。", "", "hint", new String[]{"", "", "adam", "", "E"}),
				new JadeVoiceInfo("e_game156_19_z", "", "fantastic！5只龙宝宝都顺利破壳出生了，thank you！", "", "story", new String[]{"", "", "joy", "", "E"}),
				new JadeVoiceInfo("<energy_en>", "", "energy", "", "response", new String[]{"", "管子连对以后", "合音", "", "E"}),

        };
	}


}
