/*
 * Lists the two voice lines of the chapter 6 finish scene as JadeVoiceInfo entries, each with an
 * id, mixed Chinese and English text, and a four-slot array where only the third slot is filled.
 */
package com.obmebex.ai.obteno.game.l.chapter6finish;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo () {

        this.data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("l_chapter6finish_1_z", "", "原来湖底的漩涡，都是龙虾，lobster，干的坏事，还让L小镇的人也都生病了，我们要快点去阻止他。 We have to stop him!", "", "",
                        new String[]{"", "", "joy", ""})
                ,
                new JadeVoiceInfo("l_chapter6finish_2_yangyang", "", "嗯，我们休息一下，然后就一起去，lobster，家里找他。 Let's take a break first", "", "",
                        new String[]{"", "", "adam", ""})

        };
    }

}
