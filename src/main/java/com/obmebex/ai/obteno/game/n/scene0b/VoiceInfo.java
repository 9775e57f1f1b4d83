/*
 * Lists four voice lines for scene0b by audio file name: one long narration followed by three
 * short replies. The spoken text is the third argument, and each line's voice settings are in the
 * trailing string array.
 */
package com.obmebex.ai.obteno.game.n.scene0b;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// 参数说明：
		// 音频文件名，说话人，默认值，性别，优先级(指定voice的使用权重，若无指定值，取默认权重)
		data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("n_scene0b_2_yangyang", "", "小z你知道吗？在远古时期，这里都覆盖着冰川，冰川在移动的过程中，把地面磨出了很深的沟。冰川融化后，海水流进了这些沟里，就变成了现在看到的这个样子。别看这些水流好像细细的，有的地方其实很深，有一千多米，比很多大海还要深的多呢。", "", "", new String[] { "1", "", "adam", "" }),
			new JadeVoiceInfo("n_scene0b_3_z", "", "哇，好厉害呀！", "", "", new String[] { "1", "", "joy", "" }),
			new JadeVoiceInfo("n_scene0b_4_yangyang", "", "look！那边有个码头，我们过去看看！Let’s go！", "", "", new String[] { "1", "", "adam", "" }),
			new JadeVoiceInfo("n_scene0b_5_z", "", "okay!", "", "", new String[] { "1", "", "joy", "" }),
		};
	}

}
