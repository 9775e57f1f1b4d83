/*
 * Fills the voice table for the family game with spoken instructions, target words starting with
 * k, and praise and correction replies. Each entry gives a key, an empty second field, the line's
 * text, an empty fourth field, a category, and a four-string array. Keys in angle brackets, such
 * as <kite_en> or <right_yay>, fall in the game and response categories. The six instruction keys
 * leave the category empty.
 */
package com.obmebex.ai.obteno.game.k.family;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

  /**
   * The six k_family_ lines, taken in key order, walk the player through the game. The player
   * plays football against the parents and listens for a prompt; the example is ant, spoken by
   * k_family_3_all. The player swipes the ball into the goal that shows that picture to score, and
   * must shoot before the ring around the ball, which counts down the time, runs out. The winner
   * is the first to score ten goals. Only these six set the first array item to 1, and all of them
   * except k_family_3_all name adam as the third item.
   */
  public VoiceInfo() {
    // The game group holds seven words starting with k, plus the letter itself as <k>. The
    // response group has thirteen <right_> and eight <wrong_> entries. Only the first entry of
    // each group, <right_great> and <wrong_oops>, puts "right response" or "wrong response" in the
    // array's second item.
    data = new JadeVoiceInfo[]{
        new JadeVoiceInfo("k_family_1_yangyang", "", "我们跟爸爸妈妈一起玩个踢球的对战游戏吧。Let\'s play football", "", "", new String[]{"1", "", "adam", ""}),
        new JadeVoiceInfo("k_family_2_yangyang", "", "等一下你会听到一个提示。", "", "", new String[]{"1", "", "adam", ""}),
        new JadeVoiceInfo("k_family_3_all", "", "ant", "", "", new String[]{"1", "", "合音", ""}),
        new JadeVoiceInfo("k_family_4_yangyang", "", "你听到了吗？这次的提示是，ant。我们像这样，滑动，ball，把它射进带，ant，图案的球门，就可以得分了。", "", "", new String[]{"1", "", "adam", ""}),
        new JadeVoiceInfo("k_family_5_yangyang", "", "ball，的外面一圈代表了时间，它在帮我们倒数，要在它全部走完之前射门哦。", "", "", new String[]{"1", "", "adam", ""}),
        new JadeVoiceInfo("k_family_6_yangyang", "", "我们来跟爸爸妈妈比一比，看看谁能最先射进10个，balls。", "", "", new String[]{"1", "", "adam", ""}),
        new JadeVoiceInfo("<key_en>", "", "key", "", "game", new String[]{"", "", "合音", ""}),
        new JadeVoiceInfo("<kimchi_en>", "", "kimchi", "", "game", new String[]{"", "", "合音", ""}),
        new JadeVoiceInfo("<kindergarten_en>", "", "kindergarten", "", "game", new String[]{"", "", "合音", ""}),
        new JadeVoiceInfo("<kite_en>", "", "kite", "", "game", new String[]{"", "", "合音", ""}),
        new JadeVoiceInfo("<kiwi_en>", "", "kiwi", "", "game", new String[]{"", "", "合音", ""}),
        new JadeVoiceInfo("<koala_en>", "", "koala", "", "game", new String[]{"", "", "合音", ""}),
        new JadeVoiceInfo("<korea_en>", "", "Korea", "", "game", new String[]{"", "", "合音", ""}),
        new JadeVoiceInfo("<k>", "", "k", "", "game", new String[]{"", "", "合音", ""}),
        new JadeVoiceInfo("<right_great>", "", "great", "", "response", new String[]{"", "right response", "合音", ""}),
        new JadeVoiceInfo("<right_hooray>", "", "hooray", "", "response", new String[]{"", "", "合音", ""}),
        new JadeVoiceInfo("<right_bingo>", "", "bingo", "", "response", new String[]{"", "", "合音", ""}),
        new JadeVoiceInfo("<right_excellent>", "", "excellent", "", "response", new String[]{"", "", "合音", ""}),
        new JadeVoiceInfo("<right_super>", "", "super", "", "response", new String[]{"", "", "合音", ""}),
        new JadeVoiceInfo("<right_well_done>", "", "well done", "", "response", new String[]{"", "", "合音", ""}),
        new JadeVoiceInfo("<right_correct>", "", "correct", "", "response", new String[]{"", "", "合音", ""}),
        new JadeVoiceInfo("<right_got_it>", "", "got it", "", "response", new String[]{"", "", "合音", ""}),
        new JadeVoiceInfo("<right_yay>", "", "yay", "", "response", new String[]{"", "", "合音", ""}),
        new JadeVoiceInfo("<right_right>", "", "right", "", "response", new String[]{"", "", "合音", ""}),
        new JadeVoiceInfo("<right_fantastic>", "", "fantastic", "", "response", new String[]{"", "", "合音", ""}),
        new JadeVoiceInfo("<right_yippee>", "", "yippee", "", "response", new String[]{"", "", "合音", ""}),
        new JadeVoiceInfo("<right_awesome>", "", "awesome", "", "response", new String[]{"", "", "合音", ""}),
        new JadeVoiceInfo("<wrong_oops>", "", "oops", "", "response", new String[]{"", "wrong response", "合音", ""}),
        new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[]{"", "", "合音", ""}),
        new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[]{"", "", "合音", ""}),
        new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[]{"", "", "合音", ""}),
        new JadeVoiceInfo("<wrong_buduio>", "", "不对哦", "", "response", new String[]{"", "", "合音", ""}),
        new JadeVoiceInfo("<wrong_sorry>", "", "sorry", "", "response", new String[]{"", "", "合音", ""}),
        new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[]{"", "", "合音", ""}),
        new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response", new String[]{"", "", "合音", ""}),
    };
  }

}
