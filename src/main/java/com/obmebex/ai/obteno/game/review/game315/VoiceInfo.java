package com.obmebex.ai.obteno.game.review.game315;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// Voice entries for this game. RepairStage plays v_game315_3 as its exit hint.
		// TimesUpStage plays v_game315_4. Each name must match the one used where it is played.
		data = new JadeVoiceInfo[]{

				new JadeVoiceInfo("v_game315_0a_all", "", "V, van, 面包车。/vvv/ van", "", "", new String[]{"0", "", "合音", "", "V"}),

				new JadeVoiceInfo("v_game315_0b_yangyang", "", "van 的第一个字母是 V", "", "", new String[]{"0", "", "adam", "", "V"}), // van 的第一个字母是 V

				new JadeVoiceInfo("v_game315_1_yangyang", "", "我们来玩个修面包车的小游戏，Time to fix the van!", "", "", new String[]{"1", "", "adam", "", "V"}), // 我们来玩个修面包车的小游戏，Time to fix the van!

				new JadeVoiceInfo("v_game315_2_yangyang", "", "look！这辆 van 的轮子瘪了，我们像这样找到新的轮子，给它换上。就修好了。每一辆 van 都坏在不同的地方，有的还不止坏了一个地方。要根据 van 的不同的情况来修理哦。加油加油！", "", "", new String[]{"1", "", "adam", "", "V"}), // look！这辆 van 的轮子瘪了，我们像这样找到新的轮子，给它换上。就修好了。每一辆 van 都坏在不同的地方，有的还不止坏了一个地方。要根据 van 的不同的情况来修理哦。加油加油！

				new JadeVoiceInfo("v_game315_3_yangyang", "[name]p1", "____ 看看这辆 van 哪里坏了，然后把它修好吧。Let's see what's wrong with the van and fix it up.", "", "hint", new String[]{"", "", "adam", "", "V"}), // ____ 看看这辆 van 哪里坏了，然后把它修好吧。Let's see what's wrong with the van and fix it up.

				new JadeVoiceInfo("v_game315_4_yangyang", "", "time’s up！来看看你修好了多少，vans。", "", "story", new String[]{"", "", "adam", "", "V"}), // time’s up！来看看你修好了多少，vans。

				new JadeVoiceInfo("<van_en>", "", "van", "", "response", new String[]{"", "", "合音", "", "V"}),

		};
	}
}
