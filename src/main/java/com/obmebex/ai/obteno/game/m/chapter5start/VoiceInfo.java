/*
 * Defines the two voice lines of the chapter-five start scene, numbered in the order the array
 * holds them.
 */
package com.obmebex.ai.obteno.game.m.chapter5start;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// The _yangyang entry comes first and alone sets [name]p1 in its second field; the third
		// slot is adam there and joy for the _z entry.
		data = new JadeVoiceInfo[] {

				// 1
            new JadeVoiceInfo("m_chapter5start_1_yangyang", "[name]p1", "_____你来啦，You're back! 我们一起出去找找那家卖面具，mask，的神秘商店吧。 Let's go find the mask shop", "", "",new String[]{"","","adam",""}),
            // 2
            new JadeVoiceInfo("m_chapter5start_2_z", "", "嗯，好的，现在就走吧，let’s go！", "", "",new String[]{"","","joy",""}),


        };
    }

}
