/*
 * Lists the scene's two voice lines; each JadeVoiceInfo takes a key, subtitle text and a
 * four-string array.
 */
package com.obmebex.ai.obteno.game.w.scene10a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 语音资源描述，该文件定义了每个game的资源列表
 *
 */
public class VoiceInfo extends JadeVoiceInfo {


	public VoiceInfo() {
		this.data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("w_scene10a_1_bird", "", "哎呀！Oh dear!", "", "", new String[] {"1", "", "跟班", ""}),
				new JadeVoiceInfo("w_scene10a_2_witch", "", "哼！这像话吗？还让人怎么喝下午茶。", "", "", new String[] {"1", "", "大小姐", ""}),
		};
	}
}
