/*
 * Lists this scene's two voice entries, each pairing an id with the z_scene20 prefix with its
 * spoken text and a five-element array of extra fields.
 */
package com.obmebex.ai.obteno.game.z.scene20;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("z_scene20_1_bigz", "", "Good，这只特别的 zebra的信息都记下来了，we have all the information。我们走吧。", "", "", new String[]{"1","","mira","",""} ),
                new JadeVoiceInfo("z_scene20_2_all", "", "Let's go!", "", "", new String[]{"1","","otto&lena","",""} ),
        };
    }
}
