/*
 * Holds the two chapter 2 finish voice lines, keyed _z and _yangyang. The second field is empty,
 * and the array's third entry is "joy" for the first line and "adam" for the second.
 */
package com.obmebex.ai.obteno.game.h.chapter2finish;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("h_chapter2finish_1_z", "", "哎呀，H精灵的冠军马不见了，可能是被饲养员刺猬，hedgehog，偷走了。",
                        "", "", new String[]{"", "", "joy", ""}),

                new JadeVoiceInfo("h_chapter2finish_2_yangyang", "",
                        "嗯，先休息一下，Let's take a break first 我们等一下就去，hedgehog，在马特劳山的家找她吧。",
                        "", "", new String[]{"", "", "adam", ""}),

        };
    }
}
