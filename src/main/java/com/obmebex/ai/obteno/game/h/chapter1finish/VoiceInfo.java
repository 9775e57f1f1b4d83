/*
 * Holds the two chapter 1 finish voice lines, keyed _z and _yangyang. Each has an empty second
 * field and a four-item array whose third entry is "joy" or "adam".
 */
package com.obmebex.ai.obteno.game.h.chapter1finish;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("h_chapter1finish_1_z", "", "我们按照H精灵留下的地图，穿过幻境，找到了马场。 We found the horse barn", "", "", new String[]{"", "", "joy", ""}),

                new JadeVoiceInfo("h_chapter1finish_2_yangyang", "", "嗯，我们来休息一下，Let's take a quick break 再去马场找H精灵吧。", "", "", new String[]{"", "", "adam", ""}),

        };
    }
}
