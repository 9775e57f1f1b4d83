/*
 * Holds the two spoken lines of the chapter 3 start scene, each a voice id, display text and a
 * four-slot role array with the tag in the third slot.
 */
package com.obmebex.ai.obteno.game.d.chapter3start;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();
        // As in chapter 2 start, only the first entry carries "[name]p1" and text opening with
        // underscores; the second entry leaves that field empty.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("d_chapter3start_1_yangyang",
                        "[name]p1",
                        "____ 休息的怎么样？ How was your break? 我们现在就一起去修好童话书，让它帮忙找到D精灵吧。" , // 显示文字
                        "",
                        "",
                        new String[]{"","","adam",""} // 角色
                ),
                new JadeVoiceInfo("d_chapter3start_2_z",
                        "",
                        "yes，我都等不及了，Let’s hurry up！" , // 显示文字
                        "",
                        "",
                        new String[]{"","","joy",""} // 角色
                )
        };
    }

}
