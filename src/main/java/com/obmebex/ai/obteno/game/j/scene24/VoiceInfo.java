/*
 * Holds the spoken lines for scene 24 as a fixed table filled in the constructor. Every entry has
 * an empty category and "voice_7" as the last element of its array. Ids follow
 * j_scene24_<step>_<speaker>, and entries are listed in step order.
 */
package com.obmebex.ai.obteno.game.j.scene24;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // The first array element is "1" for the first four entries and "2" for the remaining
        // five. It splits the dialogue into two groups. The third element names the voice, and
        // "adam&joy" marks a line shared by two voices.
        data = new JadeVoiceInfo[]{
                //杨杨：Here we are, 这里就是宝藏岛了。
                new JadeVoiceInfo("j_scene24_1_yangyang",
                        "","Here we are, 这里就是宝藏岛了。","","",new String[]{"1","","adam","voice_7"}),
                //啊~有条大蛇！
                new JadeVoiceInfo("j_scene24_2_z",
                        "","啊~ 有条大蛇！","","",new String[]{"1","","joy","voice_7"}),
                //大蛇：属于海洋的族人，来履行远古的契约吧。
                new JadeVoiceInfo("j_scene24_2a_snake",
                        "","属于海洋的族人，来履行远古的契约吧。","","",new String[]{"1","","charlie","voice_7"}),
                //大蛇：宝藏岛只有J族的后人才可以进入！
                new JadeVoiceInfo("j_scene24_3_snake",
                        "","宝藏岛只有J族的后人才可以进入！","","",new String[]{"1","","charlie","voice_7"}),
                //小j：大蛇守卫，我就是J族的后人。
                new JadeVoiceInfo("j_scene24_4_smallj",
                        "","大蛇守卫，我就是J族的后人。","","",new String[]{"1","","Yolanda","voice_7"}),
                //大蛇：那你站在我前面这块圆形的石头上面，让我验证一下你的身份。
                new JadeVoiceInfo("j_scene24_4a_snake",
                        "","那你站在我前面这块圆形的石头上面，让我验证一下你的身份。","","",new String[]{"2","","charlie","voice_7"}),
                //小j：好！
                new JadeVoiceInfo("j_scene24_6_smallj",
                        "","好！","","",new String[]{"2","","yolanda","voice_7"}),
                //大蛇：身份核验通过，你们可以进入宝藏岛的洞穴了。
                new JadeVoiceInfo("j_scene24_7_snake",
                        "","身份核验通过，你们可以进入宝藏岛的洞穴了。","","",new String[]{"2","","charlie","voice_7"}),
                //全体：yay！Let's go！
                new JadeVoiceInfo("j_scene24_9_all",
                        "","yay！Let's go！","","",new String[]{"2","","adam&joy","voice_7"}),

        };
    }
}
