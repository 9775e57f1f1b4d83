/*
 * Declares the voice lines of the t.scene00f scene by filling the inherited data array, with one
 * entry per line keyed by voice name.
 */
package com.obmebex.ai.obteno.game.t.scene00f;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();
        // Each entry holds a key, a second string, the spoken text, two more strings and a
        // four-string array. Only t_scene00f_4_yangyang, the line AsrStage plays, has a non-empty
        // second string and "game" in the fifth field. Its text also opens with a ____ blank that
        // no other line has.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("t_scene00f_2_yangyang", "", "书上说只要对着它说出，/ttt/ Turkey，这一页上画着的热气球就能把我们送过去。", "", "", new String[] {"1", "", "adam", ""}),
                new JadeVoiceInfo("t_scene00f_3_z", "", "fantastic!", "", "", new String[] {"1", "", "joy", ""}),
                new JadeVoiceInfo("t_scene00f_4_yangyang", "[name]p1", "____ 一起跟我说，/ttt/ Turkey.", "", "game", new String[] {"", "", "adam", ""}),
                new JadeVoiceInfo("t_scene00f_7_all", "", "wow~~~", "", "", new String[] {"2", "", "adam&joy", ""}),
                new JadeVoiceInfo("t_scene00f_8_all", "", "嘿！", "", "", new String[] {"2", "", "adam&joy", ""}),
        };
    }

}
