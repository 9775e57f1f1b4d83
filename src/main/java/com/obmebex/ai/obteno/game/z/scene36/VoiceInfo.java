/*
 * Holds scene 36's voice lines: a dialogue script, four entries marked game or hint that prompt
 * the player, and five response entries for the letters z, e, r and o and the word zero.
 */
package com.obmebex.ai.obteno.game.z.scene36;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
	public VoiceInfo() {
		// Dialogue entries leave the second and fifth fields empty, and the first value of their
		// parameter array is 1, 2 or 3, rising through the script. Prompt entries set the second
		// field to [name]p1, begin their text with a _____ blank and leave that first value empty.
		// They come in pairs, a game line followed by a hint line: items 4 and 5 cover brushing
		// the buttons, and items 10 and 11 cover entering the code. Response keys are wrapped in
		// angle brackets, and each text is the single letter or word.
		this.data = new JadeVoiceInfo[]{
				new JadeVoiceInfo("z_scene36_1_bigz", "", "太好了！zebra，我们马上救你出来。We will get you out!", "", "",
						new String[] { "1", "", "nora", "", ""}),
                new JadeVoiceInfo("z_scene36_2_z", "", "Look! 这里有个密码锁。Another lock.", "", "", new String[]{"1", "", "mia", "", ""}),
				new JadeVoiceInfo("z_scene36_3_yangyang", "", "我有办法！I have an idea!", "", "", new String[]{"1", "", "leo", "", ""}),
				new JadeVoiceInfo("z_scene36_4_yangyang", "[name]p1", "yes", "", "game", new String[]{"", "", "leo", "", ""}),
				new JadeVoiceInfo("z_scene36_5_yangyang", "[name]p1", "_____ 用沾了粉末的刷子，刷一遍所有按键。Let's use the brush on all the buttons.", "", "hint", new String[]{"", "", "leo", "", ""}),
                new JadeVoiceInfo("z_scene36_6_z", "", "Wow~~这4个字母的按键上有指纹。There are fingerprints on these four letter buttons.", "", "", new String[]{"2", "", "mia", "", ""}),
                new JadeVoiceInfo("z_scene36_7_yangyang", "", "嗯，要打开牢房的门，应该就要按这4个字母。可是要用哪个顺序来按呢？", "", "", new String[]{"2", "", "leo", "", ""}),
                new JadeVoiceInfo("z_scene36_8_bigz", "", "z，e，r，o，这4个字母正好可以拼成，zero。可能这又是一个，zero，的机关。我们来试试吧。This could be another 'zero' puzzle.", "", "", new String[]{"2", "", "nora", "", ""}),
				new JadeVoiceInfo("z_scene36_9_all", "", "好！", "", "", new String[]{"2", "", "leo&mia", "", ""}),
				new JadeVoiceInfo("z_scene36_10_yangyang", "[name]p1", "_____ 来按照，z，e，r，o，的顺序，输入密码。Press the buttons in the order Z, E, R, O.", "", "game", new String[]{"", "", "leo", "", ""}),
                new JadeVoiceInfo("z_scene36_11_yangyang", "[name]p1", "_____ 按照，z，e，r，o，的顺序，输入密码。Enter the code in the order Z, E, R, O.", "", "hint", new String[]{"", "", "leo", "", ""}),
                new JadeVoiceInfo("z_scene36_12_z", "", "Excellent! 牢房打开了！", "", "", new String[]{"3", "", "mia", "", ""}),
                new JadeVoiceInfo("z_scene36_13_hyena", "", "你们是谁？从哪里冒出来的？", "", "", new String[]{"3", "", "owen", "", ""}),
                new JadeVoiceInfo("z_scene36_14_yangyang", "", "我们要把，zebra，带走。We are taking the zebra away.", "", "", new String[]{"3", "", "leo", "", ""}),
                new JadeVoiceInfo("z_scene36_15_hyena", "", "No way! 看招！", "", "", new String[]{"3", "", "owen", "", ""}),

                // 合音
				new JadeVoiceInfo("<e>", "", "e", "", "response", new String[]{"", "", "合音", "", ""}),
				new JadeVoiceInfo("<o>", "", "o", "", "response", new String[]{"", "", "合音", "", ""}),
				new JadeVoiceInfo("<r>", "", "r", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<z>", "", "z", "", "response", new String[]{"", "", "合音", "", ""}),
				new JadeVoiceInfo("<zero_en>", "", "zero", "", "response", new String[]{"", "", "合音", "", ""})
        };
	}
}
