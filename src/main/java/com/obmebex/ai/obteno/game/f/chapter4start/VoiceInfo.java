/*
 * Fills the inherited data array with this scene's two voice entries, each holding an id, a mixed
 * Chinese and English line and a four-string array.
 */
package com.obmebex.ai.obteno.game.f.chapter4start;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public  class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Only the first entry sets its second argument, to "[name]p1", and its line opens with a
        // run of underscores; the second leaves it empty.
        data = new JadeVoiceInfo[]{
                 new JadeVoiceInfo("f_chapter4start_1_yangyang", "[name]p1",
                           "____你回来啦，You're back! 小青蛙告诉我们，大小F精灵被假精灵关在了城堡里。", "", ""
                , new String[]{
                                "", ""
                                , "adam", ""
                        })
                , new JadeVoiceInfo("f_chapter4start_2_z", "",
                           "嗯，我们一起去把他们救出来吧！Let's go help them! 加油加油。", "", ""
                , new String[]{
                                "", ""
                                , "joy", ""
                        })

        };
    }
}
