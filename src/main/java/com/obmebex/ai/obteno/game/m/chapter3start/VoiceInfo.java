/*
 * Lists the two spoken lines of this scene as JadeVoiceInfo entries. Only the first entry sets the
 * [name]p1 field, and each entry carries bilingual text and a four-slot string array.
 */
package com.obmebex.ai.obteno.game.m.chapter3start;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("m_chapter3start_1_yangyang", "[name]p1", "_____ 欢迎回来，你休息好了吗？M精灵就在月亮金字塔里面，我们快点进去吧。", "", "",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("m_chapter3start_2_z", "", "嗯，我都等不及了，I can’t wait! Let’s go!", "", "",
                        new String[]{"", "", "joy", ""}),

        };

    }
}
