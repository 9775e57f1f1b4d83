/*
 * Holds the spoken lines of the w.scene12 watermelon-spell scene, and the constructor stores them
 * in the inherited data array. The story asks for watermelon seeds and pours them into the magic
 * pot. It then has the player tap seeds showing W until a sprite has eaten enough to produce a
 * super seed. Next the player feeds in letter stones that match a spell, and the scene ends with
 * the spell and the guests being knocked over. Response entries follow: the watermelon cheer,
 * wrong-answer lines, w sounds and words, and single letters.
 */
package com.obmebex.ai.obteno.game.w.scene12;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 声音配置表文字部分
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Two entries carry notes listing when they play. <watermelon_en> plays after the right
        // seed is picked and after it is poured into the pot. <wrong_try_again> plays after a
        // wrong seed is picked, a wrong seed is eaten or a wrong stone is placed. The other four
        // <wrong_...> lines have no note. <ww_w> speaks the w sound, and the three game4 entries
        // speak watch, wolf and wine. The 23 single-letter entries run from <a> to <w> in order,
        // and the comment above them marks them as standalone letters for the letter chorus. Every
        // entry from <watermelon_en> onward has category response and the 合音 voice label.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("w_scene12_1_witch", "", "那我就先来做魔法西瓜，/www/watermelon", "", "", new String[]{"1", "", "大小姐", ""}),
                new JadeVoiceInfo("w_scene12_2_witch", "", "把 watermelon的种子拿给我。Hand me the watermelon seeds.", "", "", new String[]{"1", "", "大小姐", ""}),
                new JadeVoiceInfo("w_scene12_3_bird", "", "小朋友，你能帮，witch小姐，找一找西瓜，watermelon，的种子吗？Can you find the watermelon seeds?", "", "game", new String[]{"", "", "跟班", ""}),
                new JadeVoiceInfo("w_scene12_4_bird", "", "来帮，witch小姐，找到，watermelon，的种子。Come and find the watermelon seeds.", "", "hint", new String[]{"", "", "跟班", ""}),
                new JadeVoiceInfo("w_scene12_5_bird", "", "That's it!", "", "", new String[]{"2", "", "跟班", ""}),
                new JadeVoiceInfo("w_scene12_6_witch", "", "愣着干吗？帮我把，watermelon，的种子，倒进魔法锅里。Put the watermelon seeds in.", "", "game", new String[]{"", "", "大小姐", ""}),
                new JadeVoiceInfo("w_scene12_7_bird", "", "小朋友，帮 witch小姐，把，watermelon，的种子倒进魔法锅里。Let's help Ms. Witch put in the watermelon seeds.", "", "hint", new String[]{"", "", "跟班", ""}),
                new JadeVoiceInfo("w_scene12_8_witch", "", "在，watermelon，的种子上出现W的时候，点一点让小精灵把它吃下去，吃够以后，小精灵就会吐出一颗 watermelon 超级种子。A super watermelon seed.", "", "", new String[]{"3", "", "大小姐", ""}),
                new JadeVoiceInfo("w_scene12_9_bird", "", "快来帮 witch 小姐，做出 watermelon 的超级种子。Help Ms. Witch make the super watermelon seeds.", "", "", new String[]{"3", "", "跟班", ""}),
                new JadeVoiceInfo("w_scene12_10_bird", "", "点中带w的种子，帮witch小姐，做出，watermelon，的超级种子。Tap the seed with the letter 'W' on it.", "", "hint", new String[]{"", "", "跟班", ""}),
                new JadeVoiceInfo("w_scene12_11_bird", "", "真不错呀！超级种子发芽了。Excellent!", "", "", new String[]{"4", "", "跟班", ""}),
                new JadeVoiceInfo("w_scene12_12_witch", "", "Very well！我要让 watermelon 的小苗长得快一点！", "", "", new String[]{"4", "", "大小姐", ""}),
                new JadeVoiceInfo("w_scene12_12a_witch","", "你们来按照我的魔法咒语，把跟咒语上一样的字母宝石，放进魔法锅里，给它加点养料吧。Put the correct Letter Stones into the pot!", "", "game", new String[]{"", "", "大小姐", ""}),
                new JadeVoiceInfo("w_scene12_12b_bird", "", "把跟魔法咒语上一样的字母宝石放进魔法锅里。Put the correct letters into the magic pot. Go!", "", "hint", new String[]{"", "", "跟班", ""}),
                new JadeVoiceInfo("w_scene12_12c_bird", "", "witch 小姐，watermelon 的小苗长大啦！", "", "", new String[]{"", "", "跟班", ""}),
                new JadeVoiceInfo("w_scene12_13_witch", "", "嗯！现在要说出魔法咒语，wili wali watermelon.", "", "game", new String[]{"", "", "大小姐", ""}),
                new JadeVoiceInfo("w_scene12_14_bird", "", "Watermelon! Watermelon!", "", "", new String[]{"5", "", "跟班", ""}),
                new JadeVoiceInfo("w_scene12_15_bird", "", "哼哼，witch 小姐的 watermelons，肯定把他们撞得东倒西歪了吧。", "", "", new String[]{"5", "", "跟班", ""}),
                new JadeVoiceInfo("w_scene12_20_guest3", "", "哎呀!", "", "", new String[]{"5", "", "宾客", ""}),
                new JadeVoiceInfo("w_scene12_21_guest4", "", "啊！", "", "", new String[]{"5", "", "宾客", ""}),
                new JadeVoiceInfo("w_scene12_22_all", "", "哈哈哈哈！", "", "", new String[]{"5", "", "大小姐&跟班", ""}),
                new JadeVoiceInfo("w_scene12_23_bird", "", "我去看看他们倒霉的样子。I'll have a look.", "", "", new String[]{"5", "", "跟班", ""}),


                new JadeVoiceInfo("<watermelon_en>", "", "watermelon", "", "response", new String[]{"", "1. 选对种子 2. 倒进锅里", "合音", ""}),

                new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[]{"", "1. 选错种子 2. 吃到错误种子 3. 放错宝石", "合音", ""}),
                new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response", new String[]{"", "", "合音", ""}),

                new JadeVoiceInfo("<ww_w>", "", "/ww/w", "", "response", new String[]{"", "", "合音", ""}),

                new JadeVoiceInfo("w_scene12_game4_watch_all", "", "watch", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("w_scene12_game4_wolf_all", "", "wolf", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("w_scene12_game4_wine_all", "", "wine", "", "response", new String[]{"", "", "合音", ""}),
                //独立字母，字母合音用
                new JadeVoiceInfo("<a>", "", "a", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<b>", "", "b", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<c>", "", "c", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<d>", "", "d", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<e>", "", "e", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<f>", "", "f", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<g>", "", "g", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<h>", "", "h", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<i>", "", "i", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<j>", "", "j", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<k>", "", "k", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<l>", "", "l", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<m>", "", "m", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<n>", "", "n", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<o>", "", "o", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<p>", "", "p", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<q>", "", "q", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<r>", "", "r", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<s>", "", "s", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<t>", "", "t", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<u>", "", "u", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<v>", "", "v", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<w>", "", "w", "", "response", new String[]{"", "", "合音", ""}),



        };
    }

}
