/*
 * Lists the two voice lines for the chapter-3 finish scene in playback-array order, each holding
 * mixed Chinese and English text plus a four-slot string array.
 */
package com.obmebex.ai.obteno.game.g.chapter3finish;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Ids end in _1 and _2, matching array position; in each array only the third slot is set,
        // with a tag that differs between the two lines.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("g_chapter3finish_1_z","","great！我们拿到了golden grapes. 还剩两件宝物。Two more to go！","","",
                        new String[]{
                                "","","joy",""
                        }
                ),
                new JadeVoiceInfo("g_chapter3finish_2_yangyang","","嗯，我们来休息一下，let’s take a break。再去找另外两件宝物吧。","","",
                        new String[]{
                                "","","adam",""
                        }
                ),
        };
    }
}
