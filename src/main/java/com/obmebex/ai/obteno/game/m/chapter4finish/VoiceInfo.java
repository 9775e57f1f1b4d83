/*
 * Lists this scene's two spoken lines as JadeVoiceInfo entries, each with a key, bilingual text,
 * an empty second field and a four-slot string array.
 */
package com.obmebex.ai.obteno.game.m.chapter4finish;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("m_chapter4finish_1_z", "", "yay！我们找到那个卖，mask，的神秘商店了。", "", "",
                        new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("m_chapter4finish_2_yangyang", "", "嗯，我们先休息休息，再一起去看看吧。 Let's take a break", "", "",
                        new String[]{"", "", "adam", ""}),

        };

    }
}
