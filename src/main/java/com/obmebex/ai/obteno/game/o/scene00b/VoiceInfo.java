/*
 * Holds the six voice lines for scene 00b in dialogue order. Each entry pairs a clip id of the
 * form o_scene00b_<n>_<speaker> with its subtitle text and a four-item string array. The third
 * item of that array names the voice: "benny" for the ostrich lines, "adam" for yangyang and "joy"
 * for the z lines.
 */
package com.obmebex.ai.obteno.game.o.scene00b;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		this.data = new JadeVoiceInfo[] { 
				new JadeVoiceInfo("o_scene00b_1_ostrich", "",
						"你们找谁呀？",
						"", "", new String[] { "1", "", "benny", "" }),
				new JadeVoiceInfo("o_scene00b_2_yangyang", "",
						"Mr. ostrich，鸵鸟先生，请问O精灵在吗？are the O fairies home?",
						"", "", new String[] { "1", "", "adam", "" }),
				
				new JadeVoiceInfo("o_scene00b_3_ostrich", "",
						"他们不在哦，去了奥兰多，Orlando。They are off to Orlando!",
						"", "", new String[] { "1", "", "benny", "" }),
				new JadeVoiceInfo("o_scene00b_4_z", "",
						"Oh no! 我们找他们有急事，怎么办呀！ We need to find them.",
						"", "", new String[] { "1", "", "joy", "" }),
				
				new JadeVoiceInfo("o_scene00b_5_ostrich", "",
						"嗯~~~~",
						"", "", new String[] { "1", "", "benny", "" }),
				new JadeVoiceInfo("o_scene00b_6_ostrich", "",
						"可以用这个！Ta-da!",
						"", "", new String[] { "1", "", "benny", "" }),
				
				
			};
		}		
	}
