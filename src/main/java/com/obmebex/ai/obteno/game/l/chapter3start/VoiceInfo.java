/*
 * Lists the two voice entries of the chapter 3 start scene, each keyed by a clip name.
 */
package com.obmebex.ai.obteno.game.l.chapter3start;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The first entry's text opens with a "____" blank and its second field is "[name]p1"; the
        // second entry leaves that field empty, and each entry sets only the third slot of its
        // array.
        data = new JadeVoiceInfo[] {

                new JadeVoiceInfo("l_chapter3start_1_yangyang", "[name]p1",
                        "____休息好了吗？Are you ready? 我们一起回L小镇吧。",
                        "", "",
                        new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("l_chapter3start_2_z", "",
                        "嗯，我们去把 lollipop lake 湖底发生的事，告诉L精灵。 Let's tell the L fairy what happened",
                        "", "",
                        new String[] { "", "", "joy", "" })
        };
    }
}
