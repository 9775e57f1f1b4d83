/*
 * Lists scene 14's two voice lines, each with a key, its text and a four-string array;
 * OScene14World uses neither key.
 */
package com.obmebex.ai.obteno.game.o.scene14;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("o_scene14_0_smallo", "", "这就是过山车的隧道。Here is the tunnel.", "", "", new String[]{"1", "", "小女孩2", ""}),
                new JadeVoiceInfo("o_scene14_2_yangyang", "", "要不我们沿着河找找。", "", "", new String[]{"1", "", "adam", ""}),
        };
    }

}
