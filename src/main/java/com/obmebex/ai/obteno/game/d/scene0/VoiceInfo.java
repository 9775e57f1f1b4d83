/*
 * Holds the five voice lines of the d.scene0 scene. Each is keyed by d_scene0_ plus its running
 * number and a speaker tag, and its spoken text mixes Chinese and English.
 */
package com.obmebex.ai.obteno.game.d.scene0;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		super();

		// Every entry ends with a four-string array whose first value is 1.
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("d_scene0_1_yangyang", "", "yay！我们到了丹麦，/ddd/Denmark！这里的房子五颜六色的，好像是在童话世界里一样。it's like a fairytale here!", "", "", new String[] { "1", "", "tom", "" }),

				new JadeVoiceInfo("d_scene0_2_z", "", "这是什么味道，what is that? 好香呀！嗯~~~~~", "", "", new String[] { "1", "加个闻味道的声音", "amy", "" }),

				new JadeVoiceInfo("d_scene0_3_z", "", "哎呀！", "", "", new String[] { "1", "", "amy", "" }),

				new JadeVoiceInfo("d_scene0_4_z", "", "阳阳！Over here! 香味就是从这里传出来的！", "", "", new String[] { "1", "", "amy", "" }),

				new JadeVoiceInfo("d_scene0_5_baker", "", "欢迎欢迎，welcome！", "", "", new String[] { "1", "", "张三", "" }),

		};
	}

}
