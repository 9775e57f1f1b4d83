/*
 * Holds the voice lines as JadeVoiceInfo rows, each with a key, a template, the spoken text, a
 * category and a four-string array. MScene00cWorld plays rows by key through yangYang.talk. The
 * game rows m_scene00c_2, _4 and _7 play in a stage's prepare or start action, and the hint rows
 * _3 and _5 come from PathDragController's end factories. Every row whose text holds an underscore
 * blank has [name] in its template.
 */
package com.obmebex.ai.obteno.game.m.scene00c;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // The rows keyed <m> and <funny_mmm> use the responses category and have no template.
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("m_scene00c_1_mouse", "", "你们先在镜子上，写出他们的名字，大小字母，M，我已经做了标记。You’ll need to write the fairies’ name on the mirror first.", "", "", new String[]{"1", "", "王小林", ""}),
                new JadeVoiceInfo("m_scene00c_2_yangyang", "p1[name]p2", "好，_____先在镜子上，写出字母，大M。Let’s write the uppercase letter M first.", "", "game", new String[]{"", "", "ben", ""}),
                new JadeVoiceInfo("m_scene00c_3_yangyang", "[name]p1", "____写出字母，大M。Can you write an uppercase letter M on the mirror with my wand?", "", "hint", new String[]{"", "", "ben", ""}),
                new JadeVoiceInfo("m_scene00c_4_yangyang", "[name]p1", "_____接下来是字母，小m, the lowercase letter m will be next!", "", "game", new String[]{"", "", "ben", ""}),
                new JadeVoiceInfo("m_scene00c_5_yangyang", "[name]p1", "_____在镜子上写出字母，小m, can you write a lowercase letter m on the mirror next?", "", "hint", new String[]{"", "", "ben", ""}),
                new JadeVoiceInfo("m_scene00c_6_mouse", "", "好了，再说出目的地的名字，/mmm/Mexico。", "", "", new String[]{"2", "", "王小林", ""}),
                new JadeVoiceInfo("m_scene00c_6a_yangyang", "", "好！", "", "", new String[]{"2", "", "ben", ""}),
                new JadeVoiceInfo("m_scene00c_7_yangyang", "[name]p1", "_____跟我一起说，/mmm/Mexico！", "", "game", new String[]{"", "", "ben", ""}),
                new JadeVoiceInfo("m_scene00c_8_all", "", "啊~~~~~", "", "", new String[]{"3", "", "ben&mia", ""}),

                new JadeVoiceInfo("<m>", "", "m", "", "responses", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<funny_mmm>", "", "/mmm/", "", "responses", new String[]{"", "写字的过程放", "合音", ""}),
        };
    }
}
