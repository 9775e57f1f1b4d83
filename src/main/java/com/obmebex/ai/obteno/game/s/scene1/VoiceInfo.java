/*
 * Lists three voice lines for scene 1. Each has an id, a bilingual text and a four-item array
 * whose third item is a speaker label such as nora or felix.
 */
package com.obmebex.ai.obteno.game.s.scene1;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{

                new JadeVoiceInfo("s_scene1_1_z","", "wow~~ 这里就是太空城，space city.", "", "",new String[]{
                        "1","","nora",""
                }),
                new JadeVoiceInfo("s_scene1_2_yangyang","", "it is amazing.", "", "",new String[]{
                        "1","","felix",""
                }),

                new JadeVoiceInfo("s_scene1_4_z","", "look！大小S精灵！We found the S fairies!", "", "",new String[]{
                        "1","","nora",""
                }),
        };
    }

}
