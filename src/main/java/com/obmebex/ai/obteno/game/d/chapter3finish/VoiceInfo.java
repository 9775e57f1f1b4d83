/*
 * Holds the two spoken lines of the chapter 3 finish scene, each a voice id, display text and a
 * four-slot role array with the tag in the third slot.
 */
package com.obmebex.ai.obteno.game.d.chapter3finish;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();
        // Both entries leave their second, fourth and fifth fields empty. The id suffix and role
        // tag agree: _1_z goes with joy, and _2_yangyang goes with adam.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("d_chapter3finish_1_z",
                        "",
                        "童话书好厉害，How amazing! 一下子就找到了D精灵在哪里。" , // 显示文字
                        "",
                        "",
                        new String[]{"","","joy",""} // 角色
                ),
                new JadeVoiceInfo("d_chapter3finish_2_yangyang",
                        "",
                        "嗯，我们休息一下，Let's take a break first 就去森林那边的城堡找D精灵吧。" , // 显示文字
                        "",
                        "",
                        new String[]{"","","adam",""} // 角色
                )
        };
    }

}
