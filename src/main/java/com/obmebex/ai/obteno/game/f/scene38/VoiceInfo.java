/*
 * Lists scene 38's voice lines, keyed by scene, an index from 0 to 9 and a speaker, with the
 * spoken text as the third argument. In each trailing string array, the first field is 1 for the
 * six lines up to index 5 and 2 for the last four.
 */
package com.obmebex.ai.obteno.game.f.scene38;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Entries follow index order. Only f_scene38_3_fox has text in the second field of its array.
     */
    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("f_scene38_0_z", "", "大F精灵，快抓住它!", "","", new String[]{"1", "", "mia", ""}),
                new JadeVoiceInfo("f_scene38_1_fox", "", "啊！", "","", new String[]{"1", "", "李晓", ""}),
                new JadeVoiceInfo("f_scene38_2_bigf", "", "小狐狸，fox，你要为你做过的事情接受惩罚。", "","", new String[]{"1", "", "周明", ""}),
                new JadeVoiceInfo("f_scene38_3_fox", "", "（大哭的声音）", "","", new String[]{"1", "来辆警车把fox接走", "李晓", ""}),
                new JadeVoiceInfo("f_scene38_4_bigf", "", "小魔法师们，谢谢你们。我把这张有小狐狸名字的 /fff/ fox ，狐狸，的能量卡片，送给你们。", "","", new String[]{"1", "", "周明", ""}),
                new JadeVoiceInfo("f_scene38_5_z", "", "超棒！fox 狐狸", "","", new String[]{"1", "", "mia", ""}),
                new JadeVoiceInfo("f_scene38_6_frog", "", "我也有一张写了我名字 /fff/frog，青蛙，的能量卡片，也送给你们。", "","", new String[]{"2", "", "Sophie", ""}),
                new JadeVoiceInfo("f_scene38_7_z", "", "Thank you！frog 青蛙", "","", new String[]{"2", "", "mia", ""}),
                new JadeVoiceInfo("f_scene38_8_bigf", "", "好了，我和小f现在可以跟你们一起回魔法学院了。", "","", new String[]{"2", "", "周明", ""}),
                new JadeVoiceInfo("f_scene38_9_yangyang", "", "fantastic！let's go!", "","", new String[]{"2", "", "leo", ""}),
        };
    }

}
