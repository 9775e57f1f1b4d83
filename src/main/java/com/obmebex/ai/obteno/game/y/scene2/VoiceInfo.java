/*
 * Declares this scene's two voice lines. Each entry gives an id, the spoken text in Chinese and
 * English or in English alone, and a five-element string array of extra fields.
 */
package com.obmebex.ai.obteno.game.y.scene2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 这里记录本场景会使用的所有音频事件。
 * 在程序中会通过唯一ID编号就找到对应路径的音频文件
 */
public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        data = new JadeVoiceInfo[]{

                new JadeVoiceInfo("y_scene2_1_receptionist", "", "欢迎欢迎！Welcome!小朋友，来完成旁边这块大屏幕上的3个字母挑战，就可以进去玩了。", "", ""
                        , new String[]{"1", "", "nina", "", ""}),
                new JadeVoiceInfo("y_scene2_2_all", "", "Okay!", "", ""
                        , new String[]{"1", "", "leo&mia", "", ""}),

        };
    }
}
