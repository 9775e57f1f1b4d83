/*
 * Registers the voice lines of scene 4 by key: numbered dialogue lines and angle-bracketed
 * response clips. The fifth field tags lines as game for u_scene4_7 and u_scene4_8, which
 * setupStage plays, as hint for u_scene4_9, the idle hint, and as response for the letter sounds
 * and the five wrong-answer phrases. The two lines with a ____ blank in their text carry a [name]
 * template in their second field. UScene4World plays names such as uuu_u_$ and wrong_nope_$ whose
 * stems match these response keys, so a key renamed here must also be renamed there.
 */
package com.obmebex.ai.obteno.game.u.scene4;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// In the string array, the first entry is 1 for most dialogue lines and 2 for u_scene4_10,
		// and it is left blank for the game, hint and response lines; the second entry marks
		// <uuu_u> as right and <nnn_n> as wrong.
		data = new JadeVoiceInfo[]{
            new JadeVoiceInfo("u_scene4_0_z", "", "hello!", "", "", new String[]{"1", "", "ruby", ""}),
            new JadeVoiceInfo("u_scene4_1_uncleu", "", "你们是谁呀？Who are you?", "", "", new String[]{"1", "", "felix", ""}),
            new JadeVoiceInfo("u_scene4_2_yangyang", "", "Hello, /uuu/Uncle U，我们是大小U精灵的朋友，我们来找他们。", "", "", new String[]{"1", "", "oliver", ""}),
            new JadeVoiceInfo("u_scene4_3_uncleu", "", "他们已经走了。They left.", "", "", new String[]{"1", "", "felix", ""}),
            new JadeVoiceInfo("u_scene4_4_z", "", "啊？去了哪儿呢？", "", "", new String[]{"1", "", "ruby", ""}),
            new JadeVoiceInfo("u_scene4_5_uncleu", "", "U精灵去了/uuu/underground 的城市，就是地底下的城市。我带你们去吧。I'll take you there.", "", "", new String[]{"1", "", "felix", ""}),
            new JadeVoiceInfo("u_scene4_6_all", "", "Great!", "", "", new String[]{"1", "", "oliver&ruby", ""}),
            new JadeVoiceInfo("u_scene4_7_uncleu", "", "你们来按一下这个花盆里的字母U。find the letter U.", "", "game", new String[]{"", "", "felix", ""}),
            new JadeVoiceInfo("u_scene4_8_yangyang", "p1[name]p2", "好的，____来按一按字母U的按钮。Let's press the U button.", "", "game", new String[]{"", "", "oliver", ""}),
            new JadeVoiceInfo("u_scene4_9_yangyang", "[name]p1", "____按一按字母U的按钮。press the u button.", "", "hint", new String[]{"", "", "oliver", ""}),
            new JadeVoiceInfo("u_scene4_10_uncleu", "", "你们跟我来！Follow me!", "", "", new String[]{"2", "", "felix", ""}),
            new JadeVoiceInfo("<uuu_u>", "", "/uuu/u", "", "response", new String[]{"", "right", "合音", ""}),
            new JadeVoiceInfo("<nnn_n>", "", "/nnn/n", "", "response", new String[]{"", "wrong", "合音", ""}),
            new JadeVoiceInfo("<hhh_h>", "", "/hhh/h", "", "response", new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[]{"", "说完字母再放这个", "合音", ""}),
            new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response", new String[]{"", "", "合音", ""})
		};
	}

}
