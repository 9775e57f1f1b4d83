/*
 * Defines the two voice lines of the chapter-five finish scene; here the entry ending in _z comes
 * first and the one ending in _yangyang second.
 */
package com.obmebex.ai.obteno.game.m.chapter5finish;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// Neither entry sets the second field; the third slot of each array is joy for the _z line
		// and adam for the _yangyang line.
		data = new JadeVoiceInfo[] {

				// 1
            new JadeVoiceInfo("m_chapter5finish_1_z", "", "great！我们找到了monkey mountain，那个偷了moonstone的小偷，应该就在那里，我们快去找他吧。 The thief should be right there", "", "",new String[]{"","","joy",""}),
            // 2
            new JadeVoiceInfo("m_chapter5finish_2_yangyang", "", "小z先别急，我们先休息休息，再去找那个monkey小偷。 Let's find the monkey after a break", "", "",new String[]{"","","adam",""}),

        };
    }

}
