/*
 * Lists the chapter-three opening's two voice lines, each with an id, bilingual text and a
 * four-slot array whose third slot is "adam" or "joy".
 */
package com.obmebex.ai.obteno.game.e.chapter3start;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    {
        JadeVoiceInfo[] data = {

                new JadeVoiceInfo("e_chapter3start_1_yangyang", "[name]p1", "____你来啦。休息好了吗？Are you ready?我们一起进入 Edinburgh 的城堡去寻找E精灵吧。", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("e_chapter3start_2_z", "", "嗯，let’s go！", "", "", new String[]{"", "", "joy", ""}),

        };
        this.data = data;
    }
}
