/*
 * Dialogue lines for scene 12, keyed by ids beginning d_scene12_ with a step number and a suffix,
 * each carrying its spoken text. As in scene 11, the trailing array's third value follows the
 * suffix; the _all line instead joins three values with &, one for each suffix used elsewhere.
 */
package com.obmebex.ai.obteno.game.d.scene12;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        this.data = new JadeVoiceInfo[]{
            new JadeVoiceInfo("d_scene12_1_z", "", "快看！在这里, over here!", "", "", new String[]{"1", "", "mira", ""}), 
            new JadeVoiceInfo("d_scene12_2_yangyang", "", "它还在动。", "", "", new String[]{"1", "", "otto", ""}), 
            new JadeVoiceInfo("d_scene12_3_z", "", "哎呀！是小d精灵！It's the small d fairy!", "", "", new String[]{"1", "", "mira", ""}), 
            new JadeVoiceInfo("d_scene12_4_dog", "", "她怎么了？What happened to her?", "", "", new String[]{"1", "", "bruno", ""}), 
            new JadeVoiceInfo("d_scene12_5_z", "", "Wait! 别碰那个牌子！", "", "", new String[]{"1", "", "mira", ""}), 
            new JadeVoiceInfo("d_scene12_5a_dog", "", "啊？", "", "", new String[]{"1", "", "bruno", ""}), 
            new JadeVoiceInfo("d_scene12_6_all", "", "啊！", "", "", new String[]{"1", "", "otto&mira&bruno", ""})
        };
    }
}
