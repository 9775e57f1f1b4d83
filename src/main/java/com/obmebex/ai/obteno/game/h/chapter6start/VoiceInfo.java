/*
 * Fills the data array with two voice entries: a yangyang line with a ____ gap mid-text and second
 * argument p1[name]p2, then a z line.
 */
package com.obmebex.ai.obteno.game.h.chapter6start;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 语音播放数据
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();

        // The trailing comma adds no element; chapter5start instead passes [name]p1, where the
        // ____ gap opens the text.
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("h_chapter6start_1_yangyang",
                        "p1[name]p2","休息结束了，Break time is over ____你已经准备好一起进入河马，hippo的城堡，寻找饲养员，hedgehog，和冠军马了吗？Are you ready?",
                        "","",
                        new String[]{"","","adam",""}),

                new JadeVoiceInfo("h_chapter6start_2_z",
                        "","嗯，我准备好了，I'm ready 我们快点出发吧。",
                        "","",
                        new String[]{"","","joy",""}),
        };
    }
}
