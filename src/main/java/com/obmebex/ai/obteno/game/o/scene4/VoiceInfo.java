/*
 * Lists the seven voice lines of scene four, numbered 1 to 7 in their keys. Each entry has a key,
 * its spoken text in Chinese and English, and a four-string array whose first entry is "1" in
 * every line.
 */
package com.obmebex.ai.obteno.game.o.scene4;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 语音资源列表.
 */
public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// Keys follow the pattern o_scene4_, then a number, then a suffix. The third argument
		// holds the subtitle text and the other two string arguments are empty throughout.
		this.data = new JadeVoiceInfo[]{
			new JadeVoiceInfo("o_scene4_1_z", "", "大小O精灵！", "", "", new String[]{"1", "", "joy", ""}),
			new JadeVoiceInfo("o_scene4_2_bigo", "", "小z，Good to see you! 你们也来玩呀！", "", "", new String[]{"1", "", "小女孩1", ""}),
			new JadeVoiceInfo("o_scene4_3_z", "", "我们是来找你们回去帮忙修复小岛的。We need your help.", "", "", new String[]{"1", "", "joy", ""}),
			new JadeVoiceInfo("o_scene4_4_bigo", "", "no problem! 等今天晚上烟花表演结束以后，我们就一起回去。Let's go back after the fireworks.", "", "", new String[]{"1", "", "小女孩1", ""}),
			new JadeVoiceInfo("o_scene4_5_z", "", "太好了！That'll be great!", "", "", new String[]{"1", "", "joy", ""}),
			new JadeVoiceInfo("o_scene4_6_smallo", "", "你们既然来了，就跟我们一块到，amusement park 去玩玩吧。Let’s go play！", "", "", new String[]{"1", "", "小女孩2", ""}),
			new JadeVoiceInfo("o_scene4_7_all", "", "okay！Let’s go！", "", "", new String[]{"1", "", "adam&joy", ""}),
		};
	}

}
