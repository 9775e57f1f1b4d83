/*
 * Voice lines for the chapter 7 start scene: two JadeVoiceInfo entries, each built from an id,
 * four strings and a four-element string array in which only the third slot is filled.
 */
package com.obmebex.ai.obteno.game.j.chapter7start;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("j_chapter7start_1_yangyang", "[name]p1",
                        "____你来啦，You‘re back! 我们快去解开大J精灵，一起把宝藏带回去吧。",
                        "", "", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("j_chapter7start_2_z", "",
                        "嗯，我们现在就去吧。Let’s go！", "", "", new String[] { "", "",
                            "joy", "" }),
		};
	}
}
