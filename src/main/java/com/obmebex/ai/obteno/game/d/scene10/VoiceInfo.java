/*
 * Registers the scene's voice lines. Each entry pairs a key with its spoken text, mostly Chinese
 * and often followed by an English phrase, plus a four-string array in which only the first and
 * third slots are filled. Keys have the form d_scene10_<number>_<suffix>, where the suffix is dog,
 * book, z, yangyang or all. The constructor builds the whole table in one array and assigns it to
 * the inherited data field.
 */
package com.obmebex.ai.obteno.game.d.scene10;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Adds nothing to JadeVoiceInfo beyond the constructor that fills its data array.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Entries are listed by the number in their key, with 22a placed between 22 and 23. The
     * numbers 1 to 3 never appear, so the keys are not a dense index. In every entry the second,
     * fourth and fifth constructor arguments are empty strings.
     */
    public VoiceInfo() {
        // The first string of each extra array is 1, 2 or 3 and never decreases down the list. It
        // is 1 for keys 0 and 4, 2 for keys 5 to 12, and 3 for keys 13 to 23, giving three groups,
        // as DScene10World starts three cutscene stages. The third string has one fixed value per
        // key suffix. The two all entries join those values with &: three of them for key 20 and
        // two for key 22a. The trailing comma adds no element.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("d_scene10_0_dog", "", "书灵，书灵，我们有事想找你帮忙！", "", "",
                        new String[] {
                                "1",
                                "",
                                "oscar",
                                ""
                        }),
                new JadeVoiceInfo("d_scene10_4_book", "", "来了，来了，你们找我有什么事呀？", "", "",
                        new String[] {
                                "1",
                                "",
                                "张明远",
                                ""
                        }),
                new JadeVoiceInfo("d_scene10_5_z", "", "书灵书灵，我们想你帮忙找到大小D精灵。Can you help us find the D fairies?", "", "",
                        new String[] {
                                "2",
                                "",
                                "lily",
                                ""
                        }),
                new JadeVoiceInfo("d_scene10_6_yangyang", "", "嗯，他们是两个有翅膀的小朋友。They look like children with wings!", "", "",
                        new String[] {
                                "2",
                                "",
                                "ethan",
                                ""
                        }),
                new JadeVoiceInfo("d_scene10_7_book", "", "翅膀吗？这可不太常见，让我想一想。", "", "",
                        new String[] {
                                "2",
                                "",
                                "张明远",
                                ""
                        }),
                new JadeVoiceInfo("d_scene10_8_book", "", "啊，我知道了，他们是丹麦的王子和公主。", "", "",
                        new String[] {
                                "2",
                                "",
                                "张明远",
                                ""
                        }),
                new JadeVoiceInfo("d_scene10_9_dog", "", "是吗？我们的王子和公主有翅膀？Our prince and princess have wings?", "", "",
                        new String[] {
                                "2",
                                "",
                                "oscar",
                                ""
                        }),
                new JadeVoiceInfo("d_scene10_10_book", "", "没错！他们的翅膀平时是隐藏起来的，这个秘密只有我知道。", "", "",
                        new String[] {
                                "2",
                                "",
                                "张明远",
                                ""
                        }),
                new JadeVoiceInfo("d_scene10_11_z", "", "哇，你好厉害呀！不愧是丹麦，Denmark，的百事通。", "", "",
                        new String[] {
                                "2",
                                "",
                                "lily",
                                ""
                        }),
                new JadeVoiceInfo("d_scene10_12_book", "", "哈哈哈，哪里哪里！", "", "",
                        new String[] {
                                "2",
                                "",
                                "张明远",
                                ""
                        }),
                new JadeVoiceInfo("d_scene10_13_yangyang", "", "书灵，你知道王子和公主现在在哪里吗？Can you tell us where to find them?", "", "",
                        new String[] {
                                "3",
                                "",
                                "ethan",
                                ""
                        }),
                new JadeVoiceInfo("d_scene10_14_book", "", "他们就住在森林那边的城堡里。", "", "",
                        new String[] {
                                "3",
                                "",
                                "张明远",
                                ""
                        }),
                new JadeVoiceInfo("d_scene10_15_book", "", "但我感觉到他们好像遇到了一些危险，你们小心点!", "", "",
                        new String[] {
                                "3",
                                "",
                                "张明远",
                                ""
                        }),
                new JadeVoiceInfo("d_scene10_16_yangyang", "", "好，我们知道了！We will! 谢谢你，书灵，thank you!", "", "",
                        new String[] {
                                "3",
                                "",
                                "ethan",
                                ""
                        }),
                new JadeVoiceInfo("d_scene10_17_book", "", "那我回去了。", "", "",
                        new String[] {
                                "3",
                                "",
                                "张明远",
                                ""
                        }),
                new JadeVoiceInfo("d_scene10_18_book", "", "记得以后看书的时候要小心，别把书弄坏了。", "", "",
                        new String[] {
                                "3",
                                "",
                                "张明远",
                                ""
                        }),
                new JadeVoiceInfo("d_scene10_19_book", "", "特别是你哦，detective dog！", "", "",
                        new String[] {
                                "3",
                                "",
                                "张明远",
                                ""
                        }),
                new JadeVoiceInfo("d_scene10_20_all", "", "好！", "", "",
                        new String[] {
                                "3",
                                "",
                                "ethan&lily&oscar",
                                ""
                        }),
                new JadeVoiceInfo("d_scene10_21_book", "", "bye bye！", "", "",
                        new String[] {
                                "3",
                                "",
                                "张明远",
                                ""
                        }),
                new JadeVoiceInfo("d_scene10_22_dog", "", "我认识去城堡的路，我跟你们一起去吧，I will come with you.", "", "",
                        new String[] {
                                "3",
                                "",
                                "oscar",
                                ""
                        }),
                new JadeVoiceInfo("d_scene10_22a_all", "", "太好了！", "", "",
                        new String[] {
                                "3",
                                "",
                                "ethan&lily",
                                ""
                        }),
                new JadeVoiceInfo("d_scene10_23_yangyang", "", "我们出发吧！Let's go!", "", "",
                        new String[] {
                                "3",
                                "",
                                "ethan",
                                ""
                        }),
        };
    }
}
