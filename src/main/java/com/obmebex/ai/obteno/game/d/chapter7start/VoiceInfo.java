/*
 * Holds the two voice lines of the chapter 7 start scene, with "adam" for the _yangyang id and
 * "joy" for the _z id in the string array's third slot.
 */
package com.obmebex.ai.obteno.game.d.chapter7start;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		data = new JadeVoiceInfo[] {

                // _____你回来了，Welcome back! 准备好一起进入，dark lake，解救大D精灵了吗？
                new JadeVoiceInfo("d_chapter7start_1_yangyang", "[name]p1", "_____你回来了，Welcome back! 准备好一起进入，dark lake，解救大D精灵了吗？", "", "", new String[]{"", "", "adam", ""}),

                // 嗯，准备好了，we are ready！
                new JadeVoiceInfo("d_chapter7start_2_z", "", "嗯，准备好了，we are ready！", "", "", new String[]{"", "", "joy", ""}),

        };
	}
}
