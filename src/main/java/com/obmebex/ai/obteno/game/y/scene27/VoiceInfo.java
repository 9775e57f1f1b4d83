/*
 * Lists the two voice lines of scene 27, each with a key, subtitle text mixing Chinese and
 * English, and a five-string array whose first item is "1".
 */
package com.obmebex.ai.obteno.game.y.scene27;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 语音信息
 */
public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo () {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("y_scene27_1_yak", "", "做好的甜点就交给我吧，我来拿给裁判。I'll take it to the judges.", "", "", new String[]{"1", "", "milo", "", ""}),
                new JadeVoiceInfo("y_scene27_2_all", "", "Thanks!", "", "", new String[]{"1", "", "oscar&lena", "", ""}),
        };
    }
}
