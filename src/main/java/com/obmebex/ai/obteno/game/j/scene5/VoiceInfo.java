/*
 * Lists scene 5's dialogue lines by key, with text and speaker. The first item of each array is 1,
 * 2 or 3, the same range as the three cutscenes JScene5World plays.
 */
package com.obmebex.ai.obteno.game.j.scene5;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo () {
        // Key numbers skip values (3 and 3a, then 8, 9, 13), so a key's number is not its position
        // in this array, and lines must be looked up by key.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("j_scene5_1_smallj","","小z，你怎么会来日本，Japan呀？What brought you here?","","",new String[]{"1","","Amelia",""}),
                new JadeVoiceInfo("j_scene5_2_z","","我们是来找你和大J精灵，回魔法学院帮忙的。","","",new String[]{"1","","joy",""}),
                new JadeVoiceInfo("j_scene5_3_smallj","","可是我哥哥大J精灵被抓走了。我现在正要去找他。","","",new String[]{"1","","Amelia",""}),
                new JadeVoiceInfo("j_scene5_3a_z","","啊？怎么会这样？What happened？","","",new String[]{"1","","joy",""}),
                new JadeVoiceInfo("j_scene5_4_smallj","","前几天，我和哥哥出海钓鱼，突然从海里跳出来一只水母，jellyfish，一下子就把哥哥拖进水里，抓走了。","","",new String[]{"1","","Amelia",""}),
                new JadeVoiceInfo("j_scene5_8_yangyang","","啊！怪不得我们之前用，finder candle，寻找你们的时候，在地图上看到，海上也有个标记，那可能就是大J精灵的位置。That must be where the big J fairy is.","","",new String[]{"2","","adam",""}),
                new JadeVoiceInfo("j_scene5_9_z","","小j 精灵，我们跟你一起去把大J精灵找回来吧。","","",new String[]{"2","","joy",""}),
                new JadeVoiceInfo("j_scene5_13_smallj","","太好了！我知道有一种神奇的茉莉花，jasmine，据说有了它，就可以在水里自由呼吸。","","",new String[]{"3","","Amelia",""}),
                new JadeVoiceInfo("j_scene5_14_z","","哇，还有这么神奇的，jasmine。","","",new String[]{"3","","joy",""}),
                new JadeVoiceInfo("j_scene5_15_smallj","","嗯，这种，jasmine，生长在一个神秘的小岛上，我已经查到那个小岛在哪里了。","","",new String[]{"3","","Amelia",""}),
                new JadeVoiceInfo("j_scene5_17_smallj","","你们跟我一起去阁楼上，拿一个能变成小船的魔法船舵吧。Let's find the magic helm first.","","",new String[]{"3","","Amelia",""}),
        };
    }
}
