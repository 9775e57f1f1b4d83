/*
 * Lists the six voice lines of scene 43, keyed c_scene43 plus a sequence number and a speaker tag.
 * Each entry has a subtitle that mixes Chinese and English, and a four-string array whose first
 * element is 1 in every entry and whose second is either empty or a short Chinese note.
 */
package com.obmebex.ai.obteno.game.c.scene43;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();

        // 添加游戏语音
        JadeVoiceInfo[] data = {
                new JadeVoiceInfo("c_scene43_1_yangyang", "", "蜡烛，/kkk/candle，我们做好了。Here you go!", "", "", new String[]{"1","","tom",""}),
                new JadeVoiceInfo("c_scene43_2_boy", "", "太好了！", "", "", new String[]{"1","","王小明",""}),
                new JadeVoiceInfo("c_scene43_3_cat", "", "我们快来点燃蜡烛吧。Let’s light the candle!", "", "", new String[]{"1","点燃蜡烛，过两秒开始放生日歌","leo",""}),
                new JadeVoiceInfo("c_scene43_3a_z", "", "来对着蜡烛许个愿吧。You can make a wish now！", "", "", new String[]{"1","","amy",""}),
                new JadeVoiceInfo("c_scene43_4_boy", "", "嗯。。。", "", "", new String[]{"1","闭眼","王小明",""}),
                new JadeVoiceInfo("c_scene43_5_boy", "", "今年有新朋友陪我一起过生日，我很开心，但我也希望爸爸妈妈可以快点回来，和我们一起过生日。", "", "", new String[]{"1","","王小明",""}),



        };

        this.data = data;
    }
}
