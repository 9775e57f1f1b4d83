/*
 * Lists scene 44's two voice lines by key. Each has bilingual subtitle text and a string array
 * whose third entry describes who speaks.
 */
package com.obmebex.ai.obteno.game.v.scene44;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("v_scene44_1_volunteer", "", "4辆车子都准备好了，The vans are all ready! 我们现在就出发吧。", "", "", new String[]{"1", "", "疫苗车，女孩", ""}),
                new JadeVoiceInfo("v_scene44_2_all", "", "great！let’s go！", "", "", new String[]{"1", "", "adam&joy", ""}),
        };
    }
}
