/*
 * Holds scene 27's two voice lines, each a clip key, its spoken text and a four-field string array
 * whose first field is "1".
 */
package com.obmebex.ai.obteno.game.p.scene27;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("p_scene27_3_smallp", "","前面要进入很多弯道了，我需要你们来帮我一起驾驶雪地车。", "", "", new String[] {"1","","林小雨",""}),
                new JadeVoiceInfo("p_scene27_4_all", "","没问题！No problem！", "", "", new String[] {"1","","peter&lily",""})
        };
    }
}
