/*
 * Lists the spoken prompts for the first room game as a fixed table of JadeVoiceInfo entries, each
 * with an id key and its line of text in the third argument; the constructor fills the inherited
 * data field, so the table exists as soon as an instance is made.
 */
package com.obmebex.ai.obteno.game.room.game1;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // There are eleven entries in two groups: five v_tutorial keys about opening the shop,
        // picking and buying an item and leaving, then six v_madel keys about opening a gift and
        // hanging a medal. The second slot of the trailing four-string array holds a short action
        // note for four tutorial steps and is empty everywhere else.
        this.data = new JadeVoiceInfo[] { new JadeVoiceInfo("v_tutorial_1", "",
                "点一点这里进入商店", "", "", new String[] {"", "引导点商店", "", ""}),

                new JadeVoiceInfo("v_tutorial_2", "",
                        "选中你想要的家具", "", "", new String[] {"", "点展示", "", ""}),

                new JadeVoiceInfo("v_tutorial_3", "",
                        "快来看看，你觉得漂亮吗？按这个对号把它买下来，或者按这个错号，再去换一个。", "", "", new String[] {"", "点对号", "", ""}),

                new JadeVoiceInfo("v_tutorial_4", "",
                        "yay！购买成功！你的小屋有了第一件家具。", "", "", new String[] {"", "", "", ""}),

                new JadeVoiceInfo("v_tutorial_5", "",
                        "还可以点击这里，随时离开小屋哦。", "", "", new String[] {"", "点返回", "", ""}),

                new JadeVoiceInfo("v_madel_1", "",
                        "look！这里有一个送给你的礼物，快来点一点把它打开。", "", "", new String[] {"", "", "", ""}),

                new JadeVoiceInfo("v_madel_2", "",
                        "恭喜你得到了一块100分的奖牌。", "", "", new String[] {"", "", "", ""}),

                new JadeVoiceInfo("v_madel_3", "",
                        "去找爸爸妈妈帮你挂起来吧。", "", "", new String[] {"", "", "", ""}),

                new JadeVoiceInfo("v_madel_4", "",
                        "点一点帮宝贝把奖牌挂起来吧。", "", "", new String[] {"", "", "", ""}),

                new JadeVoiceInfo("v_madel_5", "",
                        "wow~~超级棒！以后每次得到100分都会获得奖牌哦。继续加油来把你的奖牌树挂满吧！", "", "", new String[] {"", "", "", ""}),

                new JadeVoiceInfo("v_madel_6", "",
                        "记得来点一点打开你的礼物哦。", "", "", new String[] {"", "", "", ""}),
        };
    }
}
