/*
 * Holds the scene-22 dialogue table: twenty-two numbered entries keyed "u_scene22_<n>_<speaker>",
 * followed by six "response" entries with angle-bracket keys. Each entry gives a key, a name
 * template, the spoken text, an empty fourth field, a tag and a four-slot string array. The
 * array's first slot groups entries: "1" for entries 1–4, "2" for 5–11 and "3" for 14–22. Its
 * third slot names the speaker. Entries 12 and 13 are the only ones with an empty group, a
 * "[name]" template, a "____" blank and the "game" and "hint" tags. This is the same pattern
 * UScene23World relies on for its own game and hint entries.
 */
package com.obmebex.ai.obteno.game.u.scene22;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * VoiceInfo subclasses JadeVoiceInfo and uses it as both the table and the row type: the
 * constructor fills the inherited data array with JadeVoiceInfo rows. The class shares its simple
 * name with the scene-23 table, and only the package tells the two apart, so imports must pick the
 * right one.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Every row is built again on each construction, and the array order follows the dialogue
     * order, with the tagged response rows placed last.
     */
    public VoiceInfo() {
        // Callers look keys up as plain strings, as UScene23World does for scene 23 through
        // playEffectNamed, so a key must stay unchanged once a caller names it. The speaker suffix
        // in a key and the speaker in the third slot are separate values: u_scene22_8_yangyang
        // names "leo", and u_scene22_20_all names "leo&mia". The five "<wrong_…>" rows and
        // "<uuu_u>" share the "response" tag and the same speaker string, and they leave the group
        // slot and the template empty.
        data = new JadeVoiceInfo[] {

            new JadeVoiceInfo("u_scene22_1_z", "", "uncle u，/uuu/unstoppable 机器真的从来都不会停下来吗？Is it really unstoppable?", "", "", new String[] {
                "1",
                "",
                "mia",
                "",
            }),

            new JadeVoiceInfo("u_scene22_2_unstoppableengine", "", "我是，/uuu/underground 城市的发动机，我给整个，/uuu/underground 城市提供电力，从我诞生以来，就没有停下来过，也没人能让我停下来，连我自己也不行。I can never be stopped!", "", "", new String[] {
                "1",
                "",
                "otto",
                "",
            }),

            new JadeVoiceInfo("u_scene22_3_unstoppableengine", "", "对了，你们是来找我的吗？are you looking for me?", "", "", new String[] {
                "1",
                "",
                "otto",
                "",
            }),

            new JadeVoiceInfo("u_scene22_4_z", "", "嗯，/uuu/unstoppable 机器，我们需要一颗你的螺丝，来修好中心广场的 /uuu/umbrella。We need one of your screws to fix the umbrella.", "", "", new String[] {
                "1",
                "",
                "mia",
                "",
            }),

            new JadeVoiceInfo("u_scene22_5_unstoppableengine", "", "我正好有一颗换下来的螺丝可以给你们，不过你们要帮我实现一个愿望。can you help me with a wish?", "", "", new String[] {
                "2",
                "",
                "otto",
                "",
            }),

            new JadeVoiceInfo("u_scene22_6_z", "", "什么愿望？", "", "", new String[] {
                "2",
                "",
                "mia",
                "",
            }),

            new JadeVoiceInfo("u_scene22_7_unstoppableengine", "", "我想试试休息一下是什么感觉。", "", "", new String[] {
                "2",
                "",
                "otto",
                "",
            }),

            new JadeVoiceInfo("u_scene22_8_yangyang", "", "嗯。。。让我想想。Lemme think.", "", "", new String[] {
                "2",
                "",
                "leo",
                "",
            }),

            new JadeVoiceInfo("u_scene22_9_yangyang", "", "有了！I have an idea.", "", "", new String[] {
                "2",
                "",
                "leo",
                "",
            }),

            new JadeVoiceInfo("u_scene22_10_yangyang", "", "我们可以用冰雪三姐妹的，magic clock！把时间停下来。这样 unstoppable 机器就能休息一下了。", "", "", new String[] {
                "2",
                "",
                "leo",
                "",
            }),

            new JadeVoiceInfo("u_scene22_11_z", "", "Yes, let's try it!", "", "", new String[] {
                "2",
                "",
                "mia",
                "",
            }),

            new JadeVoiceInfo("u_scene22_12_yangyang", "p1[name]p2", "嗯，____ 你来把代表，/uuu/unstoppable，的字母u时间泡泡，放到 magic clock上。 find the letter 'U'.", "", "game", new String[] {
                "",
                "",
                "leo",
                "",
            }),

            new JadeVoiceInfo("u_scene22_13_yangyang", "[name]p1", "____ 来把字母 u 的时间泡泡放进来。find the letter ‘U’ and put them on the clock.", "", "hint", new String[] {
                "",
                "",
                "leo",
                "",
            }),

            new JadeVoiceInfo("u_scene22_14_z", "", "look！", "", "", new String[] {
                "3",
                "",
                "mia",
                "",
            }),

            new JadeVoiceInfo("u_scene22_15_yangyang", "", "时间停下来了。time has stopped!", "", "", new String[] {
                "3",
                "",
                "leo",
                "",
            }),

            new JadeVoiceInfo("u_scene22_16_unstoppableengine", "", "刚才停下来的感觉好奇妙！谢谢你们帮我完成了愿望！Thank you!", "", "", new String[] {
                "3",
                "",
                "otto",
                "",
            }),

            new JadeVoiceInfo("u_scene22_17_yangyang", "", "可惜 magic clock 只能让时间停下来一小会！", "", "", new String[] {
                "3",
                "",
                "leo",
                "",
            }),

            new JadeVoiceInfo("u_scene22_18_unstoppableengine", "", "That's okay. 其实试过以后，我还是更喜欢工作的感觉，能给整个/uuu/underground 城市供电，是我的责任，也让我很开心。", "", "", new String[] {
                "3",
                "",
                "otto",
                "",
            }),

            new JadeVoiceInfo("u_scene22_19_unstoppableengine", "", "这颗螺丝给你们。Here is the screw!", "", "", new String[] {
                "3",
                "",
                "otto",
                "",
            }),

            new JadeVoiceInfo("u_scene22_20_all", "", "thank you！", "", "", new String[] {
                "3",
                "",
                "leo&mia",
                "",
            }),

            new JadeVoiceInfo("u_scene22_21_unstoppableengine", "", "还有这张，/uuu/unstoppable，不能停止的，能量卡片，送给你们。", "", "", new String[] {
                "3",
                "",
                "otto",
                "",
            }),

            new JadeVoiceInfo("u_scene22_22_z", "", "太好了！Unstoppable，不能停止的", "", "", new String[] {
                "3",
                "",
                "mia",
                "",
            }),

            new JadeVoiceInfo("<uuu_u>", "", "/uuu/u", "", "response", new String[] {
                "",
                "",
                "合音",
                "",
            }),

            new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[] {
                "",
                "",
                "合音",
                "",
            }),

            new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[] {
                "",
                "",
                "合音",
                "",
            }),

            new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[] {
                "",
                "",
                "合音",
                "",
            }),

            new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[] {
                "",
                "",
                "合音",
                "",
            }),

            new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response", new String[] {
                "",
                "",
                "合音",
                "",
            }),

        };
    }

}
