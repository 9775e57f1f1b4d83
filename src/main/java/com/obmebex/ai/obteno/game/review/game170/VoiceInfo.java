/*
 * Supplies the voice-line table for the green-colour game. Each entry pairs a key with a spoken
 * transcript, an optional second-argument marker, a category and a five-slot string array, and the
 * inherited data field holds them all. The entries fall into intro lines with no category, one
 * game prompt, two hints, one story line for when time runs out, and many response clips. Nothing
 * here plays audio; the constructor only fills the table.
 */
package com.obmebex.ai.obteno.game.review.game170;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Subclasses JadeVoiceInfo but holds its entries as JadeVoiceInfo instances in the inherited data
 * field. Keys ending in _all and the angle-bracket keys carry 合音 in the third array slot, while
 * _yangyang keys carry adam. A class with the same simple name in the game171 package is a
 * separate class.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Builds a fresh array on each construction, so two instances never share one array object; no
     * arguments are taken.
     */
    public VoiceInfo() {
        // Every entry leaves the fourth argument empty and ends its array with G. The first slot
        // is 0 for the 0a and 0b lines, 1 for the _1 and _3 lines, and empty elsewhere. Only the
        // game and hint entries pass [name]p1 as the second argument, and their transcripts start
        // with underscores. Responses right2 to right37 each say green plus an object, a number
        // word or a letter; numbering starts at 2, and <green_en> and right2 carry notes in the
        // second array slot. The five <wrong_...> keys hold short rejection phrases.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("g_game170_0a_all","","g, green, 绿色。/ggg/ green","","",new String[]{"0","","合音","","G"}),
                new JadeVoiceInfo("g_game170_0b_yangyang","","green 的第一个字母是 g","","",new String[]{"0","","adam","","G"}),
                new JadeVoiceInfo("g_game170_1_yangyang","","我们一起来玩个考验手速的小游戏吧。Let's go.","","",new String[]{"1","","adam","","G"}),
                new JadeVoiceInfo("g_game170_3_yangyang","","等一下要快速找到所有，带，green，颜色的图片，可别眨眼哦。","","",new String[]{"1","","adam","","G"}),
                new JadeVoiceInfo("g_game170_4_yangyang","[name]p1","____快速点中，所有带，green，颜色的图片。fine the pictures with the color green in them.","","game",new String[]{"","","adam","","G"}),
                new JadeVoiceInfo("g_game170_5_yangyang","[name]p1","_____来点中所有，带，green，颜色的图片。find the color green in the pictures and tap them!","","hint",new String[]{"","","adam","","G"}),
                new JadeVoiceInfo("g_game170_6_yangyang","[name]p1","____这里还有一些，带，green，颜色的图片，再仔细看看哦。Look carefully.","","hint",new String[]{"","","adam","","G"}),
                new JadeVoiceInfo("g_game170_7_yangyang","","time's up，快来看看你的得分吧！","","story",new String[]{"","","adam","","G"}),
                new JadeVoiceInfo("<green_en>","","green","","response",new String[]{"","带一点绿的","合音","","G"}),
                new JadeVoiceInfo("g_game170_game1_right2_all","","green alligator","","response",new String[]{"","全部绿色的","合音","","G"}),
                new JadeVoiceInfo("g_game170_game1_right3_all","","green avocado","","response",new String[]{"","","合音","","G"}),
                new JadeVoiceInfo("g_game170_game1_right4_all","","green cantaloupe","","response",new String[]{"","","合音","","G"}),
                new JadeVoiceInfo("g_game170_game1_right5_all","","green cabbage","","response",new String[]{"","","合音","","G"}),
                new JadeVoiceInfo("g_game170_game1_right6_all","","green broccoli","","response",new String[]{"","","合音","","G"}),
                new JadeVoiceInfo("g_game170_game1_right7_all","","green pepper","","response",new String[]{"","","合音","","G"}),
                new JadeVoiceInfo("g_game170_game1_right8_all","","green toothpaste","","response",new String[]{"","","合音","","G"}),
                new JadeVoiceInfo("g_game170_game1_right9_all","","green crayon","","response",new String[]{"","","合音","","G"}),
                new JadeVoiceInfo("g_game170_game1_right10_all","","green tank","","response",new String[]{"","","合音","","G"}),
                new JadeVoiceInfo("g_game170_game1_right11_all","","green watermelon","","response",new String[]{"","","合音","","G"}),
                new JadeVoiceInfo("g_game170_game1_right12_all","","green grapes","","response",new String[]{"","","合音","","G"}),
                new JadeVoiceInfo("g_game170_game1_right13_all","","green coconut","","response",new String[]{"","","合音","","G"}),
                new JadeVoiceInfo("g_game170_game1_right14_all","","green apple","","response",new String[]{"","","合音","","G"}),
                new JadeVoiceInfo("g_game170_game1_right15_all","","green turtle","","response",new String[]{"","","合音","","G"}),
                new JadeVoiceInfo("g_game170_game1_right16_all","","green snake","","response",new String[]{"","","合音","","G"}),
                new JadeVoiceInfo("g_game170_game1_right17_all","","green frog","","response",new String[]{"","","合音","","G"}),
                new JadeVoiceInfo("g_game170_game1_right18_all","","green fish","","response",new String[]{"","","合音","","G"}),
                new JadeVoiceInfo("g_game170_game1_right19_all","","green bird","","response",new String[]{"","","合音","","G"}),
                new JadeVoiceInfo("g_game170_game1_right20_all","","green one","","response",new String[]{"","","合音","","G"}),
                new JadeVoiceInfo("g_game170_game1_right21_all","","green two","","response",new String[]{"","","合音","","G"}),
                new JadeVoiceInfo("g_game170_game1_right22_all","","green three","","response",new String[]{"","","合音","","G"}),
                new JadeVoiceInfo("g_game170_game1_right23_all","","green four","","response",new String[]{"","","合音","","G"}),
                new JadeVoiceInfo("g_game170_game1_right24_all","","green five","","response",new String[]{"","","合音","","G"}),
                new JadeVoiceInfo("g_game170_game1_right25_all","","green six","","response",new String[]{"","","合音","","G"}),
                new JadeVoiceInfo("g_game170_game1_right26_all","","green seven","","response",new String[]{"","","合音","","G"}),
                new JadeVoiceInfo("g_game170_game1_right27_all","","green eight","","response",new String[]{"","","合音","","G"}),
                new JadeVoiceInfo("g_game170_game1_right28_all","","green nine","","response",new String[]{"","","合音","","G"}),
                new JadeVoiceInfo("g_game170_game1_right29_all","","green A","","response",new String[]{"","","合音","","G"}),
                new JadeVoiceInfo("g_game170_game1_right30_all","","green B","","response",new String[]{"","","合音","","G"}),
                new JadeVoiceInfo("g_game170_game1_right31_all","","green C","","response",new String[]{"","","合音","","G"}),
                new JadeVoiceInfo("g_game170_game1_right32_all","","green D","","response",new String[]{"","","合音","","G"}),
                new JadeVoiceInfo("g_game170_game1_right33_all","","green E","","response",new String[]{"","","合音","","G"}),
                new JadeVoiceInfo("g_game170_game1_right34_all","","green F","","response",new String[]{"","","合音","","G"}),
                new JadeVoiceInfo("g_game170_game1_right35_all","","green G","","response",new String[]{"","","合音","","G"}),
                new JadeVoiceInfo("g_game170_game1_right36_all","","green zero","","response",new String[]{"","","合音","","G"}),
                new JadeVoiceInfo("g_game170_game1_right37_all","","green melon","","response",new String[]{"","","合音","","G"}),
                new JadeVoiceInfo("<wrong_no_no>","","no no","","response",new String[]{"","","合音","","G"}),
                new JadeVoiceInfo("<wrong_nope>","","nope","","response",new String[]{"","","合音","","G"}),
                new JadeVoiceInfo("<wrong_not_right>","","not right","","response",new String[]{"","","合音","","G"}),
                new JadeVoiceInfo("<wrong_buduio>","","不对哦","","response",new String[]{"","","合音","","G"}),
                new JadeVoiceInfo("<wrong_try_again>","","try again","","response",new String[]{"","","合音","","G"}),
        };
    }
}
