/*
 * Fills the inherited data array with two voice lines: u_scene00d_1_yangyang with an adam tag and
 * u_scene00d_2_z with a joy tag, both in the third slot and each with its text.
 */
package com.obmebex.ai.obteno.game.u.scene00d;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    {
        JadeVoiceInfo[] voiceInfoArray = {
                new JadeVoiceInfo("u_scene00d_1_yangyang", "", "okay！Let's go find them!", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("u_scene00d_2_z", "", "我记的U精灵家里有个传送器，over here!", "", "", new String[]{"", "", "joy", ""})
        };
        data = voiceInfoArray;
    }
}
