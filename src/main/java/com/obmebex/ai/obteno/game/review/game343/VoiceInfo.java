/*
 * Supplies metadata for this game's voice clips as an array of JadeVoiceInfo entries. Each entry
 * pairs a clip key with its spoken text, an optional category such as "hint", "story" or
 * "response", and a five-element string array. ReviewGame343World plays y_game343_3 as its exit
 * hint, y_game343_4 with the game-over stage and y_game343_5 with the times-up stage. The
 * bracketed keys share their stems with the "_$"-suffixed response clip names used there, such as
 * yoga_en and right_bingo.
 */
package com.obmebex.ai.obteno.game.review.game343;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
		// The array is filled in the constructor, so every instance builds the same fifteen
		// entries.
		data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("y_game343_0a_all", "", "Y, yoga, 瑜伽。/yyy/ yoga", "", "", new String[] {"0", "", "合音", "", "Y"}),
			new JadeVoiceInfo("y_game343_0b_yangyang", "", "yoga 的第一个字母是 Y", "", "", new String[] {"0", "", "milo", "", "Y"}),
			new JadeVoiceInfo("y_game343_1_yangyang", "", "我们一起来玩个摆出，yoga，动作的游戏吧。Let’s play a game！", "", "", new String[] {"1", "", "milo", "", "Y"}),
			new JadeVoiceInfo("y_game343_2_yangyang", "", "look！有一面墙移过来了，墙的上面有，yoga，动作的缺口，我们像这样点一点，帮小动物改变动作，当它摆出跟缺口一样的，yoga，动作，就能顺利通过！如果动作错了，小动物就会被墙挡住哦！", "", "", new String[] {"1", "", "milo", "", "Y"}),
			new JadeVoiceInfo("y_game343_3_yangyang", "[name]p1", "____ 点一点帮小动物摆出正确的，yoga，动作。Tap to help the animals do the correct yoga pose.", "", "hint", new String[] {"", "", "milo", "", "Y"}),
			new JadeVoiceInfo("y_game343_4_yangyang", "", "game over！下次继续加油吧！", "", "story", new String[] {"", "", "milo", "", "Y"}),
			new JadeVoiceInfo("y_game343_5_yangyang", "", "time’s up！来看看你帮小动物摆对了几个，yoga，动作。", "", "story", new String[] {"", "", "milo", "", "Y"}),
			new JadeVoiceInfo("<yoga_en>", "", "yoga", "", "response", new String[] {"", "点动物", "合音", "", "Y"}),
			new JadeVoiceInfo("<wrong_sorry>", "", "sorry", "", "response", new String[] {"", "撞了", "合音", "", "Y"}),
			new JadeVoiceInfo("<wrong_oops>", "", "oops", "", "response", new String[] {"", "", "合音", "", "Y"}),
			new JadeVoiceInfo("<right_bingo>", "", "bingo", "", "response", new String[] {"", "通过了", "合音", "", "Y"}),
			new JadeVoiceInfo("<right_excellent>", "", "excellent", "", "response", new String[] {"", "", "合音", "", "Y"}),
			new JadeVoiceInfo("<right_well_done>", "", "well done", "", "response", new String[] {"", "", "合音", "", "Y"}),
			new JadeVoiceInfo("<right_yay>", "", "yay", "", "response", new String[] {"", "", "合音", "", "Y"}),
			new JadeVoiceInfo("<right_you_did_it>", "", "you did it", "", "response", new String[] {"", "", "合音", "", "Y"}),
			};
	}
}
