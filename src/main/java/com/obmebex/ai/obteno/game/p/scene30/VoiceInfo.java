/*
 * Holds the two voice lines of scene30, each with a key, its subtitle text and a four-string array
 * whose first element is "1".
 */
package com.obmebex.ai.obteno.game.p.scene30;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("p_scene30_1_bigp","","再往上就到火山口了，大家小心哦，be careful!","","",new String[]{"1","","marcus",""}),
                new JadeVoiceInfo("p_scene30_2_all","","嗯。","","",new String[]{"1","","oliver&lena",""}),
        };

    }
}
