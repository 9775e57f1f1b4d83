/*
 * Holds the two spoken lines of scene 46, each as an id, a line of text and a trailing string
 * array.
 */
package com.obmebex.ai.obteno.game.z.scene46;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
            new JadeVoiceInfo("z_scene46_1_z", "", "Awesome! We are back!", "", "", new String[]{"1", "", "mira", "", ""}),
            new JadeVoiceInfo("z_scene46_2_bigz", "", "Little zebra, 你现在可以安心在动物园 /zzz/zoo 里住下了。", "", "", new String[]{"1", "", "tessa", "", ""}),

        };
    }
}
