/*
 * Builds the voice-line table for one scene by filling the inherited data array with JadeVoiceInfo
 * rows. Story rows come first, grouped 1 to 4 by the first element of each row's String array,
 * with prompt rows of category game or hint placed among them. Short response rows with
 * angle-bracket keys close the array. The constructor computes nothing, so the table's content and
 * order are fixed when an instance is made.
 */
package com.obmebex.ai.obteno.game.u.scene14;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Is itself a JadeVoiceInfo yet holds an array of JadeVoiceInfo rows, so the holder and its rows
 * share one type; the constructor is the only member declared here.
 */
public class  VoiceInfo extends JadeVoiceInfo {

    /**
     * Runs no logic beyond assigning data, and each call builds a new array of new rows, so two
     * instances never share entries. Every row passes six arguments: a key, a name-slot pattern,
     * the spoken text, an empty fourth string, a category, and a four-element String array. The
     * category is empty on story rows, game or hint on prompt rows, and response on the feedback
     * rows at the end; the game rows u_scene14_5_uncleu and u_scene14_8_uncleu are each followed
     * directly by a hint row.
     */
    public VoiceInfo() {
        // Only the rows whose text opens with a run of underscores, u_scene14_6_yangyang,
        // u_scene14_9_yangyang and u_scene14_16_yangyang, carry [name]p1 as the second argument.
        // In each String array the first element is 1 to 4 on story rows, for example 2 for
        // u_scene14_7_z and 3 for u_scene14_10_z, and it is empty on every game, hint and response
        // row. The second element is empty except on some response rows, where it notes game1
        // correct, last and wrong picks, and game2 moves with game3 taps for <umbrella_en>. The
        // third is a voice label: leo&mia on joint lines, and 合音 on each response row except
        // u_scene14_game1_last_yangyang.
        data = new JadeVoiceInfo[]{
                //过场
                new JadeVoiceInfo("u_scene14_1_uncleu",
                        "",
                        "这是中心广场。", "", "",
                        new String[]{"1", "", "carl", ""}),
                new JadeVoiceInfo("u_scene14_2_uncleu",
                        "",
                        "这把雨伞，/uuu/umbrella，里面有个魔法空间，U精灵就在那里。", "", "",
                        new String[]{ "1", "", "carl", ""}),
                new JadeVoiceInfo("u_scene14_3_z",
                        "",
                        "Awesome! 我们叫他们出来吧。Let’s get them out.", "", "",
                        new String[]{"1", "", "mia", ""}),
                new JadeVoiceInfo("u_scene14_4_uncleu",
                        "",
                        "okay!", "", "",
                        new String[]{"1", "", "carl", ""}),

                //找雨伞 提示1
                new JadeVoiceInfo("u_scene14_5_uncleu",
                        "",
                        "你们在这块石头上，找出所有的雨伞，/uuu/umbrellas。Find all the umbrellas.", "", "game",
                        new String[]{"", "", "carl", ""}),
                //找雨伞 提示2
                new JadeVoiceInfo("u_scene14_6_yangyang",
                        "[name]p1",
                        "____来找出所有的雨伞，/uuu/umbrellas。Let’s find the umbrellas!", "", "hint",
                        new String[]{"", "", "leo", ""}),

                //找完以后
                new JadeVoiceInfo("u_scene14_7_z",
                        "",
                        "yay！Found them all！", "", "",
                        new String[]{"2", "", "mia", ""}),
                //排大小 提示1
                new JadeVoiceInfo("u_scene14_8_uncleu",
                        "",
                        "然后把这些，/uuu/umbrellas，从大到小排好。Let’s line them up.", "", "game",
                        new String[]{"", "", "carl", ""}),
                //排大小 提示2
                new JadeVoiceInfo("u_scene14_9_yangyang",
                        "[name]p1",
                        "____ 左右移动，/uuu/umbrellas，把它们从大到小排好。Move the umbrellas to line them up.", "", "hint",
                        new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("u_scene14_10_z",
                        "",
                        "Wow，出来了一个小精灵。", "", "",
                        new String[]{"3", "", "mia", ""}),
                new JadeVoiceInfo("u_scene14_13_uncleu",
                        "",
                        "嗯，这个小精灵会拿着 umbrella 跳下来。umbrella 合上的时候，它就会往下掉，如果下面有东西，就要把 umbrella 打开，这样它就会漂在空中。", "", "",
                        new String[]{"3", "", "carl", ""}),

                new JadeVoiceInfo("u_scene14_14_uncleu",
                        "",
                        "我们点一点石块，就能帮小精灵打开 umbrella，我们要帮它安全落到地上。", "", "",
                        new String[]{"3", "", "carl", ""}),
                new JadeVoiceInfo("u_scene14_15_all",
                        "",
                        "okay！", "", "",
                        new String[]{"3", "", "leo&mia", ""}),
                new JadeVoiceInfo("u_scene14_16_yangyang",
                        "[name]p1",
                        "____ 点一点，帮小精灵打开，umbrella，躲开障碍物。Tap to open the umbrella!", "", "hint",
                        new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("u_scene14_17_z",
                        "",
                        "great！We made it！", "", "",
                        new String[]{"4", "", "mia", ""}),
                new JadeVoiceInfo("u_scene14_18a_yangyang",
                        "",
                        "哇，出来了一张，/uuu/umbrella，雨伞，的能量卡片。An umbrella energy card", "", "",
                        new String[]{"4", "", "leo", ""}),
                new JadeVoiceInfo("u_scene14_18b_z",
                        "",
                        "yay！umbrella，雨伞", "", "",
                        new String[]{"4", "", "mia", ""}),

                new JadeVoiceInfo("u_scene14_18_uncleu",
                        "",
                        "well done！Umbrella 小精灵要帮我们叫U精灵了！Let’s call the U fairies!", "", "",
                        new String[]{"4", "", "carl", ""}),

                new JadeVoiceInfo("u_scene14_19_uncleu",
                        "",
                        "糟糕，地震了！It's earthquake!", "", "",
                        new String[]{"4", "", "carl", ""}),
                new JadeVoiceInfo("u_scene14_19a_z",
                        "",
                        "啊！earthquake!", "", "",
                        new String[]{"4", "", "mia", ""}),
                new JadeVoiceInfo("u_scene14_19b_yangyang",
                        "",
                        "earthquake!", "", "",
                        new String[]{"4", "", "leo", ""}),
                new JadeVoiceInfo("u_scene14_20_z",
                        "",
                        "I’ll make a shield!", "", "",
                        new String[]{"4", "", "mia", ""}),

                new JadeVoiceInfo("u_scene14_27_z",
                        "",
                        "咦？地面不晃了。It stopped!", "", "",
                        new String[]{"4", "", "mia", ""}),
                new JadeVoiceInfo("u_scene14_28_uncleu",
                        "",
                        "地震应该暂时结束了。", "", "",
                        new String[]{"4", "", "carl", ""}),

                new JadeVoiceInfo("u_scene14_30_uncleu",
                        "",
                        "哎呀，/uuu/umbrella，被石头砸坏了。我们要去找矮人长老，把它修好。We need to fix it.", "", "",
                        new String[]{"4", "", "carl", ""}),
                new JadeVoiceInfo("u_scene14_31_all",
                        "",
                        "okay！", "", "",
                        new String[]{"4", "", "leo&mia", ""}),

                new JadeVoiceInfo("<uu_umbrella>",
                        "",
                        "/uu/umbrella", "", "response",
                        new String[]{ "", "game1 选对", "合音", ""}),
                new JadeVoiceInfo("u_scene14_game1_last_yangyang",
                        "",
                        "one more to go", "", "response",
                        new String[]{"", "game1 最后一个", "leo", ""}),

                new JadeVoiceInfo("<wrong_no_no>",
                        "",
                        "no no", "", "response",
                        new String[]{ "", "game1 选错", "合音", ""}),
                new JadeVoiceInfo("<wrong_nope>",
                        "",
                        "nope", "", "response",
                        new String[]{ "", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_not_right>",
                        "",
                        "not right", "", "response",
                        new String[]{ "", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_try_again>",
                        "",
                        "try again", "", "response",
                        new String[]{ "", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_wrong_choice>",
                        "",
                        "wrong choice", "", "response",
                        new String[]{ "", "", "合音",""}),

                new JadeVoiceInfo("<umbrella_en>",
                        "",
                        "umbrella", "", "response",
                        new String[]{ "",  "game2 每次移动说game3 每次点击说", "合音", ""}),

        };
    }
}
