/*
 * Voice lines for scene 22h: two entries built in the constructor, keyed to yangyang and painter,
 * with the speaker tags adam and shelly in their string arrays.
 */
package com.obmebex.ai.obteno.game.k.scene22h;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Data类
 *
 */
public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {

		this.data = new JadeVoiceInfo[] {

				new JadeVoiceInfo("k_scene22h_1_yangyang", // 语音key
						"",
						"阿姨，这是你要的4罐颜料。", // 语音内容
						"",
						"",
						new String[] {"1",
								"",
								"adam",
								""}),

				new JadeVoiceInfo("k_scene22h_2_painter", // 语音key
						"",
						"great work！你们现在来帮忙涂颜色吧。", // 语音内容
						"",
						"",
						new String[] {"1",
								"",
								"shelly",
								""}),

		};
	}
}
