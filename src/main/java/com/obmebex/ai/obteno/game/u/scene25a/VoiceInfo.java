/*
 * Holds the ten spoken lines of scene 25a. Each is keyed u_scene25a_ plus a step number and a
 * speaker tag, with subtitle text mixing Chinese and English and a four-string options array.
 */
package com.obmebex.ai.obteno.game.u.scene25a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Some subtitles embed the /uuu/ token just before an English word. Every options array
        // here has 1 first and a speaker name third, with two names joined by & for lines spoken
        // together.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("u_scene25a_1_z", "", "好精彩的表演啊！你真是天生的杂技演员！You’re a natural!", "", "", new String[]{"1", "", "lena", ""}),

                new JadeVoiceInfo("u_scene25a_2_cat", "", "嗯，我现在一点也没有不开心，/uuu/upset了！I’m not upset anymore! Thank you！", "", "", new String[]{"1", "", "tessa", ""}),

                new JadeVoiceInfo("u_scene25a_3_all", "", "you’re welcome！", "", "", new String[]{"1", "", "marco&lena", ""}),

                new JadeVoiceInfo("u_scene25a_4_cat", "", "对了，你们之前想让我帮什么忙？", "", "", new String[]{"1", "", "tessa", ""}),

                new JadeVoiceInfo("u_scene25a_5_yangyang", "", "我们需要一团你的毛，去修好，中心广场的，/uuu/umbrella。", "", "", new String[]{"1", "", "marco", ""}),

                new JadeVoiceInfo("u_scene25a_6_cat", "", "no problem！", "", "", new String[]{"1", "", "tessa", ""}),

                new JadeVoiceInfo("u_scene25a_7_cat", "", "Here you are！", "", "", new String[]{"1", "", "tessa", ""}),

                new JadeVoiceInfo("u_scene25a_8_all", "", "great！", "", "", new String[]{"1", "", "marco&lena", ""}),

                new JadeVoiceInfo("u_scene25a_9_cat", "", "我还有一张，/uuu/upset，不开心，的能量卡片，送给你们。", "", "", new String[]{"1", "", "tessa", ""}),

                new JadeVoiceInfo("u_scene25a_10_z", "", "thank you，upset，不开心", "", "", new String[]{"1", "", "lena", ""})
        };
    }
}
