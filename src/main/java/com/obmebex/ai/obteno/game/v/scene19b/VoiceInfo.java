/*
 * Holds the two closing dialogue lines of v.scene19b, keyed by scene, line number and a name
 * suffix. Each has its spoken text and a four-field array whose first field is "1" in both
 * entries.
 */
package com.obmebex.ai.obteno.game.v.scene19b;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 对话列表
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();
        // 对话内容
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("v_scene19b_1_driver1", "", "bye bye 孩子们！", "", "", new String[]{"1", "", "司机，男成人3", ""}),
                new JadeVoiceInfo("v_scene19b_2_all", "", "bye bye！", "", "", new String[]{"1", "", "milo&nora", ""})

        };
    }
}
