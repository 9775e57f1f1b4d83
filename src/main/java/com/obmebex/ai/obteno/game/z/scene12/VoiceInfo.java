/*
 * Holds the two subtitle lines for scene z.scene12.
 */
package com.obmebex.ai.obteno.game.z.scene12;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    {
        // The first text is joined from two literals at compile time into one line.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("z_scene12_1_bigz", "", "这里是，zoo的救助站。" +
                        "刚刚送来了4只被救助的斑马，zebras，我要去给它们做一下身体检查。", "", "", new String[]{"1", "", "ivy", "", ""}),
                new JadeVoiceInfo("z_scene12_2_all", "", "Okay!", "", "", new String[]{"1", "", "felix&nora", "", ""}),
        };
    }
}
