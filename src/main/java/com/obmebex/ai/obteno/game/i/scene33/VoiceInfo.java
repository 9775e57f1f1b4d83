/*
 * Holds the four voice lines of scene 33. Each line has a clip key, its spoken text and a name in
 * the third entry of its trailing string array.
 */
package com.obmebex.ai.obteno.game.i.scene33;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		data = new JadeVoiceInfo[]{
				new JadeVoiceInfo("i_scene33_1_bigi", "", "太好了！昆虫学家终于被我们抓住了！", "", "", new String[]{"1", "", "Pat", ""}),
				new JadeVoiceInfo("i_scene33_2_yangyang", "", "看，地上冒出来了一张/iii/igloo 冰屋，的能量卡片。", "", "", new String[]{"1", "", "Sam", ""}),
				new JadeVoiceInfo("i_scene33_6_z", "", "super，igloo 冰屋。", "", "", new String[]{"1", "", "Kim", ""}),
				new JadeVoiceInfo("i_scene33_7_all", "", "let's go！", "", "", new String[]{"1", "", "Sam&Kim", ""}),
		};
	}
}
