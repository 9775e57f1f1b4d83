/*
 * Lists the scene's 15 spoken lines in order, each with a key, its Chinese text and a four-item
 * string array.
 */
package com.obmebex.ai.obteno.game.k.scene1;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * k.scene1 的语言信息
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Keys are k_scene1_ plus a step and a speaker; KScene1World's first cutscene uses
        // k_scene1_2_yangyang. The first array item is 1 for the first two lines, 2 from
        // k_scene1_2a_z and 3 from k_scene1_10_z. The third matches the key's speaker: joy for
        // every _z line, adam for every yangyang line and charlie for bigk. The second item is
        // empty except on k_scene1_4_yangyang.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("k_scene1_1_z", "", "yay！我们到了韩国，Korea。", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("k_scene1_2_yangyang", "", "下面的应该就是景福宫了，我听说这里是，韩国，Korea，最著名的景点之一。", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("k_scene1_2a_z", "", "哇~~~好宏伟呀！", "", "", new String[]{"2", "", "joy", ""}),
                new JadeVoiceInfo("k_scene1_3_z", "", "那是什么？", "", "", new String[]{"2", "", "joy", ""}),
                new JadeVoiceInfo("k_scene1_4_yangyang", "", "好像是袋鼠， /kkk/kangaroo.", "", "", new String[]{"2", "加个泡泡", "adam", ""}),
                new JadeVoiceInfo("k_scene1_4a_yangyang", "", "咦？它扔掉了一个盒子。", "", "", new String[]{"2", "", "adam", ""}),
                new JadeVoiceInfo("k_scene1_4aa_z", "", "啊！阳阳！我看到大小K精灵了！", "", "", new String[]{"2", "", "joy", ""}),
                new JadeVoiceInfo("k_scene1_4b_z", "", "大小K精灵！", "", "", new String[]{"2", "", "joy", ""}),
                new JadeVoiceInfo("k_scene1_5_bigk", "", "Police! 站住! 别跑！", "", "", new String[]{"2", "", "charlie", ""}),
                new JadeVoiceInfo("k_scene1_8_yangyang", "", "哎呀！他们追着那只，kangaroo，跑掉了。", "", "", new String[]{"2", "", "adam", ""}),
                new JadeVoiceInfo("k_scene1_10_z", "", "这个是刚才那只，kangaroo，丢下的盒子。", "", "", new String[]{"3", "", "joy", ""}),
                new JadeVoiceInfo("k_scene1_10a_yangyang", "", "嗯，我们来看看。", "", "", new String[]{"3", "", "adam", ""}),
                new JadeVoiceInfo("k_scene1_11_yangyang", "", "好像是一盒蛋糕。上面写着蛋糕店的名字，Kk bakery，", "", "", new String[]{"3", "", "adam", ""}),
                new JadeVoiceInfo("k_scene1_11a_yangyang", "", "要不我们去店里问问吧。", "", "", new String[]{"3", "", "adam", ""}),
                new JadeVoiceInfo("k_scene1_12_z", "", "好！", "", "", new String[]{"3", "", "joy", ""})
        };
    }

}
