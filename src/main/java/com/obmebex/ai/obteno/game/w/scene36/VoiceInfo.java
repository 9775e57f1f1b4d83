/*
 * Holds scene36's eight voice lines in dialogue order, keyed "w_scene36_<n>_<speaker>" with n
 * running from 1 to 8. Each entry carries the line's mixed Chinese and English text and a trailing
 * array whose third element labels the speaker.
 */
package com.obmebex.ai.obteno.game.w.scene36;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The key suffix and the label agree on every entry: bird goes with 跟班, witch with 大小姐 and
        // smallw with 小女孩1.
        data = new JadeVoiceInfo[]{
                        new JadeVoiceInfo("w_scene36_1_smallw","","Oh no! 烟花怎么都湿了，点不着了。The fireworks are all wet.","","",new String[]{"1","","小女孩1",""}),
                        new JadeVoiceInfo("w_scene36_2_bird","","eww~ witch 小姐，这好像是我们刚才的，water 魔法弄湿的！","","",new String[]{"1","","跟班",""}),
                        new JadeVoiceInfo("w_scene36_3_witch","","哼！","","",new String[]{"1","","大小姐",""}),
                        new JadeVoiceInfo("w_scene36_4_bird","","eww~要不您给大家放个魔法烟花吧。","","",new String[]{"1","","跟班",""}),
                        new JadeVoiceInfo("w_scene36_5_witch","","我的 wand 魔法棒掉啦！放不了！哼！","","",new String[]{"1","","大小姐",""}),
                        new JadeVoiceInfo("w_scene36_6_bird","","啊？","","",new String[]{"1","","跟班",""}),
                        new JadeVoiceInfo("w_scene36_7_witch","","刚才掉海里了！","","",new String[]{"1","","大小姐",""}),
                        new JadeVoiceInfo("w_scene36_8_bird","","eww~我去找！我去找！","","",new String[]{"1","","跟班",""}),
        };
    }

}
