/*
 * Registers the ten voice lines of scene 39d, keyed 24 to 33 with a speaker suffix. Each carries
 * its spoken text and a four-field string array.
 */
package com.obmebex.ai.obteno.game.x.scene39d;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    // @formatter:off

    public VoiceInfo(){
        // Every entry has an empty second field and empty tags, unlike the game and hint lines of
        // scene 39c, and every entry sets the first extra field to 1. Inline /xx/ markers stand
        // before the English words t-rex, jinx, six and fox in the text. The third extra field
        // keeps one value per speaker suffix, matching the same suffixes in scene 39c.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("x_scene39d_24_smallx", "", "啊！fox 镇长？怎么是你", "", "", new String[] { "1", "", "dora", "" }),
                new JadeVoiceInfo("x_scene39d_25_yangyang", "", "你为什么要假扮 /xx/t-rex 吓唬别人呢？Why are you pretending to be a t-rex?", "", "", new String[] { "1", "", "adam", "" }),
                new JadeVoiceInfo("x_scene39d_26_fox", "", "唉！我也是为了小镇才这样做的。", "", "",  new String[] { "1", "", "benny", "" }),
                new JadeVoiceInfo("x_scene39d_27_fox", "", "小镇以前可以开采出很多珍贵的矿石，所以很繁荣。可是时间一长，矿石都被开采完了，小镇也一点点衰落下去，居民们的生活越来越困难了。", "", "", new String[] { "1", "", "benny", "" }),
                new JadeVoiceInfo("x_scene39d_28_fox", "", "后来我就想出了这个办法，给小镇编了一些 /xx/jinx 倒霉事件的传说，吸引周围的人过来。再加上，/xx/six 这个编出来的幸运数字，就能让游客多住几天。", "", "", new String[] { "1", "", "benny", "" }),
                new JadeVoiceInfo("x_scene39d_29_yangyang", "", "但是 fox 镇长，骗人是不对的。我们可以想想别的办法。", "", "", new String[] { "1", "", "adam", "" }),
                new JadeVoiceInfo("x_scene39d_30_z", "", "啊！我有个主意，小镇上有很多废弃的矿洞，还有迷路的森林。我们可以一起造一座冒险乐园，让大家来玩。We can build a theme park!", "", "", new String[] { "1", "", "joy", "" }),
                new JadeVoiceInfo("x_scene39d_31_fox", "", "太好了！That's a great idea！", "", "", new String[] { "1", "", "benny", "" }),
                new JadeVoiceInfo("x_scene39d_32_fox", "", "谢谢你们的帮忙，我把这张写了我的名字，/xx/fox 狐狸，的能量卡片，送给你们。", "", "", new String[] { "1", "", "benny", "" }),
                new JadeVoiceInfo("x_scene39d_33_z", "", "wonderful! fox 狐狸", "", "", new String[] { "1", "", "joy", "" })
        };
    }

    // @formatter:on

}
