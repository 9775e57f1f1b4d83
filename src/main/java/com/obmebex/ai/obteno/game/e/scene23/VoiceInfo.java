/*
 * Registers this scene's voice lines, each with a key, the spoken text, a category and a string
 * array whose third item names the speaker. EScene23World plays e_scene23_4_yangyang when round
 * one sets up and e_scene23_5_yangyang as the idle hint. Its wrong-answer call names the key with
 * $ where the three wrong entries below carry 1 to 3. The two angle-bracket keys hold single words
 * under the responses category.
 */
package com.obmebex.ai.obteno.game.e.scene23;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 语音信息
 *
 */
public class VoiceInfo extends JadeVoiceInfo {
	public VoiceInfo() {
		// The second field is filled only on the two entries tagged game and hint; the other
		// entries leave it empty.
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("e_scene23_1_z", "",
						"这个电梯好奇怪，怎么没有数字的按键呀。", "", "", new String[] {"1", "", "joy", ""}),
				new JadeVoiceInfo("e_scene23_2_yangyang", "",
						"look，上面的牌子上有两个字母是暗着的。", "", "", new String[] {"1", "", "adam", ""}),
				new JadeVoiceInfo("e_scene23_4_yangyang", "[name]p1",
						"______我们来试一试，按旁边的字母按键，把上面的字母点亮吧, Let's try tapping the letter e and complete the word elevator!", "", "game", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("e_scene23_5_yangyang", "[name]p1",
						"______点一点字母，让elevator牌子上的字母都亮起来, tap the letter e to complete the word above.", "", "hint", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("e_scene23_5a_all", "",
						"great！", "", "", new String[] {"", "", "adam&joy", ""}),
				new JadeVoiceInfo("e_scene23_6_z", "",
						"elevator，开始上升了。", "", "", new String[] {"2", "", "joy", ""}),
				new JadeVoiceInfo("e_scene23_7_z", "",
						"到了，我们出去看看吧！", "", "", new String[] {"2", "", "joy", ""}),

				new JadeVoiceInfo("<e>", "", "e", "", "responses", new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<elevator_en>", "", "elevator", "", "responses", new String[] {"", "", "合音", ""}),

				new JadeVoiceInfo("e_scene23_game1_wrong1_yangyang", "",
						"不对哦，要找到缺少的字母E，try again", "", "responses", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("e_scene23_game1_wrong2_yangyang", "",
						"no no，这个字母不对，look carefully", "", "responses", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("e_scene23_game1_wrong3_yangyang", "",
						"nope，不是这个字母，应该是字母E，look again", "", "responses", new String[] {"", "", "adam", ""}),

 		};
 	}
}
