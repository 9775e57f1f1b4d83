/*
 * Holds the seven spoken lines of scene 00c as voice entries. They make up a dialogue among z,
 * worm and yangyang about finding the W fairies, who are in Warsaw, and end with worm telling them
 * to say Warsaw at the window.
 */
package com.obmebex.ai.obteno.game.w.scene00c;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    {
        // Ids follow w_scene00c_<order>_<speaker>, numbered 0 to 6; each pairs with its text and a
        // four-string array.
        data = new JadeVoiceInfo[] {

                //scene 00c
                new JadeVoiceInfo("w_scene00c_0_z", "", "咦？Worm 先生在。", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("w_scene00c_1_z", "", "hello~~", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("w_scene00c_2_worm", "", "嗯？小z，你们来找W精灵吗？", "", "", new String[]{"1", "", "虫子", ""}),
                new JadeVoiceInfo("w_scene00c_3_z", "", "Yes! 他们去哪儿了呀？Where did they go?", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("w_scene00c_4_worm", "", "他们去了波兰的一个城市 Warsaw 华沙。They are in Warsaw.", "", "", new String[]{"1", "", "虫子", ""}),
                new JadeVoiceInfo("w_scene00c_5_yangyang", "", "哦，那我们去，Warsaw，找他们吧。", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("w_scene00c_6_worm", "", "你们对着那边的窗口，说一遍，/www/ Warsaw 就行了。", "", "", new String[]{"1", "", "虫子", ""}),
        };
    }
}
