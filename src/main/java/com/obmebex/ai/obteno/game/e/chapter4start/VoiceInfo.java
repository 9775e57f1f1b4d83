/*
 * Lists the chapter-four opening's two voice lines, each with an id, bilingual text and a
 * four-slot array whose third slot is "adam" or "joy".
 */
package com.obmebex.ai.obteno.game.e.chapter4start;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    {
        JadeVoiceInfo[] data = {

                new JadeVoiceInfo("e_chapter4start_1_yangyang", "[name]p1", "____你休息好了吗？Are you ready? 快点来一起进入大象池塘，帮龙蛋恢复第一层蓝色能量吧。", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("e_chapter4start_2_z", "", "嗯，我们现在就出发！Let’s go!", "", "", new String[]{"", "", "joy", ""}),

        };
        this.data = data;
    }
}
