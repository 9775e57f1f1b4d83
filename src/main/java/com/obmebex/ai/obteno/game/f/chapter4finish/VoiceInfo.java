/*
 * Fills the inherited data array with this scene's two voice entries, each holding an id, a mixed
 * Chinese and English line, two empty strings and a four-string array.
 */
package com.obmebex.ai.obteno.game.f.chapter4finish;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public  class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Entries run in the order of their numbered ids; the first id ends in z with joy in its
        // array, the second ends in yangyang with adam.
        data = new JadeVoiceInfo[]{
                 new JadeVoiceInfo("f_chapter4finish_1_z", "",
                           "oh-no 有人在城堡放火，我们快点灭火吧。We need to put out the fire!", "", ""
                , new String[]{
                                "", ""
                                , "joy", ""
                        })
                , new JadeVoiceInfo("f_chapter4finish_2_yangyang", "",
                           "嗯，消防员叔叔已经在路上了，我们先休息一下，Let‘s take a break first 再跟消防员叔叔一起灭火吧。", "", ""
                , new String[]{
                                "", ""
                                , "adam", ""
                        })

        };
    }
}
