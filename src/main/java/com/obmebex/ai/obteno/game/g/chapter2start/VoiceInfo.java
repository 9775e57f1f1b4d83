/*
 * Voice table for the second chapter-start scene. It holds two lines, and only the first fills the
 * second field, with "[name]p1".
 */
package com.obmebex.ai.obteno.game.g.chapter2start;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("g_chapter2start_1_yangyang","[name]p1","_____你回来了，休息得怎么样，How was your break? 我们要快点去寻找守护地下世界入口的三头犬了。","","",new String[]{"","","adam",""}),
                new JadeVoiceInfo("g_chapter2start_2_z","","嗯，事情很紧急，我们马上出发吧。 We have to go now!","","",new String[]{"","","joy",""}),
        };
    }
}
