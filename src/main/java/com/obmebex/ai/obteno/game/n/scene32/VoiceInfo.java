/*
 * Lists this scene's voice lines as JadeVoiceInfo records, each holding an audio id, the spoken
 * text, a category and a string array naming the speaking actor.
 */
package com.obmebex.ai.obteno.game.n.scene32;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * <nut_en> is the only id in angle brackets; it has category responses, the text nut and no group
 * in its tag array.
 */
public class VoiceInfo extends JadeVoiceInfo {
    /**
     * n_scene32_5_yangyang is the only entry with [name]p1 in its second field and category hint;
     * NutMatchStage plays it through yangYangEntity.talk as its pre-action.
     */
    public VoiceInfo() {
        // The first element of each tag array groups the lines: 1 up to n_scene32_4_nut1, empty
        // for the hint line, and 2 from n_scene32_6_nut1 onward except for <nut_en>.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("n_scene32_1_yangyang", "", "yay！我们到了，nut island！", "", "", new String[]{"1", "", "actor_a", ""}),
                new JadeVoiceInfo("n_scene32_2_z", "", "咦？通到岛上的桥怎么断了。Where is the rest of the bridge?", "", "", new String[]{"1", "", "actor_b", ""}),
                new JadeVoiceInfo("n_scene32_2a_z", "", "woah！", "", "", new String[]{"1", "", "actor_b", ""}),
                new JadeVoiceInfo("n_scene32_3_nut1", "", "Hello there! 我们是岛上的向导！", "", "", new String[]{"1", "", "actor_c", ""}
                ),
                new JadeVoiceInfo("n_scene32_3a_nut2", "", "我是榛子先生，Mr. Hazelnut", "", "", new String[]{"1", "", "actor_d", ""}
                ),
                new JadeVoiceInfo("n_scene32_3b_nut1", "", "我是花生小姐，miss peanut", "", "", new String[]{"1", "", "actor_c", ""}
                ),
                new JadeVoiceInfo("n_scene32_3_nut2", "", "要进入，nut island，需要跟我们玩个游戏哦。Let’s play a game!", "", "", new String[]{"1", "", "actor_d", ""}
                ),
                new JadeVoiceInfo("n_scene32_3a_z", "", "没问题！是什么游戏呀？", "", "", new String[]{"1", "", "actor_b", ""}),
                new JadeVoiceInfo("n_scene32_4_nut1", "", "我在地上藏了很多坚果，nuts！你们要快速地找到它们！Find the nuts for me!", "", "", new String[]{"1", "", "actor_c", ""}
                ),
                new JadeVoiceInfo("n_scene32_5_yangyang", "[name]p1", "_____快速点中地上冒出来的，nuts, tap all the nuts", "", "hint", new String[]{"", "", "actor_a", ""}
                ),
                new JadeVoiceInfo("n_scene32_6_nut1", "", "great!", "", "", new String[]{"2", "", "actor_c", ""}),
                new JadeVoiceInfo("n_scene32_6a_nut2", "", "你们可以进去了！", "", "", new String[]{"2", "", "actor_d", ""}),
                new JadeVoiceInfo("n_scene32_7_z", "", "看，桥连起来了，我们走吧！Let's go!", "", "", new String[]{"2", "", "actor_b", ""}),
                new JadeVoiceInfo("n_scene32_8_yangyang", "", "你怎么了？为什么哭呀？Are you alright?", "", "", new String[]{"2", "", "actor_a", ""}),
                new JadeVoiceInfo("n_scene32_9_nut", "", "我是岛上的管家，Nutty，我刚才一不小心，把本来要拿给 ，Naga prince，的金色坚果， golden nuts ，都掉到水里去了！I lost all the golden nuts!（加点哭声）", "", "", new String[]{"2", "", "actor_d", ""}
                                                       ),
                new JadeVoiceInfo("n_scene32_10_yangyang", "", "你别担心，我们一起来想办法。", "", "", new String[]{"2", "", "actor_a", ""}),
                new JadeVoiceInfo("n_scene32_11_z", "", "对了！我有一个机械手臂，可以把 nuts 捞上来。跟我来！", "", "", new String[]{"2", "", "actor_b", ""}),
                new JadeVoiceInfo("<nut_en>", "", "nut", "", "responses", new String[]{"", "", "合音", ""}),
        };
    }
}
