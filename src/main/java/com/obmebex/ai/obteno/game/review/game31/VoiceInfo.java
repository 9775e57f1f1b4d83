/*
 * Lists the seven game31 voice lines in play order: the opening, ordering letters alphabetically,
 * arming them by colour, and pairing capitals with the lowercase letters on the wall.
 */
package com.obmebex.ai.obteno.game.review.game31;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo{

    public VoiceInfo() {
        // Each entry has a key, empty second and fourth strings, the spoken text and an empty
        // array; only v_1 and v_3 carry a note in the fifth string.
        data = new JadeVoiceInfo[]{
                // 开场白和接下去的介绍
                new JadeVoiceInfo("v_opening", "","字母精灵们要保卫城堡，现在需要你的帮忙", "", "", new String[]{
                }),

                // 第一步,填数字
                new JadeVoiceInfo("v_1", "","按照字母表的先后顺序，给字母精灵们排好队吧", "", "报一下数字", new String[]{
                }),
                new JadeVoiceInfo("v_1_complete", "","不错哦，你排的又快又好", "", "", new String[]{
                }),

                // 第2步,配武器
                new JadeVoiceInfo("v_2", "","接下来，按照他们的颜色，给他们配上合适的武器吧", "", "", new String[]{
                }),
                new JadeVoiceInfo("v_2_complete", "","yay，字母精灵们都拿到了自己的武器，真威风！", "", "", new String[]{
                }),


                // 第3步,配对
                new JadeVoiceInfo("v_3", "","看，还有些小写字母精灵躲在城墙上，来把城墙外的大写字母精灵放在对应的小写字母精灵旁边，配成一对吧，这样才能发挥最大的战斗力", "", "放对了报一下字母", new String[]{
                }),
                new JadeVoiceInfo("v_complete", "","超级棒，字母精灵们正在努力保卫城堡", "", "", new String[]{
                }),


        };
    }
}
