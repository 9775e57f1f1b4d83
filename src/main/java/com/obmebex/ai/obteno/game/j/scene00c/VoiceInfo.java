/*
 * Declares the scene's three voice lines, each with an id and subtitle text, alternating between
 * two string arrays that differ only in their third item.
 */
package com.obmebex.ai.obteno.game.j.scene00c;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        data = new JadeVoiceInfo[] { new JadeVoiceInfo("j_scene00c_1_yangyang", "", "是这里吗？Is this the J fairies’ cabin?", "", "", new String[] { "1", "", "adam", "" }), new JadeVoiceInfo("j_scene00c_2_z", "", "好像是，我们过去看看吧。Let’s take a look!", "", "", new String[] { "1", "", "joy", "" }), new JadeVoiceInfo("j_scene00c_3_yangyang", "", "里面没有人, I don’t see anyone。", "", "", new String[] { "1", "", "adam", "" }),

        };
    }
}
