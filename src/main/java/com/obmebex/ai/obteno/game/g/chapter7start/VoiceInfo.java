/*
 * Holds the two voice lines played at this chapter's start. Each line has a key, mixed Chinese and
 * English text, and a four-slot string array whose third slot holds a name.
 */
package com.obmebex.ai.obteno.game.g.chapter7start;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        super();

        // Entries follow the keys' suffixes 1 then 2. The empty strings leave the remaining fields
        // blank.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("g_chapter7start_1_yangyang",
                        "",
                        "欢迎回来，Welcome back! 我们已经集齐了开启月之镜的三件宝物，golden grapes，golden egg，还有golden apple。",
                        "", "", new String[] {
                        "", "", "adam", ""
                }),

                new JadeVoiceInfo("g_chapter7start_2_z",
                        "",
                        "嗯，我们快去问问月之镜，三头犬在哪里吧。 Let's go!",
                        "", "", new String[] {
                        "", "", "joy", ""
                }),
        };
    }
}
