/*
 * Holds the two spoken lines of the chapter 2 finish scene. Each entry pairs a voice id with its
 * display text, and puts a role tag in the third slot of a four-slot array.
 */
package com.obmebex.ai.obteno.game.d.chapter2finish;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();
        // Each id ends in a number and a speaker, _1_z and _2_yangyang, and the role slot matches
        // that speaker: joy for the first, adam for the second.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("d_chapter2finish_1_z",
                        "",
                        "阳阳，我们要快点修好这本童话书，" + "就能问它，D精灵在哪里了。" , // 显示文字
                        "",
                        "",
                        new String[]{"","","joy",""} // 角色
                ),
                new JadeVoiceInfo("d_chapter2finish_2_yangyang",
                        "",
                        "嗯，先别着急，Let‘s not hurry "
                                + "我们来休息一下，再继续修好童话书吧。" , // 显示文字
                        "",
                        "",
                        new String[]{"","","adam",""} // 角色
                )

        };
    }

}
