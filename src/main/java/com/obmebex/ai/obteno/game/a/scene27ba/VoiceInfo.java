/*
 * Declares the scene's single voice line, keyed a_scene27ba_1_yangyang, together with its text.
 */
package com.obmebex.ai.obteno.game.a.scene27ba;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("a_scene27ba_1_yangyang", "", "Come on！快来追我吧！", "", "", false, new String[] {
                        "1", "", "tom", ""})
        };
    }
}
