/*
 * Fills the inherited data array with the scene 15 voice lines. n_scene15_3_yangyang, typed game,
 * is spoken from the match stage's setup. n_scene15_4_yangyang, typed hint, is the stage's start
 * action. The other lines carry 1 or 2 as the first string of their array, and all of them pair z
 * with joy and yangyang with adam.
 */
package com.obmebex.ai.obteno.game.n.scene15;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("n_scene15_1_z", "",
                        "你们快看！那边闪闪发光的东西，好像就是我们要找的，necklace。",
                        "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("n_scene15_3_yangyang", "p1[name]p2",
                        "嗯 _____我们来把闪闪发光的东西捡起来吧, can you pick them up?",
                        "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("n_scene15_4_yangyang", "[name]p1",
                        "_____找到所有闪光的东西, let's find all the sparkling pieces!",
                        "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("n_scene15_5_z", "",
                        "yay！找到了三块闪光的碎片！We got three sparkling pieces!",
                        "", "", new String[]{"2", "", "joy", ""}),
                new JadeVoiceInfo("n_scene15_6_yangyang", "",
                        "嗯。。。这拼不成一条完整的，/nnn/necklace，好像还缺了一块。",
                        "", "", new String[]{"2", "", "adam", ""}),
                new JadeVoiceInfo("n_scene15_7_z", "",
                        "看！ Over there! 有只螃蟹带着一块碎片爬走了。",
                        "", "", new String[]{"2", "", "joy", ""}),
                new JadeVoiceInfo("n_scene15_8_yangyang", "",
                        "我们快追！",
                        "", "", new String[]{"2", "", "adam", ""}),
        };
    }
}
