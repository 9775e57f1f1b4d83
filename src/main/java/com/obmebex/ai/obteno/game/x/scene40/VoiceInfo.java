/*
 * Holds scene 40's only voice entry: its key, the text spoken, and a four-element string array
 * whose first element is 1.
 */
package com.obmebex.ai.obteno.game.x.scene40;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo () {
	}

	{

		data = new JadeVoiceInfo[] {

                // <editor-fold desc="场景音频">
				// 场景
				new JadeVoiceInfo("x_scene40_1_villager1", "", "哇，冒险乐园太好玩了！This is fun！", "", "", new String[]{"1", "", "张明", ""}),

				// </editor-fold>

		};
	}

}
