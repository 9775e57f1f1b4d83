/*
 * Holds the scene's voice lines: a prompt to draw a zigzag escape line with the stick, a hint that
 * ZScene23World supplies as the drag controller's end action, a success line, a follow-up about
 * turning on the path, and an entry keyed <zigzag_en>. The fifth field tags entries as game, hint
 * or response.
 */
package com.obmebex.ai.obteno.game.z.scene23;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		this.data = new JadeVoiceInfo[]{
				new JadeVoiceInfo("z_scene23_1_bigz", "", "我们快用树枝，画出一条，zigzag，的逃跑路线。Use a stick to draw a zigzag line!", "",
						"game", new String[]{"", "", "mira", "", ""}),
				new JadeVoiceInfo("z_scene23_2_yangyang", "[name]p1", "_____ 快用树枝，画一条，zigzag，的逃跑路线。Quickly draw a zigzag line with the stick!",
						"", "hint", new String[]{"", "", "tomas", "", ""}),
				new JadeVoiceInfo("z_scene23_3_z", "", "Yay! Zigzag 的路线画好了。The zigzag path is ready!", "", "",
						new String[]{"2", "", "lena", "", ""}),
				new JadeVoiceInfo("z_scene23_4_bigz", "", "接下来，我们帮 zebra 在 zigzag 的路线上及时转弯吧。", "", "",
						new String[]{"2", "", "mira", "", ""}),
				new JadeVoiceInfo("<zigzag_en>", "", "zigzag", "", "response",
						new String[]{"", "画完以后", "合音", "", ""}),
		};
	}
}
