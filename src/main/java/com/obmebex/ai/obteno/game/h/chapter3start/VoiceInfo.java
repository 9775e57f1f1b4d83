/*
 * The two voice lines of the chapter 3 start scene, spoken by yangyang and then z.
 */
package com.obmebex.ai.obteno.game.h.chapter3start;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Chapter3start Game 语音信息
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Only the first entry fills the second field, with "[name]p1", and its text opens with
        // underscores; the third array slot follows the speaker, adam for _yangyang and joy for
        // _z.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo ("h_chapter3start_1_yangyang","[name]p1","____你回来啦，休息好了吗？Are you ready?" +
                        " H精灵的冠军马丢了，它的饲养员，hedgehog，的嫌疑最大，我们现在就去它家里" +
                        "问问吧。Let's go ask her.","","",new String[] {"","","adam",""}),
                new JadeVoiceInfo ("h_chapter3start_2_z","","嗯，我们快点骑上马，horse，出发吧。 Let's go!","","",new String[] {"","","joy",""})
        };
    }
}
