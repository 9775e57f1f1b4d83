/*
 * Declares an empty voice line list for game58.
 */
package com.obmebex.ai.obteno.game.review.game58;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/** 游戏中的对话配置文件 */
public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		data = new JadeVoiceInfo[]{
		};
	}

}
