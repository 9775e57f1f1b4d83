/*
 * Lists scene 30's voice lines by key, each with its spoken text and a four-field extra array.
 */
package com.obmebex.ai.obteno.game.j.scene30;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Every entry has an empty template and category and 1 as its first extra field.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("j_scene30_1_bigj", "",
                        "我们已经把那些宝藏捐给了学校，希望可以帮助更多人。",
                        "", "", new String[]{"1", "", "Kevin", ""}
                ),
                new JadeVoiceInfo("j_scene30_1a_smallj", "",
                        "现在我和哥哥，可以跟你们一起回魔法学院了。",
                        "", "", new String[]{"1", "", "Sophie", ""}
                ),
                new JadeVoiceInfo("j_scene30_2_z", "", "太好了，let’s go！", "", "", new String[]{"1", "", "lily", ""}
                ),
                new JadeVoiceInfo("j_scene30_3_all", "", "yay!", "", "", new String[]{"1", "", "tom&lily", ""}
                ),
        };
    }
}
