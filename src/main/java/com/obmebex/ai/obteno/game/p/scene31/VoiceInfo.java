/*
 * Holds the nine voice lines of scene31, each with a key, its subtitle text and a four-string
 * array. The entries are ordered by the number in their keys.
 */
package com.obmebex.ai.obteno.game.p.scene31;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    {
        // The first element of each array is "1" for keys 1 through 6 and "2" for keys 7 through
        // 9, which are the three phoenix lines at the end.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("p_scene31_1_smallp","","到火山口了。","","",new String[]{"1","","李明远",""}),
                new JadeVoiceInfo("p_scene31_2_z","","咦？这里怎么有只孔雀？How did a peacock get here?","","",new String[]{"1","","lena",""}),
                new JadeVoiceInfo("p_scene31_3_phoenix","","我可不是什么孔雀，我是小凤凰 Phoenix，你们是谁呀？","","",new String[]{"1","","nina",""}),
                new JadeVoiceInfo("p_scene31_4_bigp","","我们是南极基地的工作人员。","","",new String[]{"1","","marcus",""}),
                new JadeVoiceInfo("p_scene31_5_phoenix","","哦，原来这里是南极啊，So that's where I am! 怪不得这么冷。","","",new String[]{"1","","nina",""}),
                new JadeVoiceInfo("p_scene31_6_bigp","","小凤凰，little phoenix, 你为什么要来南极呢？这里的火山喷发是你造成的吗？","","",new String[]{"1","","marcus",""}),
                new JadeVoiceInfo("p_scene31_7_phoenix","","啊？什么东西喷发了？我不知道呀！","","",new String[]{"2","","nina",""}),
                new JadeVoiceInfo("p_scene31_8_phoenix","","我本来在跟朋友们玩游戏，没想到在空中遇到了风暴。我就被卷到了这里。","","",new String[]{"2","","nina",""}),
                new JadeVoiceInfo("p_scene31_9_phoenix","","这里好冷呀！It is freezing! 我看到这座山上有个洞，就往里面喷了点火，然后用翅膀扇风，让火烧得更旺一点，这才暖和起来。","","",new String[]{"2","","nina",""}),
        };

    }
}
