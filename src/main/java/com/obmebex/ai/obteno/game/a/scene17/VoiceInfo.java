/*
 * Lists the scene's voice lines by key, each with a template, its text, two empty strings, a
 * category, a flag and a four-string array. AScene17World plays a_scene17_4_yangyang at stage
 * setup and a_scene17_5_yangyang as the idle action. It uses the three game1_last entries as
 * remaining-count prompts.
 */
package com.obmebex.ai.obteno.game.a.scene17;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The templates p1[name]p2 and [name]p1 sit on the two entries whose text has a _____ gap.
        // The flag is true for the game, hint and responses entries and false for the rest. The
        // first array item is 1 for keys _0 to _3 and 2 for _6 to _8.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("a_scene17_0_z", "", "咦？怎么下雨了？", "", "", false, new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("a_scene17_1_z", "", "还有一块大石头挡住了路，上面写着；Apples, Apples, what a treat, sweet and tart and good to eat. 这是什么意思呢？What does it mean?", "", "", false, new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("a_scene17_2_yangyang", "", "意思好像是说，苹果，苹果，真好吃，酸酸甜甜，正合适。", "", "", false, new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("a_scene17_3_stone", "", "哈哈哈，此路是我开，此树是我栽，要想从此过，留下买路财。如果你能把我上面刻着的所有大A和小a字母都找出来，我就让你们通过, Only those who can find all the letter A can pass this road!", "", "", false, new String[]{"1", "", "benny", ""}),
                new JadeVoiceInfo("a_scene17_4_yangyang", "p1[name]p2", "这个简单, that's easy，_____来把石头上所有的大A和小a，字母都找出来, Let’s find all the letter a on the stone!", "", "game", true, new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("a_scene17_5_yangyang", "[name]p1", "_____找出石头上所有的大A和小a字母, can you find all the letter a on the stone?", "", "hint", true, new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("a_scene17_6_stone", "", "这么厉害？竟然都找对了。Oh well, 你们可以进去了。", "", "", false, new String[]{"2", "", "benny", ""}),
                new JadeVoiceInfo("a_scene17_7_yangyang", "", "太好了，谢谢你。Thank you!", "", "", false, new String[]{"2", "", "adam", ""}),
                new JadeVoiceInfo("a_scene17_8_all", "", "let's go！", "", "", false, new String[]{"2", "", "adam&joy", ""}),

                /*游戏内弹窗音*/
                new JadeVoiceInfo("a_scene17_game1_last3_yangyang", "", "还有3个字母a，再接再厉。", "", "responses", true, new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("a_scene17_game1_last2_yangyang", "", "很棒哦，还剩最后两个，加油", "", "responses", true, new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("a_scene17_game1_last_yangyang", "", "还剩最后一个字母a，last one！", "", "responses", true, new String[]{"", "还剩最后一个", "adam", ""}),

                /*字母音*/
                new JadeVoiceInfo("<a>", "", "a", "", "responses", true, new String[]{"", "找到字母", "合音", ""}),
        };
    }

}
