/*
 * Lists the scene 28 voice clips, each with bilingual subtitle text and tags.
 */
package com.obmebex.ai.obteno.game.e.scene28;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo{

	public VoiceInfo()
    {
		// EggMatchStep speaks the game entry when the stage starts and returns the hint entry as
		// its primary action; groups 1 and 2 mark the remaining lines.
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("e_scene28_1a_z", "",
						"哇！这就是能量容器，跟宝典上画的一样。",
						"", "",
						new String[] {"1", "", "joy", ""}),
				new JadeVoiceInfo("e_scene28_2_yangyang", "p1[name]p2",
						"嗯，_____我们快来把，dragon egg，放进能量容器里面，给它充能。 let's try putting the dragon egg into the energy container.",
						"", "game",
						new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("e_scene28_3_yangyang", "[name]p1",
						"_____来把，dragon egg，放进能量容器里。put the dragon egg into the energy container.",
						"", "hint",
						new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("e_scene28_4_z", "",
						"fantastic！dragon egg，长出了一层黄色的，energy，外壳！",
						"", "",
						new String[] {"2", "", "joy", ""}),
				new JadeVoiceInfo("e_scene28_5_yangyang", "",
						"超棒！",
						"", "",
						new String[] {"2", "", "adam", ""}),

		};
    }
}
