/*
 * Builds the dialogue table for scene 26 as a fixed array of JadeVoiceInfo entries, stored in the
 * inherited data field when the class is constructed. Each entry carries a key, an optional
 * pattern, the spoken text, two further strings and a four-element string array. Nothing here
 * reads the table; the constructor only fills it, in the order the lines are written.
 */
package com.obmebex.ai.obteno.game.l.scene26;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Extends JadeVoiceInfo, the same type used for every entry, and declares no fields of its own, so
 * data comes from the parent.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Each construction assigns a newly built array, so two VoiceInfo objects never share one data
     * array.
     */
    public VoiceInfo() {
        // Entries whose fifth argument is game or hint have an empty first array element. All
        // others carry a digit from 1 to 4 that rises with key order; for example, keys 0 and 1
        // have 1, and keys 16 and 17 have 4. Patterns appear on four entries, each a game or hint
        // line whose text holds a blank: [name]p1 when the text opens with the blank (key 4), and
        // p1[name]p2 when words come before it (key 3a).
        data = new JadeVoiceInfo[] {

                new JadeVoiceInfo("l_scene26_0_yangyang", "", "大小L精灵，我们回来了！", "", "", new String[] { "1", "", "evan", "" }),
                new JadeVoiceInfo("l_scene26_1_z", "", "这就是可以恢复记忆的药水。We got the magic potion for memories!", "", "", new String[] { "1", "", "nina", "" }),
                new JadeVoiceInfo("l_scene26_2_bigl", "", "太好了！快给乌龟先生试试吧！", "", "game", new String[] { "", "", "Carla", "" }),
                new JadeVoiceInfo("l_scene26_3a_yangyang", "p1[name]p2", "好的 _____帮我们把药水，倒进浴缸里！Let's pour the magic potion into the bathtub.", "", "game", new String[] { "", "", "evan", "" }),
                new JadeVoiceInfo("l_scene26_4_yangyang", "[name]p1", "____把药水倒进浴缸里, can you pour the magic potion into the bathtub.", "", "hint", new String[] { "", "", "evan", "" }),
                new JadeVoiceInfo("l_scene26_5_smalll", "", "你们看，药水好像起作用了！I think it's working!", "", "", new String[] { "2", "", "wendy", "" }),
                new JadeVoiceInfo("l_scene26_6_turtle", "", "这是哪里呀，我为什么会在这里？", "", "", new String[] { "2", "", "林一", "" }),
                new JadeVoiceInfo("l_scene26_7_yangyang", "", "乌龟先生，你是我们从 lollipop lake 的湖底漩涡里救出来的，你知道那里到底发生了什么事吗？Can you remember what happened?", "", "", new String[] { "2", "", "evan", "" }),
                new JadeVoiceInfo("l_scene26_7a_turtle", "", "湖底漩涡？", "", "", new String[] { "2", "", "林一", "" }),
                new JadeVoiceInfo("l_scene26_8_turtle", "", "哦，我想起来了，前段时间，我和龙虾，lobster，一起竞选村长。", "", "", new String[] { "2", "", "林一", "" }),
                new JadeVoiceInfo("l_scene26_8a_turtle", "", "没想到我当选了之后，它很不服气。", "", "", new String[] { "2", "", "林一", "" }),
                new JadeVoiceInfo("l_scene26_8b_turtle", "", "于是他就使用魔法，制作了很多漩涡，开始疯狂吸收湖水的能量，想要让自己变得更强大。", "", "", new String[] { "2", "", "林一", "" }),
                new JadeVoiceInfo("l_scene26_10_z", "", "难怪小镇的村民们，喝了这些水，也被吸走了能量，变得没有力气，非常懒惰 /lll/lazy 。", "", "", new String[] { "3", "", "nina", "" }),
                new JadeVoiceInfo("l_scene26_11_turtle", "", "后来我想去漩涡那里查看一下，结果不小心被吸了进去，这之后的事情，我就什么都不记得了。", "", "", new String[] { "3", "", "林一", "" }),
                new JadeVoiceInfo("l_scene26_12_yangyang", "", "原来是这样，现在湖底的漩涡越来越多了，我们得快点去阻止龙虾，lobster。We need to stop him soon!", "", "", new String[] { "3", "", "evan", "" }),
                new JadeVoiceInfo("l_scene26_13_turtle", "", "我有一个卷轴，可以送你们到，lobster的家。", "", "", new String[] { "3", "", "林一", "" }),
                new JadeVoiceInfo("l_scene26_14_turtle", "", "你们需要沿着轨迹，描出代表目的地的，lobster，图案，就能启动传送了。", "", "game", new String[] { "", "", "林一", "" }),
                new JadeVoiceInfo("l_scene26_14a_yangyang", "p1[name]p2", "好的，_____我们一起来描出龙虾，/lll/lobster，的图案, let's trace the lobster on the scroll!", "", "game", new String[] { "", "", "evan", "" }),
                new JadeVoiceInfo("l_scene26_15_yangyang", "[name]p1", "_____沿着轨迹，描出lobster的图案。Trace the lobster along the track.", "", "hint", new String[] { "", "", "evan", "" }),
                new JadeVoiceInfo("l_scene26_16_z", "", "Lobster描好了！", "", "", new String[] { "4", "", "nina", "" }),
                new JadeVoiceInfo("l_scene26_17_yangyang", "", "我们出发吧，bye bye！", "", "", new String[] { "4", "", "evan", "" }),

        };
    }
}
