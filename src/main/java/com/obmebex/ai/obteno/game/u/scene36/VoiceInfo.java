/*
 * Lists the three scene 36 voice lines. Each entry has a key, display text mixing Chinese and
 * English, and a four-value string array passed unchanged to JadeVoiceInfo.
 */
package com.obmebex.ai.obteno.game.u.scene36;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo () {
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("u_scene36_1_z", "", "矮人长老，/uuu/ugly tree, 哦不对，是仙人掌 cactus 的花，我们拿回来了！we got the flower!", "", "", new String[]{ "1", "", "lina", "" }),
                new JadeVoiceInfo("u_scene36_2_elderdwarf", "", "wonderful！修理，/uuu/umbrella，的材料都齐了。We have everything we need.", "", "", new String[]{ "1", "", "otto", "" }),
                new JadeVoiceInfo("u_scene36_3_all", "", "let’s go！", "", "", new String[]{ "1", "", "remy&lina", "" }),
        };
    }
}
