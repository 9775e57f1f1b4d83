/*
 * Builds the table of scene 3 voice lines by filling the inherited data array with JadeVoiceInfo
 * rows. Each row has six arguments: a unique key, a second argument, the spoken text, an empty
 * fourth string, a fifth argument, and a four-string array. The second argument is empty on all
 * but two rows. Where the fifth argument is empty, the array's first element is "1", "2" or "3".
 * Rows tagged "game", "hint" or "responses" leave that element empty instead.
 */
package com.obmebex.ai.obteno.game.g.scene3;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Extends JadeVoiceInfo, so the same type serves both as the container, through the inherited data
 * field, and as the type of each row in it.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * All content is built here, so every new VoiceInfo allocates its own array of 27 rows; none
     * of the keys repeat.
     */
    public VoiceInfo() {
        // The story rows run in key order: nine rows marked "1", five marked "2", then three game
        // or hint rows. The last two of those three carry a name template ("p1[name]p2" or
        // "[name]p1") and a run of underscores in their text. Four rows marked "3" follow, and the
        // table closes with six "responses" rows: the single-letter "<g>" row and five game1_wrong
        // or game1_fail replies. Each key suffix pairs with one fixed third array element; the
        // 11a_all row joins two labels with "&". One row, 3f, has a note in its second array
        // element.
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("g_scene3_1_z", "", "大G精灵!", "", "", new String[]{ "1", "", "lily", "" }),
                new JadeVoiceInfo("g_scene3_2_bigg", "", "小z，是你！",
                        "", "", new String[]{ "1", "", "王小明", "" }),
                // woah！好吓人呀！
                new JadeVoiceInfo("g_scene3_2a_z", "", "woah！好吓人呀！",
                        "", "", new String[]{ "1", "", "lily", "" }),
                // 等我先施法清除闪电，再跟你讲。
                new JadeVoiceInfo("g_scene3_2b_bigg", "", "等我先施法清除闪电，再跟你讲。",
                        "", "", new String[]{ "1", "", "王小明", "" }),
                // 啊~，暂时安全了。We are safe for now!
                new JadeVoiceInfo("g_scene3_3_bigg", "",
                        "啊~，暂时安全了。We are safe for now!", "", "", new String[]{ "1", "", "王小明", "" }),
                // 怎么有这么多闪电呀？Where did these lightning come from?
                new JadeVoiceInfo("g_scene3_3a_z", "", "怎么有这么多闪电呀？Where did these lightning come from?",
                        "", "", new String[]{ "1", "", "lily", "" }),
                // 这里是通往地下世界的入口，本来是由三头犬把守的，但是现在他不见了，所以出现了这些闪电。
                new JadeVoiceInfo("g_scene3_3d_bigg", "",
                        "这里是通往地下世界的入口，本来是由三头犬把守的，但是现在他不见了，所以出现了这些闪电。",
                        "", "", new String[]{ "1", "", "王小明", "" }),
                // 三头犬？那是什么？
                new JadeVoiceInfo("g_scene3_3e_z", "", "三头犬？那是什么？",
                        "", "", new String[]{ "1", "", "lily", "" }),
                // 它是一只长着3个头的狗，平时应该一直守在这里。如果它不回来的话，会有大麻烦的。
                new JadeVoiceInfo("g_scene3_3f_bigg", "", "它是一只长着3个头的狗，平时应该一直守在这里。如果它不回来的话，会有大麻烦的。",
                        "", "", new String[]{ "1", "跟前面声音配不起来", "王小明", "" }),
                // 大G精灵，那我们一起帮忙，去把三头犬找回来吧！We'll help you find it!
                new JadeVoiceInfo("g_scene3_4_z", "", "大G精灵，那我们一起帮忙，去把三头犬找回来吧！We'll help you find it!",
                        "", "", new String[]{ "2", "", "lily", "" }),
                // 那太好了！ That's great！我和小g守在这里，可以及时清除闪电。
                new JadeVoiceInfo("g_scene3_5_bigg", "", "那太好了！ That's great！我和小g守在这里，可以及时清除闪电。",
                        "", "", new String[]{ "2", "", "王小明", "" }),
                // 你们知道三头犬有可能去了哪里吗？Do you have any idea where it might be?
                new JadeVoiceInfo("g_scene3_5a_yangyang", "",
                        "大G精灵，你们知道三头犬有可能去了哪里吗？Do you have any idea where it might be?",
                        "", "", new String[]{ "2", "", "tom", "" }),
                // 你们可以去问一问我的朋友，他是希腊12主神之一的酒神，他和地下世界的国王有些交情，可能会有关于三头犬的线索。
                new JadeVoiceInfo("g_scene3_6_bigg", "", "你们可以去问一问我的朋友，他是希腊12主神之一的酒神，他和地下世界的国王有些交情，可能会有关于三头犬的线索。",
                        "", "", new String[]{ "2", "", "王小明", "" }),
                // 他正好在我圣托里尼的宫殿里做客，我可以用传送门把你们送过去。
                new JadeVoiceInfo("g_scene3_6a_bigg", "", "他正好在我圣托里尼的宫殿里做客，我可以用传送门把你们送过去。",
                        "", "", new String[]{ "2", "", "王小明", "" }),
                // 这些星球中带有传送的力量，你们来把写着我的名字，字母G，的星球放进传送门里固定的地方。You will place the planet with the letter G on it in the portal.
                new JadeVoiceInfo("g_scene3_7_bigg", "", "这些星球中带有传送的力量，你们来把写着我的名字，字母G，的星球放进传送门里固定的地方。You will place the planet with the letter G on it in the portal.",
                        "", "game", new String[]{ "", "", "王小明", "" }),
                // 好的，______来把字母G的星球，放进传送门里固定的地方。Let's put the planets with letter G into their matching spots in the portal.
                new JadeVoiceInfo("g_scene3_8_yangyang", "p1[name]p2", "好的，______来把字母G的星球，放进传送门里固定的地方。Let's put the planets with letter G into their matching spots in the portal.",
                        "", "game", new String[]{ "", "", "tom", "" }),
                // _____来把字母G的星球，放进传送门里面的空位。put the planets with letter G into the portal.
                new JadeVoiceInfo("g_scene3_9_yangyang", "[name]p1", "_____来把字母G的星球，放进传送门里面的空位。put the planets with letter G into the portal.",
                        "", "hint", new String[]{ "", "", "tom", "" }),
                // 传送门开启了！
                new JadeVoiceInfo("g_scene3_10_bigg", "", "传送门开启了！", "", "", new String[]{ "3", "", "王小明", "" }),
                // great！我们走了！
                new JadeVoiceInfo("g_scene3_11_z", "", "great！我们走了！", "", "", new String[]{ "3", "", "lily", "" }),
                // Bye bye
                new JadeVoiceInfo("g_scene3_11a_all", "", "Bye bye", "", "", new String[]{ "3", "", "tom&lily", "" }),
                // bye！
                new JadeVoiceInfo("g_scene3_11_bigg", "", "bye！",
                        "", "", new String[]{ "3", "", "王小明", "" }),

                new JadeVoiceInfo("<g>", "", "g", "", "responses", new String[]{ "", "", "合音", "" }),
                // 不对哦，再看看！
                new JadeVoiceInfo("g_scene3_game1_wrong1_yangyang", "", "不对哦，再看看！",
                        "", "responses", new String[]{ "", "", "tom", "" }),
                // 这不是字母G的星球， try another one
                new JadeVoiceInfo("g_scene3_game1_wrong2_yangyang", "", "这不是字母G的星球， try another one",
                        "", "responses", new String[]{ "", "", "tom", "" }),
                // no no 要把字母G的星球放进来，look carefully
                new JadeVoiceInfo("g_scene3_game1_wrong3_yangyang", "", "no no 要把字母G的星球放进来，look carefully",
                        "", "responses", new String[]{ "", "", "tom", "" }),
                // 这里放不进去，try another place
                new JadeVoiceInfo("g_scene3_game1_fail1_yangyang", "", "这里放不进去，try another place",
                        "", "responses", new String[]{ "", "", "tom", "" }),
                // nope，星球要放进正确的地方，try again
                new JadeVoiceInfo("g_scene3_game1_fail2_yangyang", "", "nope，星球要放进正确的地方，try again",
                        "", "responses", new String[]{ "", "", "tom", "" }),
        };
    }

}
