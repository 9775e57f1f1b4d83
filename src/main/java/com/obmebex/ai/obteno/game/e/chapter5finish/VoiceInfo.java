/*
 * Holds the chapter-five closing's two voice lines: an id, bilingual text and a four-slot array
 * whose third slot is "joy" for the first line and "adam" for the second.
 */
package com.obmebex.ai.obteno.game.e.chapter5finish;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    {
        JadeVoiceInfo[] data = {

                new JadeVoiceInfo("e_chapter5finish_1_z", "", "yay！龙蛋的绿色和黄色能量都恢复了！", "", "", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("e_chapter5finish_2_yangyang", "", "嗯，well done！我们先休息一下，let‘s take a quick break，再去问问大象博士，doctor elephant，接下来要怎么做吧。", "", "", new String[]{"", "", "adam", ""}),

        };
        this.data = data;
    }
}
