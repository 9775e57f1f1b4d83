package com.obmebex.ai.obteno.game.l.scene13;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 语音清单
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // LScene13World plays l_scene13_9_ladybug, 9a and 10 by id, plus the
        // l_scene13_game1_wrong$_yangyang pattern, which the three entries wrong1 to wrong3 fit.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("l_scene13_1_z", "", "这里就是图书馆  library！", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("l_scene13_7_z", "", "要怎么进去呀！", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("l_scene13_8_ladybug", "",
                        "I know this one! 你们看到墙上的这些石块了吗？", "", "", new String[]{"1", "", "林小雪", ""}),
                new JadeVoiceInfo("l_scene13_9_ladybug", "",
                        "把石块放进门上的凹槽里，可以拼出字母 L，就能打开大门啦。The door will open if you form a letter L in the socket on the wall with the stones here!",
                        "", "game", new String[]{"", "", "林小雪", ""}),
                new JadeVoiceInfo("l_scene13_9a_yangyang", "p1[name]p2",
                        "嗯，好的，____来把墙上的石块，放进门上的凹槽里，拼出字母L。Let's put the stones on the door to complete letter L", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("l_scene13_10_yangyang", "[name]p1",
                        "_____把墙上的石块，放进门上的凹槽里，拼出字母L。Put the stones on the door to complete the letter L", "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("l_scene13_11_z", "", "好棒！拼出了大小L字母！", "", "", new String[]{"2", "", "joy", ""}),
                new JadeVoiceInfo("l_scene13_12_yangyang", "", "大门打开了!", "", "", new String[]{"2", "", "adam", ""}),
                new JadeVoiceInfo("l_scene13_13_yangyang", "", "look，里面出来了一张/lll/ library，图书馆，的能量卡片。", "", "", new String[]{"2", "", "adam", ""}),
                new JadeVoiceInfo("l_scene13_14_z", "", "great！library，图书馆", "", "", new String[]{"2", "", "joy", ""}),
                new JadeVoiceInfo("l_scene13_15_all", "", "let's keep going!", "", "", new String[]{"2", "", "adam&joy", ""}),
                new JadeVoiceInfo("<l>", "", "l", "", "responses", new String[]{"", "拼好以后说", "合音", ""}),
                new JadeVoiceInfo("l_scene13_game1_wrong1_yangyang", "", "no no 石块不能放在这里。", "", "responses", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("l_scene13_game1_wrong2_yangyang", "", "nope，这里放不进去。", "", "responses", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("l_scene13_game1_wrong3_yangyang", "", "不对哦，try somewhere else", "", "responses", new String[]{"", "", "adam", ""}),
        };
    }

}
