/*
 * Declares the seven voice lines of scene 18, numbered in their keys. Each has spoken text and a
 * four-string array whose third element goes with the key suffix: _z holds joy, _otter holds
 * otter阿姨, _all holds adam&joy.
 */
package com.obmebex.ai.obteno.game.o.scene18;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 语音列表
 *
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {

        // Keys follow the pattern o_scene18_<number>_<suffix>, and the text is the third
        // constructor argument.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("o_scene18_1_z", "", "到海边了！", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("o_scene18_2_yangyang", "", "看，那边有只水獭，/ooo/otter，", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("o_scene18_4_z", "", "otter 阿姨，你看到过一辆过山车吗？它长这个样子。This is what it looks like.", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("o_scene18_5_otter", "", "oh，I remember this，它开进海里去了。", "", "", new String[]{"1", "", "otter阿姨", ""}),
                new JadeVoiceInfo("o_scene18_6_z", "", "开进海里了？那可怎么追呀。What can we do?", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("o_scene18_7_otter", "", "你们别急，我有一艘潜水艇，可以帮你们追上去。你们等我一下，我先给小 Otters 做一下早餐。", "", "", new String[]{"1", "", "otter阿姨", ""}),
                new JadeVoiceInfo("o_scene18_8_all", "", "好！", "", "", new String[]{"1", "", "adam&joy", ""}),
        };
    }
}
