/*
 * Builds scene 23's voice table in the constructor. It fills the inherited data array with one
 * JadeVoiceInfo per spoken line, each keyed by an id such as m_scene23_1_z.
 */
package com.obmebex.ai.obteno.game.m.scene23;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Only the two entries whose fifth argument is game or hint have [name]p1 as their second
        // argument, text that opens with underscores and an empty first array entry. Every other
        // entry leaves those two arguments empty and puts 1 or 2 first in its string array.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("m_scene23_1_z", "", "我们到了猴山，monkey mountain，可是这块大石头，挡住了路。There is a big stone blocking our way!", "", "", new String[] {"1", "", "amy", ""}),
                new JadeVoiceInfo("m_scene23_2_yangyang", "", "你看！旁边的小石头上有一个，mountain，山，的图案。", "", "", new String[] {"1", "加个泡泡", "ben", ""}),
                new JadeVoiceInfo("m_scene23_3_yangyang", "[name]p1", "______我们来试试拖动大石头上的线，做出跟小石头上一样的，mountain，图案。Can you move the line on the big rock so it looks the same as the small rock?", "", "game", new String[] {"", "", "ben", ""}),
                new JadeVoiceInfo("m_scene23_4_yangyang", "[name]p1", "______拖动大石头上的线，做出跟小石头上一样的，mountain，图案。make the image shown on the small rock onto the big rock.", "", "hint", new String[] {"", "", "ben", ""}),
                new JadeVoiceInfo("m_scene23_5_yangyang", "", "Good job ，mountain，山！", "", "", new String[] {"2", "", "ben", ""}),
                new JadeVoiceInfo("m_scene23_14_z", "", "yay！大石头碎了!", "", "", new String[] {"2", "", "amy", ""}),
                new JadeVoiceInfo("m_scene23_15_yangyang", "", "嗯，Let's go!", "", "", new String[] {"2", "", "ben", ""})
        };
    }

}
