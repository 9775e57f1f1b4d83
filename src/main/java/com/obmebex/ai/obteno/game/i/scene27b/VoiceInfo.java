/*
 * Voice table for scene 27b: the constructor fills the inherited data array with story dialogue,
 * then game prompts and a hint, then three wrong-placement replies, then three spoken English
 * number words, in that order. Each entry pairs a clip key with its line of text, a category
 * string that is empty, game, hint or responses, and a four-string array whose third slot names
 * the speaker. The first slot of that array holds a number from 1 to 4 on every entry with an
 * empty category and is empty on all the others.
 */
package com.obmebex.ai.obteno.game.i.scene27b;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Scene27b语音信息.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * The second slot of each entry's string array is empty except on two story entries, which
     * carry a Chinese remark instead.
     */
    public VoiceInfo() {

        // Only the two entries whose text contains a _____ blank have a non-empty second argument,
        // and both of those templates include a [name] token; their categories are game and hint.
        // The number entries use angle-bracket keys such as <1_en2> instead of the i_scene27b_
        // prefix, and they share the responses category with the error replies.
        this.data = new JadeVoiceInfo[]{
            /*--剧情--*/
                new JadeVoiceInfo("i_scene27b_18_villain1", "", "哼，你们别得意，就凭这，是抓不住我的。", "", "",
                        new String[]{"1", "", "林晓", ""}),
                new JadeVoiceInfo("i_scene27b_19_yangyang", "", "look！昆虫学家喝了药水，变成了一只大飞虫！", "", "",
                        new String[]{"1", "", "kevin", ""}),
                new JadeVoiceInfo("i_scene27b_19a_z", "", "oh no！He is getting away!", "", "",
                        new String[]{"1", "", "mia", ""}),
                new JadeVoiceInfo("i_scene27b_20_bigi", "", "他的同伙还躲在那边，我们快抓住他！", "", "",
                        new String[]{"1", "", "oliver", ""}),
                new JadeVoiceInfo("i_scene27b_21_yangyang", "", "抓住了！We got him!", "", "",
                        new String[]{"1", "", "kevin", ""}),
                new JadeVoiceInfo("i_scene27b_22_bigi", "", "你快老实交代，昆虫学家跑去哪里了？", "", "",
                        new String[]{"2", "", "oliver", ""}),
                new JadeVoiceInfo("i_scene27b_23_villain2", "", "我，我，我不知道！", "", "",
                        new String[]{"2", "", "林晓", ""}),
                new JadeVoiceInfo("i_scene27b_24_yangyang", "", "那你们除了这里，还有其他的基地吗? Do you know where he might go?", "", "",
                        new String[]{"2", "鼻子很塞", "kevin", ""}),
                new JadeVoiceInfo("i_scene27b_25_villain2", "", "我们在北极还有个基地，是一座门口有昆虫冰雕的冰屋，/iii/igloo。", "", "",
                        new String[]{"2", "加个泡泡，写个igloo，还有冰屋的样子", "林晓", ""}),
                new JadeVoiceInfo("i_scene27b_27_bigi", "", "好，发明家，你先带这个人去警察局。我们去北极的冰屋基地，继续追捕昆虫学家。", "", "",
                        new String[]{"2", "", "oliver", ""}),
                new JadeVoiceInfo("i_scene27b_28_inventor", "", "没问题！", "", "",
                        new String[]{"2", "", "林晓", ""}),
                /*--Game 1--*/
                /*--第一小游戏--*/
                new JadeVoiceInfo("i_scene27b_29_bigi", "", "我这里有一些别人送我的魔法冰块，可以用来制作一扇到北极的传送门。", "", "",
                        new String[]{"3", "", "oliver", ""}),
                new JadeVoiceInfo("i_scene27b_30_bigi", "", "你们来按照我做的标记，把冰块按顺序拼起来。", "", "game",
                        new String[]{"", "", "oliver", ""}),
                new JadeVoiceInfo("i_scene27b_31_yangyang", "p1[name]p2",
                        "嗯，好 _____来按顺序把冰块拼起来。Let\'s put together the ice cubes to make a teleport portal.",
                        "", "game",
                        new String[]{"", "", "kevin", ""}),
                new JadeVoiceInfo("i_scene27b_31a_yangyang", "[name]p1",
                        "_____来按顺序把冰块拼起来。Put the ice cubes together to make a teleport portal.", "", "hint",
                        new String[]{"", "", "kevin", ""}),
                new JadeVoiceInfo("i_scene27b_32_z", "", "yay，Let’s go!", "", "",
                        new String[]{"4", "", "mia", ""}),

            /*--Error--*/
            /*--错误语音--*/

                new JadeVoiceInfo("i_scene27b_game2_fail1_yangyang", "", "no no 冰块不能放在这里，try somewhere else", "", "responses",
                        new String[]{"", "", "kevin", ""}),

                new JadeVoiceInfo("i_scene27b_game2_fail2_yangyang", "", "这里放不进去，换个地方再试试", "", "responses",
                        new String[]{"", "", "kevin", ""}),

                new JadeVoiceInfo("i_scene27b_game2_fail3_yangyang", "", "nope，这个地方不对哦，look carefully", "", "responses",
                        new String[]{"", "", "kevin", ""}),

            /*--Numbers--*/
            /*--数字--*/
                new JadeVoiceInfo("<1_en2>", "", "one", "", "responses", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<2_en2>", "", "two", "", "responses", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<3_en2>", "", "three", "", "responses", new String[]{"", "", "合音", ""}),
        };
    }
}
