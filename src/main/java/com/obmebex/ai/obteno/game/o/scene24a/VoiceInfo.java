/*
 * Builds the voice table for scene 24a as seven JadeVoiceInfo rows, which the constructor stores
 * in the inherited data field. Each row has a key, its spoken text and a four-string array. The
 * array's first entry is "1" for the first two rows and "2" for the rest, and its third entry
 * names the voice. The keys are not consecutive, and one of them is 20a.
 */
package com.obmebex.ai.obteno.game.o.scene24a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		super();
		data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("o_scene24a_15_octopus", "", "你们来看！这里以前是我们最喜欢的游乐场。但是现在多了很多奇奇怪怪的东西，不能在这里玩了，大家都闷闷不乐。", "", "", new String[] { "1", "", "小章鱼", "" }),
			new JadeVoiceInfo("o_scene24a_16_octopus", "", "我就想把过山车借来，让大家开心一下。", "", "", new String[] { "1", "", "小章鱼", "" }),
			new JadeVoiceInfo("o_scene24a_18_bigo", "", "你们遇到的是海洋垃圾, marine debris。", "", "", new String[] { "2", "", "小女孩1", "" }),
			new JadeVoiceInfo("o_scene24a_20_bigo", "", "像一些废弃的渔网，气球，塑料瓶，塑料袋等等，这些都会给海洋里的动物们造成危险。", "", "", new String[] { "2", "", "小女孩1", "" }),
			new JadeVoiceInfo("o_scene24a_20a_fish", "", "help help 救命啊！", "", "", new String[] { "2", "", "fish", "" }),
			new JadeVoiceInfo("o_scene24a_21_octopus", "", "不好了，好像是我的朋友在呼救。That sounds like my friends!", "", "", new String[] { "2", "", "小章鱼", "" }),
			new JadeVoiceInfo("o_scene24a_23_octopus", "", "我们快去看看吧！Hurry！", "", "", new String[] { "2", "", "小章鱼", "" })
		};
	}

}
