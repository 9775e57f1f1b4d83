/*
 * Holds the two voice lines of the chapter 6 finish scene, each with an id that ends in the
 * speaker and text mixing Chinese and English. The third slot of the string array is "joy" for the
 * _z id and "adam" for the _yangyang id.
 */
package com.obmebex.ai.obteno.game.d.chapter6finish;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		data = new JadeVoiceInfo[] {

                // 终于进入了，dark lake，We're finally here! 我们一路上好惊险呀。
                new JadeVoiceInfo("d_chapter6finish_1_z", "", "终于进入了，dark lake，We're finally here! 我们一路上好惊险呀。", "", "", new String[]{"", "", "joy", ""}),

                // 嗯，来休息一下吧，Let's take a break 等我们养好精神一起进入，dark lake，解救大D精灵。
                new JadeVoiceInfo("d_chapter6finish_2_yangyang", "", "嗯，来休息一下吧，Let's take a break 等我们养好精神一起进入，dark lake，解救大D精灵。", "", "", new String[]{"", "", "adam", ""}),

        };
	}
}
