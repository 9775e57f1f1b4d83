/*
 * Lists scene 21's voice lines. Each entry has an id, a text mixing Chinese and English, and an
 * array whose first slot is 1 for every line and whose third slot labels the speaker.
 */
package com.obmebex.ai.obteno.game.o.scene21;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
	public VoiceInfo() {
		super();
		// The second, fourth and fifth fields are empty in every entry of this scene.
		data = new JadeVoiceInfo[] {

            new JadeVoiceInfo("o_scene21_1_otter", "", "谢谢你们的 omelets！宝宝们吃得可开心了。", "", "", new String[]{"1", "", "otter阿姨", ""}),
            new JadeVoiceInfo("o_scene21_2_otter", "", "我这里有一张写着我的名字/ooo/otter，水獭，的能量卡片，送给你们。", "", "", new String[]{"1", "", "otter阿姨", ""}),
            new JadeVoiceInfo("o_scene21_3_z", "", "wow，otter，水獭 thank you！", "", "", new String[]{"1", "", "joy", ""}),
            new JadeVoiceInfo("o_scene21_7_otter", "", "现在，我们去找那辆过山车吧。", "", "", new String[]{"1", "", "otter阿姨", ""}),
            new JadeVoiceInfo("o_scene21_8_all", "", "太好了！", "", "", new String[]{"1", "", "adam&joy", ""}),

        };
	}

}
