/*
 * Lists the six voice lines of scene 44, keyed c_scene44 plus a sequence number and a speaker tag
 * such as all, boy, dad or z. Each entry has a subtitle mixing Chinese and English and a
 * four-string array whose first element is 1 and whose third names the speaker. Lines tagged all
 * join two names with &.
 */
package com.obmebex.ai.obteno.game.c.scene44;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();

        // 添加游戏语音
        JadeVoiceInfo[] data = {
                new JadeVoiceInfo("c_scene44_1_all", "", "我们回来啦。We’re back!", "", "", new String[]{"1","","李小红&ben",""}),
                new JadeVoiceInfo("c_scene44_2_boy", "", "爸爸妈妈！我的愿望成真了! Yay!", "", "", new String[]{"1","","王小明",""}),
                new JadeVoiceInfo("c_scene44_3_dad", "", "我们给你带了生日蛋糕和礼物。咦？这几位是？", "", "", new String[]{"1","","ben",""}),
                new JadeVoiceInfo("c_scene44_4_boy", "", "爸爸，这是我新交的朋友，they are my new friends! 他们在陪我过生日。", "", "", new String[]{"1","","王小明",""}),
                new JadeVoiceInfo("c_scene44_5_z", "", "我们一起去吃蛋糕吧，cake。Let’s eat the cake together!", "", "", new String[]{"1","","amy",""}),
                new JadeVoiceInfo("c_scene44_6_all", "", "嗯！", "", "", new String[]{"1","","李小红&ben",""}),


        };

        this.data = data;
    }
}
