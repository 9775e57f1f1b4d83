/*
 * The two voice lines of the chapter 4 finish scene, spoken in turn by z and then yangyang.
 */
package com.obmebex.ai.obteno.game.h.chapter4finish;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Chapter4finish Game 语音信息
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Each id ends with its speaker, and the third slot of the String array follows it: _z
        // entries use joy, _yangyang entries use adam.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("h_chapter4finish_1_z", "","yay！第一种做药的材料，蜂蜜，honey，拿到了。",
                        "","", new String[] {"","","joy",""}),
                new JadeVoiceInfo("h_chapter4finish_2_yangyang", "","嗯，我们先来休息一下，Let's take a break first. 再去寻找第二种材料吧。",
                        "","", new String[] {"","","adam",""})

        };
    }
}
