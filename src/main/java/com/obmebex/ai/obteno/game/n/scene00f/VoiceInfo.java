/*
 * Lists the scene's three voice lines by audio file name. The spoken text is the third argument,
 * and each line's voice settings are in the trailing string array.
 */
package com.obmebex.ai.obteno.game.n.scene00f;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// 参数说明：
		// 音频文件名，说话人，默认值，性别，优先级(指定voice的使用权重，若无指定值，取默认权重)
		data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("n_scene00f_1_all", "", "woohoo~", "", "", new String[] { "1", "", "adam&joy", "" }),
			new JadeVoiceInfo("n_scene00f_2_nuthouse", "", "到了！", "", "", new String[] { "1", "", "benny", "" }),
			new JadeVoiceInfo("n_scene00f_3_all", "", "啊~~~~", "", "", new String[] { "1", "", "adam&joy", "" }),
		};
	}

}
