/*
 * Holds two voice entries, each a key, a text and a four-slot array; the _z key takes joy and the
 * _yangyang key takes adam.
 */
package com.obmebex.ai.obteno.game.b.chapter3finish;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {

        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("b_chapter3finish_1_z", "", "阳阳，警察叔叔好厉害呀！", "", "",
                        new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("b_chapter3finish_2_yangyang", "", "嗯，他们已经发现，小熊保安，Mr. bear 和 蜜蜂守卫，Mr. bees，都有嫌疑。我们先休息一下，再回来继续追查吧。",
                        "", "", new String[]{"", "", "adam", ""})};
    }
}
