/*
 * Holds scene one's two voice lines, each with a key, its spoken text and a four-part array whose
 * third element labels the speaker.
 */
package com.obmebex.ai.obteno.game.m.scene1;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("m_scene1_2_z", "", "咦？那边有好多人，what's going on over there?", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("m_scene1_3_yangyang", "", "我们过去看看吧。", "", "", new String[]{"1", "", "adam", ""}),
        };
    }

}
