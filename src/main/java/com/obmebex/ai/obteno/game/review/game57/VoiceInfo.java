/*
 * Declares an empty voice line list for game57.
 */
package com.obmebex.ai.obteno.game.review.game57;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/** 游戏中的对话配置文件 */
public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		data = new JadeVoiceInfo[]{
		};
	}

}
