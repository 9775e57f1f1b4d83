/*
 * Lists the four dialogue lines of scene 24 in order. Each entry pairs a clip id with the line's
 * text and a four-string array whose first element is "1" and whose third element holds a name.
 */
package com.obmebex.ai.obteno.game.c.scene24;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 对话
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo () {
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("c_scene24_1_malefox", "","太感谢了，thank you！","","",new String[]{"1","","morgan",""}),
                new JadeVoiceInfo("c_scene24_2_yangyang", "","you’re welcome!","","",new String[]{"1","","riley",""}),
                new JadeVoiceInfo("c_scene24_3_femalefox", "","我们家离这里不远，天气这么冷，不如你们来一起喝杯茶吧, would you like a cup of tea?","","",new String[]{"1","","Casey",""}),
                new JadeVoiceInfo("c_scene24_4_all", "","好呀！","","",new String[]{"1","","riley&sam&drew",""}),
        };
    }

}
