package com.obmebex.ai.obteno.game.p.scene00b;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 语音资料集
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[] {

                new JadeVoiceInfo("p_scene00b_1_polarbear", "", "你们只要在上面写出大P精灵的名字，它就可以带你们过去。", "", "game", new String[] {"", "", "hugo", ""}),

                new JadeVoiceInfo("p_scene00b_2_yangyang", "p1[name]p2", "好，_____来用魔法棒在项链上写出字母大P  trace the big P.", "", "game", new String[] {"", "", "owen", ""}),

                new JadeVoiceInfo("p_scene00b_3_yangyang", "[name]p1", "_____用魔法棒写出字母大P let’s trace the big P with the wand.", "", "hint", new String[] {"", "", "owen", ""}),

                new JadeVoiceInfo("<funny_ppp>", "", "/ppp/", "", "responses", new String[] {"", "写字的过程放", "合音", ""}),
                new JadeVoiceInfo("<p>", "", "p", "", "responses", new String[] {"", "写好以后报", "合音", ""}),

        };
    }

}
