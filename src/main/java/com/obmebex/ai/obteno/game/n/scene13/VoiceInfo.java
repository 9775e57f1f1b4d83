/*
 * Lists scene 13's voice lines in the order of their numbered comments. Each row has a key built
 * from the scene, a step and the speaker, then the subtitle text in Chinese mixed with English as
 * its third field. Last comes a four-string array whose first item is "1" and whose third item
 * names the voice.
 */
package com.obmebex.ai.obteno.game.n.scene13;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // The six fish rows share one voice name in their arrays and the two yangyang rows share
        // another.
        data = new JadeVoiceInfo[]{
                //1
                new JadeVoiceInfo("n_scene13_1_z","","好黑呀！","","",new String[]{"1","","nora",""}),
                //2
                new JadeVoiceInfo("n_scene13_1a_bign","","嘿！","","",new String[]{"1","","vera",""}),
                //3
                new JadeVoiceInfo("n_scene13_2_yangyang", "", "我们好像被鲸鱼吞进肚子里了。I think that whale swallowed us.", "", "",
                        new String[]{"1", "", "felix", ""}),
                //4
                new JadeVoiceInfo("n_scene13_5_fish", "", "hello 你们好呀！", "", "",
                        new String[]{"1", "", "ivy", ""}),
                //4.5
                new JadeVoiceInfo("n_scene13_5aa_fish", "", "我是这里的管家，Nolly！", "", "",
                        new String[]{"1", "", "ivy", ""}),
                //5
                new JadeVoiceInfo("n_scene13_5b_fish", "", "你们现在就在我的主人，鲸鱼的肚子里。", "", "",
                        new String[]{"1", "", "ivy", ""}),
                //6
                new JadeVoiceInfo("n_scene13_6_fish", "", "他希望你们能在他肚子里，帮忙找回一条重要的项链，/nnn/necklace。找到以后他会帮你们离开。", "", "",
                        new String[]{"1", "", "ivy", ""}),
                //8
                new JadeVoiceInfo("n_scene13_8_fish", "", "这是 necklace 的照片，它是主人打算送给美人鱼， mermaid，的生日礼物。", "", "",
                        new String[]{"1", "", "ivy", ""}),
                //9
                new JadeVoiceInfo("n_scene13_9_yangyang", "", "Okay 交给我们吧。We'll find it for you.", "", "",
                        new String[]{"1", "", "felix", ""}),
                //10
                new JadeVoiceInfo("n_scene13_10_fish", "", "那谢谢啦，thank you！", "", "",
                        new String[]{"1", "", "ivy", ""}),


        };
    }
}
