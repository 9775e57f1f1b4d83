/*
 * Holds the single voice line of scene00c: a key, bilingual script text and a trailing array of
 * five strings.
 */
package com.obmebex.ai.obteno.game.z.scene00c;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo()
    {
        super();

        // <Asset>
		data = new JadeVoiceInfo[] {
		new JadeVoiceInfo("z_scene00c_1_z", "", "阳阳，你来看这个。Look at this!", "", "", new String[] {"1", "", "joy", "", ""})
		};
		// </Asset>
    }
}
