/*
 * Holds this scene's two spoken lines as JadeVoiceInfo records. Unlike scene 36, the first item of
 * each string array is empty.
 */
package com.obmebex.ai.obteno.game.x.scene37;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("x_scene37_1_z", "", "Look！又是那只 T-rex！（小小声地说）", "", "", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("x_scene37_2_yangyang", "", "不许动! Don't move!", "", "", new String[]{"", "", "adam", ""}),
        };
    }
}
