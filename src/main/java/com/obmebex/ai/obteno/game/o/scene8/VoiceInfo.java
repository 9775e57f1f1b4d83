/*
 * Lists the three voice lines of scene 8 as JadeVoiceInfo entries, each holding a key, its text
 * and a four-item string array.
 */
package com.obmebex.ai.obteno.game.o.scene8;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("o_scene8_2_z", "","看！有一片 oasis 沙漠绿洲。", "","",new String[] { "1", "", "joy" ,""}),
                new JadeVoiceInfo("o_scene8_3_bigo", "","嗯，这里是 oasis 射击馆，我们去玩吧。", "","",new String[] { "1", "", "小女孩1" ,""}),
                new JadeVoiceInfo("o_scene8_4_z", "","好呀好呀！Let's go!", "","",new String[] { "1", "", "joy" ,""}),

        };
    }
}
