/*
 * Defines the two voice lines of the chapter-four start scene, numbered in the order the array
 * holds them.
 */
package com.obmebex.ai.obteno.game.m.chapter4start;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// Ids join the scene key, the index and a name suffix; only the first entry sets [name]p1,
		// and the third slot reads adam or joy.
		data = new JadeVoiceInfo[] {

				// 1
            new JadeVoiceInfo("m_chapter4start_1_yangyang", "[name]p1", "____你回来了，Welcome back 准备好一起去寻找那家卖面具，mask，的神秘商店了吗？", "", "",new String[]{"","","adam",""}),
            // 2
            new JadeVoiceInfo("m_chapter4start_2_z", "", "嗯，准备好了！We are ready！", "", "",new String[]{"","","joy",""}),


        };
    }

}
