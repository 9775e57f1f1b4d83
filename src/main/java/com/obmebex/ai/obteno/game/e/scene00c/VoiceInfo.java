/*
 * Holds scene 00c's single voice line, keyed e_scene00c_1_z, tagged speaker_a like scene 00a's
 * line.
 */
package com.obmebex.ai.obteno.game.e.scene00c;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
	public VoiceInfo() {
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("e_scene00c_1_z",
                        "",
                        "好像是他在叫我们。I think he is talking to us!",
                        "", "",
                        new String[]{ "1", "", "speaker_a", "" }),
        };
	}
}
