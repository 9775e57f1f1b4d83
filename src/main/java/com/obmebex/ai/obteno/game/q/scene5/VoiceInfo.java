/*
 * Holds scene 5's two spoken lines, keyed q_scene5_2 and q_scene5_4, each with display text and a
 * four-string array.
 */
package com.obmebex.ai.obteno.game.q.scene5;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("q_scene5_2_quail", "", "We are here!", "", "", new String[]{"1", "", "luna", ""}),
                new JadeVoiceInfo("q_scene5_4_z", "", "Look! There they are! Q精灵在那里！", "", "", new String[]{"1", "", "ivy", ""})
        };


    }
}
