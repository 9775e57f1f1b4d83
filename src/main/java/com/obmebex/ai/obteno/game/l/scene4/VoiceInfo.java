/*
 * Lists the voice lines of scene 4. Ids follow the pattern l_scene4_<n>_<tag>, the subtitle text
 * mixes Chinese and English, and each line has a four-string array. The array's first string is 1
 * for the first five lines and 2 for the last five, its third holds a voice name, and its second
 * and fourth are empty in every entry.
 */
package com.obmebex.ai.obteno.game.l.scene4;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    /**
     * The trailing comma after the last entry is allowed in a Java array initializer.
     */
    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
            new JadeVoiceInfo("l_scene4_1_bigl", "", "这里就是棒棒糖湖，lollipop lake。", "", "", new String[]{"1", "", "Nora", ""}),
            new JadeVoiceInfo("l_scene4_1aa_yangyang", "", "哇，湖边果然有很多棒棒糖，lollipops", "", "", new String[]{"1", "", "kevin", ""}),
            new JadeVoiceInfo("l_scene4_1a_z", "", "咦？湖里亮亮的是什么？Something is shining over there!", "", "", new String[]{"1", "", "lucy", ""}),
            new JadeVoiceInfo("l_scene4_2_yangyang", "", "是一张/lll/lollipop 棒棒糖，的能量卡片。", "", "", new String[]{"1", "", "kevin", ""}),
            new JadeVoiceInfo("l_scene4_6_z", "", "lollipop 棒棒糖，Splendid!", "", "", new String[]{"1", "", "lucy", ""}),
            new JadeVoiceInfo("l_scene4_7_smalll", "", "咦？以前这些 lollipops 都是彩色的，怎么现在有些没有了颜色，these lollipops had lost all their colours!", "", "", new String[]{"2", "", "emma", ""}),
            new JadeVoiceInfo("l_scene4_8_yangyang", "", "看来 lollipop lake 确实有点问题。我和小z到湖底去查看一下吧。We need to take a look at the bottom of the lake as well.", "", "", new String[]{"2", "", "kevin", ""}),
            new JadeVoiceInfo("l_scene4_9_bigl", "", "好！", "", "", new String[]{"2", "", "Nora", ""}),
            new JadeVoiceInfo("l_scene4_10_yangyang", "", "小z，我们吃一粒可以在水下自由呼吸的jasmine jelly吧。Let's have a jasmine jelly each so we can breathe underwater.", "", "", new String[]{"2", "", "kevin", ""}),
            new JadeVoiceInfo("l_scene4_11_z", "", "嗯，好！", "", "", new String[]{"2", "", "lucy", ""}),
        };
    }


}
