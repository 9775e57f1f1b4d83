/*
 * Supplies the voice table for this scene. The constructor fills the inherited data array with
 * JadeVoiceInfo entries, each holding a key, a name pattern, the spoken text, a label such as
 * "game", "hint" or "response", and a four-string extra array.
 */
package com.obmebex.ai.obteno.game.t.scene32;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Fourteen entries: eight numbered scene lines, two single-word responses and four
        // wrong-answer exclamations. Keys t_scene32_3 to t_scene32_7 match effect names the world
        // plays. Entries with a "[name]" pattern put "____" in the text at that slot; for example,
        // "p1[name]p2" has text before the blank. The bracketed keys match the world's "t_$",
        // "turtle_en_$" and "wrong_*_$" names apart from the brackets and the _$ suffix.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("t_scene32_1_turtle", "",
                        "你们来帮我看着路，躲开珊瑚礁和大鱼。Watch out for the coral and big fish!",
                        "", "", new String[]{"1", "", "海龟船", ""}),
                new JadeVoiceInfo("t_scene32_2_yangyang", "",
                        "好！", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("t_scene32_3_yangyang", "[name]p1",
                        "____来帮助，turtle，躲开海里的障碍吧。Let's help the turtle dodge the obstacles in the sea!",
                        "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("t_scene32_4_yangyang", "[name]p1",
                        "____帮助，turtle，躲开障碍。Watch out for the obstacles!",
                        "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("t_scene32_5_turtle", "",
                        "干得不错！前面的海里面，还会有些亮亮的能量球，它们可以帮我补充能量，要尽量帮我吃到哦。",
                        "", "game", new String[]{"", "", "海龟船", ""}),
                new JadeVoiceInfo("t_scene32_6_yangyang", "p1[name]p2",
                        "嗯，____看看能不能再帮，turtle，吃到能量球吧。Help the turtle get the energy balls!",
                        "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("t_scene32_7_yangyang", "[name]p1",
                        "____想办法再帮助，turtle，吃到能量球。Let's help the turtle get the energy balls!",
                        "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("t_scene32_8_z", "",
                        "yay！我们到了！We're here!",
                        "", "", new String[]{"2", "", "joy", ""}),

                new JadeVoiceInfo("<t>", "",
                        "t", "", "responses", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<turtle_en>", "",
                        "turtle", "", "responses", new String[]{"", "", "合音", ""}),

                new JadeVoiceInfo("<wrong_oops>", "",
                        "oops", "", "response", new String[]{"", "撞到东西", "合音", ""}),
                new JadeVoiceInfo("<wrong_aiya>", "",
                        "哎呀", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_zaogao>", "",
                        "糟糕", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_ah>", "",
                        "啊", "", "response", new String[]{"", "", "合音", ""}),
        };
    }
}
