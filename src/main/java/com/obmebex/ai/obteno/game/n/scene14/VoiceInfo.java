/*
 * Fills the inherited data array with the scene 14 voice lines. Each JadeVoiceInfo entry gives a
 * key, a name pattern, bilingual line text, a type and a four-string array. The types are empty,
 * game, hint or responses.
 */
package com.obmebex.ai.obteno.game.n.scene14;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // In every entry here, a key ending in z pairs with joy in the third string of the array,
        // yangyang with adam, and smalln with charlie. Entries typed game or hint carry a name
        // pattern such as [name]p1 or p1[name]p2, a run of underscores in their text, and an empty
        // first string in the array. Plain lines carry 1, 3 or 4 there instead. The last entry,
        // keyed <n> with text n and type responses, follows none of these key patterns.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("n_scene14_1_z", "",
                        "我们坐这条小船去找吧。",
                        "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("n_scene14_4_yangyang", "",
                        "嗯，我来看看！Let me have a look.",
                        "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("n_scene14_5_yangyang", "",
                        "这里面的齿轮好像排乱了。我们来把它们重新排好吧。Let's sort out the gears!",
                        "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("n_scene14_7_yangyang", "[name]p1",
                        "_____来点一点齿轮，互换位置，把乱掉的齿轮重新排好吧。tap the gears to swap them.",
                        "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("n_scene14_8_yangyang", "[name]p1",
                        "_____点点齿轮互换位置，把它们重新排好。Tap the gears to swap them!",
                        "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("n_scene14_9_z", "",
                        "看！齿轮转起来了，还升起来了两个柱子。这是什么呀？What are these?",
                        "", "", new String[]{"3", "", "joy", ""}),
                new JadeVoiceInfo("n_scene14_10_smalln", "",
                        "Look！这里写着，要把这两个东西的开关调到字母N，小船就能开动了。",
                        "", "", new String[]{"3", "", "charlie", ""}),
                new JadeVoiceInfo("n_scene14_11_yangyang", "p1[name]p2",
                        "好的，______我们来把开关都调到字母N，启动小船吧。Let's start the boat.",
                        "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("n_scene14_12_yangyang", "[name]p1",
                        "_____把开关都调到字母N, turn the handles to the letter N!",
                        "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("n_scene14_13_z", "",
                        "It is working!",
                        "", "", new String[]{"4", "", "joy", ""}),
                new JadeVoiceInfo("n_scene14_14_yangyang", "",
                        "太好了，Let's go!",
                        "", "", new String[]{"4", "", "adam", ""}),
                new JadeVoiceInfo("<n>", "",
                        "n",
                        "", "responses", new String[]{"", "", "合音", ""}),
        };
    }
}
