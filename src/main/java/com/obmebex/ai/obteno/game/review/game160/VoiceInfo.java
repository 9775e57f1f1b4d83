/*
 * Lists the game's voice lines in the inherited data array. In list order they cover an
 * introduction to the letter d, a door puzzle in which dots are swapped into cells of matching
 * colour, writing uppercase D and lowercase d on name tags, and fitting lights to the actors by
 * their tags. Each entry pairs a key and its spoken text with a category and a five-part string
 * array.
 */
package com.obmebex.ai.obteno.game.review.game160;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();

        // Entries with an empty category carry a number from "0" to "4" as the first array
        // element, never falling as the list goes on. Entries marked "game", "hint" or "responses"
        // leave that element empty, and every entry has "D" as its last element. Each "game" entry
        // is followed directly by a "hint" entry. Where the second field holds a template, the
        // text has a blank of underscores in the matching place. With "[name]p1" the text opens
        // with the blank, as in "_____一起来试试吧". With "p1[name]p2" a leading word comes first, as in
        // "好，____". The two "responses" entries use angle-bracketed keys. Their descriptions say
        // one plays after selecting and writing, and the other plays at random while writing.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("d_game160_0a_yangyang", "", "这是字母大d。 the big d", "", "", new String[]{"0", "", "leo", "", "D"}),
                new JadeVoiceInfo("d_game160_0b_yangyang", "", "这是字母小d。 the small d", "", "", new String[]{"0", "", "leo", "", "D"}),
                new JadeVoiceInfo("d_game160_0c_yangyang", "", "字母d在单词里面经常发 /ddd/ /ddd/", "", "", new String[]{"0", "", "leo", "", "D"}),
                new JadeVoiceInfo("d_game160_0d_yangyang", "", "你知道小鸭子吗？就是 /ddd/ duck", "", "", new String[]{"0", "", "leo", "", "D"}),
                new JadeVoiceInfo("d_game160_0e_yangyang", "", "还有顽皮的小狗，/ddd/dog", "", "", new String[]{"0", "", "leo", "", "D"}),
                new JadeVoiceInfo("d_game160_0f_yangyang", "", "快来一起玩个有趣的小游戏吧。", "", "", new String[]{"0", "", "leo", "", "D"}),
                new JadeVoiceInfo("d_game160_1_yangyang", "", "detective dog说，大小字母d正在剧院演出，他们邀请我们去后台探班。", "", "", new String[]{"1", "", "leo", "", "D"}),
                new JadeVoiceInfo("d_game160_2_z", "", "好呀好呀！Sounds good！", "", "", new String[]{"1", "", "mia", "", "D"}),
                new JadeVoiceInfo("d_game160_3_yangyang", "", "我们先来打开门。Let's open the door.", "", "", new String[]{"1", "", "leo", "", "D"}),
                new JadeVoiceInfo("d_game160_4_yangyang", "", "像这样，选中两个圆点，就能互换位置，让所有的圆点都在和它颜色一样的格子里，就可以打开门了。", "", "", new String[]{"1", "", "leo", "", "D"}),
                new JadeVoiceInfo("d_game160_5_yangyang", "[name]p1", "_____一起来试试吧。Let's try it!", "", "game", new String[]{"", "", "leo", "", "D"}),
                new JadeVoiceInfo("d_game160_6_yangyang", "[name]p1", "____来选中两个圆点，互换位置，把它放进跟它颜色一样的格子里。let's match the colors.",
                        "", "hint", new String[]{"", "", "leo", "", "D"}),
                new JadeVoiceInfo("d_game160_7_z", "", "yay！圆点和格子的颜色都配起来了。", "", "", new String[]{"2", "", "mia", "", "D"}),
                new JadeVoiceInfo("d_game160_8_yangyang", "", "嗯，门打开了，我们进去吧！Let's go inside!", "", "", new String[]{"2", "", "leo", "", "D"}),
                new JadeVoiceInfo("d_game160_9_z", "", "你们好呀，我们是来找大小d演员的。他们在吗？Are they here?", "", "", new String[]{"2", "", "mia", "", "D"}),
                new JadeVoiceInfo("d_game160_10_bigd", "", "哦，他们正在等待上场。等我们先给表演要用的灯管加上名牌，然后带你们过去。", "", "", new String[]{"2", "", "林静", "", "D"}),
                new JadeVoiceInfo("d_game160_11_yangyang", "", "好呀，我们也来帮忙吧。We can help!", "", "", new String[]{"2", "", "leo", "", "D"}),
                new JadeVoiceInfo("d_game160_12_bigd", "", "okay!", "", "", new String[]{"2", "", "林静", "", "D"}),
                new JadeVoiceInfo("d_game160_13_bigd", "", "这里有两个灯管，需要给他们写上字母的名牌。", "", "", new String[]{"2", "", "林静", "", "D"}),
                new JadeVoiceInfo("d_game160_14_bigd", "", "这个是大D字母的。This one is for the uppercase letter D", "", "", new String[]{"2", "", "林静", "", "D"}),
                new JadeVoiceInfo("d_game160_15_yangyang", "p1[name]p2", "好，____ 我们来帮忙在名牌上写上字母大D。Let's write an uppercase letter D on it.", "", "game", new String[]{"", "", "leo", "", "D"}),
                new JadeVoiceInfo("d_game160_16_yangyang", "[name]p1", "______在名牌上写一个字母大D write an uppercase letter D.", "", "hint", new String[]{"", "", "leo", "", "D"}),
                new JadeVoiceInfo("d_game160_17_bigd", "", "这个是小d字母的。This one is for the lowercase letter d.", "", "game", new String[]{"", "", "林静", "", "D"}),
                new JadeVoiceInfo("d_game160_18_yangyang", "[name]p1", "_____在名牌上写一个字母小d. now write a lowercase letter d.", "", "hint", new String[]{"", "", "leo", "", "D"}),
                new JadeVoiceInfo("d_game160_19_bigd", "", "that's great！字母名牌都写好了，我们把灯管拿过去吧。", "", "", new String[]{"3", "", "林静", "", "D"}),
                new JadeVoiceInfo("d_game160_20_bigd", "", "现在来把灯管按照名牌给演员们装上去吧。", "", "", new String[]{"3", "", "林静", "", "D"}),
                new JadeVoiceInfo("d_game160_21_yangyang", "p1[name]p2", "嗯，____根据演员和名牌，把灯管装到合适的地方。let's give the actors their flashing lights.", "", "game", new String[]{"", "", "leo", "", "D"}),
                new JadeVoiceInfo("d_game160_22_yangyang", "[name]p1", "____把灯管按照字母，装到对应的演员头上。help the actors to find their flashing lights.", "", "hint", new String[]{"", "", "leo", "", "D"}),
                new JadeVoiceInfo("d_game160_23_bigd", "", "wonderful！灯亮起来了，表演开始！the show starts now!", "", "", new String[]{"4", "", "林静", "", "D"}),
                new JadeVoiceInfo("<d>", "", "d", "", "responses", new String[]{"", "选中和写完以后", "合音", "", "D"}),
                new JadeVoiceInfo("<funny_ddd>", "", "/ddd/", "", "responses", new String[]{"", "写字的过程随机放", "合音", "", "D"}),
        };
    }

}
