/*
 * Fills the inherited data array with this scene's two voice entries, each holding an id, a mixed
 * Chinese and English line and a four-string array.
 */
package com.obmebex.ai.obteno.game.f.chapter5start;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public  class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Only the first entry sets its second argument, to "[name]p1", and its line opens with
        // underscores; the second leaves it empty.
        data = new JadeVoiceInfo[]{
                 new JadeVoiceInfo("f_chapter5start_1_yangyang", "[name]p1",
                           "_____你回来啦，Welcome back! 我们快来跟消防员叔叔一起灭火吧! Are you ready？", "", ""
                , new String[]{
                                "", ""
                                , "adam", ""
                        })
                , new JadeVoiceInfo("f_chapter5start_2_z", "",
                           "准备好了，我们现在就开始。 Let’s do it!", "", ""
                , new String[]{
                                "", ""
                                , "joy", ""
                        })

        };
    }
}
