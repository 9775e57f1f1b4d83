/*
 * Declares the spoken lines for game75 and stores them in the inherited data array on
 * construction. Each entry has a key, a template string, the spoken text, an empty fourth
 * argument, a fifth argument ("game", "hint", "response", "responses", "story" or empty) and a
 * five-string array. The lines come in groups: the opening, the prompts and hints for the three
 * games, a closing line, and wrong-answer lines for each game. The groups are joined by short
 * bracketed single-word entries for colors and the letter g.
 */
package com.obmebex.ai.obteno.game.review.game75;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 游戏语音声明。
 *
 */
public class VoiceInfo extends JadeVoiceInfo {
    
    /**
     * 游戏语音声明。
     */
    public VoiceInfo () {
        data = new JadeVoiceInfo[]{

                /******************** 开场话术 ********************/
                new JadeVoiceInfo("g_game75_0a_yangyang", "", "这是字母大g。 the big g", "", "", new String[] { "1", "", "adam", "", "G" }),
                new JadeVoiceInfo("g_game75_0b_yangyang", "", "这是字母小g。 the small g", "", "", new String[] { "1", "", "adam", "", "G" }),
                new JadeVoiceInfo("g_game75_0c_yangyang", "", "字母g在单词里面经常发 /ggg/ /ggg/", "", "", new String[] { "1", "", "adam", "", "G" }),
                new JadeVoiceInfo("g_game75_0d_yangyang", "", "Hello！可爱的小山羊，/ggg/goat", "", "", new String[] { "1", "", "adam", "", "G" }),
                new JadeVoiceInfo("g_game75_0e_yangyang", "", "还有它最爱吃的青草，/ggg/grass", "", "", new String[] { "1", "", "adam", "", "G" }),
                new JadeVoiceInfo("g_game75_0f_yangyang", "", "我有个好玩的小游戏，一起来玩吧。Let’s play a game！", "", "", new String[] { "1", "", "adam", "", "G" }),


                new JadeVoiceInfo("g_game75_4_yangyang", "[name]p1", "_____一起来看一看，这里有没有大小字母G，把它们找出来。Can you find all the letter g?", "", "game", new String[] { "", "", "adam", "", "G" }),
                new JadeVoiceInfo("g_game75_5_yangyang", "[name]p1", "_____找到所有的字母G. find all the letter g.", "", "hint", new String[] { "", "", "adam", "", "G" }),
                new JadeVoiceInfo("g_game75_6_yangyang", "", "well done，我这里还有一个小游戏。I have another game!", "", "", new String[] { "2", "", "adam", "", "G" }),

                new JadeVoiceInfo("g_game75_7_yangyang", "", "我画了一幅画，但是还有些花瓣没有涂色", "", "", new String[] { "2", "", "adam", "", "G" }),
                new JadeVoiceInfo("g_game75_8_yangyang", "[name]p1", "_____你能根据已经画好的花瓣的颜色，用彩笔给没有颜色的花瓣涂上颜色吗？let's color the flowers.", "", "game", new String[] { "", "", "adam", "", "G" }),
                new JadeVoiceInfo("g_game75_9_yangyang", "[name]p1", "_____用彩笔，根据已经画好颜色的花瓣，给剩余的花瓣涂颜色。color the flowers.", "", "hint", new String[] { "", "", "adam", "", "G" }),
                new JadeVoiceInfo("g_game75_10_yangyang", "", "颜色都涂好了，我们在花的中心，再写一个字母大G。can you write an uppercase letter G?", "", "game", new String[] { "", "", "adam", "", "G" }),

                new JadeVoiceInfo("g_game75_11_yangyang", "[name]p1", "_____跟着箭头，写出字母大G. write an uppercase letter G.", "", "hint", new String[] { "", "", "adam", "", "G" }),
                new JadeVoiceInfo("g_game75_12_yangyang", "p1[name]p2", "我这里还有一朵花，____，像之前一样，按照已经画好的花瓣的颜色，给其他花瓣涂上颜色吧。Now let's color this flower.", "", "game", new String[] { "", "", "adam", "", "G" }),
                new JadeVoiceInfo("g_game75_13_yangyang", "[name]p1", "____按照已经画好颜色的花瓣，用彩笔给其他花瓣涂上颜色。color the flower.", "", "hint", new String[] { "", "", "adam", "", "G" }),
                new JadeVoiceInfo("g_game75_14_yangyang", "", "我们再来跟着箭头写一个字母小g. let's write a lowercase letter g.", "", "game", new String[] { "", "", "adam", "", "G" }),
                new JadeVoiceInfo("g_game75_15_yangyang", "[name]p1", "_____跟着箭头，写出字母小g. write a lowercase letter g.", "", "hint", new String[] { "", "", "adam", "", "G" }),

                /******************** 总结话术 ********************/
                new JadeVoiceInfo("g_game75_16_z", "", "你都完成了！fantastic！", "", "story", new String[] { "", "语气兴奋一点", "joy", "", "G" }),


                /******************** 游戏1：错误话术 ********************/
                new JadeVoiceInfo("g_game75_game1_wrong1_yangyang", "", "no no，这是字母a，look carefully", "", "response", new String[] { "", "", "adam", "", "G" }),
                new JadeVoiceInfo("g_game75_game1_wrong2_yangyang", "", "nope，这是字母b，try again", "", "response", new String[] { "", "", "adam", "", "G" }),
                new JadeVoiceInfo("g_game75_game1_wrong3_yangyang", "", "不对哦，这是字母c，look closer", "", "response", new String[] { "", "", "adam", "", "G" }),
                new JadeVoiceInfo("g_game75_game1_wrong4_yangyang", "", "not right，这是字母d", "", "response", new String[] { "", "", "adam", "", "G" }),
                new JadeVoiceInfo("g_game75_game1_wrong5_yangyang", "", "sorry，选的不对，这是e，try another one", "", "response", new String[] { "", "", "adam", "", "G" }),
                new JadeVoiceInfo("g_game75_game1_wrong6_yangyang", "", "no no，这是字母f，不是G", "", "response", new String[] { "", "", "adam", "", "G" }),

                //颜色合音
                new JadeVoiceInfo("<red_en>", "", "red", "", "response", new String[] { "", "", "合音", "", "G" }),
                new JadeVoiceInfo("<yellow_en>", "", "yellow", "", "response", new String[] { "", "", "合音", "", "G" }),
                new JadeVoiceInfo("<blue_en>", "", "blue", "", "response", new String[] { "", "", "合音", "", "G" }),
                new JadeVoiceInfo("<green_en>", "", "green", "", "response", new String[] { "", "", "合音", "", "G" }),
                new JadeVoiceInfo("<orangecolor_en>", "", "orange", "", "response", new String[] { "", "", "合音", "", "G" }),

                /******************** 游戏2：根据颜色对应涂色 ********************/
                new JadeVoiceInfo("g_game75_game2_wrong1_yangyang", "", "no no 这个颜色不对哦，look carefully", "", "response", new String[] { "", "", "adam", "", "G" }),
                new JadeVoiceInfo("g_game75_game2_wrong2_yangyang", "", "nope，这个颜色不能涂在这里，try another one", "", "response", new String[] { "", "", "adam", "", "G" }),
                new JadeVoiceInfo("g_game75_game2_wrong3_yangyang", "", "不对哦，要根据花瓣的颜色来涂色，try again", "", "response", new String[] { "", "", "adam", "", "G" }),

                /******************** 游戏3：错误话术 ********************/
                // 沿用游戏2的错误话术
                new JadeVoiceInfo("g_game75_game3_wrong1_yangyang", "[g_game75_game2_wrong1_yangyang]", "no no 这个颜色不对哦，look carefully", "", "response", new String[] { "", "", "adam", "", "G" }),
                new JadeVoiceInfo("g_game75_game3_wrong2_yangyang", "[g_game75_game2_wrong2_yangyang]", "nope，这个颜色不能涂在这里，try another one", "", "response", new String[] { "", "", "adam", "", "G" }),
                new JadeVoiceInfo("g_game75_game3_wrong3_yangyang", "[g_game75_game2_wrong3_yangyang]", "不对哦，要根据花瓣的颜色来涂色，try again", "", "response", new String[] { "", "", "adam", "", "G" }),

                // 字母合音
                new JadeVoiceInfo("<g>", "", "g", "", "responses", new String[] { "", "选中和写好以后报语音", "合音", "", "G" }),
                new JadeVoiceInfo("<funny_ggg>", "", "/ggg/", "", "responses", new String[] { "", "写字的过程放", "合音", "","G" })
        };
    }
}
