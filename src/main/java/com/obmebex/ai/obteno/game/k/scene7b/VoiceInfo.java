/*
 * Lists this scene's voice lines as JadeVoiceInfo entries, each with a key, an optional marker
 * template, display text, a category and a string array. Keys k_scene7b_5 and k_scene7b_6 are
 * played by KScene7bWorld's kite stage, and k_scene7b_game1_kite_all is the effect name pullKite
 * plays.
 */
package com.obmebex.ai.obteno.game.k.scene7b;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // Entries 5 and 6 carry [name] marker templates and a blank of underscores in their text,
        // with categories game and hint; the first array element is 1 for the lines before the
        // game, 2 for the two after it, and empty for the game, hint and response entries.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("k_scene7b_1_yangyang", "", "小妹妹，你怎么了？What happened?", "", "",
                        new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("k_scene7b_2_girl1", "", "我的风筝，/kkk/kite，挂在树上，拿不下来了！", "", "",
                        new String[]{"1", "", "amelia", ""}),
                new JadeVoiceInfo("k_scene7b_3_yangyang", "", "don’t worry，我们来帮你。", "", "",
                        new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("k_scene7b_4_z", "", "我们有个机器手。", "", "",
                        new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("k_scene7b_5_yangyang", "p1[name]p2", "嗯，_____来试试点一点机器手，把挂在树上的风筝，kite，拿下来吧。Can you tap the robotic arm to take the kite down from the tree?",
                        "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("k_scene7b_6_yangyang", "[name]p1", "_____点一点机器手，把挂在树上的风筝，kite，拿下来。tap the robotic arm to retrieve the kite.",
                        "", "hint", new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("k_scene7b_7_z", "", "great！Kite，拿下来了！ 可是它被树枝扎破了，风筝的线也断了。", "", "",
                        new String[]{"2", "", "joy", ""}),
                new JadeVoiceInfo("k_scene7b_8_yangyang", "", "没关系，我们有工具，可以把，kite，修好！", "", "",
                        new String[]{"2", "", "adam", ""}),

                new JadeVoiceInfo("k_scene7b_game1_kite_all", "", "kite 风筝", "", "responses",
                        new String[]{"", "", "合音", ""})
        };
    }
}
