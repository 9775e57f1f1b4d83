/*
 * Lists the two voice lines that open chapter two. The first line is the only voice entry shown
 * whose second argument is not empty.
 */
package com.obmebex.ai.obteno.game.l.chapter2start;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The pairing holds here too: "adam" goes with _yangyang and "joy" with _z in the third
        // array element.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("l_chapter2start_1_yangyang", "[name]p1", "____你回来啦，Welcome back 我们一起去，lollipop lake，调查一下，村民们为什么会得，lazy的怪病吧。", "", "", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("l_chapter2start_2_z", "", "嗯，我们赶快出发。Let’s go！", "", "", new String[] { "", "", "joy", "" }),
        };
    }

}
