/*
 * Lists the spoken lines for this game: an instance initializer fills the inherited data array
 * with JadeVoiceInfo entries. Each entry holds a key, an optional [name]p1 marker, the spoken
 * text, a category and a five-string array. The story, game and hint lines run in order through an
 * introduction to H and h, finding two H blocks, writing lowercase h and then uppercase H, and
 * placing both blocks. The responses group holds short replies for right and wrong answers.
 */
package com.obmebex.ai.obteno.game.review.game27;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Every entry's five-string array ends in H. Its third string is adam for the _yangyang keys, joy
 * for the two _z keys and 合音 for the responses.
 */
public class VoiceInfo extends JadeVoiceInfo {

    {

        // Each game prompt is followed by a matching hint. All four hints and two of the four game
        // prompts carry [name]p1, and those texts open with a run of underscores. Only the six
        // introduction lines have 1 as the first array string and an empty category. The placement
        // task asks that each colour appear once in every row and column. The response notes say
        // <funny_hhh> plays while writing, <h> after a right pick, a finished letter or a right
        // placement, and <wrong_no_no> after a wrong pick or placement.
        data = new JadeVoiceInfo[]{


                new JadeVoiceInfo("h_game27_0a_yangyang", "", "这是字母大h。 the big h",
                        "", "", new String[]{"1", "", "adam", "", "H"}),
                new JadeVoiceInfo("h_game27_0b_yangyang", "", "这是字母小h。 the small h",
                        "", "", new String[]{"1", "", "adam", "", "H"}),
                new JadeVoiceInfo("h_game27_0c_yangyang", "", "字母h在单词里面经常发 /hhh/ /hhh/",
                        "", "", new String[]{"1", "", "adam", "", "H"}),
                new JadeVoiceInfo("h_game27_0d_yangyang", "", "Look！贪吃的小刺猬 /hhh/hedgehog",
                        "", "", new String[]{"1", "", "adam", "", "H"}),
                new JadeVoiceInfo("h_game27_0e_yangyang", "", "还有甜甜的蜂蜜 /hhh/honey",
                        "", "", new String[]{"1", "", "adam", "", "H"}),
                new JadeVoiceInfo("h_game27_0f_yangyang", "", "我们一起来玩个拼板游戏吧。",
                        "", "", new String[]{"1", "", "adam", "", "H"}),


                new JadeVoiceInfo("h_game27_3_yangyang", "", "look，这块字母H，的拼板上，缺了两块。我们要想办法把它补好。",
                        "", "story", new String[]{"", "", "adam", "", "H"}),
                new JadeVoiceInfo("h_game27_4_yangyang", "[name]p1", "_____在这些字母方块里，找到拼板上缺少的两块字母H的小方块。Can you find two blocks of letter h?",
                        "", "game", new String[]{"", "", "adam", "", "H"}),
                new JadeVoiceInfo("h_game27_5_yangyang", "[name]p1", "_____找到两块，字母H的小方块。Find two blocks of letter h.",
                        "", "hint", new String[]{"", "", "adam", "", "H"}),
                new JadeVoiceInfo("h_game27_6_z", "", "great！两块都找到了。",
                        "", "story", new String[]{"", "", "joy", "", "H"}),
                new JadeVoiceInfo("h_game27_7_yangyang", "", "拼板上的字母H，都是白色的，我们来把这两个小方块也涂成白色的吧。",
                        "", "story", new String[]{"", "", "adam", "", "H"}),
                new JadeVoiceInfo("h_game27_8_yangyang", "[name]p1", "_____来跟着箭头，先把字母小h涂成白色，white. Let's write a lowercase letter h.",
                        "", "game", new String[]{"", "", "adam", "", "H"}),
                new JadeVoiceInfo("h_game27_9_yangyang", "[name]p1", "_____来把字母小h，涂成白色，white. Write a lowercase letter h.",
                        "", "hint", new String[]{"", "", "adam", "", "H"}),
                new JadeVoiceInfo("h_game27_10_yangyang", "", "接下来，把字母大H，也涂成白色，white. write an uppercase letter h this time.",
                        "", "game", new String[]{"", "", "adam", "", "H"}),
                new JadeVoiceInfo("h_game27_11_yangyang", "[name]p1", "_____来把字母大H，涂成白色，white. Write an uppercase letter h.",
                        "", "hint", new String[]{"", "", "adam", "", "H"}),


                new JadeVoiceInfo("h_game27_12_yangyang", "", "现在来按照每个颜色在每一行和每一列只能出现一次的方式，把这两个字母H的小方块，放进拼板里正确的地方。",
                        "", "game", new String[]{"", "", "adam", "", "H"}),
                new JadeVoiceInfo("h_game27_13_yangyang", "[name]p1", "_____来把字母H的小方块，按照每个颜色在每一行和每一列只出现一次的方法，放进拼版里。",
                        "", "hint", new String[]{"", "", "adam", "", "H"}),
                new JadeVoiceInfo("h_game27_14_z", "", "fantastic！字母H的拼板拼好了！",
                        "", "story", new String[]{"", "", "joy", "", "H"}),


                new JadeVoiceInfo("<funny_hhh>", "", "/hhh/", "", "responses", new String[]{"", "写字的过程放", "合音", "", "H"}),
                new JadeVoiceInfo("<h>", "", "h", "", "responses", new String[]{"", "选对了，写好，和放对了都播", "合音", "", "H"}),


                new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "responses", new String[]{"", "选错和放错", "合音", "", "H"}),
                new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "responses", new String[]{"", "", "合音", "", "H"}),
                new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "responses", new String[]{"", "", "合音", "", "H"}),
                new JadeVoiceInfo("<wrong_buduio>", "", "不对哦", "", "responses", new String[]{"", "", "合音", "", "H"}),
                new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "responses", new String[]{"", "", "合音", "", "H"}),


        };
    }

}
