/*
 * Lists this scene's voice lines and response sounds. Each entry has a name, a pattern such as
 * p1[name]p2 or [name]p1 (or an empty one), the text, a tag such as game, hint or responses, and a
 * four-field string array. OScene00cWorld plays o_scene00c_2_yangyang and o_scene00c_3_yangyang by
 * name.
 */
package com.obmebex.ai.obteno.game.o.scene00c;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        JadeVoiceInfo[] data = {
                new JadeVoiceInfo("o_scene00c_1_ostrich", "", "你们先在上面写个大O精灵的名字。write the big O.", "",
                        "", new String[]{"1", "", "milo", ""}),
                new JadeVoiceInfo("o_scene00c_2_yangyang", "p1[name]p2",
                        "好，_____来用魔法棒在遥控器上写出字母大O。Let’s draw a big, bubbly O!", "", "game", new String[]{"", "", "owen", ""}),
                new JadeVoiceInfo("o_scene00c_3_yangyang", "[name]p1", "____来写出字母大O。write a big O with our wand!", "", "hint",
                        new String[]{"", "", "owen", ""}),
                new JadeVoiceInfo("<funny_ooo>", "", "/ooo/", "", "responses", new String[]{"", "写字的过程放", "合音", ""}),
                new JadeVoiceInfo("<o>", "", "o", "", "responses", new String[]{"", "写好以后报", "合音", ""}),
                };
        this.data = data;
    }
}
