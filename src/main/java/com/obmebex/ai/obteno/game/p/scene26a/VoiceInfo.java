/*
 * Lists scene 26a's three voice lines; each entry pairs a clip key with its spoken text and a
 * four-field string array whose first field is "1" and whose second and fourth fields are empty.
 */
package com.obmebex.ai.obteno.game.p.scene26a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("p_scene26a_1_z", "","睡了一觉，好舒服呀！", "", "", new String[] {"1","","lily",""}),
                new JadeVoiceInfo("p_scene26a_3_bigp", "","嗯，我们继续赶路吧, time to go now.", "", "", new String[] {"1","","sam",""}),
                new JadeVoiceInfo("p_scene26a_4_all", "","okay！", "", "", new String[] {"1","","peter&lily&林小雨",""})
        };
    }
}
