/*
 * Holds the voice lines for scene 00a. Each entry pairs a clip id of the form
 * o_scene00a_<n>_<speaker> with bilingual subtitle text and a four-item string array whose third
 * item names a voice, "joy" or "adam".
 */
package com.obmebex.ai.obteno.game.o.scene00a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// Entries run in dialogue order, one to four, matching the number in each id.
		this.data = new JadeVoiceInfo[] { 
				 new JadeVoiceInfo("o_scene00a_1_z", "",
							"阳阳，O精灵的家在一个很特别的地方，那里叫 oasis，是在沙漠里的一片绿洲。The O fairies live in an oasis.",
							"", "", new String[] { "1", "", "joy", "" }),
				 new JadeVoiceInfo("o_scene00a_2_yangyang", "",
							"还有这种地方，好神奇呀！Sounds amazing!",
							"", "", new String[] { "1", "", "adam", "" }),
				 new JadeVoiceInfo("o_scene00a_3_z", "",
							"就是这里！we made it!",
							"", "", new String[] { "1", "", "joy", "" }),
				 new JadeVoiceInfo("o_scene00a_4_z", "",
							"咦？怎么有只鸵鸟，/ooo/ostrich。",
							"", "", new String[] { "1", "", "joy", "" }),
			};
		}		
	}
