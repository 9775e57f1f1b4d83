/*
 * Lists the scene's voice lines, one JadeVoiceInfo per key, with the spoken text in the third
 * field. The world plays three of these keys by name: e_scene10_8_yangyang when the coin game is
 * set up, e_scene10_9_yangyang as the idle hint, and e_scene10_game1_fail1_yangyang when a coin is
 * dropped off the basket.
 */
package com.obmebex.ai.obteno.game.e.scene10;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();
        // The second field holds [name]p1 only on the game and hint prompts, whose text starts
        // with a blank. The fifth field marks those prompts as game or hint, tags the number words
        // and the fail line as responses, and is empty elsewhere. The first element of the
        // trailing array is a digit from 1 to 5 on the story lines and empty on the game, hint and
        // response lines. The numbers one to ten use keys of the form <N_en>, while eleven uses
        // <11_en2>. This is the same split that matchIconAction makes at a count of 11.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("e_scene10_1_yangyang", "", "集市好热闹呀！ what a busy market!", "",
                        "", new String[]{"1", "", "ben", ""}),
                new JadeVoiceInfo("e_scene10_3_z", "", "阳阳你看，这里有一个好大的蛋，egg，它的颜色好特别，和我一样耶。我们把它买下来吧, can we buy it?", "",
                        "", new String[]{"1", "", "mia", ""}),
                new JadeVoiceInfo("e_scene10_4_yangyang", "", "嗯，好的。", "",
                        "", new String[]{"2", "", "ben", ""}),
                new JadeVoiceInfo("e_scene10_5_yangyang", "", "阿姨，请问这颗蛋怎么卖呀？", "",
                        "", new String[]{"2", "", "ben", ""}),
                new JadeVoiceInfo("e_scene10_6_seller", "", "这个，egg，是我从别处收来的，也不知道是哪种动物的蛋。你们要是喜欢，我就便宜点卖给你们吧。只要11个金币。", "",
                        "", new String[]{"2", "", "rosa", ""}),
                new JadeVoiceInfo("e_scene10_7_yangyang", "", "好的！", "",
                        "", new String[]{"2", "", "ben", ""}),
                new JadeVoiceInfo("e_scene10_8_yangyang", "[name]p1", "_______你能帮我在钱包里，数出11个金币，放进阿姨的篮子里吗？Can you pick out eleven coins and place them into the storeowner's basket?", "",
                        "game", new String[]{"", "", "ben", ""}),
                new JadeVoiceInfo("e_scene10_9_yangyang", "[name]p1", "______来帮忙数出11个金币，放进篮子里。let's pick out eleven coins and put them into the basket", "",
                        "hint", new String[]{"", "", "ben", ""}),
                new JadeVoiceInfo("e_scene10_10_seller", "", "好，这个，egg，你们拿好哦！", "",
                        "", new String[]{"3", "", "rosa", ""}),

                new JadeVoiceInfo("e_scene10_11_z", "", "yay！I am so happy！", "",
                        "", new String[]{"3", "", "mia", ""}),


                new JadeVoiceInfo("e_scene10_12_seller", "", "哦，对了，收这个蛋的时候，还有张卡片，也一起给你们吧。", "",
                        "", new String[]{"3", "", "rosa", ""}),
                new JadeVoiceInfo("e_scene10_13_yangyang", "", "wow，这是一张/eee/egg，鸡蛋，的能量卡片，太好了。Thank you!", "",
                        "", new String[]{"3", "", "ben", ""}),
                new JadeVoiceInfo("e_scene10_17_z", "", "egg 鸡蛋", "",
                        "", new String[]{"3", "一边说一边收卡片，语音早一点", "mia", ""}),

                new JadeVoiceInfo("e_scene10_18_z", "", "What a good day!", "",
                        "", new String[]{"4", "", "mia", ""}),
                new JadeVoiceInfo("e_scene10_19_all", "", "啊~~~~", "",
                        "", new String[]{"4", "", "ben&mia", ""}),

                new JadeVoiceInfo("e_scene10_23_z", "", "哇！好大的一阵风！", "",
                        "", new String[]{"4", "", "mia", ""}),

                new JadeVoiceInfo("e_scene10_24_bige", "", "大家不要惊慌，现在已经没有危险了。", "",
                        "", new String[]{"5", "", "leo", ""}),

                new JadeVoiceInfo("e_scene10_25_z", "", "大小E精灵!", "",
                        "", new String[]{"5", "", "mia", ""}),
                new JadeVoiceInfo("e_scene10_26_bige", "", "小z，你怎么来了？", "",
                        "", new String[]{"5", "", "leo", ""}),

                new JadeVoiceInfo("e_scene10_28_z", "", "我们是来找你们帮忙，回魔法学院修复小岛的。", "",
                        "", new String[]{"5", "", "mia", ""}),

                new JadeVoiceInfo("e_scene10_30_bige", "", "我们先一起回宫殿，再详细说吧。", "",
                        "", new String[]{"5", "", "leo", ""}),
                new JadeVoiceInfo("e_scene10_31_all", "", "好！", "",
                        "", new String[]{"5", "", "ben&mia", ""}),

                new JadeVoiceInfo("<1_en>", "", "one", "",
                        "responses", new String[]{"", "", "ben", ""}),
                new JadeVoiceInfo("<2_en>", "", "two", "",
                        "responses", new String[]{"", "", "ben", ""}),
                new JadeVoiceInfo("<3_en>", "", "three", "",
                        "responses", new String[]{"", "", "ben", ""}),
                new JadeVoiceInfo("<4_en>", "", "four", "",
                        "responses", new String[]{"", "", "ben", ""}),
                new JadeVoiceInfo("<5_en>", "", "five", "",
                        "responses", new String[]{"", "", "ben", ""}),
                new JadeVoiceInfo("<6_en>", "", "six", "",
                        "responses", new String[]{"", "", "ben", ""}),
                new JadeVoiceInfo("<7_en>", "", "seven", "",
                        "responses", new String[]{"", "", "ben", ""}),
                new JadeVoiceInfo("<8_en>", "", "eight", "",
                        "responses", new String[]{"", "", "ben", ""}),
                new JadeVoiceInfo("<9_en>", "", "nine", "",
                        "responses", new String[]{"", "", "ben", ""}),
                new JadeVoiceInfo("<10_en>", "", "ten", "",
                        "responses", new String[]{"", "", "ben", ""}),
                new JadeVoiceInfo("<11_en2>", "", "eleven", "",
                        "responses", new String[]{"", "", "ben", ""}),

                new JadeVoiceInfo("e_scene10_game1_fail1_yangyang", "", "要把金币放进篮子里哦，try again", "",
                        "responses", new String[]{"", "", "ben", ""}),
        };


    }
}
