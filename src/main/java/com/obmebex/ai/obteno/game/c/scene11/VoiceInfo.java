/*
 * Lists the spoken lines of c.scene11 by id, each with its text and a metadata array. The first
 * metadata entry is 1 or 2, and the third holds a name or several names joined by &. CScene11World
 * registers callbacks under c_scene11_2_beaver, marked 1, and c_scene11_6_cat, marked 2.
 */
package com.obmebex.ai.obteno.game.c.scene11;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// Entries up to c_scene11_4_z are marked 1 and the rest are marked 2. c_scene11_3a_all
		// sits between 3 and 4 and is the only entry with a non-empty second metadata entry.
		this.data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("c_scene11_1_cat", "", "修水坝应该需要一些木材。We are going to need some wood.", "", "", false, new String[] {"1", "", "oliver", ""}),
			new JadeVoiceInfo("c_scene11_2_beaver", "", "嗯，我可以帮忙砍树。I can help with that!", "", "", false, new String[] {"1", "", "王小明", ""}),
			new JadeVoiceInfo("c_scene11_3_beaver", "", "大家都叫我伐木小能手，我来给你们表演一下吧。", "", "", false, new String[] {"1", "", "王小明", ""}),
			new JadeVoiceInfo("c_scene11_3a_all", "", "woah~~~", "", "", false, new String[] {"1", "第一棵树倒地以后说", "henry&lily&oliver", ""}),
			new JadeVoiceInfo("c_scene11_4_z", "", "哇！看不出来你这么厉害！How did you do that!", "", "", false, new String[] {"1", "", "lily", ""}),
			new JadeVoiceInfo("c_scene11_5_beaver", "", "我的牙齿超锋利，一棵像洗脸盆一样粗的树，只要2个小时我就能咬断。这两棵树，小意思啦！", "", "", false, new String[] {"2", "", "王小明", ""}),
			new JadeVoiceInfo("c_scene11_6_cat", "", "佩服佩服！", "", "", false, new String[] {"2", "", "oliver", ""}),
			new JadeVoiceInfo("c_scene11_7_yangyang", "", "这两棵树应该够了，下一步要做的是，cut。We are going to cut these woods next!", "", "", false, new String[] {"2", "", "henry", ""}),
			new JadeVoiceInfo("c_scene11_8_z", "", "cut，是什么意思呀？What is that?", "", "", false, new String[] {"2", "", "lily", ""}),
			new JadeVoiceInfo("c_scene11_9_yangyang", "", "cut，就是切开的意思。我们要把树做成能用的木材。", "", "", false, new String[] {"2", "", "henry", ""}),
			new JadeVoiceInfo("c_scene11_10_all", "", "好！", "", "", false, new String[] {"2", "", "王小明&lily&oliver", ""})
		};
	}

}
