/*
 * Lists the narration and response voice lines for game342 as JadeVoiceInfo entries, which the
 * constructor stores in the inherited data array. Each entry gives a key, an optional field, the
 * spoken text, a category (empty, hint, story or response) and a five-string array.
 */
package com.obmebex.ai.obteno.game.review.game342;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// Only the hint entry fills the second field, with [name]p1, and its text starts with a
		// ____ blank. The three response keys are wrapped in angle brackets. Every array ends with
		// Y.
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("y_game342_0a_all", "", "Y, yak, 牦牛。/yyy/ yak", "", "", new String[] { "0", "", "合音", "", "Y" }),
				new JadeVoiceInfo("y_game342_0b_yangyang", "", "yak 的第一个字母是 Y", "", "", new String[] { "0", "", "adam", "", "Y" }),
				new JadeVoiceInfo("y_game342_1_yangyang","", "我们来帮，yak，吃到它最喜欢的青草。Let’s help the yak！", "", "", new String[] { "1", "", "adam", "", "Y" }),
				new JadeVoiceInfo("y_game342_2_yangyang", "", "yak 回家的路上就有它爱吃的青草，我们像这样按左右键，帮，yak，吃到青草。如果遇到土堆，或者小坑，还可以按一按这个键，跳过去！一起加油吧！", "", "", new String[] { "1", "", "adam", "", "Y" }),
				new JadeVoiceInfo("y_game342_3_yangyang", "[name]p1", "____ 来按按钮帮，yak，吃到青草。Let’s help the yak eat some grass.", "", "hint", new String[] { "", "", "adam", "", "Y" }),
				new JadeVoiceInfo("y_game342_4_yangyang", "", "game over！别灰心，下次你会玩得更好！", "", "story", new String[] { "", "", "adam", "", "Y" }),
				new JadeVoiceInfo("y_game342_5_yangyang", "", "yay！Yak 到家了！来看看你帮yak吃到了多少青草。", "", "story", new String[] { "", "", "adam", "", "Y" }),
				new JadeVoiceInfo("<yak_en>", "", "yak", "", "response", new String[] { "", "按按键和吃到草", "合音", "", "Y" }),
				new JadeVoiceInfo("<wrong_sorry>", "", "sorry", "", "response", new String[] { "", "撞了或掉坑里", "合音", "", "Y" }),
				new JadeVoiceInfo("<wrong_oops>", "", "oops", "", "response", new String[] { "", "", "合音", "", "Y" })
		};
	}

}
