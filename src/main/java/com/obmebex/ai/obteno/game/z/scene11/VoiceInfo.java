/*
 * Holds the subtitle lines for scene z.scene11, one entry per spoken line. Each entry has a key of
 * the form z_scene11_N_suffix, numbered 1 to 13 in play order, and its text mixes Chinese with an
 * English phrase.
 */
package com.obmebex.ai.obteno.game.z.scene11;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    {
        // Every entry's five-string array starts with "1", and the third element varies between
        // entries. Only entry 10 sets the second element. Keeping keys unique and in numeric order
        // keeps the list readable against the scene's dialogue.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("z_scene11_1_z", "", "哇~~~ 动物园 /zzz/zoo 好热闹呀，有好多动物。What a busy zoo!", "", "", new String[]{"1", "", "nora", "", ""}),
                new JadeVoiceInfo("z_scene11_2_all", "", "袋鼠 kangaroo", "", "", new String[]{"1", "", "felix&nora", "", ""}),
                new JadeVoiceInfo("z_scene11_3_all", "", "鸵鸟 ostrich", "", "", new String[]{"1", "", "felix&nora", "", ""}),
                new JadeVoiceInfo("z_scene11_4_all", "", "小熊 bear", "", "", new String[]{"1", "", "felix&nora", "", ""}),
                new JadeVoiceInfo("z_scene11_5_all", "", "河狸 beaver", "", "", new String[]{"1", "", "felix&nora", "", ""}),
                new JadeVoiceInfo("z_scene11_6_all", "", "企鹅 penguin", "", "", new String[]{"1", "", "felix&nora", "", ""}),
                new JadeVoiceInfo("z_scene11_7_z", "", "zoo 真好玩！The zoo is fun!", "", "", new String[]{"1", "", "nora", "", ""}),
                new JadeVoiceInfo("z_scene11_8_yangyang", "", "嗯！", "", "", new String[]{"1", "", "felix", "", ""}),
                new JadeVoiceInfo("z_scene11_9_z", "", "啊！我看到大Z精灵了。Over there!", "", "", new String[]{"1", "", "nora", "", ""}),
                new JadeVoiceInfo("z_scene11_10_z", "", "大Z精灵！", "", "", new String[]{"1", "喊一下", "nora", "", ""}),
                new JadeVoiceInfo("z_scene11_11_bigz", "", "小z，你怎么来啦？What brings you here?", "", "", new String[]{"1", "", "ivy", "", ""}),
                new JadeVoiceInfo("z_scene11_12_z", "", "我们是来找你回魔法学院去修复小岛的。现在就差字母Z开头的，/zzz/ zoo 动物园，还没有修复了。", "", "", new String[]{"1", "", "nora", "", ""}),
                new JadeVoiceInfo("z_scene11_13_bigz", "", "哦，没问题。No problem! 等我完成了工作，我们就一块回去。", "", "", new String[]{"1", "", "ivy", "", ""}),
        };
    }
}
