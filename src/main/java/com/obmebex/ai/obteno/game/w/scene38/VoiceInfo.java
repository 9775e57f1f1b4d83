/*
 * Lists four scene38 voice lines, each with an id, a subtitle text and a four-string array of
 * extra fields.
 */
package com.obmebex.ai.obteno.game.w.scene38;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
	public VoiceInfo() {
		// Each id is the first constructor argument, and the last argument is a four-element
		// array.
		data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("w_scene38_15_bigw", "", "今天真是我参加过的最美妙的 wedding。It's such a wonderful wedding.", "", "", new String[]{"1", "换一个场景", "老太太", ""}),
			new JadeVoiceInfo("w_scene38_16_smallw", "", "我们一起回魔法学院吧。", "", "", new String[]{"1", "", "小女孩1", ""}),
			new JadeVoiceInfo("w_scene38_19_z", "", "That's great!", "", "", new String[]{"1", "", "joy", ""}),
			new JadeVoiceInfo("w_scene38_20_all", "", "Let's go!", "", "", new String[]{"1", "", "adam&joy", ""}),
		};
	}
}
