/*
 * Holds the two voice lines of the chapter-five finish scene, each with an id, subtitle text
 * mixing Chinese and English, and a four-slot string array.
 */
package com.obmebex.ai.obteno.game.c.chapter5finish;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();

        // In each entry, an id ending in _z has joy in the third slot and one ending in _yangyang
        // has adam, as in the other packages.
        this.data = new JadeVoiceInfo[] {

        // 1

        new JadeVoiceInfo("c_chapter5finish_1_z", "", "yay！雪人带我们找到了那个小朋友。但是他一个人过生日孤零零的，我们来给他一起过生日吧。",
            "", "", new String[] { "", "", "joy", "" }),
        // 2
        new JadeVoiceInfo("c_chapter5finish_2_yangyang", "", "嗯，我们先休息一下，Let‘s take a quick break 等休息好了，就去给这个小朋友过生日。",
            "", "", new String[] { "", "", "adam", "" }),
        };
    }
}
