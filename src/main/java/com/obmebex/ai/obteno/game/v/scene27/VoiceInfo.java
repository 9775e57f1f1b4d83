/*
 * Lists this scene's voice lines, keyed by id, each with its spoken text and a four-string array
 * of extra fields. Each id carries a running number and a speaker label.
 */
package com.obmebex.ai.obteno.game.v.scene27;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        this.data = new JadeVoiceInfo[]{
            new JadeVoiceInfo("v_scene27_1_farmer1", "", "谢谢你们帮助村庄，village，采收腰果！我代表村民们把这张，/vvv/village，村庄，的能量卡片，送给你们。", "", "",
                new String[]{"1", "", "腰果农民，男成人5", ""}),
            new JadeVoiceInfo("v_scene27_2_z", "", "great！village，村庄", "", "",
                new String[]{"1", "", "marin", ""}),
            new JadeVoiceInfo("v_scene27_3_yangyang", "", "叔叔，我们现在就去收集小狗的大便吧。Time to gather the poop samples!", "", "",
                new String[]{"1", "", "ellis", ""}),
            new JadeVoiceInfo("v_scene27_4_farmer1", "", "没问题！No problem！", "", "",
                new String[]{"1", "", "腰果农民，男成人5", ""}),
        };
    }
}
