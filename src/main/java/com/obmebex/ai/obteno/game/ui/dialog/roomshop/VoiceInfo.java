/*
 * Registers the single tutorial voice clip that startTutorial plays by name, giving its audio path
 * and a display text; the remaining fields are empty.
 */
package com.obmebex.ai.obteno.game.ui.dialog.roomshop;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("v_tutorial_2", "/room/game1/v_tutorial_2.mp3", "选中你想要的家具", "", "", new String[]{
                        "", "", "", "",
                }),
        };
    }
}
