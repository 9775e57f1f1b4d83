/*
 * Defines the scene2 spoken lines as one JadeVoiceInfo array, assigned to the inherited data field
 * at construction. Steps 1 to 23 come first, with 21a and 21b slotted after 21, followed by eight
 * short responses whose ids sit in angle brackets. The fifth argument tags each entry as empty,
 * "game", "hint" or "response".
 */
package com.obmebex.ai.obteno.game.z.scene2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 对话配置
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Each construction builds a new array and does nothing else. Untagged entries carry a group
     * number from 1 to 6 in the first array slot, rising with the steps, and steps 21, 21a and 21b
     * all fall in group 6.
     */
    public VoiceInfo() {

        // Each game entry (steps 2, 6, 9, 12, 16, 19 and 22) is followed by hints before the next
        // untagged or game entry: two hints after steps 2 and 6, and one after the rest. Step 13
        // differs from every other hint because its second argument is the bracketed id of step 7
        // rather than a name pattern, and its English text matches step 7. In steps 2, 16 and 22,
        // "p1[name]p2" marks a blank after the opening word, as in "Okay, _____". The <right_...>
        // ids drop the prefix and turn underscores into spaces, so <right_well_done> holds well
        // done.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("z_scene2_1_z", "","好多拉链，/zzz/zippers。So many zippers!","","",new String[]{"1","","joy","",""}),
                new JadeVoiceInfo("z_scene2_2_yangyang", "p1[name]p2","嗯，_____ 来把拉链，zippers，都拉开，看看里面有什么？","","game",new String[]{"","","adam","",""}),
                new JadeVoiceInfo("z_scene2_3_yangyang", "[name]p1","_____ 拉开拉链，zippers，看看里面有什么？Let's see what's inside!","","hint",new String[]{"","","adam","",""}),
                new JadeVoiceInfo("z_scene2_4_yangyang", "[name]p1","_____ 再把另一条，zipper，也拉开吧。","","hint",new String[]{"","","adam","",""}),
                new JadeVoiceInfo("z_scene2_5_z", "","Look! 口袋里有块小纸片。","","",new String[]{"2","","joy","",""}),
                new JadeVoiceInfo("z_scene2_6_yangyang", "[name]p1","_____ 来把口袋里的小纸片都收起来吧。Let's take out the paper.","","game",new String[]{"","","adam","",""}),
                new JadeVoiceInfo("z_scene2_7_yangyang", "[name]p1","_____ 把小纸片放到下面的格子里。Put the paper into the box below.","","hint",new String[]{"","","adam","",""}),
                new JadeVoiceInfo("z_scene2_8_yangyang", "[name]p1","_____ 把另一片纸片也放到下面的格子里。Put the paper into the box below.","","hint",new String[]{"","","adam","",""}),
                new JadeVoiceInfo("z_scene2_9_yangyang", "[name]p1","_____ 还有两个口袋，把这两根拉链，zippers，也打开。","","game",new String[]{"","","adam","",""}),
                new JadeVoiceInfo("z_scene2_10_yangyang", "[name]p1","_____ 拉开拉链，zippers，看看里面有什么？","","hint",new String[]{"","","adam","",""}),
                new JadeVoiceInfo("z_scene2_11_z", "","啊！这里也有东西！There's something here too!","","",new String[]{"3","","joy","",""}),
                new JadeVoiceInfo("z_scene2_12_yangyang", "[name]p1","_____ 把小纸片都收起来。Get all the paper.","","game",new String[]{"","","adam","",""}),
                new JadeVoiceInfo("z_scene2_13_yangyang", "[z_scene2_7_yangyang]","_____把小纸片放到下面的格子里。Put the paper into the box below.","","hint",new String[]{"","","adam","",""}),
                new JadeVoiceInfo("z_scene2_14_z", "","Look! 这里还有一个zipper。","","",new String[]{"4","","joy","",""}),
                new JadeVoiceInfo("z_scene2_15_z", "","这个，/zzz/zipper，是带锁的。This zipper has a lock! 开锁的密码是，大Z，小z，和大Z。","","",new String[]{"4","","joy","",""}),
                new JadeVoiceInfo("z_scene2_16_yangyang", "p1[name]p2","Okay, _____ 来把，zipper，的密码拨到，大Z，小z，和大Z。","","game",new String[]{"","","adam","",""}),
                new JadeVoiceInfo("z_scene2_17_yangyang","[name]p1", "_____ 来把，zipper，的密码拨到，大Z，小z，和大Z。", "", "hint",new String[]{"","","adam","",""}),
                new JadeVoiceInfo("z_scene2_18_z", "","Good job!密码锁打开了。It's open!","","",new String[]{"5","","joy","",""}),
                new JadeVoiceInfo("z_scene2_19_yangyang", "[name]p1","_____ 现在把，zipper，拉开，打开背包。","","game",new String[]{"","","adam","",""}),
                new JadeVoiceInfo("z_scene2_20_yangyang", "[name]p1","_____ 来拉开，zipper，打开背包。Let's open the backpack!","","hint",new String[]{"","","adam","",""}),
                new JadeVoiceInfo("z_scene2_21_z", "","太好了，这是大Z精灵的魔力飞艇，/zzz/zeppelin。可厉害了！The zeppelin is powerful!","","",new String[]{"6","","joy","",""}),

                new JadeVoiceInfo("z_scene2_21a_yangyang", "","哇！还有一张，/zzz/zipper 拉链，的能量卡片。A zipper energy card.","","",new String[]{"6","","adam","",""}),
                new JadeVoiceInfo("z_scene2_21b_z", "","Yay! Zipper 拉链","","",new String[]{"6","","joy","",""}),
                new JadeVoiceInfo("z_scene2_22_yangyang", "p1[name]p2","Okay，_____ 来把飞艇，zeppelin，也收起来。Take out the zeppelin too.","","game",new String[]{"","","adam","",""}),
                new JadeVoiceInfo("z_scene2_23_yangyang", "[name]p1","_____ 把飞艇，zeppelin，放进下面的格子里。Let's put the zeppelin into the box below.","","hint",new String[]{"","","adam","",""}),

                new JadeVoiceInfo("<zipper_en>","","zipper","","response",new String[]{"","拉开拉链的时候说","合音","",""}),
                new JadeVoiceInfo("<right_bingo>", "", "bingo", "", "response", new String[]{"", "放对纸片的时候说", "合音", "", ""}),
                new JadeVoiceInfo("<right_excellent>", "", "excellent", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<right_well_done>","","well done","","response",new String[]{"","","合音","",""}),
                new JadeVoiceInfo("<right_correct>","","correct","","response",new String[]{"","","合音","",""}),
                new JadeVoiceInfo("<right_great>","","great","","response",new String[]{"","","合音","",""}),
                new JadeVoiceInfo("<z>","","z","","response",new String[]{"","","合音","",""}),
                new JadeVoiceInfo("<zeppelin_en>","","zeppelin","","response",new String[]{"","放进格子里面说","合音","",""}),

        };

    }

}
