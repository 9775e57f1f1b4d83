/*
 * Lists each voice line of this scene as a JadeVoiceInfo row in the inherited data array, giving a
 * key, a name field, the spoken text, an empty field, a category, a flag and four extra strings.
 * Story rows carry group 1 or 2 in the first extra string and a speaker tag in the third, while
 * in-game rows use the categories game, hint and responses.
 */
package com.obmebex.ai.obteno.game.a.scene25;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Speaker tags are joy, adam and dora on the story rows; the letter and right rows use 合音, while
 * the wrong rows use adam.
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The flag is true exactly on rows that have a category and false on the seven story rows;
        // only the two rows with [name]p1 begin their text with underscores. The <a> key breaks
        // the a_scene25 naming pattern, the four right rows count one to four pearls, and each
        // wrong case has a second variant row.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("a_scene25_1_z", "", "我看到水里有很多珍珠, pearls, 我想起来有个大A精灵送给我的魔法袋，我们可以用4颗写着字母A的小珍珠, small pearls, 来合成一颗又大又圆的珍珠, a big pearl.", "", "", false, new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("a_scene25_2_yangyang", "", "这是好办法，good idea! 我们马上行动吧。", "", "", false, new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("a_scene25_3_yangyang", "[name]p1", "_______先来试一试用鱼钩, fishing rod, 把写着字母大A和小a的小珍珠, small pearls, 钓起来吧, let's find some letter A pearls!", "", "game", true, new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("a_scene25_4_yangyang", "[name]p1", "_______来用鱼钩把写着字母大A和小a的小珍珠钓起来吧, find the pearls with letter A on it.", "", "hint", true, new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("a_scene25_5_z", "", "钓到4颗小珍珠了，我来试试看合成大珍珠吧。let's turn the small pearls into a big pearl!", "", "", false, new String[]{"2", "", "joy", ""}),
                new JadeVoiceInfo("a_scene25_6_yangyang", "", "哇，这个珍珠又大又圆的，真好看啊, it’s so pretty!", "", "", false, new String[]{"2", "", "adam", ""}),
                new JadeVoiceInfo("a_scene25_7_z", "", "蚌壳，蚌壳，你要的大珍珠我们找到了, we got the big pearl!", "", "", false, new String[]{"2", "", "joy", ""}),
                new JadeVoiceInfo("a_scene25_8_shell", "", "哈哈哈哈，我说话算话。我这里有一幅地图，你们跟着地图走, 就能找到，alligator，住的小岛了, this map will take you to the alligator!", "", "", false, new String[]{"2", "", "dora", ""}),
                new JadeVoiceInfo("a_scene25_9_yangyang", "", "好的，谢谢你, thank you! 我们这就出发。", "", "", false, new String[]{"2", "", "adam", ""}),

                new JadeVoiceInfo("<a>", "", "a", "", "responses", true, new String[]{"", "钓到A的珍珠的时候报语音", "合音", ""}),

                new JadeVoiceInfo("a_scene25_game1_right1_all", "", "one pearl", "", "responses", true, new String[]{"", "报完字母语音，放进袋子的时候再报这个", "合音", ""}),
                new JadeVoiceInfo("a_scene25_game1_right2_all", "", "two pearls", "", "responses", true, new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("a_scene25_game1_right3_all", "", "three pearls", "", "responses", true, new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("a_scene25_game1_right4_all", "", "four pearls", "", "responses", true, new String[]{"", "", "合音", ""}),

                new JadeVoiceInfo("a_scene25_game1_wrong1_yangyang", "", "no no，这可不是珍珠，look carefully", "", "responses", true, new String[]{"", "钓的不是珍珠", "adam", ""}),
                new JadeVoiceInfo("a_scene25_game1_wrong2_yangyang", "", "我们要钓的是珍珠哦，look closer", "", "responses", true, new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("a_scene25_game1_wrongletter1_yangyang", "", "nope，这颗珍珠上的不是字母a，try another one", "", "responses", true, new String[]{"", "钓的珍珠上没有字母a", "adam", ""}),
                new JadeVoiceInfo("a_scene25_game1_wrongletter2_yangyang", "", "这颗珍珠不对，要找到写着字母A的珍珠，try again", "", "responses", true, new String[]{"", "", "adam", ""}),
        };

    }
}
