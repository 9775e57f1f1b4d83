/*
 * Lists the eight scene30 voice lines in speaking order. Each entry holds its id, the spoken
 * Chinese and English text, and a four-string array.
 */
package com.obmebex.ai.obteno.game.i.scene30;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("i_scene30_1_z", "", "wow，我们到北极了，这里好冷呀。It’s so cold here!", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("i_scene30_2_yangyang", "", "这些人在做什么呀？What are they doing out there？", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("i_scene30_3_bigi", "", "他们正在建造，igloo，冰屋。", "", "", new String[]{"1", "", "charlie", ""}),
                new JadeVoiceInfo("i_scene30_4_z", "", "igloo原来是用雪块建造的。住在里面会不会很冷呀。", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("i_scene30_5_bigi", "", "不会的，建造，igloo，用的雪块，是很好的保温材料，就算外面的天气很冷，在里面也挺暖和的。", "", "", new String[]{"1", "加个泡泡", "charlie", ""}),
                new JadeVoiceInfo("i_scene30_6_z", "", "that's amazing!", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("i_scene30_7_yangyang", "", "我们去找找昆虫学家的igloo在哪里吧！", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("i_scene30_8_all", "", "好！", "", "", new String[]{"1", "", "joy&charlie", ""})
        };
    }
}
