/*
 * Builds the voice table for scene 14 of the L lesson as one JadeVoiceInfo per spoken clip. The
 * table goes into the inherited data array each time a VoiceInfo is constructed. Story lines come
 * first, grouped under page numbers 1 to 3, with game prompts and their hints placed between them.
 * A letter clip follows, then the feedback lines for the book-finding game and the letter-placing
 * game. The class has no logic beyond filling that array.
 */
package com.obmebex.ai.obteno.game.l.scene14;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Subclasses JadeVoiceInfo only to fill its data field; the entries themselves are plain
 * JadeVoiceInfo objects, not VoiceInfo.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Takes no arguments; each construction allocates a new array and new entries, so two
     * instances never share a table.
     */
    public VoiceInfo() {
        // Each entry takes these arguments in order: a clip id, a name marker, the spoken text, a
        // fourth value that is empty in every entry, a category, and four strings. The four
        // strings are a page number, a free-form note, a speaker label and a last item that is
        // always empty. The marker is empty unless the text contains a blank of underscores. It is
        // [name]p1 when the blank starts the text, and p1[name]p2 when a phrase comes before the
        // blank, as in the 14a entry. Every entry whose category is game, hint, hint1, hint2 or
        // responses leaves the page number empty, and all other entries carry 1, 2 or 3.
        this.data = new JadeVoiceInfo[]{
                //第1页
                new JadeVoiceInfo("l_scene14_0_z", "", "咦？这里有只狮子，/lll/lion", "", "", new String[]{"1", "加个泡泡", "mia", ""}),
                new JadeVoiceInfo("l_scene14_0a_ladybug", "", "这是这个library的管理员，狮子先生， Mr. lion.", "", "", new String[]{"1", "", "林小雪", ""}),
                new JadeVoiceInfo("l_scene14_1_yangyang", "", "Mr. lion 你好，我们有个朋友失去了记忆，我们想找那本有恢复记忆方法的书。", "", "", new String[]{"1", "", "leo", ""}),

                new JadeVoiceInfo("l_scene14_1a_lion", "", "唉！", "", "", new String[]{"1", "", "Oliver", ""}),
                new JadeVoiceInfo("l_scene14_2_lion", "", "我可能是生病了，现在什么也不想干，你们自己去找吧。那本书上有 L这个字母。", "", "", new String[]{"1", "", "Oliver", ""}),
                new JadeVoiceInfo("l_scene14_3_yangyang", "", "好的", "", "game", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("l_scene14_4_yangyang", "[name]p1", "_____我们一起在书架上找找，哪本书的名字带有字母L, Did you see any book on the shelf with the letter L printed on it?", "", "game", new String[]{"", "", "leo", ""}),
                //在书架上找到带有字母 L的书
                new JadeVoiceInfo("l_scene14_5_yangyang", "[name]p1", "_____在书架上找到带有字母L的书, find the book on the shelf with the letter L printed on it.", "", "hint1", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("l_scene14_5a_yangyang", "[name]p1", "____在这里找找看！Check it out here！", "", "hint2", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("l_scene14_6_z", "", "yay，找到了，就是这本！", "", "", new String[]{"2", "", "mia", ""}),
                new JadeVoiceInfo("l_scene14_7_yangyang", "", "书上说，制作恢复记忆的药水，需要用到4种L开头的食物和一块记忆石，4种食物是，荔枝 /lll/lychee ，柠檬 /lll/lemon ，大葱 /lll/leek，和生菜 /lll/lettuce.", "", "", new String[]{"2", "加个泡泡", "leo", ""}),
                new JadeVoiceInfo("l_scene14_8_z", "", "这4种食物我都认识，可记忆石是什么呀？What is a memory stone?", "", "", new String[]{"2", "", "mia", ""}),
                new JadeVoiceInfo("l_scene14_9_lion", "", "记忆石是小人国，Lilliput，特有的一种石头。你们要到那里去，才能得到！", "", "", new String[]{"2", "", "Oliver", ""}),
                // 小人国？是那里的人都长得很小吗？
                new JadeVoiceInfo("l_scene14_10_z", "", "小人国？是那里的人都长得很小吗？", "", "", new String[]{"2", "", "mia", ""}),
                //“没错，Lilliput里面的人有的只有拇指那么大。”
                new JadeVoiceInfo("l_scene14_11_lion", "", "没错，Lilliput 里面的人有的只有拇指那么大。", "", "", new String[]{"2", "", "Oliver", ""}),
                //wow 那么小？我真想去那里看看！
                new JadeVoiceInfo("l_scene14_12_z", "", "wow 那么小？我真想去那里看看！", "", "", new String[]{"2", "", "mia", ""}),
                // Mr. lion 你知道怎么去小人国吗？
                new JadeVoiceInfo("l_scene14_12a_yangyang", "", "Mr. lion 你知道怎么去小人国吗？", "", "", new String[]{"2", "", "leo", ""}),
                // 我们L小镇跟lilliput关系很好，图书馆里就有一条通到那里的通道。
                new JadeVoiceInfo("l_scene14_13_lion", "", "我们L小镇跟lilliput关系很好，图书馆里就有一条通到那里的通道。", "", "", new String[]{"2", "", "Oliver", ""}),
                // 你们要先把通道门上的圆盘摆正
                new JadeVoiceInfo("l_scene14_14_lion", "", "你们要先把通道门上的圆盘摆正", "", "game", new String[]{"", "", "Oliver", ""}),
                //好的，我们来试试_____先一起把传送通道门上的圆盘摆正吧, Can you try to straighten the wheel on the portal?
                new JadeVoiceInfo("l_scene14_14a_yangyang", "p1[name]p2", "好的，我们来试试_____先一起把传送通道门上的圆盘摆正吧, Can you try to straighten the wheel on the portal?", "", "game", new String[]{"", "", "leo", ""}),
                //_____把传送通道门上的圆盘摆正, Straighten the wheel on the portal.
                new JadeVoiceInfo("l_scene14_15_yangyang", "[name]p1", "_____把传送通道门上的圆盘摆正, Straighten the wheel on the portal.", "", "hint", new String[]{"", "", "leo", ""}),
                // good job！现在把代表，lilliput，的字母L放进圆盘里。
                new JadeVoiceInfo("l_scene14_16_lion", "", "good job! 现在把代表，lilliput，的字母L放进圆盘里。", "", "game", new String[]{"", "", "Oliver", ""}),
                //好的，_____接下来把字母L放进圆盘里, now let's put the letter L into the wheel.
                new JadeVoiceInfo("l_scene14_17_yangyang", "p1[name]p2", "好的，_____接下来把字母L放进圆盘里, now let's put the letter L into the wheel.", "", "game", new String[]{"", "报字母语音", "leo", ""}),
                //_____把字母L放进圆盘里, Put the letter L into the wheel on the portal.
                new JadeVoiceInfo("l_scene14_18_yangyang", "[name]p1", "_____把字母L放进圆盘里, Put the letter L into the wheel on the portal.", "", "hint", new String[]{"", "", "leo", ""}),
                //yay！Time to go.
                new JadeVoiceInfo("l_scene14_19_z", "", "yay！Time to go.", "", "", new String[]{"3", "", "mia", ""}),

                new JadeVoiceInfo("<l>", "", "l", "", "responses", new String[]{"", "1. 找到书以后说2. 字母放进圆盘里的时候说", "合音", ""}),
                //“不对哦，这本书上不是字母L，try another one”
                new JadeVoiceInfo("l_scene14_game1_wrong1_yangyang", "", "不对哦，这本书上不是字母L，try another one", "", "responses", new String[]{"", "找书的游戏", "leo", ""}),
                // no no，这本书不对，要找带字母L的书，look carefully
                new JadeVoiceInfo("l_scene14_game1_wrong2_yangyang", "", "no no，这本书不对，要找带字母L的书，look carefully", "", "responses", new String[]{"", "", "leo", ""}),
                //nope，要找带字母L的书，try again
                new JadeVoiceInfo("l_scene14_game1_wrong3_yangyang", "", "nope，要找带字母L的书，try again", "", "responses", new String[]{"", "点到不是书的东西", "leo", ""}),

                //以下写游戏三的语音样式
                //场景14，游戏三，拖放字母游戏的反馈语
                new JadeVoiceInfo("l_scene14_game3_k1_yangyang", "", "no no，这是字母K，try again", "", "responses", new String[]{"", "放字母的游戏", "leo", ""}),
                new JadeVoiceInfo("l_scene14_game3_k2_yangyang", "", "不对哦，要找的是字母L，look carefully", "", "responses", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("l_scene14_game3_fail1_yangyang", "", "no no 字母L不能放在这里。Try somewhere else", "", "responses", new String[]{"", "字母对的，放的位置不对", "leo", ""}),
                //nope，这里放不进去。Look again
                new JadeVoiceInfo("l_scene14_game3_fail2_yangyang", "", "nope，这里放不进去。Look again", "", "responses", new String[]{"", "", "leo", ""}),
        };
    }
}
