/*
 * Holds the voice lines of scene a.scene19 as JadeVoiceInfo rows, filled in the constructor. Each
 * row gives a key, an optional name marker, the spoken text, an empty field, a category, a flag
 * and four extra strings. The numbered story lines come first, followed by the response lines used
 * in play. EffectInfo's bgm_v1_9 note names a_scene19_5_yangyang and a_scene19_7_z from this table
 * as its start and end points.
 */
package com.obmebex.ai.obteno.game.a.scene19;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Extends JadeVoiceInfo and fills its inherited data array with rows of that same type.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * The three keys in angle brackets, <arrow_en>, <funny_aaa> and <a>, carry notes in the second
     * extra slot saying when they play. These are after an arrow goes into the right quiver, at
     * random while writing, and after the letter is written.
     */
    public VoiceInfo() {
        // In every row the flag is false exactly when the category is empty. Only those rows fill
        // the first extra slot, with a number that never drops going down the list: 1 for the
        // first three lines, up to 5 for the last three. Rows marked [name]p1 always open their
        // text with a run of underscores. Four of the five game lines are followed by a hint line,
        // such as a_scene19_5 then a_scene19_6. The third extra slot names the speaker.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("a_scene19_1_applefairy", "", "alligator，用巫术制造了好多乌云, storm clouds，这些乌云聚集在，apple forest，的天空上，所以一直下雨。", "", "", false, new String[] {"1", "", "Clara", "" }),
                new JadeVoiceInfo("a_scene19_2_z", "", "那有什么办法吗？How do we clear these storm clouds?", "", "", false, new String[] {"1", "", "mia", "" }),
                new JadeVoiceInfo("a_scene19_3_applefairy", "", "我这里有一把弓, I have a bow here, 可以把乌云都射散。但是只有法力高强的魔法师，才能找到隐藏的箭，arrows", "", "", false, new String[] {"1", "", "Clara", "" }),
                new JadeVoiceInfo("a_scene19_4_yangyang", "", "让我们试试吧。Let us have a try.", "", "game", true, new String[] {"", "", "leo", "" }),
                new JadeVoiceInfo("a_scene19_5_yangyang", "[name]p1", "_____，仔细看一看，在这堆树枝里，找出所有隐藏的箭，/aaa/arrows，find all the arrows.", "", "game", true, new String[] {"", "", "leo", "" }),
                new JadeVoiceInfo("a_scene19_6_yangyang", "[name]p1", "_____在这堆树枝里找到隐藏的箭， /aaa/arrows, let’s find all the hidden arrows!", "", "hint", true, new String[] {"", "", "leo", "" }),
                new JadeVoiceInfo("a_scene19_7_z", "", "超级棒，隐藏的，/aaa/arrows，都找到了。You found all the hidden arrows!", "", "", false, new String[] {"2", "", "mia", "" }),
                new JadeVoiceInfo("a_scene19_8_applefairy", "", "太好了，我这里还有两个魔法箭筒，可以给，arrows，增加力量。", "", "", false, new String[] {"2", "", "Clara", "" }),

                new JadeVoiceInfo("a_scene19_10_applefairy", "", "你们来用我这根沾了露水的苹果树枝，在这个带字母，大A的箭筒上，涂一遍。you need to trace the letter a on the quiver.", "", "game", true, new String[] {"", "", "Clara", "" }),
                new JadeVoiceInfo("a_scene19_11_yangyang", "[name]p1", "_____用苹果树枝，在箭筒上涂一遍字母，大A, let's trace the uppercase letter A!", "", "hint", true, new String[] {"", "", "leo", "" }),
                new JadeVoiceInfo("a_scene19_12_applefairy", "", "very nice，看，箭筒里出现了魔力水。", "", "", false, new String[] {"3", "", "Clara", "" }),
                new JadeVoiceInfo("a_scene19_13_applefairy", "", "接下来再把另一个箭筒上的字母，小a也涂一遍, now we’ll do the same with the lowercase letter a as well!", "", "game", true, new String[] {"", "", "Clara", "" }),
                new JadeVoiceInfo("a_scene19_14_yangyang", "[name]p1", "_____再来涂一遍字母，小a, let's trace the lowercase letter a.", "", "hint", true, new String[] {"", "", "leo", "" }),
                new JadeVoiceInfo("a_scene19_15_applefairy", "", "好了，现在我们来把这些，arrows，按照字母，放进两个箭筒里。", "", "", false, new String[] {"4", "", "Clara", "" }),
                new JadeVoiceInfo("a_scene19_16_yangyang", "[name]p1", "_____来按照箭上的字母，把这些，arrows，放进两个箭筒里。put the arrows into the quivers.", "", "game", true, new String[] {"", "", "leo", "" }),
                new JadeVoiceInfo("a_scene19_17_yangyang", "[name]p1", "_____来把，arrows，按照字母，放进两个箭筒里。put the arrows into the quivers according to their letters!", "", "hint", true, new String[] {"", "", "leo", "" }),
                new JadeVoiceInfo("a_scene19_18_applefairy", "", "非常棒！Excellent！", "", "", false, new String[] {"5", "", "Clara", "" }),
                new JadeVoiceInfo("a_scene19_19_applefairy", "", "现在这些，arrows，的力量足够了，我们去把乌云都射散吧。Let’s clear all the storm clouds!", "", "", false, new String[] {"5", "", "Clara", "" }),
                new JadeVoiceInfo("a_scene19_20_all", "", "好！", "", "", false, new String[] {"5", "", "leo&mia", "" }),

                new JadeVoiceInfo("a_scene19_game1_arrow1_all", "", "/aa/arrow", "", "responses", true, new String[] {"", "找到arrow", "合音", "" }),
                new JadeVoiceInfo("a_scene19_game1_arrow2_all", "", "/aa/arrow", "", "responses", true, new String[] {"", "", "合音", "" }),
                new JadeVoiceInfo("a_scene19_game1_arrow3_all", "", "/aa/arrow", "", "responses", true, new String[] {"", "", "合音", "" }),
                new JadeVoiceInfo("a_scene19_game1_arrow4_all", "", "/aa/arrow", "", "responses", true, new String[] {"", "", "合音", "" }),
                new JadeVoiceInfo("a_scene19_game1_arrow5_all", "", "/aa/arrow", "", "responses", true, new String[] {"", "", "合音", "" }),

                new JadeVoiceInfo("<arrow_en>", "", "arrow", "", "responses", true, new String[] {"", "放进对的箭筒以后播", "合音", "" }),

                new JadeVoiceInfo("a_scene19_game3_wrong1_yangyang", "", "不对哦，这支，arrow，不能放在这里，look closer", "", "responses", true, new String[] {"", "", "leo", "" }),
                new JadeVoiceInfo("a_scene19_game3_wrong2_yangyang", "", "no no，要把，arrow，放进对应字母的箭筒里，try again", "", "responses", true, new String[] {"", "", "leo", "" }),
                new JadeVoiceInfo("a_scene19_game3_wrong3_yangyang", "", "nope，这里放不进去，try another one", "", "responses", true, new String[] {"", "", "leo", "" }),

                new JadeVoiceInfo("<funny_aaa>", "", "/aaa/", "", "responses", true, new String[] {"", "写字的过程随机放", "合音", "" }),

                new JadeVoiceInfo("<a>", "", "a", "", "responses", true, new String[] {"", "写好字母以后播", "合音", "" }),
        };
    }
}
