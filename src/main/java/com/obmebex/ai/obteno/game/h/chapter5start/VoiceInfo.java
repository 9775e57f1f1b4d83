/*
 * Fills the data array with two voice entries: a yangyang line whose text opens with a ____ gap
 * and whose second argument is [name]p1, then a z line.
 */
package com.obmebex.ai.obteno.game.h.chapter5start;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 语音播放数据
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();

        // The trailing comma after the last entry is legal Java and adds no element, so the array
        // still holds two entries.
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("h_chapter5start_1_yangyang",
                        "[name]p1","____你休息好了吗？Are you ready? 我们要继续去寻找第二种制药的材料了。",
                        "","",
                        new String[]{"","","adam",""}),

                new JadeVoiceInfo("h_chapter5start_2_z",
                        "","yes！Let’s go！",
                        "","",
                        new String[]{"","","joy",""}),
        };
    }
}
