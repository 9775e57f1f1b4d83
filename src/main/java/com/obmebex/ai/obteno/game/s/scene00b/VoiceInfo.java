/*
 * Lists the scene00b voice lines. Numbered dialogue entries are keyed by scene, number and
 * speaker, and two entries with angle-bracket keys fall in the responses category. The entries
 * marked game or hint in the fifth field have a [name] template in the second field and a blank in
 * their text.
 */
package com.obmebex.ai.obteno.game.s.scene00b;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();

         // SScene00bWorld plays the s_scene00b_2, _3 and _7 yangyang keys by name, so renaming any
         // of them breaks those calls. The first array element is 1, 2 or 3 on the plain dialogue
         // lines and empty on the templated lines and the response entries. The third element
         // keeps the speaker pairing used in scene00a.
         data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("s_scene00b_0_z", "", "咦？他们不在。", "", "", new String[]{"1", "", "amy", ""}),
                new JadeVoiceInfo("s_scene00b_1_snail", "", "你们可以在这里，写一遍S精灵的名字，看看他们去了哪里。Write S Fairies’ names here.", "", "", new String[]{"1", "", "tina", ""}),
                new JadeVoiceInfo("s_scene00b_2_yangyang", "p1[name]p2", "okay，_____ 来用魔法棒，写出S精灵的名字，字母大S和小s. let’s write the letter S!", "", "game", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("s_scene00b_3_yangyang", "[name]p1", "_____来用魔法棒写出字母大S和小s. write the letter s using the wand.", "", "hint", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("s_scene00b_4_z", "", "/sss/space city？太空城。", "", "", new String[]{"2", "", "amy", ""}),
                new JadeVoiceInfo("s_scene00b_5_snail", "", "哦，他们又去太空城，space city 工作了。", "", "", new String[]{"2", "", "tina", ""}),
                new JadeVoiceInfo("s_scene00b_6_snail", "", "你们对着屏幕说出，/sss/ space city，帆船就能送你们过去了。", "", "", new String[]{"2", "", "tina", ""}),
                new JadeVoiceInfo("s_scene00b_7_yangyang", "p1[name]p2", "Awesome! _____跟我一起说，/sss/ space city.", "", "game", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("s_scene00b_8_snail", "", "那我先走了，Good luck, and bye-bye!", "", "", new String[]{"3", "", "tina", ""}),

                new JadeVoiceInfo("<funny_sss>", "", "/sss/", "", "responses", new String[]{"", "", "合音", ""}),
        		new JadeVoiceInfo("<s>", "", "s", "", "responses", new String[]{"", "", "合音", ""}),
                };
    }
}
