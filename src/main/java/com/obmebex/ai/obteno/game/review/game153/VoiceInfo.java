/*
 * Holds the voice-line table for game153 as a JadeVoiceInfo subclass whose constructor fills the
 * inherited data array. The first eight entries are lines keyed by an e_game153_ prefix. The
 * remaining six use angle-bracketed keys and share the category "response". Callers look an entry
 * up by its key string, so a key renamed here must be renamed wherever it is played.
 */
package com.obmebex.ai.obteno.game.review.game153;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // Each entry passes, in order, a key, an optional tag, the spoken text, an empty field, a
        // category ("", "story", "hint" or "response") and a five-slot string array. In that
        // array, the third slot is either "adam" or "合音", and the last slot is always "E". Only
        // the hint entry fills the tag field, with "[name]p1", and its text begins with a blank
        // run of underscores.
        data = new JadeVoiceInfo[] {
                // 元音e
                new JadeVoiceInfo("e_game153_0a_all", "", "e, egg, 蛋。/eee/ egg", "", "",  new String[] {"0", "", "合音", "", "E"}),

                //egg 指导唱名
                new JadeVoiceInfo("e_game153_0b_yangyang", "", "egg 的第一个字母是 e", "", "",  new String[] {"0", "", "adam", "", "E"}),

                // 我们来帮小鸡孵蛋吧。
                new JadeVoiceInfo("e_game153_2_yangyang", "", "我们来帮小鸡孵蛋吧。", "", "",  new String[] {"1", "", "adam", "", "E"}),

                // 像这样，按左右键来移动我，接住鸡妈妈生出来的，eggs。
                new JadeVoiceInfo("e_game153_3_yangyang", "", "像这样，按左右键来移动我，接住鸡妈妈生出来的，eggs", "", "",  new String[] {"1", "", "adam", "", "E"}),

                // 啊呀，egg，摔坏了，好可惜，你们一会儿也要当心哦。
                new JadeVoiceInfo("e_game153_4_yangyang", "", "啊呀，egg，摔坏了，好可惜，你们一会儿也要当心哦","", "",  new String[] {"1", "", "adam", "", "E"}),

                // 准备好了吗?
                new JadeVoiceInfo("e_game153_5_yangyang", "", "准备好了吗?","", "story",  new String[] {"", "", "adam", "", "E"}),

                // p1 _____ 来移动我，接住掉下来的，eggs
                new JadeVoiceInfo("e_game153_6_yangyang", "[name]p1", "_____来移动我，接住掉下来的，eggs。Move me to catch the eggs.","", "hint",  new String[] {"", "", "adam", "", "E"}),

                // 游戏结束了，快来看看你帮忙孵出了几只小鸡。
                new JadeVoiceInfo("e_game153_7_yangyang", "", "游戏结束了，快来看看你帮忙孵出了几只小鸡。","", "story",  new String[] {"", "", "adam", "", "E"}),

                 //wrong sorry
                new JadeVoiceInfo("<wrong_sorry>", "", "sorry","", "response",  new String[] {"", "", "合音", "", "E"}),

                // wrong 哎呀
                new JadeVoiceInfo("<wrong_aiya>", "", "哎呀","", "response",  new String[] {"", "", "合音", "", "E"}),

                // wrong 糟糕
                new JadeVoiceInfo("<wrong_zaogao>", "", "糟糕","", "response",  new String[] {"", "", "合音", "", "E"}),

                // wrong oops
                new JadeVoiceInfo("<wrong_oops>", "", "oops","", "response",  new String[] {"", "", "合音", "", "E"}),

                // wrong 啊
                new JadeVoiceInfo("<wrong_ah>", "", "啊","", "response",  new String[] {"", "", "合音", "", "E"}),

                // egg
                new JadeVoiceInfo("<egg_en>", "", "egg","", "response",  new String[] {"", "", "合音", "", "E"}),
        };
    }
}
