/*
 * Holds the three lines of scene 36: the queen admits her guards lost, yangyang urges her to
 * surrender, and she refuses and attacks.
 */
package com.obmebex.ai.obteno.game.d.scene36;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("d_scene36_1_queen", "", "竟然打败了duck 守卫，看来我还是小瞧了你们。", "", "", new String[]{"1", "", "王小云", ""}),
                new JadeVoiceInfo("d_scene36_2_yangyang", "", "皇后，你现在投降还来得及！", "", "", new String[]{"1", "", "tobias", ""}),
                new JadeVoiceInfo("d_scene36_3_queen", "", "投降？笑话。看招！", "", "", new String[]{"1", "", "王小云", ""}),
        };
    }

}
