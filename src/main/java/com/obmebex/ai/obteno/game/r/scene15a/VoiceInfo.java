/*
 * Fills the inherited data array with one JadeVoiceInfo row per voice clip of scene 15a: the
 * scene's dialogue first, then four shared reply clips. Each row gives a key, a template field,
 * the spoken text, an empty field, a category ("game", "hint", "response" or empty) and a
 * four-string array. In that array the first item groups story lines into numbered parts and the
 * third is a speaker label. All the work happens in the constructor, which builds a new array on
 * each construction.
 */
package com.obmebex.ai.obteno.game.r.scene15a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {

        // Prefix for every scene clip key, so R + "_scene15a_1_bigr" yields "r_scene15a_1_bigr";
        // the four response rows use bracketed keys instead and never take it.
        String R = "r";

        // Key numbers skip values, for example 2 is followed by 4 and 8 by 11. The first array
        // item runs from "1" to "5" across the story rows and is empty on the game, hint and
        // response rows. Only the two rows whose text holds a blank of underscores carry a
        // template, and each template contains [name].
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo(R + "_scene15a_1_bigr", "", "我们先想办法看看火车里的情况。", "", "", new String[] { "1", "", "oscar", "" }),
                new JadeVoiceInfo(R + "_scene15a_2_smallr", "", "我可以变身，先进车厢里查探一下。Let me go inside and take a look.", "", "", new String[] { "1", "", "林小雨", "" }),
                new JadeVoiceInfo(R + "_scene15a_4_z", "", "wow，小r精灵变成了一只小老鼠，/rrr/rat。", "", "", new String[] { "1", "", "ruby", "" }),
                new JadeVoiceInfo(R + "_scene15a_5_bigr", "", "你带上这个摄像头， camera, 我们就能看到你的情况了。", "", "", new String[] { "1", "", "oscar", "" }),
                new JadeVoiceInfo(R + "_scene15a_6_smallr", "", "好的！我进去了！", "", "", new String[] { "1", "", "林小雨", "" }),
                new JadeVoiceInfo(R + "_scene15a_8_bigr", "", "这个显示器上可以看到小r精灵拍到的画面。", "", "", new String[] { "2", "", "oscar", "" }),
                new JadeVoiceInfo(R + "_scene15a_11_smallr", "", "hello hello，我已经进入了一段管道，你们能看到我吗？Can you see me?", "", "", new String[] { "2", "", "林小雨", "" }),
                new JadeVoiceInfo(R + "_scene15a_12_bigr", "", "嗯，我们能看到。", "", "", new String[] { "2", "", "oscar", "" }),
                new JadeVoiceInfo(R + "_scene15a_14_z", "", "啊！小r精灵，管道里有飞镖！", "", "", new String[] { "2", "", "ruby", "" }),
                new JadeVoiceInfo(R + "_scene15a_16_bigr", "", "我们来帮你吧。", "", "", new String[] { "2", "", "oscar", "" }),
                new JadeVoiceInfo(R + "_scene15a_17_smallr", "", "好！", "", "", new String[] { "2", "", "林小雨", "" }),
                new JadeVoiceInfo(R + "_scene15a_18_bigr", "", "我们来按箭头按钮，帮助小r精灵躲开飞镖。Use the buttons to help the small r fairy avoid the darts.", "", "game", new String[] { "", "", "oscar", "" }),
                new JadeVoiceInfo(R + "_scene15a_20_yangyang", "p1[name]p2", "好，______我们来按箭头，帮小r精灵避开飞镖吧。Let's help the small r fairy avoid all the darts!", "", "game", new String[] { "", "", "felix", "" }),
                new JadeVoiceInfo(R + "_scene15a_21_yangyang", "[name]p1", "______按箭头帮助小r精灵前进或者后退。Tap the buttons to get the small r fairy dodge the flying darts!", "", "hint", new String[] { "", "", "felix", "" }),
                new JadeVoiceInfo(R + "_scene15a_22_smallr", "", "我到出口了。Thank you!", "", "", new String[] { "3", "", "林小雨", "" }),
                new JadeVoiceInfo(R + "_scene15a_24a_smallr", "", "车厢里面有个很大的东西，被白布盖着，还有两个看守。", "", "", new String[] { "4", "", "林小雨", "" }),
                new JadeVoiceInfo(R + "_scene15a_25_z", "", "盖着的肯定就是被偷的火箭，rocket。", "", "", new String[] { "4", "", "ruby", "" }),
                new JadeVoiceInfo(R + "_scene15a_27_bigr", "", "小r，你先回来，我们商量一下。", "", "", new String[] { "4", "", "oscar", "" }),
                new JadeVoiceInfo(R + "_scene15a_28_smallr", "", "好！", "", "", new String[] { "4", "", "林小雨", "" }),
                new JadeVoiceInfo(R + "_scene15a_29_smallr", "", "我回来啦！I am back!", "", "", new String[] { "5", "", "林小雨", "" }),
                new JadeVoiceInfo(R + "_scene15a_31_bigr", "", "嗯，等一下我们从他们那节车厢跳下去，把他们抓住。", "", "", new String[] { "5", "", "oscar", "" }),
                new JadeVoiceInfo(R + "_scene15a_33_smallr", "", "好，我带了，跑，/rrr/run ，的魔力贴纸，它可以让我们跑得更快。", "", "", new String[] { "5", "", "林小雨", "" }),
                //response
                new JadeVoiceInfo("<wrong_sorry>", "", "sorry", "", "response", new String[] { "", "", "合音", "" }),
                new JadeVoiceInfo("<wrong_aiya>", "", "哎呀", "", "response", new String[] { "", "", "合音", "" }),
                new JadeVoiceInfo("<wrong_zaogao>", "", "糟糕", "", "response", new String[] { "", "", "合音", "" }),
                new JadeVoiceInfo("<wrong_oops>", "", "oops", "", "response", new String[] { "", "", "合音", "" }),
        };
    }

}
