/*
 * Fills the inherited data array with this scene's two voice entries, each holding an id, a mixed
 * Chinese and English line and a four-string array.
 */
package com.obmebex.ai.obteno.game.f.chapter5finish;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public  class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The first id ends in z with joy in its array, and the second ends in yangyang with adam.
        data = new JadeVoiceInfo[]{
                 new JadeVoiceInfo("f_chapter5finish_1_z", "",
                           "终于回到船上了，我们就快到养蜂场了。追踪魔法告诉我们，fox，可能就躲在那里。", "", ""
                , new String[]{
                                "", ""
                                , "joy", ""
                        })
                , new JadeVoiceInfo("f_chapter5finish_2_yangyang", "",
                           "嗯，先别急，我们休息一下，再进去找，fox吧。", "", ""
                , new String[]{
                                "", ""
                                , "adam", ""
                        })

        };
    }
}
