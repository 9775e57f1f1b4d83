/*
 * Holds the one v.scene18a voice line, the driver's warning about vipers and the axe.
 */
package com.obmebex.ai.obteno.game.v.scene18a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		data = new JadeVoiceInfo[] { new JadeVoiceInfo("v_scene18a_1_driver1", "", "我们路上应该还会碰到 vipers。可以用我车上这把斧子，axe，消灭他们！要注意别打到其他的小动物哦。", "", "",
				new String[] { "1", "", "司机，男成人3", "" }), };
	}

}
