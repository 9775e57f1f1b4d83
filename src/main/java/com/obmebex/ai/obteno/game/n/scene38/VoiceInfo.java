/*
 * Declares the two voice lines of scene 38. Each entry has an id, its spoken text, and a string
 * array whose first item is "2" and whose third item names the speaker; all are stored in the
 * inherited data field.
 */
package com.obmebex.ai.obteno.game.n.scene38;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 语音信息
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();

        JadeVoiceInfo[] data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("n_scene38_1_bign", "",
                        "好了，海盗的问题已经解决了，我和小n精灵可以跟你们一起回魔法学院去了",
                        "", "", new String[]{"2", "", "mira", ""}),
                new JadeVoiceInfo("n_scene38_2_z", "", "yay！Off we go!",
                        "", "", new String[]{"2", "", "nora", ""}),
        };

        this.data = data;
    }
}
