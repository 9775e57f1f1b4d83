/*
 * Holds the four voice lines of scene 34. Each line has a clip key, its spoken text and a name in
 * the third entry of its trailing string array.
 */
package com.obmebex.ai.obteno.game.i.scene34;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		data = new JadeVoiceInfo[]{
				new JadeVoiceInfo("i_scene34_2_inventor", "", "谢谢你们，帮我找回了昆虫生成器！", "", "", new String[]{"1", "", "Dana", ""}),
				new JadeVoiceInfo("i_scene34_2a_all", "", "you are welcome！", "", "", new String[]{"1", "", "Sam&Kim", ""}),
				new JadeVoiceInfo("i_scene34_3_smalli", "", "我们可以一起回魔法学院了。", "", "", new String[]{"1", "", "Max", ""}),
				new JadeVoiceInfo("i_scene34_4_all", "", "太好了！let’s go！", "", "", new String[]{"1", "", "Sam&Kim", ""}),
		};
	}
}
