/*
 * Fills the inherited data array with the game's voice entries. Each entry holds a key, a text, a
 * category and a string array, and one entry is keyed <insect_en>.
 */
package com.obmebex.ai.obteno.game.review.game115;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The i_game115_4_yangyang entry is the one InsectCatchStage plays as its hint, and
        // i_game115_5_yangyang is the one TimesUpStage plays.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("i_game115_1_yangyang", "", "我们一起来捉虫吧。Let's catch the insects.", "", "",
                        new String[] {"1", "", "adam", "", "i"}),
                new JadeVoiceInfo("i_game115_2_yangyang", "",
                        "等一下会有，insects，从这三个空心树桩里出来，我们可以像这样，点一点屏幕，把，insect，捉住。速度要快哦，要不然，insect，就逃走了。",
                        "", "", new String[] {"1", "", "adam", "",
                                "i"}),
                new JadeVoiceInfo("i_game115_3_yangyang", "", "准备好了吗？我们现在开始。let's start!", "", "",
                        new String[] {"1", "", "adam", "", "i"}),
                new JadeVoiceInfo("i_game115_4_yangyang", "[name]p1",
                        "_____快速点击屏幕，用网子抓住，insects. Tap the screen to catch those insects.", "", "hint",
                        new String[] {"", "", "adam", "", "i"}),
                new JadeVoiceInfo("i_game115_5_yangyang", "", "time's up，来看看你抓到了多少，insects.", "", "story",
                        new String[] {"", "", "adam", "", "i"}),

                new JadeVoiceInfo("<insect_en>", "", "insect", "", "response",
                        new String[] {"", "", "合音", "", "i"}),
        };
    }

}
