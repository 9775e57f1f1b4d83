/*
 * Fills the inherited data array with two voice entries, h_chapter5finish_1_z then
 * h_chapter5finish_2_yangyang, each with mixed Chinese and English text.
 */
package com.obmebex.ai.obteno.game.h.chapter5finish;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 语音播放数据
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();

        // Only the third slot of each four-slot string array is set: joy for the _z entry, adam
        // for the _yangyang entry.
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("h_chapter5finish_1_z",
                        "","我们根据线索找到了城堡山，这里面住着一只河马，hippo，说不定抓走饲养员，hedgehog，和冠军马的那个神秘人就是他。",
                        "","",
                        new String[]{"","","joy",""}),

                new JadeVoiceInfo("h_chapter5finish_2_yangyang",
                        "","嗯，很有可能。You might be right 我们先休息一下，再一起进入河马，hippo的城堡去搜索一下吧。",
                        "","",
                        new String[]{"","","adam",""})
        };
    }
}
