/*
 * Lists the scene's voice lines by key, for HScene2World to pass to talk and playTalkAudio. Each
 * entry holds its key, an optional second field, the spoken text, an empty field, a kind (game,
 * hint, responses or empty) and a four-string array. All four entries whose second field contains
 * [name] have ______ in their text.
 */
package com.obmebex.ai.obteno.game.h.scene2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    {
        // Entries with an empty kind put 1, 2 or 3 in the array's first element. Game, hint and
        // responses entries leave it empty. h_scene2_game1_smallh_z has h_scene2_game1_bigh_z in
        // brackets as its second field and repeats that entry's text.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("h_scene2_0a_yangyang", "", "好像是有人在找马，horse。", "", "",
                        new String[]{"1", "", "adam", ""}),

                new JadeVoiceInfo("h_scene2_1_z", "", "看！ 这上面有H精灵的徽章，Those are h fairies' badges.", "", "",
                        new String[]{"1", "徽章亮一下", "joy", ""}),

                new JadeVoiceInfo("h_scene2_1b_z", "", "这些徽章里应该藏着东西。", "", "",
                        new String[]{"1", "", "joy", ""}),

                new JadeVoiceInfo("h_scene2_2_yangyang", "p1[name]p2",
                        "好，______我们来打开H精灵的徽章，看看里面是什么吧。Let‘s tap the H badges and see what the fairies left for us.",
                        "", "game", new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("h_scene2_3_yangyang", "[name]p1", "______来点一点标着字母H的徽章。tap the H badges", "",
                        "hint", new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("h_scene2_4_z", "", "super，letter H!", "", "", new String[]{"2", "", "joy", ""}),
                new JadeVoiceInfo("h_scene2_4a_yangyang", "", "look！图上出现了字母H的凹槽！", "", "",
                        new String[]{"2", "", "adam", ""}),

                new JadeVoiceInfo("h_scene2_5_yangyang", "[name]p1", "______ 我们来把字母H，放进凹槽里, let's put the letter H onto the poster.", "", "game",
                        new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("h_scene2_6_yangyang", "[name]p1", "______来把字母H，放进凹槽里, put the letter H on the poster.", "", "hint",
                        new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("h_scene2_7_z", "", "啊！出来了一条路线图。", "", "", new String[]{"3", "", "joy", ""}),
                new JadeVoiceInfo("h_scene2_8_yangyang", "", "好像是通往一个马场 a horse barn！我们过去看看吧。", "", "",
                        new String[]{"3", "", "adam", ""}),

                new JadeVoiceInfo("<h>", "", "h", "", "responses", new String[]{"", "1. 打开徽章要报字母2. H放进去也要报", "合音", ""}),
                new JadeVoiceInfo("h_scene2_game1_bigh_z", "", "yay！再来打开另一个徽章吧。", "", "responses",
                        new String[]{"", "", "joy", ""}),

                new JadeVoiceInfo("h_scene2_game1_smallh_z", "[h_scene2_game1_bigh_z]", "yay！再来打开另一个徽章吧。", "", "responses", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("h_scene2_game1_wrong1_yangyang", "", "no no 这不是徽章，再找一找。", "", "responses", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("h_scene2_game1_wrong2_yangyang", "", "不对哦，要找到H精灵的徽章，try again！", "", "responses",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("h_scene2_game2_wrong1_yangyang", "", "nope 要把字母H放进凹槽里。", "", "responses",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("h_scene2_game2_wrong2_yangyang", "", "不对哦，这里放不进去，try another place", "", "responses",
                        new String[]{"", "", "adam", ""}),

        };
    }
}
