/*
 * The two voice lines of the chapter 3 finish scene, spoken in turn by z and then yangyang.
 */
package com.obmebex.ai.obteno.game.h.chapter3finish;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Chapter3finish Game 语音信息
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Each id ends with its speaker, and the third slot of the String array follows it: _z
        // entries use joy, _yangyang entries use adam.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("h_chapter3finish_1_z", "","阳阳，我们快点去学做蜂蜜，honey，拿到做药水的第一种材料吧。",
                        "","", new String[] {"","","joy",""}),
                new JadeVoiceInfo("h_chapter3finish_2_yangyang", "","嗯，小z先别急，我们休息一下，Let‘s take a break，再一起去吧。",
                        "","", new String[] {"","","adam",""})

        };
    }
}
