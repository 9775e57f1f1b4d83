/*
 * Lists the three voice lines of scene five, keyed 1, 1a and 2. Each entry has its spoken text as
 * the third argument and a four-string array starting with "1".
 */
package com.obmebex.ai.obteno.game.o.scene5;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 语音资源列表.
 */
public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		this.data = new JadeVoiceInfo[]{
			new JadeVoiceInfo("o_scene5_1_bigo", "", "这里是游乐园的歌剧院，/ooo/Opera house，", "", "", new String[]{"1", "", "小女孩1", ""}),
			new JadeVoiceInfo("o_scene5_1a_smallo", "", "你们可以在里面扮成不同的样子，跟其他的演员一起拍照哦。You can dress up and take pictures in here!", "", "", new String[]{"1", "", "小女孩2", ""}),
			new JadeVoiceInfo("o_scene5_2_z", "", "wow，好好玩！Let’s go！", "", "", new String[]{"1", "", "joy", ""}),
		};
	}

}
