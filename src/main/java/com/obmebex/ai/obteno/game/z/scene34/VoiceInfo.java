/*
 * Declares the scene's ten voice lines by filling the inherited data array. Each entry has a key,
 * dialogue text and a string array whose third element names a voice. Only z_scene34_4 and
 * z_scene34_5 carry [name]p1, and only their text opens with a blank.
 */
package com.obmebex.ai.obteno.game.z.scene34;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();

        // ZScene34World speaks entry 4, tagged game, when the puzzle is defined, and entry 5,
        // tagged hint, as the puzzle's pre action. The first array element is 1 for the lines
        // keyed 1 to 3, 2 for those keyed 6 to 7, and empty otherwise.
        this.data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("z_scene34_1_z", "", "这面墙上有好多数字呀，numbers。", "", "", new String[]{"1", "", "mia", "", ""}),
                new JadeVoiceInfo("z_scene34_2_z", "", "这个灯还能转动。", "", "", new String[]{"1", "", "mia", "", ""}),
                new JadeVoiceInfo("z_scene34_3_yangyang", "", "小z，刚才墙上的数字，zero，被照到的时候，亮了一下。这可能是个机关。This might be a puzzle.", "", "", new String[]{"1", "", "leo", "", ""}),
                new JadeVoiceInfo("z_scene34_4_yangyang", "[name]p1", "_____ 试一试转动这3盏灯，把所有的，zeros，都照亮。Can you light up all the 'zeros'?", "", "game", new String[]{"", "", "leo", "", ""}),
                new JadeVoiceInfo("z_scene34_5_yangyang", "[name]p1", "_____ 转动这3盏灯，让灯光照在，zeros，上面。Turn the spotlights to light up all the 'zeros'.", "", "hint", new String[]{"", "", "leo", "", ""}),
                new JadeVoiceInfo("z_scene34_6_z", "", "成功了！We did it!", "", "", new String[]{"2", "", "mia", "", ""}),
                new JadeVoiceInfo("z_scene34_6a_yangyang", "", "Yay! 还出来了一张，/zzz/zero，0，的能量卡片。A zero energy card!", "", "", new String[]{"2", "", "leo", "", ""}),
                new JadeVoiceInfo("z_scene34_6b_z", "", "Awesome! Zero 0", "", "", new String[]{"2", "", "mia", "", ""}),
                new JadeVoiceInfo("z_scene34_7_all", "", "Let's go!", "", "", new String[]{"2", "", "leo&mia", "", ""}),

                new JadeVoiceInfo("<zero_en>", "", "zero", "", "response", new String[]{"", "", "合音", "", ""}),
        };
    }
}
