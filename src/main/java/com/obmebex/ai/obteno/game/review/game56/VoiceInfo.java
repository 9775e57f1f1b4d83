/*
 * Builds the voice line table for the game: an intro about the letter i, story lines between four
 * tasks, a prompt and a hint for each task, and short response clips. Each entry holds an id, a
 * name template, the spoken text, a category and a five-string array. The task prompts, in order,
 * ask the player to find every letter i, balance the seesaw with lowercase i, count the lowercase
 * i, and connect each balloon to the pole of its colour.
 */
package com.obmebex.ai.obteno.game.review.game56;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    /**
     * In each array the first string is a story stage: 0 for the intro and 1 to 4 for later story
     * beats. It is left empty for task, hint, closing story and response lines. The third string
     * names the speaker. Ids ending in _z always pair with one speaker, the other numbered ids
     * with another, and the angle-bracket responses with a third. The second and fourth strings
     * hold free-text notes, and the fifth is i in every entry.
     */
    public VoiceInfo() {
        // The name template marks where a name fills the underscore blank in the text: [name]p1
        // when the blank opens the line, and p1[name]p2 when it follows a leading interjection.
        // The answer clip <4_en2> follows from the story: two small i balance one big i, so two
        // big i need four small i, the count spoken in i_game56_12_z. According to the notes, <i>
        // plays when a letter is picked or placed, the wrong clips serve wrong choices in all four
        // tasks, and each colour has an English and a Chinese clip, with the English played first.
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("i_game56_0a_yangyang", "", "这是字母大i。 the big i",
                        "", "", new String[]{"0", "", "adam", "", "i"}),
                new JadeVoiceInfo("i_game56_0b_yangyang", "", "这是字母小i。 the small i",
                        "", "", new String[]{"0", "", "adam", "", "i"}),
                new JadeVoiceInfo("i_game56_0c_yangyang", "", "字母i在单词里面经常发 /iii/ /iii/",
                        "", "", new String[]{"0", "", "adam", "", "i"}),
                new JadeVoiceInfo("i_game56_0d_yangyang", "", "如果你被蚊子叮了，就会很痒，/iii/itchy",
                        "", "", new String[]{"0", "", "adam", "", "i"}),
                new JadeVoiceInfo("i_game56_0e_yangyang", "", "还有神奇的小房子，/iii/igloo 冰屋",
                        "", "", new String[]{"0", "", "adam", "", "i"}),
                new JadeVoiceInfo("i_game56_0f_yangyang", "", "我们一起来玩个字母i的游戏吧。Let’s play！",
                        "", "", new String[]{"0", "", "adam", "", "i"}),

                new JadeVoiceInfo("i_game56_1_z", "", "look! 这里有好多字母。There are so many letters.",
                        "", "", new String[]{"1", "", "joy", "", "i"}),
                new JadeVoiceInfo("i_game56_2_yangyang", "p1[name]p2", "嗯，_____我们来把字母i，都找出来吧。Let's find all the letter i.", "", "game", new String[]{"", "", "adam", "", "i"}),
                new JadeVoiceInfo("i_game56_3_yangyang", "[name]p1", "____找出所有的字母i. find all the letter i.",
                        "", "hint", new String[]{"", "", "adam", "", "i"}),

                new JadeVoiceInfo("i_game56_4_z", "", "我们来玩跷跷板吧。Let's play on the seesaw.",
                        "", "", new String[]{"2", "", "joy", "", "i"}),

                new JadeVoiceInfo("i_game56_5_yangyang", "", "嗯，两个小i字母和一个大i字母，正好可以平衡。",
                        "", "", new String[]{"2", "", "adam", "读错了，一个大i字母，一个没有读", "i"}),

                new JadeVoiceInfo("i_game56_6_z", "", "哎呀，现在多了一个大i字母，怎么办？What should we do now?",
                        "", "", new String[]{"2", "", "joy", "", "i"}),

                new JadeVoiceInfo("i_game56_7_yangyang", "[name]p1", "____来试试在跷跷板上加上几个小i字母，让它再变平衡吧。Let's add a few more lowercase letter i.", "", "game", new String[]{"", "", "adam", "", "i"}),
                new JadeVoiceInfo("i_game56_8_yangyang", "[name]p1", "____再加上几个小i字母，让跷跷板再变平衡。Add a few more lowercase letter i.",
                        "", "hint", new String[]{"", "", "adam", "", "i"}),

                new JadeVoiceInfo("i_game56_9_z", "", "很棒哦，跷跷板又平衡了。The seesaw is balanced again.",
                        "", "", new String[]{"3", "", "joy", "", "i"}),

                new JadeVoiceInfo("i_game56_10_yangyang", "", "我们现在来数一数，一共有几个小i字母，把正确的数字选出来。Choose the correct number.", "", "game", new String[]{"", "", "adam", "", "i"}),
                new JadeVoiceInfo("i_game56_11_yangyang", "[name]p1", "_____数一数有几个小i字母 Count the lowercase letter i.",
                        "", "hint", new String[]{"", "", "adam", "", "i"}),

                new JadeVoiceInfo("i_game56_12_z", "", "correct，4个小i字母和两个大i字母可以让跷跷板平衡。",
                        "", "", new String[]{"4", "", "joy", "", "i"}),
                new JadeVoiceInfo("i_game56_13_yangyang", "", "我们给每个字母都发了一个跟它自己颜色一样的气球",
                        "", "", new String[]{"4", "声音有点低沉", "adam", "", "i"}),

                new JadeVoiceInfo("i_game56_14_z", "", "它们都好开心呀。the letters are happy!",
                        "", "", new String[]{"4", "", "joy", "", "i"}),

                new JadeVoiceInfo("i_game56_15_z", "", "oops！一阵风把气球都吹跑了。The balloons are gone!",
                        "", "", new String[]{"4", "", "joy", "", "i"}),

                new JadeVoiceInfo("i_game56_16_yangyang", "", "don't worry，我们来把它们抓回来。",
                        "", "", new String[]{"4", "", "adam", "", "i"}),


                new JadeVoiceInfo("i_game56_17_yangyang", "[name]p1", "_____来帮大小i字母，根据它们自己的颜色，把相同颜色的气球，和它拿着的杆子连起来。Let's connect the balloons with the poles",
                        "", "game", new String[]{"", "", "adam", "", "i"}),
                new JadeVoiceInfo("i_game56_18_yangyang", "[name]p1", "_____来帮大小i字母，把跟它颜色一样的气球，连到它拿着的杆子上。Connect the balloons with the poles.",
                        "", "hint", new String[]{"", "", "adam", "", "i"}),

                new JadeVoiceInfo("i_game56_19_z", "", "超棒的，气球都找回来了！今天真是开心的一天！It's such a good day!",
                        "", "story", new String[]{"", "", "joy", "", "i"}),

                // responses
                new JadeVoiceInfo("<i>", "", "i", "", "responses", new String[]{"", "选字母，把字母放到跷跷板上都报", "合音", "", "i"}),

                new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "responses", new String[]{"", "game1&2&3&4 的wrong choice", "合音", "", "i"}),
                new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "responses", new String[]{"", "", "合音", "", "i"}),
                new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "responses", new String[]{"", "", "合音", "", "i"}),
                new JadeVoiceInfo("<wrong_buduio>", "", "不对哦", "", "responses", new String[]{"", "", "合音", "", "i"}),
                new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "responses", new String[]{"", "", "合音", "", "i"}),
                new JadeVoiceInfo("i_game56_game1_complete_z", "", "yay！都找到了！", "", "responses", new String[]{"", "", "joy", "", "i"}),


                new JadeVoiceInfo("<4_en2>", "", "four", "", "responses", new String[]{"", "选对数字报语音", "合音", "", "i"}),
                new JadeVoiceInfo("<purple_en>", "", "purple", "", "responses", new String[]{"", "连对颜色以后报，先英文在中文", "合音", "", "i"}),
                new JadeVoiceInfo("<red_en>", "", "red", "", "responses", new String[]{"", "", "合音", "", "i"}),
                new JadeVoiceInfo("<yellow_en>", "", "yellow", "", "responses", new String[]{"", "", "合音", "", "i"}),
                new JadeVoiceInfo("<blue_en>", "", "blue", "", "responses", new String[]{"", "", "合音", "", "i"}),
                new JadeVoiceInfo("<pink_en>", "", "pink", "", "responses", new String[]{"", "", "合音", "", "i"}),
                new JadeVoiceInfo("<orangecolor_en>", "", "orange", "", "responses", new String[]{"", "", "合音", "", "i"}),

                new JadeVoiceInfo("<purple_zh>", "", "紫色", "", "responses", new String[]{"", "", "合音", "", "i"}),
                new JadeVoiceInfo("<red_zh>", "", "红色", "", "responses", new String[]{"", "", "合音", "", "i"}),
                new JadeVoiceInfo("<yellow_zh>", "", "黄色", "", "responses", new String[]{"", "", "合音", "", "i"}),
                new JadeVoiceInfo("<blue_zh>", "", "蓝色", "", "responses", new String[]{"", "", "合音", "", "i"}),
                new JadeVoiceInfo("<pink_zh>", "", "粉红色", "", "responses", new String[]{"", "", "合音", "", "i"}),
                new JadeVoiceInfo("<orangecolor_zh>", "", "橙色", "", "responses", new String[]{"", "", "合音", "", "i"})

        };
    }

}
