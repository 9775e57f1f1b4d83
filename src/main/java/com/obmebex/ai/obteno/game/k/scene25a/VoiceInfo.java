/*
 * Lists the scene's voice lines with their spoken text and per-line data. KScene25aWorld plays
 * them by id: the 1b and 1c lines drive the intro title, and the 3 and 4 lines open the round and
 * serve as its repeatable hint. The four game1 _all lines are the correct-pair responses keyed by
 * tag, and the wrong1 to wrong3 lines are the retry responses.
 */
package com.obmebex.ai.obteno.game.k.scene25a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Ids must match the names passed to playTalkAudio, playEffectNamed and putRunnable in
 * KScene25aWorld.
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The fifth field is game, hint or responses on exactly the lines the round plays as its
        // opening, its hint and its correct and wrong replies, and it is empty on the other lines.
        // The two entries with [name]p1 in the second field are also the two whose text opens with
        // a blank.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("k_scene25a_1_kimchikim", "", "我们就在这里制作泡菜 Kimchi 吧！", "", "", new String[]{"1", "", "李晓梅", ""}),
                new JadeVoiceInfo("k_scene25a_1a_z", "", "Kim 阿姨，泡菜 Kimchi 就是把菜泡在水里吗？", "", "", new String[]{"1", "", "mia", ""}),
                new JadeVoiceInfo("k_scene25a_1b_kimchikim", "", "哈哈，泡菜 Kimchi 确实是要把蔬菜泡在放了盐的调味料里，进行腌制和发酵。在 Korea，我们几乎每顿都会吃 Kimchi，因为它实在是太好吃了！", "", "", new String[]{"1", "", "李晓梅", ""}),
                new JadeVoiceInfo("k_scene25a_1c_z", "", "啊，原来是这样。", "", "", new String[]{"1", "", "mia", ""}),
                new JadeVoiceInfo("k_scene25a_1d_kimchikim", "", "开始制作 Kimchi 之前，我们先来整理一下厨房里的东西吧。", "", "", new String[]{"1", "", "李晓梅", ""}),
                new JadeVoiceInfo("k_scene25a_2_yangyang", "", "嗯！", "", "", new String[]{"1", "", "ben", ""}),
                new JadeVoiceInfo("k_scene25a_3_yangyang", "[name]p1", "_____来帮忙把下面的东西，放到厨房里合适的地方吧。Let's try putting the tools and ingredients in the correct places in the kitchen!", "", "game", new String[]{"", "", "ben", ""}),
                new JadeVoiceInfo("k_scene25a_4_yangyang", "[name]p1", "_____把下面的东西，放到厨房里合适的地方。Can you put the tools and ingredients in their correct places?", "", "hint", new String[]{"", "", "ben", ""}),
                new JadeVoiceInfo("k_scene25a_5_kimchikim", "", "好的，现在我们就开始制作泡菜， Kimchi。", "", "", new String[]{"2", "", "李晓梅", ""}),
                new JadeVoiceInfo("k_scene25a_game1_ketchup_all", "", "ketchup 番茄酱", "", "responses", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("k_scene25a_game1_kettle_all", "", "kettle 水壶", "", "responses", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("k_scene25a_game1_keg_all", "", "keg 桶", "", "responses", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("k_scene25a_game1_kitchentowel_all", "", "kitchen towel 厨房抹布", "", "responses", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("k_scene25a_game1_wrong1_yangyang", "", "不对哦，这里放不进去，try somewhere else", "", "responses", new String[]{"", "", "ben", ""}),
                new JadeVoiceInfo("k_scene25a_game1_wrong2_yangyang", "", "no no，东西不能放在这里，look closer", "", "responses", new String[]{"", "", "ben", ""}),
                new JadeVoiceInfo("k_scene25a_game1_wrong3_yangyang", "", "nope，要把东西放进合适的地方，try again", "", "responses", new String[]{"", "", "ben", ""}),
        };
    }
}
