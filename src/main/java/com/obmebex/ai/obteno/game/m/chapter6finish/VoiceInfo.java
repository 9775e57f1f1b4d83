/*
 * Defines the two voice lines of the chapter-six finish scene; the entry ending in _z comes first,
 * the one ending in _yangyang second.
 */
package com.obmebex.ai.obteno.game.m.chapter6finish;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// Neither entry sets the second field; the third slot of each array is joy for the _z line
		// and adam for the _yangyang line.
		data = new JadeVoiceInfo[] {

				// 1
            new JadeVoiceInfo("m_chapter6finish_1_z", "", "太好了！Mushroom精灵会给我们带路，找到，monkeys，住的地方。 We found where the monkeys live", "", "",new String[]{"","","joy",""}),
            // 2
            new JadeVoiceInfo("m_chapter6finish_2_yangyang", "", "嗯，我们休息一会，再跟mushroom精灵一起去吧。 Let's take a quick break", "", "",new String[]{"","","adam",""}),


        };
    }

}
