/*
 * Declares scene 4's four voice lines, stored in the inherited data field. Each id holds the
 * scene, a number and a speaker tag. Each entry also holds the spoken text and a string array
 * whose first item is "1" here and whose third item names the speaker.
 */
package com.obmebex.ai.obteno.game.n.scene4;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 语音信息
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();

        JadeVoiceInfo[] data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("n_scene4_3_smalln", "",
                        "根据情报，那伙海盗在距离我们西面250海里的地方。",
                        "", "", new String[]{"1", "", "owen", ""}),
                new JadeVoiceInfo("n_scene4_4_bign", "",
                        "战舰正全速赶往那里。",
                        "", "", new String[]{"1", "", "mira", ""}),
                new JadeVoiceInfo("n_scene4_5_sailor", "",
                        "殿下，海上突然起了风暴。We are in trouble.",
                        "", "", new String[]{"1", "", "kai", ""}),
                new JadeVoiceInfo("n_scene4_6_bign", "", "我们去看看。",
                        "", "", new String[]{"1", "", "mira", ""}),

        };

        this.data = data;
    }
}
