/*
 * Holds the six spoken lines of scene 26. Each is keyed u_scene26_ plus a step and a speaker tag,
 * with mixed Chinese and English subtitles.
 */
package com.obmebex.ai.obteno.game.u.scene26;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Keys are not all whole numbers: u_scene26_2a_z sits between steps 2 and 3 in the array.
        // As in scene 25a, each options array has 1 first and the speaker name third, with names
        // joined by & when two speak.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("u_scene26_1_yangyang", "", "矮人长老，/uuu/upset cat，的毛，拿到了！we got the fur!", "", "", new String[]{"1", "", "marco", ""}),

                new JadeVoiceInfo("u_scene26_2_elderdwarf", "", "wonderful！修好，/uuu/umbrella，还需要最后一样东西。Now we need one last thing.", "", "", new String[]{"1", "", "owen", ""}),

                new JadeVoiceInfo("u_scene26_2a_z", "", "ugly？难看的？", "", "", new String[]{"1", "", "lena", ""}),

                new JadeVoiceInfo("u_scene26_3_elderdwarf", "", "嗯，就是， 难看的 /uuu/ugly， 的树，ugly tree 开出来的一朵花！", "", "", new String[]{"1", "", "owen", ""}),

                new JadeVoiceInfo("u_scene26_4_elderdwarf", "", "你们穿过那边的山洞，就能找到它。", "", "", new String[]{"1", "", "owen", ""}),

                new JadeVoiceInfo("u_scene26_5_all", "", "got it！", "", "", new String[]{"1", "", "marco&lena", ""}),


        };
    }
}
