/*
 * Lists the two voice lines of the chapter 5 start scene as JadeVoiceInfo entries, each with an
 * id, text and a four-slot array with only the third slot set.
 */
package com.obmebex.ai.obteno.game.l.chapter5start;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo () {

        this.data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("l_chapter5start_1_yangyang", "[name]p1", "____ 欢迎回来 welcome back！你休息好了吗？我们继续完成剩下的左右挑战吧。", "", "",
                        new String[]{"", "", "adam", ""})
                ,
                new JadeVoiceInfo("l_chapter5start_2_z", "", "嗯，我准备好了，I‘m ready！", "", "",
                        new String[]{"", "", "joy", ""})



        };
    }

}
