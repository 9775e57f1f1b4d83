/*
 * Lists two voice entries for this scene, each with an id, bilingual Chinese and English text, and
 * a four-slot string array.
 */
package com.obmebex.ai.obteno.game.f.chapter2finish;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {

        // Each id is the asset type with an underscore, then a one-based index and a suffix, for
        // example f_chapter2finish_1_z.
        data = new JadeVoiceInfo[] {

                new JadeVoiceInfo(
                "f_chapter2finish_1_z",
                "",
                "城堡里的大F精灵竟然是假的，这是怎么回事呀？What happened? 那真的大F精灵呢？",
                "", "", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo(
                "f_chapter2finish_2_yangyang",
                "",
                "小z别急，我们先休息一下，Let's take a break first 然后继续在城堡里追查下去，一定能找到线索。",
                "", "", new String[]{"", "", "adam", ""}),
        };
    }
}
