/*
 * Lists scene 14's spoken lines as JadeVoiceInfo entries with seven arguments: key, a name tag,
 * text, an empty string, a category, a flag and a four-slot array. Story entries numbered 1 to 17
 * run in order, with interactive prompts and their hints placed where play starts. The response
 * lines of the two games follow them. A key's suffix names its speaker, and each suffix keeps one
 * value in the array's third slot throughout.
 */
package com.obmebex.ai.obteno.game.a.scene14;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Holds nothing but the constructor; all content is in the inherited data array.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * As in the scene's other tables, the compiler inserts the super() call, and this array then
     * replaces the parent's data.
     */
    public VoiceInfo() {
        // Flag and category agree entry by entry. A category of game, hint or responses goes with
        // true and an empty first slot. An empty category goes with false and a first slot of 1, 2
        // or 3, which rises with the story: entries 1 to 4 take 1, entry 7 takes 2, and entries 12
        // to 17 take 3. Game prompts pair with hints: 5 with 6, 8 with 9, 10 with 11. The tag
        // [name]p1 appears only on 5, 6, 9 and 11, and each of those texts opens with underscores.
        // Among responses, only the first entry of each game has a second-slot note.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("a_scene14_1_yangyang", "",
                        "Ant 长老，我们是来找 A精灵的，但她们好像被坏人抓走了。房间里留下了一些可疑的脚印。我们拍了照片，给您看看。Can you take a look?",
                        "", "", false, new String[]{"1", "", "liam", ""}),

                new JadeVoiceInfo("a_scene14_2_ant", "",
                        "好孩子，我年纪大啦，眼睛也花了，这些照片太小， 我有点看不清楚。",
                        "", "", false, new String[]{"1", "", "noah", ""}),

                new JadeVoiceInfo("a_scene14_3_z", "",
                        "Ant长老，我这里有放大镜, I have a magnifying glass.",
                        "", "", false, new String[]{"1", "", "mia", ""}),

                new JadeVoiceInfo("a_scene14_4_ant", "",
                        "太好了。",
                        "", "", false, new String[]{"1", "", "noah", ""}),

                new JadeVoiceInfo("a_scene14_5_yangyang", "[name]p1",
                        "_____，你能帮 ant 长老把放大镜放到照片上，让他看得更清楚吗？Can you put the magnifying glass on the photos?",
                        "", "game", true, new String[]{"", "", "liam", ""}),
                //hint

                new JadeVoiceInfo("a_scene14_6_yangyang", "[name]p1",
                        "______, 把放大镜放到照片上, Put the magnifying glass on the photos!",
                        "", "hint", true, new String[]{"", "", "liam", ""}),

                new JadeVoiceInfo("a_scene14_7_ant", "",
                        "嗯~~~让我看一看。。。。我知道有几个可疑的动物，他们的脚印跟照片上有点像，我们来对比一下吧。",
                        "", "", false, new String[]{"2", "", "noah", ""}),

                new JadeVoiceInfo("a_scene14_8_ant", "",
                        "你们试试移动滑块，看看这些可疑动物的脚印都长什么样子？",
                        "", "game", true, new String[]{"", "", "noah", ""}),


                new JadeVoiceInfo("a_scene14_9_yangyang", "[name]p1",
                        "______移动滑块，来对比脚印吧! Let’s check the footprints.",
                        "", "hint", true, new String[]{"", "", "liam", ""}),


                new JadeVoiceInfo("a_scene14_10_ant", "",
                        "现在都看清楚了，来把你认为跟照片最像的脚印, 放在方框里吧。",
                        "", "game", true, new String[]{"", "", "noah", ""}),


                new JadeVoiceInfo("a_scene14_11_yangyang", "[name]p1",
                        "______来把跟照片最像的脚印，放进方框里吧, Let’s match the footprints！",
                        "", "hint", true, new String[]{"", "", "liam", ""}),

                new JadeVoiceInfo("a_scene14_12_yangyang", "",
                        "脚印对起来了，这是，/aaa/Alligator，鳄鱼，的脚印，this is the alligator's footprints, 应该就是它干的坏事。",
                        "", "", false, new String[]{"3", "", "liam", ""}),

                new JadeVoiceInfo("a_scene14_13_z", "",
                        "我们现在就去找，大坏蛋鳄鱼，/aaa/ Alligator，把大A精灵解救出来吧。Let’s find the alligator!",
                        "", "", false, new String[]{"3", "", "mia", ""}),

                new JadeVoiceInfo("a_scene14_14_yangyang", "",
                        "Ant长老，你知道鳄鱼，Alligator，在哪里吗？Where is the alligator?",
                        "", "", false, new String[]{"3", "", "liam", ""}),

                new JadeVoiceInfo("a_scene14_15_ant", "",
                        "我上一次见到鳄鱼，就在苹果森林，apple forest。",
                        "", "", false, new String[]{"3", "", "noah", ""}),

                new JadeVoiceInfo("a_scene14_16_yangyang", "",
                        "苹果森林，apple forest，在哪里呀？",
                        "", "", false, new String[]{"3", "", "liam", ""}),


                new JadeVoiceInfo("a_scene14_17_ant", "",
                        "你们跟我来。Come with me.",
                        "", "", false, new String[]{"3", "", "noah", ""}),


                new JadeVoiceInfo("a_scene14_game1_wrong1_yangyang", "",
                        "nope，要把放大镜放在照片上，try again",
                        "", "responses", true, new String[]{"", "放大镜游戏", "liam", ""}),

                new JadeVoiceInfo("a_scene14_game1_wrong2_yangyang", "",
                        "no no 这里没有照片，look closer",
                        "", "responses", true, new String[]{"", "", "liam", ""}),


                new JadeVoiceInfo("a_scene14_game3_chicken_yangyang", "",
                        "不对哦，这是小鸡，chicken，的脚印，跟照片上不一样。Try again",
                        "", "responses", true, new String[]{"", "对比脚印游戏", "liam", ""}),

                new JadeVoiceInfo("a_scene14_game3_elephant_yangyang", "",
                        "no no，这是大象，elephant，的脚印，不是我们要找的。Look carefully",
                        "", "responses", true, new String[]{"", "", "liam", ""}),

                new JadeVoiceInfo("a_scene14_game3_horse_yangyang", "",
                        "nope，这是马，horse，的脚印，跟照片上的脚印不一样。Try another one",
                        "", "responses", true, new String[]{"", "", "liam", ""}),

                new JadeVoiceInfo("a_scene14_game3_alligator_yangyang", "",
                        "找对了，你真棒！",
                        "", "responses", true, new String[]{"", "", "liam", ""})

        };
    }
}
