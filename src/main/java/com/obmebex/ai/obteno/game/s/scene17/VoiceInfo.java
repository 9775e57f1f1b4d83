/*
 * Lists scene17's two voice lines, each with a key, subtitle text and a four-slot extra array
 * whose third slot names the speaker.
 */
package com.obmebex.ai.obteno.game.s.scene17;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    {
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("s_scene17_1_speaker", "","spaceship，正在与空间站自动连接。" ,"","",new String[] { "1", "", "林溪", "" }),
                new JadeVoiceInfo("s_scene17_4_speaker", "","连接成功！" ,"","",new String[] { "1", "", "林溪", "" })
        };
    }
}
