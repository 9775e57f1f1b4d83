/*
 * Supplies an empty voice table by filling the inherited data array.
 */
package com.obmebex.ai.obteno.game.review.game47;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 配音数据表
 */
public class VoiceInfo extends JadeVoiceInfo {

	{
		data = new JadeVoiceInfo[] {
		
		};
	}

}
