/*
 * Holds scene00d's two voice lines. Each has a key, bilingual script text and a five-string array
 * whose third entry is adam or joy.
 */
package com.obmebex.ai.obteno.game.z.scene00d;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo()
    {
        super();

        // <Asset>
		data = new JadeVoiceInfo[] {
		new JadeVoiceInfo("z_scene00d_1_yangyang", "", "好像是一份报告，上面写着斑马，/zzz/zebra.", "", "", new String[] {"1", "", "adam", "", ""}),
		new JadeVoiceInfo("z_scene00d_2_z", "", "上面还写着一个地方，/zzz/Zambia，赞比亚。", "", "", new String[] {"1", "", "joy", "", ""})
		};
		// </Asset>
    }
}
