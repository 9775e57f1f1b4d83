/*
 * Holds the scripted voice lines of the scene, twenty-four entries that mix Chinese and English
 * dialogue. Each entry pairs a key, a transcript and a four-string array, and the constructor
 * fills the inherited data array in script order. DScene3World refers to two of these keys,
 * d_scene3_3_z and d_scene3_7_z, behind an audio/ prefix when its first two cutscenes queue their
 * callbacks.
 */
package com.obmebex.ai.obteno.game.d.scene3;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Like AssetInfo and EffectInfo, it is both the table and its row type, since data holds
 * JadeVoiceInfo objects.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Keys read d_scene3_, then a sequence number from 1 to 22 with 8a and 11a placed after 8 and
     * 11, then a speaker suffix; the second, fourth and fifth constructor values are all empty, as
     * are the second and fourth array strings.
     */
    public VoiceInfo() {
        // The first array string never decreases down the list: 1 for entries 1 to 5, 2 for 6 to
        // 10 including 8a, 3 for 11 to 13 including 11a, and 4 for 14 to 22. The third array
        // string is the same for every key with the same suffix, and the single _all entry joins
        // two of those values with an ampersand. Entries 3 and 12 carry a /ddd/ marker inside
        // their text.
        data = new JadeVoiceInfo[] {

            new JadeVoiceInfo( // VOICE
                "d_scene3_1_yangyang", "", "你好，请问侦探，detective，在吗？Is the detective here?", "", "",
                new String[] { "1", "", "nolan", "" }),

            new JadeVoiceInfo( // VOICE
                "d_scene3_2_dog", "", "That's me, 我就是这里的侦探，detective dog。", "", "",
                new String[] { "1", "", "brody", "" }),

            new JadeVoiceInfo( // VOICE
                "d_scene3_3_z", "", "啊？小狗，/ddd/dog，也能做侦探吗？Detective dog?", "", "",
                new String[] { "1", "", "tessa", "" }),

            new JadeVoiceInfo( // VOICE
                "d_scene3_4_dog", "", "当然啦，of course! 我们，dog，的鼻子超厉害，最最细微的味道都能闻得出来，天生就很适合找人或者找东西。", "", "",
                new String[] { "1", "", "brody", "" }),

            new JadeVoiceInfo( // VOICE
                "d_scene3_5_yangyang", "", "那太好了，that's wonderful! 我们想找我们的两个朋友，大小D精灵，你可以帮助我们吗？Would you help us find our friends?", "", "",
                new String[] { "1", "", "nolan", "" }),

            new JadeVoiceInfo( // VOICE
                "d_scene3_6_dog", "", "没问题。你们有他们穿过的衣服，或者用过的东西吗？Do you have anything belonging to them? 我只要闻到他们的味道，就可以一路找过去。", "", "",
                new String[] { "2", "", "brody", "" }),

            new JadeVoiceInfo( // VOICE
                "d_scene3_7_z", "", "啊？这些我们都没有。", "", "",
                new String[] { "2", "", "tessa", "" }),

            new JadeVoiceInfo( // VOICE
                "d_scene3_8_dog", "", "哦，这就有点伤脑筋了。。。", "", "",
                new String[] { "2", "", "brody", "" }),

            new JadeVoiceInfo( // VOICE
                "d_scene3_8a_dog", "", "那你们知道他们长什么样子吗？Do you know what they look like then?", "", "",
                new String[] { "2", "", "brody", "" }),

            new JadeVoiceInfo( // VOICE
                "d_scene3_9_z", "", "嗯，他们是两个小朋友，身上都长着翅膀。They are two children with wings!", "", "",
                new String[] { "2", "", "tessa", "" }),

            new JadeVoiceInfo( // VOICE
                "d_scene3_10_yangyang", "", "哥哥身上带着一个字母大D的标志，妹妹身上有字母小d的标志, both of them have the letter D on them.", "", "",
                new String[] { "2", "", "nolan", "" }),

            new JadeVoiceInfo( // VOICE
                "d_scene3_11_dog", "", "嗯~~~他们的样子挺特别的，应该不难找到。This shouldn't be hard,", "", "",
                new String[] { "3", "", "brody", "" }),

            new JadeVoiceInfo( // VOICE
                "d_scene3_11a_dog", "", "让我来想一想。", "", "",
                new String[] { "3", "", "brody", "" }),

            new JadeVoiceInfo( // VOICE
                "d_scene3_12_dog", "", "Oh right! 有了！我这里有一本童话书，它是丹麦，/ddd/Denmark，著名的作家，安徒生写的。这本童话书里面住着一个书灵，它是丹麦，Denmark，的百事通，我们找它来问问。Maybe he'll know something about your little friends.", "", "",
                new String[] { "3", "", "brody", "" }),

            new JadeVoiceInfo( // VOICE
                "d_scene3_13_z", "", "真的吗？", "", "",
                new String[] { "3", "", "tessa", "" }),

            new JadeVoiceInfo( // VOICE
                "d_scene3_14_dog", "", "嗯，就是这本！", "", "",
                new String[] { "4", "", "brody", "" }),

            new JadeVoiceInfo( // VOICE
                "d_scene3_15_dog", "", "（清喉咙的声音）", "", "",
                new String[] { "4", "", "brody", "" }),

            new JadeVoiceInfo( // VOICE
                "d_scene3_16_dog", "", "书灵书灵，我们有事想找你帮忙。Spirit of fairytales! I have some questions for you.", "", "",
                new String[] { "4", "", "brody", "" }),

            new JadeVoiceInfo( // VOICE
                "d_scene3_17_dog", "", "书灵书灵？Anyone there?", "", "",
                new String[] { "4", "", "brody", "" }),

            new JadeVoiceInfo( // VOICE
                "d_scene3_18_z", "", "它好像不理你。", "", "",
                new String[] { "4", "", "tessa", "" }),

            new JadeVoiceInfo( // VOICE
                "d_scene3_19_dog", "", "That's not right? 让我看看。", "", "",
                new String[] { "4", "", "brody", "" }),

            new JadeVoiceInfo( // VOICE
                "d_scene3_20_dog", "", "哎呀，童话书坏了好几页，some of the pages are damaged! 书灵出不来了。", "", "",
                new String[] { "4", "", "brody", "" }),

            new JadeVoiceInfo( // VOICE
                "d_scene3_21_yangyang", "", "别急，我们一起来想想办法，修好童话书吧。Let's try fixing the book!", "", "",
                new String[] { "4", "", "nolan", "" }),

            new JadeVoiceInfo( // VOICE
                "d_scene3_22_all", "", "好！", "", "",
                new String[] { "4", "", "tessa&brody", "" })

        };
    }

}
