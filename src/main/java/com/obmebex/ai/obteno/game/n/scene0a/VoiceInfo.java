/*
 * Lists four voice lines for scene0a, keyed by audio file name. The spoken text, mixing Chinese
 * and English, is the third argument, and each line's voice settings are in the trailing string
 * array.
 */
package com.obmebex.ai.obteno.game.n.scene0a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// 参数说明：
		// 音频文件名，说话人，默认值，性别，优先级(指定voice的使用权重，若无指定值，取默认权重)
		data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("n_scene0a_1_yangyang", "", "哇！我们到了挪威, Norway！", "", "", new String[] { "1", "", "adam", "" }),
			new JadeVoiceInfo("n_scene0a_2_z", "", "yay！", "", "", new String[] { "1", "", "joy", "" }),
			new JadeVoiceInfo("n_scene0a_3_z", "", "这里好漂亮呀！It's beautiful here!", "", "", new String[] { "1", "", "joy", "" }),
			new JadeVoiceInfo("n_scene0a_4_yangyang", "", "嗯，这些弯弯曲曲的水面和两旁的山峰，是挪威，Norway，最著名的自然风光。", "", "", new String[] { "1", "", "adam", "" }),
		};
	}

}
