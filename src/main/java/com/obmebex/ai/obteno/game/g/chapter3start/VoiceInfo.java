/*
 * Lists the two voice lines for the chapter-3 start scene in array order, each holding mixed
 * Chinese and English text plus a four-slot string array.
 */
package com.obmebex.ai.obteno.game.g.chapter3start;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Ids end in _1 and _2, matching array position; in each array only the third slot is set,
        // with a tag that differs between the two lines, while the other string arguments stay
        // empty.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("g_chapter3start_1_yangyang","","欢迎回来，Welcome back. 酒神告诉我们，月之镜可以帮我们找到三头犬，开启它需要的三件宝物，其中第一件就是，golden grapes。","","",
                        new String[]{
                                "","","adam",""
                        }
                ),
                new JadeVoiceInfo("g_chapter3start_2_z","","嗯，我们快点到酒神的酒杯里，去拿 golden grapes。 Let‘s go find the golden grapes.","","",
                        new String[]{
                                "","","joy",""
                        }
                ),
        };
    }
}
