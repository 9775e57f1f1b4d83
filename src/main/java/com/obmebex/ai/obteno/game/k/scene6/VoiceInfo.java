/*
 * Scene 6 voice table: the constructor fills the inherited data array with JadeVoiceInfo records.
 * Each record pairs a voice key with its spoken line, a tag in the fifth argument and a four-item
 * string array. The records fall into numbered dialogue groups, prompts tagged game or hint, and
 * lines tagged responses. Only the untagged ones carry a group value in the array's first item.
 * Scene 7 keeps its own class of the same name in its own package.
 */
package com.obmebex.ai.obteno.game.k.scene6;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 语音信息
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Builds the whole table when a VoiceInfo is constructed, and the array keeps the order
     * written here. The first argument is the lookup key, and no two records share one. Most keys
     * start with k_scene6_, while one is written as <k>, so any search by that prefix skips it.
     */
    public VoiceInfo() {
        // The fifth argument is empty for dialogue, game or hint, hint1 and hint2 for prompts, and
        // responses for reply lines such as wrong-choice answers. All four records tagged game,
        // hint1 or hint take [name]p1 as second argument and open their text with underscores; the
        // hint2 record does neither. The array's first item is 1, 2 or 3 on untagged records and
        // empty on the rest. Its second item holds a cue note on five responses records, and its
        // third names a voice, with & joining several voices. The trailing comma inside the braces
        // is legal Java.
        data = new com.obmebex.gdx.jade.JadeVoiceInfo[] {

                new com.obmebex.gdx.jade.JadeVoiceInfo("k_scene6_1_koala", "", "我来拿着蛋糕吧，要小心别碰坏了。", "", "", new String[] { "1", "", "vera", "" })
                ,

                new com.obmebex.gdx.jade.JadeVoiceInfo("k_scene6_2_z", "", "no worries，我把蛋糕，收进我的随身空间里就好了。", "", "", new String[] { "1", "", "mia", "" })
                ,

                new com.obmebex.gdx.jade.JadeVoiceInfo("k_scene6_3_koala", "", "额~~那好吧，可别把蛋糕弄掉了。我们先去 Kk Kindergarten吧。", "", "", new String[] { "1", "", "vera", "" })
                ,

                new com.obmebex.gdx.jade.JadeVoiceInfo("k_scene6_4_all", "", "好的！", "", "", new String[] { "1", "", "leo&mia", "" })
                ,

                new com.obmebex.gdx.jade.JadeVoiceInfo("k_scene6_8_yangyang", "[name]p1", "_____先选出去 kk 幼儿园，KK kindergarten，的卡片，插进机器里。Let's find the kindergarten card and insert it into the machine!", "", "game", new String[] { "", "", "leo", "" })
                ,

                new com.obmebex.gdx.jade.JadeVoiceInfo("k_scene6_9_yangyang", "[name]p1", "____找到，kk kindergarten，的卡片，插进机器里。Can you find and insert the kindergarten card into the machine?", "", "hint1", new String[] { "", "", "leo", "" })
                ,

                new com.obmebex.gdx.jade.JadeVoiceInfo("k_scene6_9aa_yangyang", "", "kk kindergarten，的卡片上是一座小房子哦。", "", "hint2", new String[] { "", "", "leo", "" })
                ,

                new com.obmebex.gdx.jade.JadeVoiceInfo("k_scene6_9a_z", "", "look！任务出现了。", "", "", new String[] { "2", "", "mia", "" })
                ,

                new com.obmebex.gdx.jade.JadeVoiceInfo("k_scene6_9b_yangyang", "", "嗯，我们应该要找到，藏起来的字母，K。I think we need to find the hidden K", "", "", new String[] { "2", "", "leo", "" })
                ,

                new com.obmebex.gdx.jade.JadeVoiceInfo("k_scene6_9c_yangyang", "[name]p1", "_____来按左边的方向键，找到字母，k，然后再按一按圆形的按钮确认。Can you use the buttons on the left to find the hidden K? Press the round button after you find it!", "", "game", new String[] { "", "", "leo", "" })
                ,

                new com.obmebex.gdx.jade.JadeVoiceInfo("k_scene6_9d_yangyang", "[name]p1", "_____用左边的方向键来移动，找到字母，k，然后按下圆形按钮确认。Find the hidden K with the buttons on the left and press the round button after you find it!", "", "hint", new String[] { "", "", "leo", "" })
                ,

                new com.obmebex.gdx.jade.JadeVoiceInfo("k_scene6_10_z", "", "yay！传送机器启动了。We did it!", "", "", new String[] { "3", "", "mia", "" })
                ,

                new com.obmebex.gdx.jade.JadeVoiceInfo("k_scene6_10a_yangyang", "", "嗯，我们上车吧。", "", "", new String[] { "3", "", "leo", "" })
                ,

                new com.obmebex.gdx.jade.JadeVoiceInfo("k_scene6_11_all", "", "let's go！", "", "", new String[] { "3", "", "leo&mia&vera", "" })
                ,

                new com.obmebex.gdx.jade.JadeVoiceInfo("k_scene6_game1_tower_yangyang", "", "不对哦，这是首尔塔的卡片，try another one", "", "responses", new String[] { "", "", "leo", "" })
                ,

                new com.obmebex.gdx.jade.JadeVoiceInfo("k_scene6_game1_village_yangyang", "", "no no，这是梨花洞壁画村的卡片，look carefully", "", "responses", new String[] { "", "", "leo", "" })
                ,

                new com.obmebex.gdx.jade.JadeVoiceInfo("k_scene6_game1_kindergarten_all", "", "kk kindergarten", "", "responses", new String[] { "", "", "合音", "" })
                ,

                new com.obmebex.gdx.jade.JadeVoiceInfo("<k>", "", "k", "", "responses", new String[] { "", "找到k，按确认键以后说", "合音", "" })
                ,

                new com.obmebex.gdx.jade.JadeVoiceInfo("k_scene6_game2_hello_littlek", "", "Hello there！", "", "responses", new String[] { "", "先打招呼，小z再说", "合音", "" })
                ,

                new com.obmebex.gdx.jade.JadeVoiceInfo("k_scene6_game2_complete_z", "", "great！字母，k，都找到了！", "", "responses", new String[] { "", "全都找到以后说", "mia", "" })
                ,

                new com.obmebex.gdx.jade.JadeVoiceInfo("k_scene6_game2_last_yangyang", "", "还剩最后一个字母，k，加油！", "", "responses", new String[] { "", "剩最后一个", "leo", "" })
                ,

                new com.obmebex.gdx.jade.JadeVoiceInfo("k_scene6_game2_wrong1_yangyang", "", "不对哦，这里没有字母，k，look carefully", "", "responses", new String[] { "", "找错地方按确认", "leo", "" })
                ,

                new com.obmebex.gdx.jade.JadeVoiceInfo("k_scene6_game2_wrong2_yangyang", "", "no no，字母，k，不在这里，try another place", "", "responses", new String[] { "", "", "leo", "" })
                ,

                new com.obmebex.gdx.jade.JadeVoiceInfo("k_scene6_game2_wrong3_yangyang", "", "nope，要找到字母，k，try harder", "", "responses", new String[] { "", "", "leo", "" })
                ,

        };
    }

}
