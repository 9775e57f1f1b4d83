/*
 * Holds the island game's voice lines in the inherited data array. Each entry gives a key, an
 * optional second field, the spoken text, an empty fourth field, a category and a four-element
 * string array. SIslandWorld plays some of them by key through playTalkAudio, so a key renamed
 * here must be renamed there too. The first thirteen entries are numbered story lines; the rest
 * are game1 responses and two game2 retry lines.
 */
package com.obmebex.ai.obteno.game.s.island;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("s_island_1_z","","look！这艘潜艇，submarine，就是被大魔王那群坏蛋打坏的。","","",new String[]{"","","mara",""}),
                new JadeVoiceInfo("s_island_2_bigs","","啊~还真是场激烈的大战。","","",new String[]{"","","tobin",""}),
                new JadeVoiceInfo("s_island_3_yangyang","","大S精灵，你能帮我们把，submarine，修好吗？","","",new String[]{"","","elio",""}),
                new JadeVoiceInfo("s_island_4_bigs","","no problem.","","",new String[]{"","","tobin",""}),
                new JadeVoiceInfo("s_island_5_z","","Here are the S energy cards！","","",new String[]{"","","mara",""}),
                new JadeVoiceInfo("s_island_6_bigs","","great！你们一起来帮我点一点，亮起来的能量卡片吧。Tap the energy cards for me.","","game",new String[]{"","","tobin",""}),
                new JadeVoiceInfo("s_island_7_yangyang","[name]p1","_____ 来帮大S精灵点一点亮起来的能量卡片。let's tap the energy cards.","","hint",new String[]{"","","elio",""}),
                new JadeVoiceInfo("s_island_8_bigs","","干得漂亮！我们一起开始修复潜艇，/sss/submarine.","","",new String[]{"","","tobin",""}),
                new JadeVoiceInfo("s_island_9_bigs","","来按住，submarine，不要松手，一起把它修好吧。Let's fix the submarine together.","","game",new String[]{"","","tobin",""}),
                new JadeVoiceInfo("s_island_10_yangyang","[name]p1","____ 按住 /sss/submarine 不要松手，跟大S精灵一起把它修好。Help the big S fairy fix the submarine.","","hint",new String[]{"","","elio",""}),
                new JadeVoiceInfo("s_island_11_z","","fantastic！submarine，修好了，good as new！大魔王那群坏蛋再来，我们也不怕了！","","",new String[]{"","","mara",""}),
                new JadeVoiceInfo("s_island_12_yangyang","","谢谢你，大S精灵，thank you！","","",new String[]{"","","elio",""}),
                new JadeVoiceInfo("s_island_13_bigs","","you’re welcome！","","",new String[]{"","","tobin",""}),


                new JadeVoiceInfo("s_island_game1_space_city_all","","/ss/space city 太空城","","response",new String[]{"","","合音",""}),
                new JadeVoiceInfo("s_island_game1_spaceship_all","","/ss/spaceship 宇宙飞船","","response",new String[]{"","","合音",""}),
                new JadeVoiceInfo("s_island_game1_star_all","","/ss/star 星星","","response",new String[]{"","","合音",""}),
                new JadeVoiceInfo("s_island_game1_soup_all","","/ss/soup 汤","","response",new String[]{"","","合音",""}),
                new JadeVoiceInfo("s_island_game1_sleep_all","","/ss/sleep 睡觉","","response",new String[]{"","","合音",""}),
                new JadeVoiceInfo("s_island_game1_seeds_all","","/ss/seeds 种子","","response",new String[]{"","","合音",""}),
                new JadeVoiceInfo("s_island_game1_spacesuit_all","","/ss/spacesuit 宇航服","","response",new String[]{"","","合音",""}),
                new JadeVoiceInfo("s_island_game1_solar_panel_all","","/ss/solar panel 太阳能板","","response",new String[]{"","","合音",""}),
                new JadeVoiceInfo("s_island_game1_seven_all","","/ss/seven 七","","response",new String[]{"","","合音",""}),
                new JadeVoiceInfo("s_island_game1_sun_all","","/ss/Sun 太阳","","response",new String[]{"","","合音",""}),
                new JadeVoiceInfo("s_island_game2_wrong1_yangyang","","要按住， submarine，不能松手哦，try again.","","response",new String[]{"","","elio",""}),
                new JadeVoiceInfo("s_island_game2_wrong2_yangyang","","按住，submarine，别松手，来把它修好吧！","","response",new String[]{"","","elio",""}),

                
        };
    }
}
