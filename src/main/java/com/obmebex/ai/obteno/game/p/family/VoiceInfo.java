/*
 * Voice table for the family football game, with six numbered intro lines, eight target words plus
 * the letter p, thirteen right responses and eight wrong ones. Every path field is empty, so no
 * audio file is named here. The intro lines leave the category blank and put "1" in the first
 * array slot. The word entries are in the game category and the right and wrong entries are
 * responses, and every one of these uses an angle-bracket key.
 */
package com.obmebex.ai.obteno.game.p.family;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        {
            // The intro lines explain the game: a hint word is spoken, the player slides the ball
            // into the goal that shows the hinted picture before the ring around the ball runs
            // out, and the first to score ten wins. The second array slot labels only the first
            // entry of each group, which are paddle, great and oops, and is empty for the rest of
            // that group.
            data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("p_family_1_yangyang","","我们跟爸爸妈妈一起玩个踢球的对战游戏吧。Let's play football","","",new String[] {"1","","adam",""}),
                new JadeVoiceInfo("p_family_2_yangyang","","等一下你会听到一个提示。","","",new String[] {"1","","adam",""}),
                new JadeVoiceInfo("p_family_3_all","","ant","","",new String[] {"1","","合音",""}),
                new JadeVoiceInfo("p_family_4_yangyang","","你听到了吗？这次的提示是，ant。我们像这样，滑动，ball，把它射进带，ant，图案的球门，就可以得分了。","","",new String[] {"1","","adam",""}),
                new JadeVoiceInfo("p_family_5_yangyang","","ball，的外面一圈代表了时间，它在帮我们倒数，要在它全部走完之前射门哦。","","",new String[] {"1","","adam",""}),
                new JadeVoiceInfo("p_family_6_yangyang","","我们来跟爸爸妈妈比一比，看看谁能最先射进10个，balls。","","",new String[] {"1","","adam",""}),
                new JadeVoiceInfo("<paddle_en>","","paddle","","game",new String[] {"","提示单词","合音",""}),
                new JadeVoiceInfo("<panda_en>","","panda","","game",new String[] {"","","合音",""}),
                new JadeVoiceInfo("<penguin_en>","","penguin","","game",new String[] {"","","合音",""}),
                new JadeVoiceInfo("<piano_en>","","piano","","game",new String[] {"","","合音",""}),
                new JadeVoiceInfo("<pizza_en>","","pizza","","game",new String[] {"","","合音",""}),
                new JadeVoiceInfo("<popcorn_en>","","popcorn","","game",new String[] {"","","合音",""}),
                new JadeVoiceInfo("<portugal_en>","","portugal","","game",new String[] {"","","合音",""}),
                new JadeVoiceInfo("<potato_en>","","potato","","game",new String[] {"","","合音",""}),
                new JadeVoiceInfo("<p>","","p","","game",new String[] {"","","合音",""}),
                new JadeVoiceInfo("<right_great>","","great","","response",new String[] {"","right response","合音",""}),
                new JadeVoiceInfo("<right_hooray>","","hooray","","response",new String[] {"","","合音",""}),
                new JadeVoiceInfo("<right_bingo>","","bingo","","response",new String[] {"","","合音",""}),
                new JadeVoiceInfo("<right_excellent>","","excellent","","response",new String[] {"","","合音",""}),
                new JadeVoiceInfo("<right_super>","","super","","response",new String[] {"","","合音",""}),
                new JadeVoiceInfo("<right_well_done>","","well done","","response",new String[] {"","","合音",""}),
                new JadeVoiceInfo("<right_correct>","","correct","","response",new String[] {"","","合音",""}),
                new JadeVoiceInfo("<right_got_it>","","got it","","response",new String[] {"","","合音",""}),
                new JadeVoiceInfo("<right_yay>","","yay","","response",new String[] {"","","合音",""}),
                new JadeVoiceInfo("<right_right>","","right","","response",new String[] {"","","合音",""}),
                new JadeVoiceInfo("<right_fantastic>","","fantastic","","response",new String[] {"","","合音",""}),
                new JadeVoiceInfo("<right_yippee>","","yippee","","response",new String[] {"","","合音",""}),
                new JadeVoiceInfo("<right_awesome>","","awesome","","response",new String[] {"","","合音",""}),
                new JadeVoiceInfo("<wrong_oops>","","oops","","response",new String[] {"","wrong response","合音",""}),
                new JadeVoiceInfo("<wrong_no_no>","","no no","","response",new String[] {"","","合音",""}),
                new JadeVoiceInfo("<wrong_nope>","","nope","","response",new String[] {"","","合音",""}),
                new JadeVoiceInfo("<wrong_not_right>","","not right","","response",new String[] {"","","合音",""}),
                new JadeVoiceInfo("<wrong_buduio>","","不对哦","","response",new String[] {"","","合音",""}),
                new JadeVoiceInfo("<wrong_sorry>","","sorry","","response",new String[] {"","","合音",""}),
                new JadeVoiceInfo("<wrong_try_again>","","try again","","response",new String[] {"","","合音",""}),
                new JadeVoiceInfo("<wrong_wrong_choice>","","wrong choice","","response",new String[] {"","","合音",""}),
            };
        }
    }
}
