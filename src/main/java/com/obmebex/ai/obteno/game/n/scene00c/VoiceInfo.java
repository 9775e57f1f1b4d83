/*
 * Holds the two voice lines of scene 00c, each with a key, subtitle text and a four-string array
 * in which only the first and third strings are filled.
 */
package com.obmebex.ai.obteno.game.n.scene00c;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();
        this.data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("n_scene00c_1_all","","woah~~~","","",new String[]{"1","","milo&ruby",""})
                , new JadeVoiceInfo("n_scene00c_2_nuthouse","","（先打个哈欠）你们是谁呀？Who are you? 叫我起来做什么？","","",new String[]{"1","","oscar",""})
        };
    }

}
