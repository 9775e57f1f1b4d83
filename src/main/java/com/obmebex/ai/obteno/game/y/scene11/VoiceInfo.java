/*
 * Lists scene11's three dialogue lines as JadeVoiceInfo entries in the inherited data array, each
 * with an id, mixed Chinese and English text and a five-string array.
 */
package com.obmebex.ai.obteno.game.y.scene11;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 对话信息
 *
 */
public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("y_scene11_1_z", "", "咦？这是什么地方呀，上面还有个扁扁的球。What is this place?", "", "", new String[] { "1", "", "mira", "", "" }),
			new JadeVoiceInfo("y_scene11_2_bigy", "", "哈哈，那是悠悠球，yoyo，很好玩的。我们进去看看吧。Let's go in.", "", "", new String[] { "1", "", "theo", "", "" }),
			new JadeVoiceInfo("y_scene11_3_all", "", "Okay!", "", "", new String[] { "1", "", "owen&mira", "", "" }),
		};
	}

}
