/*
 * Builds a fixed table of voice lines for one scene by filling the inherited data array, in the
 * order written, inside the constructor. Each entry pairs an id string with the spoken text and a
 * set of tags. The id is made of the scene prefix, a step label and a role. The entries run in
 * step order from the opening narration, through the prompts, hints and retries of the interactive
 * parts, to the closing dialogue. The array ends with short game1 and game2 reaction lines,
 * grouped after the responses comment.
 */
package com.obmebex.ai.obteno.game.b.scene7;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Subclasses the very type it stores. A VoiceInfo is the container, while each element of its data
 * array is a plain JadeVoiceInfo built with the long argument list, so no element is itself a
 * VoiceInfo.
 */
public class VoiceInfo extends JadeVoiceInfo {
    /**
     * Takes no parameters and does nothing beyond the assignment below. Each construction
     * allocates a fresh array of fresh entries, and their content and order are the same every
     * time.
     */
    public VoiceInfo () {
        // In every entry, the fourth argument and the last element of the string array are empty.
        // The boolean is true exactly when the fifth argument is non-empty, that is when it is
        // game, hint, story or responses. When the boolean is false, the first array element holds
        // a digit that climbs from 1 to 5 in array order; tagged entries leave it empty. For
        // example, b_scene7_12_all carries 2 and the next untagged entry, b_scene7_15_z, carries
        // 3. The second array element is a free-text stage note, empty in most entries.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("b_scene7_1_speaker", "", "接下来的，就是本次花车巡游的最后一辆花车了，宝石花车。", "", "", false, new String[] { "1", "", "明远", ""}),
                new JadeVoiceInfo("b_scene7_2_speaker", "", "/bbb/Brazil, 是全球最重要的五大宝石之国之一。", "", "", false, new String[] { "1", "", "明远", ""}),
                new JadeVoiceInfo("b_scene7_8_z", "", "快看！大小B精灵！", "", "", false, new String[] { "1", "", "kate", ""}),
                new JadeVoiceInfo("b_scene7_9a_z", "", "hello hello", "", "", false, new String[] { "1", "小z飞近一点打招呼", "kate", ""}),
                new JadeVoiceInfo("b_scene7_9b_fairybigb", "", "小z，怎么是你呀！", "", "", false, new String[] { "1", "", "林静", ""}),
                new JadeVoiceInfo("b_scene7_9c_z", "", "我们是来找你们帮忙，回魔法学院去修复小岛的。", "", "", false, new String[] { "1", "", "kate", ""}),
                new JadeVoiceInfo("b_scene7_11_fairybigb", "", "好! 等花车巡游结束，我们就一块回去。", "", "", false, new String[] { "2", "", "林静", ""}),
                new JadeVoiceInfo("b_scene7_12_all", "", "Great！", "", "", false, new String[] { "2", "", "tom&kate", ""}),
                new JadeVoiceInfo("b_scene7_13_fairybigb", "", "宝石花车也给观众们设置了一个小游戏。", "", "game", true, new String[] {"", "", "林静", ""}),
                new JadeVoiceInfo("b_scene7_13a_fairybigb", "", "大家现在来擦亮眼睛，找到藏起来的宝石，把它们放到花车上合适的地方吧。",
                        "", "game", true, new String[] {"", "", "林静", ""}),
                new JadeVoiceInfo("b_scene7_14_yangyang", "[name]p1", "______把藏起来的宝石，按照形状，放到花车上合适的地方。Place the hidden gems on the float according to their shapes",
                        "", "hint", true, new String[] {"", "", "tom", ""}),
                new JadeVoiceInfo("b_scene7_15_z", "", "不错不错，都放对了。nicely done!", "", "", false, new String[] { "3", "", "kate", ""}),
                new JadeVoiceInfo("b_scene7_15a_fairybigb", "", "接下来要考验一下大家的记忆力，一会这些宝石彩灯会一盏一盏地亮起来，要记住它们亮起来的顺序哦。",
                        "", "", false, new String[] { "3", "", "林静", ""}),
                new JadeVoiceInfo("b_scene7_15aa_fairybigb", "", "注意看哦，现在开始！",
                        "", "", false, new String[] { "3", "说完以后开始亮", "林静", ""}),
                new JadeVoiceInfo("b_scene7_15ab_fairybigb", "", "看清楚了吗？按照刚才彩灯亮起来的顺序，再把它们点亮一遍吧。",
                        "", "game", true, new String[] {"", "宝石亮过一遍以后", "林静", ""}),
                new JadeVoiceInfo("b_scene7_15b_yangyang", "[name]p1", "______ 根据刚才宝石彩灯亮起来的顺序，再把他们点亮一遍。Let\'s light all the lights in the correct order",
                        "", "hint", true, new String[] {"", "", "tom", ""}),
                new JadeVoiceInfo("b_scene7_15c_fairybigb", "", "没关系，再来看一遍吧。",
                        "", "game", true, new String[] {"", "", "林静", ""}),
                new JadeVoiceInfo("b_scene7_15d_yangyang", "", "按顺序把宝石彩灯再点亮一遍。",
                        "", "game", true, new String[] {"", "", "tom", ""}),
                new JadeVoiceInfo("b_scene7_15da_yangyang", "", "按顺序把宝石彩灯再点亮一遍, can you light all the lights in the correct order?",
                        "", "hint", true, new String[] {"", "", "tom", ""}),
                new JadeVoiceInfo("b_scene7_15e_fairybigb", "", "最后，再来看一遍",
                        "", "game", true, new String[] {"", "", "林静", ""}),
                new JadeVoiceInfo("b_scene7_15f_yangyang", "", "按顺序再点亮宝石彩灯吧。Can you light all the lights in the correct order？",
                        "", "game", true, new String[] {"", "", "tom", ""}),
                new JadeVoiceInfo("b_scene7_15fa_yangyang", "", "按顺序再点亮宝石彩灯吧, light all the lights in the correct order.",
                        "", "hint", true, new String[] {"", "", "tom", ""}),
                new JadeVoiceInfo("b_scene7_15fb_yangyang", "", "没关系，我来帮你把彩灯点亮吧。",
                        "", "story", true, new String[] {"", "自动亮起来之前", "tom", ""}),
                new JadeVoiceInfo("b_scene7_15g_z", "", "wow 花车上面的宝石彩灯又亮起来了，真漂亮。",
                        "", "", false, new String[] { "4", "", "kate", ""}),
                new JadeVoiceInfo("b_scene7_16_fairybigb", "", "好了，游戏结束了，我现在要为大家展示一顶皇冠。请小熊保安帮忙打开保险箱。",
                        "", "", false, new String[] { "4", "", "林静", ""}),
                new JadeVoiceInfo("b_scene7_16_a_bear", "", "哎呀，保险箱的钥匙怎么不见了？",
                        "", "", false, new String[] { "4", "", "林静", ""}),
                new JadeVoiceInfo("b_scene7_16_b_bear", "", "哇，好大的一阵风呀，", "", "", false, new String[] { "4", "", "林静", ""}),
                new JadeVoiceInfo("b_scene7_18_z", "", "这风怎么是蓝色的？",
                        "", "", false, new String[] { "4", "", "kate", ""}),
                new JadeVoiceInfo("b_scene7_18a_bear", "", "咦~~保险箱怎么打开了。", "", "", false, new String[] { "4", "", "林静", ""}),
                new JadeVoiceInfo("b_scene7_19_fairybigb", "", "糟糕，皇冠上的蓝宝石也不见了。刚刚发生了什么？",
                        "", "", false, new String[] { "4", "", "林静", ""}),
                new JadeVoiceInfo("b_scene7_20_yangyang", "", "刚才刮着风，我们什么都没看到。",
                        "", "", false, new String[] { "5", "", "tom", ""}),
                new JadeVoiceInfo("b_scene7_21_z", "", "啊，那现在怎么办? What should we do now?",
                        "", "", false, new String[] { "5", "", "kate", ""}),
                new JadeVoiceInfo("b_scene7_22_yangyang", "", "我们找警察叔叔来帮忙吧, we should call the police。",
                        "", "", false, new String[] { "5", "", "tom", ""}),
                new JadeVoiceInfo("b_scene7_23_fairybigb", "", "好。",
                        "", "", false, new String[] { "5", "", "林静", ""}),

                // responses
                new JadeVoiceInfo("b_scene7_game1_invalid1_yangyang", "", "no no 这不是宝石装饰，look closer",
                        "", "responses", true, new String[] {"", "", "tom", ""}),
                new JadeVoiceInfo("b_scene7_game1_fail1_yangyang", "", "nope，这个形状不对，宝石放不进去，try again",
                        "", "responses", true, new String[] {"", "", "tom", ""}),
                new JadeVoiceInfo("b_scene7_game1_fail2_yangyang", "", "不对哦，换个地方再试试，try another place",
                        "", "responses", true, new String[] {"", "", "tom", ""}),
                new JadeVoiceInfo("b_scene7_game1_fail3_yangyang", "", "这个宝石不能放在这里，try somewhere else",
                        "", "responses", true, new String[] {"", "", "tom", ""}),
                new JadeVoiceInfo("b_scene7_game2_wrong1_yangyang", "", "no no 点击的顺序不对，try again",
                        "", "responses", true, new String[] {"", "", "tom", ""}),
                new JadeVoiceInfo("b_scene7_game2_wrong2_yangyang", "", "nope，再想一想",
                        "", "responses", true, new String[] {"", "", "tom", ""}),
                new JadeVoiceInfo("b_scene7_game2_wrong3_yangyang", "", "不对哦，try harder next time",
                        "", "responses", true, new String[] {"", "", "tom", ""})
        };
    }
}
