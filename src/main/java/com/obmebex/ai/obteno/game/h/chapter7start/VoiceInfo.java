/*
 * Holds the two voice lines of this chapter start, kept in the order they are listed.
 */
package com.obmebex.ai.obteno.game.h.chapter7start;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    {
        // Each entry gives a key, a second field that only the first line sets, the spoken text,
        // two empty fields, and a four-slot array whose third slot differs per line.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("h_chapter7start_1_yangyang", "[name]p1",
                        "____ 欢迎回来，Welcome back 你准备好跟河马，hippo的战斗了吗？", "",
                        "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("h_chapter7start_2_z", "",
                        "嗯，我们一起努力，一定可以打败，hippo，大坏蛋。 We can defeat him!", "",
                        "", new String[]{"", "", "joy", ""}),
        };
    }
}
