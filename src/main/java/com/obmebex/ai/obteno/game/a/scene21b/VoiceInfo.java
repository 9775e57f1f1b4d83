package com.obmebex.ai.obteno.game.a.scene21b;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Only the three YangYang lines have a non-empty template, and each of their subtitles
        // holds a ______ blank. Their flag is true, as it is on the closing <axe_en> entry, while
        // the narrative lines use false.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("a_scene21b_1_z", "", "现在可以开始砍树了。",
                        "", "", false, new String[] { "1", "", "mia", "" }),
                new JadeVoiceInfo("a_scene21b_2_yangyang", "p1[name]p2",
                        "嗯，______试试看点一点，/aaa/Axe，把大树砍倒吧。let's use the axe to cut the tree!",
                        "", "game", true, new String[] { "", "", "leo", "" }),
                new JadeVoiceInfo("a_scene21b_3_yangyang", "[name]p1",
                        "______点一点，/aaa/Axe，来把大树砍倒。tap the axe to cut the tree。",
                        "", "hint", true, new String[] { "", "没有点过", "leo", "" }),
                new JadeVoiceInfo("a_scene21b_4_yangyang", "[name]p1",
                        "______继续加油，再点一点，axe。",
                        "", "hint", true, new String[] { "", "点过一次以后", "leo", "" }),
                new JadeVoiceInfo("a_scene21b_5_all", "", "yay！",
                        "", "", false, new String[] { "2", "", "leo&mia", "" }),
                new JadeVoiceInfo("a_scene21b_6_z", "", "大树砍倒了，太好了！We did it!",
                        "", "", false, new String[] { "2", "", "mia", "" }),
                new JadeVoiceInfo("a_scene21b_7_yangyang", "", "快看，axe，变成了一张，/aaa/ axe，斧子，的能量卡片",
                        "", "", false, new String[] { "2", "", "leo", "" }),
                new JadeVoiceInfo("a_scene21b_8_z", "", "yippee，axe，斧子",
                        "", "", false, new String[] { "2", "", "mia", "" }),
                new JadeVoiceInfo("a_scene21b_9_applefairy", "", "现在我来用魔法，帮你们做出一艘小木船吧。I’ll turn this tree into a boat for you!",
                        "", "", false, new String[] { "2", "", "Nora", "" }),
                new JadeVoiceInfo("a_scene21b_10_applefairy", "", "嘿！",
                        "", "", false, new String[] { "2", "", "Nora", "" }),
                new JadeVoiceInfo("a_scene21b_11_all", "", "wow~~~",
                        "", "", false, new String[] { "2", "", "leo&mia", "" }),
                new JadeVoiceInfo("a_scene21b_12_z", "", "好漂亮的小木船呀，谢谢你，Annie Apple。",
                        "", "", false, new String[] { "2", "", "mia", "" }),
                new JadeVoiceInfo("<axe_en>", "", "axe",
                        "", "responses", true, new String[] { "", "", "合音", "" }),
        };
    }
}
