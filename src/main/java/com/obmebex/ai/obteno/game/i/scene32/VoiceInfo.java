/*
 * Lists the four voice lines of i.scene32, with ids numbered 1 to 4 in the form
 * i_scene32_<n>_<suffix>, each holding its text and a four-slot string array whose first slot is
 * 1.
 */
package com.obmebex.ai.obteno.game.i.scene32;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo () {
        super();
        this.data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("i_scene32_1_yangyang", "", "昆虫学家，这回你可跑不掉了！", "", "", new String[]{"1", "", "leo", ""}),
                new JadeVoiceInfo("i_scene32_2_villain1", "", "来的正好！就用你们来试试我新的昆虫军团的实力吧！", "", "", new String[]{"1", "", "林先生", ""}),
                new JadeVoiceInfo("i_scene32_3_z", "", "啊！好多大昆虫！Those insects are huge!", "", "", new String[]{"1", "语气要急一点", "mia", ""}),
                new JadeVoiceInfo("i_scene32_4_yangyang", "", "别怕！开战吧！", "", "", new String[]{"1", "", "leo", ""}),

        };

    }

}
