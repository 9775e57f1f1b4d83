/*
 * Builds a fixed table of voice lines for one scene and stores it in the data array inherited from
 * JadeVoiceInfo, filled once by the constructor. Each entry pairs a string id with mixed Chinese
 * and English text and a four-element String array of metadata. Nothing in this class reads the
 * table back.
 */
package com.obmebex.ai.obteno.game.b.scene6;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Subclasses JadeVoiceInfo only to supply content; it declares no fields or methods of its own
 * beyond the constructor.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Each construction assigns a fresh array to the inherited data field, replacing whatever the
     * superclass constructor left there.
     */
    public VoiceInfo() {
        // Every id in the table is distinct. Entries whose fifth argument is instruction carry
        // game as the second metadata element, and entries marked hint carry hint there. Cutscene
        // lines give a group number from 1 to 4 in the first element, and other lines leave it
        // empty. The second argument is empty, an audio path for the single letter entry, or a
        // name pattern matching where the text's _____ blank sits. [name]p1 puts the blank first,
        // as in the mirror hint, while p1[name]p2 places it after leading text, as in
        // 但是他们身上都湿透了，_____.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("b_scene6_1_yangyang", "", "花车巡游真是越来越精彩了，紧接着入场的是代表亚马逊雨林的花车, the Amazon rainforest float，咦，这辆花车造型很奇特啊，它是一面大镜子，但是镜子上面很模糊，看不清楚。",
                        "", "", new String[]{"1", "cutscene", "milo", "0628修改，the Amazon rainforest float"}),
                new JadeVoiceInfo("b_scene6_2_z", "", "花车引导员，你能给我们一点提示吗？May we have some hints?",
                        "", "", new String[]{"1", "cutscene", "owen", ""}),
                new JadeVoiceInfo("b_scene6_3_guide", "", "Sure, 这是亚马逊雨林花车的引导小车，是我们给观众们设置的一个谜题。你们看到的是一面有魔力的镜子，This is a magical mirror, 你们先来试一试，把镜子擦干净，就能看到镜子里的魔法世界了。",
                        "", "", new String[]{"1", "cutscene", "nina", "0701修改"}),
                new JadeVoiceInfo("b_scene6_4_yangyang", "p1[name]p2", "这么厉害，_____，我们来动动手把镜子擦干净吧！Let's wipe the mirror!",
                        "", "instruction", new String[]{"", "game", "milo", "Let's wipe the mirror!"}),
                new JadeVoiceInfo("b_scene6_5_yangyang", "[name]p1", "_____，快来动动小手把镜子擦干净！Wipe the mirror with your hand.",
                        "", "hint", new String[]{"", "hint", "milo", "Wipe the mirror with your hand."}),
                new JadeVoiceInfo("b_scene6_6_z", "", "擦干净了，镜子里面有好多东西，有植物，还有字母，可是他们为什么都是颠倒的呢？Why are they all opposite?",
                        "", "", new String[]{"2", "cutscene", "owen", ""}),
                new JadeVoiceInfo("b_scene6_7_guide", "",
                        "因为他们都在这面魔法镜子里，镜子里的世界和我们的真实世界，是左右相反的，所以你们看到镜子里的东西就都是颠倒的了。你们可以帮忙找出镜子里的大B和小b字母吗？Can you find all the letter Bs in the mirror?",
                        "", "", new String[]{"2", "cutscene", "nina", "0616修改"}),
                new JadeVoiceInfo("b_scene6_8_z", "", "没问题的，找东西可是我们的强项, we are very good at finding things.",
                        "", "", new String[]{"2", "cutscene", "owen", ""}),
                new JadeVoiceInfo("b_scene6_9_yangyang", "[name]p1", "_____我们来试一试找出镜子里的大B和小b字母，Let's find all the letter bs in the mirror。",
                        "", "instruction", new String[]{"", "game", "milo", "0616修改，Let's find all the letter bs in the mirror."}),
                new JadeVoiceInfo("b_scene6_10_yangyang", "[name]p1", "_____来找出镜子里的大B和小b字母吧。Find all the letter bs in the mirror",
                        "", "hint", new String[]{"", "hint", "milo", "Find all the letter bs in the mirror"}),
                new JadeVoiceInfo("b_scene6_11_z", "", "所有的字母b都找出来了，哇，镜子的魔法解除了，the spell is broken! 这些亚马逊雨林原住民，都从镜子里跳出来了。",
                        "", "", new String[]{"3", "cutscene", "owen", "0628修改"}),
                new JadeVoiceInfo("b_scene6_12_yangyang", "", "好棒哦，That's great! 现在走过来的，才是装饰成亚马逊雨林的花车。",
                        "", "", new String[]{"3", "cutscene", "milo", "0628修改 That's great!"}),
                new JadeVoiceInfo("b_scene6_13_villagerbigb", "", "大家好，我是亚马逊雨林的原住民，亚马逊雨林, the Amazon rainforest, 占据了世界雨林面积的一半，是全世界最大的，也是动植物最多的热带雨林。所以它还被人们称为地球之肺和绿色心脏。",
                        "", "", new String[]{"3", "cutscene", "theo", "0628修改"}),
                new JadeVoiceInfo("b_scene6_14_yangyang", "", "oh no! 大B和小b原住民不小心掉进水里了。",
                        "", "", new String[]{"3", "cutscene", "milo", "oh no!"}),
                new JadeVoiceInfo("b_scene6_15_z", "", "吓了我一跳，还好还好，他们没有遇到危险。",
                        "", "", new String[]{"3", "cutscene", "owen", ""}),
                new JadeVoiceInfo("b_scene6_16_yangyang", "p1[name]p2", "但是他们身上都湿透了，_____你能试一试用毛巾，帮他们把身上的水擦干吗？Can you dry them with the towel?",
                        "", "instruction", new String[]{"", "game", "milo", "0628修改 Can you dry them with the towel?"}),
                new JadeVoiceInfo("b_scene6_16_a_yangyang", "[name]p1", "_____来用毛巾，帮原住民擦干身体吧, use the towel to dry the villagers.",
                        "", "hint", new String[]{"", "hint", "milo", "0628修改 use the towel to dry the villagers."}),
                new JadeVoiceInfo("b_scene6_16_b_villagerbigb", "", "谢谢你们，我觉得舒服多了", "", "",
                        new String[]{"", "", "theo", "0613修改"}),
                new JadeVoiceInfo("b_scene6_16_c_villagersmallb", "", "好棒呀，多谢!", "", "",
                        new String[]{"", "", "花生", "0613修改"}),
                new JadeVoiceInfo("b_scene6_17_z", "", "都擦干了，真不错. All clean, very nice.",
                        "", "", new String[]{"4", "cutscene", "owen", ""}),
                // 跟读内容
                new JadeVoiceInfo("b", "/audio/voice/letter/b.mp3", "b", "", "", new String[]{"", "", "milo", ""}),

                // 游戏内错误提示
                new JadeVoiceInfo("b_scene6_game2_wrong1_yangyang", "", "这不是b，再看看 look carefully", "", "",
                        new String[]{"", "", "milo", "look carefully"}),
                new JadeVoiceInfo("b_scene6_game2_wrong2_yangyang", "", "no no，要找的是字母b，try again", "", "",
                        new String[]{"", "", "milo", "no no，try again"}),
                new JadeVoiceInfo("b_scene6_game2_wrong3_yangyang", "", "这些字母都是左右颠倒的，再看看字母b在哪里",
                        "", "", new String[]{"", "", "milo", "0610新增"}),
        };
    }
}
