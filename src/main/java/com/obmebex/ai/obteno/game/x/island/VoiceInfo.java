/*
 * Supplies the scene's voice lines as a JadeVoiceInfo table keyed by audio name. Each entry
 * carries subtitle text, a category field and a speaker array. XIslandWorld plays entries by key
 * through playTalkAudio. It plays the game prompts 6 and 9 when each game stage builds its
 * actions. It returns hints 7 and 10 from exit actions, and it plays a key patterned on the game2
 * wrong entries from an end action.
 */
package com.obmebex.ai.obteno.game.x.island;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 语音信息
 *
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // There are twenty-one entries in three groups: twelve numbered narration lines, seven
        // game1 word responses and two game2 wrong responses. The fifth field is empty for plain
        // narration, "game" for the two prompts, "hint" for the two hints, and "response" for
        // every game1 and game2 entry. Only the two hint entries carry [name]p1 in the second
        // field, and their text begins with a run of underscores. The speaker is always the third
        // element of the four-element array. Keys are matched as literal strings in XIslandWorld,
        // so renaming a key here means changing the string there too.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("x_island_1_bigx", "", "哎呀！这里怎么破破烂烂的。What a mess！",
                        "", "", new String[]{"", "", "max", ""}),
                new JadeVoiceInfo("x_island_2_z", "", "这里本来是一个x光机器，x-ray machine。用来检查大家带上小岛的行李里面有没有藏着武器。现在被大魔王他们打坏了！",
                        "", "", new String[]{"", "", "mia", ""}),
                new JadeVoiceInfo("x_island_3_yangyang", "", "大 X 精灵，你能用字母X的能量，把 x-ray machine 修好吗？这样大家也会感觉更安全。",
                        "", "", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("x_island_4_bigx", "", "no problem， 让我先吸收一些字母X的能量，就能把，/xx/x-ray machine，修好了。",
                        "", "", new String[]{"", "", "max", ""}),
                new JadeVoiceInfo("x_island_5_z", "", "yippee！大X精灵，这是字母X的能量卡片。X energy cards!",
                        "", "", new String[]{"", "", "mia", ""}),

                new JadeVoiceInfo("x_island_6_bigx", "", "great！你们来帮我点一点亮起来的能量卡片吧。Tap the energy cards for me.",
                        "", "game", new String[]{"", "", "max", ""}),
                new JadeVoiceInfo("x_island_7_yangyang", "[name]p1", "_____来点一点这张亮起来的能量卡片，tap the energy card.",
                        "", "hint", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("x_island_8_bigx", "", "good job！现在开始修复 /xx/x-ray machine.",
                        "", "", new String[]{"", "", "max", ""}),
                new JadeVoiceInfo("x_island_9_bigx", "", "按住，x-ray machine，跟我一起把它修好吧。 Let’s fix the x-ray machine.",
                        "", "game", new String[]{"", "", "max", ""}),
                new JadeVoiceInfo("x_island_10_yangyang", "[name]p1",
                        "____ 按住 /xx/x-ray machine 不要松手，跟大X精灵一起把它修好。Help the big X fairy fix the x-ray machine.",
                        "", "hint", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("x_island_11_z", "", "wow！x-ray machine 修好了！大家现在更安心了。",
                        "", "", new String[]{"", "", "mia", ""}),
                new JadeVoiceInfo("x_island_12_all", "", "hooray！",
                        "", "", new String[]{"", "", "leo&mia", ""}),

                new JadeVoiceInfo("x_island_game1_jinx_all", "", "/xx/jinx 厄运",
                        "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("x_island_game1_six_all", "", "/xx/six 六",
                        "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("x_island_game1_box_all", "", "/xx/box 盒子",
                        "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("x_island_game1_t_rex_all", "", "/xx/t-rex 霸王龙",
                        "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("x_island_game1_fix_all", "", "/xx/fix 修理",
                        "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("x_island_game1_fox_all", "", "/xx/fox 狐狸",
                        "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("x_island_game1_wax_all", "", "/xx/wax 蜡",
                        "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("x_island_game2_wrong1_yangyang", "", "要按住，x-ray machine，不能松手哦，try again!",
                        "", "response", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("x_island_game2_wrong2_yangyang", "", "按住，x-ray machine，别松手哦，加油加油。",
                        "", "response", new String[]{"", "", "leo", ""}),

        };
    }

}
