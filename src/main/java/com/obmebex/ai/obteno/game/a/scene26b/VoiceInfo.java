/*
 * Holds the two voice lines of scene 26b, both with no name placeholder or tag, the flag false and
 * "1" as the first array element.
 */
package com.obmebex.ai.obteno.game.a.scene26b;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo () {
		data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("a_scene26b_1_z", "", "woah！这些跳过来的是什么呀？What are those?", "", "", false, new String[]{"1", "", "mia", ""}),
				new JadeVoiceInfo("a_scene26b_2_guardbiga", "", "不太对劲，我们快逃！Run!", "", "", false, new String[]{"1", "", "hugo", ""})
		};
    }
}
