/*
 * Lists the voice lines of the r.scene20 level and stores them in the inherited data field. Each
 * row is keyed by an id starting with r_scene20_ and holds the spoken text, mixing Chinese and
 * English, plus a four-string array whose first entry is 1 in every row. Every row leaves its
 * second, fourth and fifth arguments empty, unlike the two prompt rows of scene21, which fill the
 * second with a name marker and the fifth with a game or hint tag.
 */
package com.obmebex.ai.obteno.game.r.scene20;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 本关卡的语音配置
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        JadeVoiceInfo[] array = new JadeVoiceInfo[] {
        		new JadeVoiceInfo( "r_scene20_1_z", "", "wow，船上打得好激烈呀！", "", "", new String[] {"1", "", "joy", ""} ),
        		new JadeVoiceInfo( "r_scene20_2_yangyang",
                                   "",
                                   "robots，好像越来越多了。More robots are coming this way!",
                                   "",
                                   "",
                                   new String[] {"1", "", "adam",
                                                 ""} ),
                new JadeVoiceInfo( "r_scene20_3_smallr",
                        "",
                        "你们看！船头上有根天线，可能是它控制着这些机器人，robots。",
                        "",
                        "",
                        new String[] {"1",
                                "",
                                "张丽华",
                                ""} ),
                new JadeVoiceInfo( "r_scene20_5_z",
                        "",
                        "我飞过去看看。I'll see what I can do!",
                        "",
                        "",
                        new String[] {"1",
                                "",
                                "joy",
                                ""} ),
                };

        this.data = array;
    }
}
