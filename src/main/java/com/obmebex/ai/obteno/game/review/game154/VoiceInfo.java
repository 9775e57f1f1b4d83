/*
 * Holds the game154 voice lines as a JadeVoiceInfo table filled in the constructor.
 * ReviewGame154World plays e_game154_6 as the exit prompt, e_game154_7 on times-up, wrong1 and
 * wrong2 as tomato and pepper tap feedback, and wrong3 as the click sound. A key changed here must
 * change there too.
 */
package com.obmebex.ai.obteno.game.review.game154;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // Entries follow the same layout as the other voice tables: key, optional tag, text, an
        // empty field, a category and a five-slot array. Only the hint line e_game154_6 carries
        // the "[name]p1" tag and begins with blank underscores.
        data = new JadeVoiceInfo[] {
                // 哇，这里有好多eggplants。
                new JadeVoiceInfo("e_game154_1_z", "", "哇，这里有好多，eggplants，跟大象博士书上画的，eggplant field，很像。", "", "",  new String[] {"1", "", "joy", "", "E"}),

                // 嗯，我们现在就来摘一些eggplants。
                new JadeVoiceInfo("e_game154_2_yangyang", "", "嗯，我们现在就来摘一些，eggplants。let's harvest some eggplants!", "", "",  new String[] {"1", "", "adam", "", "E"}),

                // 像这样，点一点eggplant，就能把它摘下来，放进篮子里了。
                new JadeVoiceInfo("e_game154_3_yangyang", "", "像这样，点一点，eggplant，就能把它摘下来，放进篮子里了。", "", "",  new String[] {"1", "", "adam", "", "E"}),

                // 我们现在就开始吧。
                new JadeVoiceInfo("e_game154_5_yangyang", "", "我们现在就开始吧。Let's start!", "", "",  new String[] {"1", "", "adam", "", "E"}),

                // p1 _____点一点，eggplant，把它摘下来
                new JadeVoiceInfo("e_game154_6_yangyang", "[name]p1", "_____点一点，eggplant，把它摘下来。tap to help pick the eggplants.","", "hint",  new String[] {"", "", "adam", "", "E"}),

                // 时间到了，来看看你一共摘了几个，eggplants
                new JadeVoiceInfo("e_game154_7_yangyang", "", "时间到了，time's up! 来看看你一共摘了几个，eggplants","", "story",  new String[] {"", "", "adam", "", "E"}),

                // 不对，这不是茄子
                new JadeVoiceInfo("e_game154_game1_wrong1_yangyang", "", "no no，这是番茄，tomato，look carefully", "", "response",  new String[] {"", "", "adam", "", "E"}),

                // 呀，这好像不是茄子
                new JadeVoiceInfo("e_game154_game1_wrong2_yangyang", "", "nope，这是辣椒，pepper，try again", "", "response",  new String[] {"", "", "adam", "", "E"}),

                // 不对哦，这是向日葵
                new JadeVoiceInfo("e_game154_game1_wrong3_yangyang", "", "不对哦，这是向日葵，look closer", "", "response",  new String[] {"", "", "adam", "", "E"}),

                //eggplant 指导唱名
                new JadeVoiceInfo("<eggplant_en>", "", "eggplant", "", "response",  new String[] {"", "", "任意4人合音", "", "E"}),
        };
    }
}
