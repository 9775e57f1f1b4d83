/*
 * Holds the two voice lines of i.scene00a, each keyed by an id such as i_scene00a_1_yangyang, with
 * its display text and a four-string array.
 */
package com.obmebex.ai.obteno.game.i.scene00a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        this.data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("i_scene00a_1_yangyang", "", "这片海好漂亮呀！what a beautiful sight!", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("i_scene00a_2_z", "", "嗯，大小i精灵的家就在一座小岛，island，上面。", "", "", new String[]{"1", "", "joy", ""}),
        };
    }

}
