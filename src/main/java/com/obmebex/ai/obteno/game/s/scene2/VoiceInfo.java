/*
 * Lists scene 2's two voice lines. Each is a clip key with subtitle text and an array whose first
 * element is "1" and whose third names the speaker.
 */
package com.obmebex.ai.obteno.game.s.scene2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();

		data = new JadeVoiceInfo[] {

				new JadeVoiceInfo("s_scene2_1_yangyang", "","原来大小S精灵是宇航员，astronauts.", "", "", new String[]{"1", "", "ben", ""}),
				new JadeVoiceInfo("s_scene2_4_z", "","let’s go find them.", "", "", new String[]{"1", "", "mia", ""}),
				
		};

    }
}
