/*
 * Fills the scene20d voice table with two entries, each with an empty template and category and
 * "1" in the array's first slot.
 */
package com.obmebex.ai.obteno.game.s.scene20d;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 语音信息描述文件
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("s_scene20d_54_bigs", "", "very well！我再带你们去看看睡觉的地方吧。I'll show you where we sleep.", "", "", new String[] { "1", "", "charlie", "" }),
            new JadeVoiceInfo("s_scene20d_55_all", "", "嗯！", "", "", new String[] { "1", "", "adam&joy", "" }),
        };
    }
}
