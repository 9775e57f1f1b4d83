/*
 * Lists the scene's voice lines. Each one pairs the sound name used for playback with its subtitle
 * text and role fields.
 */
package com.obmebex.ai.obteno.game.v.scene17;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
	public VoiceInfo() {
		// The chase stage plays the entry keyed v_scene17_6_yangyang as its pre-action voice. It
		// is the only entry tagged "hint".
		data = new JadeVoiceInfo[]{

				new JadeVoiceInfo(
						"v_scene17_2_driver1",
						"",

						"糟糕，我们应该是被一种会魔法的毒蛇，viper，吸了进来。",
						"",
						"",
						new String[]{"1", "", "司机，男成人3", ""}),

				new JadeVoiceInfo(
						"v_scene17_4_driver1",
						"",

						"look！viper 朝我们过来了，我们要像这样点一点，来调转车头，躲开，viper。",
						"",
						"",
						new String[]{"1", "", "司机，男成人3", ""}),

				new JadeVoiceInfo(
						"v_scene17_6_yangyang",
						"[name]p1",

						"_____点一点，van，掉转车头，躲开，viper。Tap to turn the van and get away from the viper!",
						"",
						"hint",
						new String[]{"", "", "adam", ""}),

				new JadeVoiceInfo(
						"v_scene17_7_z",
						"",

						"yay！We did it!",
						"",
						"",
						new String[]{"2", "", "joy", ""}),

		};
	}
}
