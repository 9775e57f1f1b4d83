/*
 * Lists the two voice lines for the chapter-4 start scene in array order, each holding mixed
 * Chinese and English text plus a four-slot string array.
 */
package com.obmebex.ai.obteno.game.g.chapter4start;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Ids end in _1 and _2, matching array position; in each array only the third slot is set,
        // with a tag that differs between the two lines.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("g_chapter4start_1_yangyang","","在开启月之镜的3件宝物里，金葡萄，golden grapes，我们已经顺利拿到了。","","",
                        new String[]{
                                "","","adam",""
                        }
                ),
                new JadeVoiceInfo("g_chapter4start_2_z","","yay！我们快去寻找后面两件宝物，金蛋，golden egg，还有金苹果，golden apple。","","",
                        new String[]{
                                "","","joy",""
                        }
                ),
        };
    }
}
