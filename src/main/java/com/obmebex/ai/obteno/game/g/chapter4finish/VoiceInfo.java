/*
 * Lists the two voice lines for the chapter-4 finish scene in array order, each holding mixed
 * Chinese and English text plus a four-slot string array.
 */
package com.obmebex.ai.obteno.game.g.chapter4finish;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Ids end in _1 and _2, matching array position; in each array only the third slot is set,
        // with a tag that differs between the two lines.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("g_chapter4finish_1_z","","我们到了丰收女神的宫殿。阳阳，她会把金蛋，golden egg，借给我们吗？","","",
                        new String[]{
                                "","","joy",""
                        }
                ),
                new JadeVoiceInfo("g_chapter4finish_2_yangyang","","嗯，一定会的，现在来休息一下，let’s take a break。再回来帮园丁爷爷种花，等丰收女神回来吧。","","",
                        new String[]{
                                "","","adam",""
                        }
                ),
        };
    }
}
