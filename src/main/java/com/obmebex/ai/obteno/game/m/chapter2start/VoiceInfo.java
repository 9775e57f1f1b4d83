/*
 * Lists the two spoken lines of this scene as JadeVoiceInfo entries, each with a key, an optional
 * [name]p1 field, bilingual text and a four-slot string array.
 */
package com.obmebex.ai.obteno.game.m.chapter2start;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("m_chapter2start_1_yangyang", "[name]p1", "____ 你休息好了吗？Welcome back. 我们去集市上看看还有什么好玩的吧。", "", "",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("m_chapter2start_2_z", "", "yes, 我们快点出发。let’s go!", "", "",
                        new String[]{"", "", "joy", ""}),
        };

    }
}
