/*
 * Holds the two spoken lines of the chapter 2 start scene, each a voice id, display text and a
 * four-slot role array with the tag in the third slot.
 */
package com.obmebex.ai.obteno.game.d.chapter2start;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();
        // Only the first entry fills its second field, with "[name]p1", and its text opens with a
        // run of underscores; the second entry leaves that field empty.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("d_chapter2start_1_yangyang",
                        "[name]p1",
                        "____休息好了吗？Are you ready? 我们现在就去找侦探，detective，帮忙找D精灵吧。" , // 显示文字
                        "",
                        "",
                        new String[]{"","","adam",""} // 角色
                ),
                new JadeVoiceInfo("d_chapter2start_2_z",
                        "",
                        "嗯，我们出发！Let’s go！" , // 显示文字
                        "",
                        "",
                        new String[]{"","","joy",""} // 角色
                )

        };
    }

}
