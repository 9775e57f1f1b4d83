/*
 * Registers two voice lines for scene q.scene00b, keyed q_scene00b_1_z and q_scene00b_5_z, each
 * with subtitle text and the same four-string parameter array.
 */
package com.obmebex.ai.obteno.game.q.scene00b;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                // 看，那边。那座亮晶晶的房子就是精灵的家。
                new JadeVoiceInfo("q_scene00b_1_z", "", "Look! Over there! 那座亮晶晶的小屋就是Q精灵的家。",
                        "", "", new String[]{"1", "", "joy", ""}),
                // 走！
                new JadeVoiceInfo("q_scene00b_5_z", "", "Let's go!", "", "", new String[]{"1", "", "joy", ""})
        };
    }

}
