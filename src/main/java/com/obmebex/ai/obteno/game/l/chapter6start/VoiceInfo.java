/*
 * Lists the two voice lines of the chapter 6 start scene as JadeVoiceInfo entries, each with an
 * id, text and a four-slot array with only the third slot set.
 */
package com.obmebex.ai.obteno.game.l.chapter6start;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo () {

        this.data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("l_chapter6start_1_yangyang", "p1[name]p2", "欢迎回来，Welcome back ___准备好开始制作恢复记忆的药水了吗？", "", "",
                        new String[]{"", "", "adam", ""})
                ,
                new JadeVoiceInfo("l_chapter6start_2_z", "", "嗯，已经准备好了，we are ready 我们马上开始吧。Let’s start！", "", "",
                        new String[]{"", "", "joy", ""})


        };
    }

}
