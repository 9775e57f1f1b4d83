/*
 * Lists the two voice lines of the chapter 5 finish scene as JadeVoiceInfo entries, each with an
 * id, mixed Chinese and English text, and a four-slot array where only the third slot is filled.
 */
package com.obmebex.ai.obteno.game.l.chapter5finish;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo () {

        this.data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("l_chapter5finish_1_z", "", "yay！记忆石拿到了，We got the memory stone! 我们可以给乌龟先生，制作恢复记忆的药水了。", "", "",
                        new String[]{"", "", "joy", ""})
        ,
                new JadeVoiceInfo("l_chapter5finish_2_yangyang", "", "嗯，我们先休息休息，再去制作药水吧。 Let's take a break", "", "",
                        new String[]{"", "", "adam", ""})

        };
    }

}
