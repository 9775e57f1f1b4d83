/*
 * Holds the voice clips of game 335 as a table. An instance initializer fills the inherited data
 * array with one JadeVoiceInfo per clip. Each entry gives a key, a transcript in English or in
 * mixed Chinese and English, a category (empty, hint, story or response) and a five-string array.
 * The keys match names the world plays, such as the tutorial clip, the time-up clip, the fox_en
 * cheer and the wrong-answer sounds.
 */
package com.obmebex.ai.obteno.game.review.game335;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
  {
    // This block runs on every construction, so each VoiceInfo builds its own new array. The five
    // x_game335_right keys differ from the x_game335_right$_fox stem that the world queues only in
    // the digit, 1 to 5, that stands where the $ is.
    data = new JadeVoiceInfo[]{
      new JadeVoiceInfo("x_game335_0a_all","","X, fox, 狐狸。/xxx/ fox","","", new String[]{"0","","合音","","X"}),
      new JadeVoiceInfo("x_game335_0b_yangyang","","fox 的最后一个字母是 X","","", new String[]{"0","","adam","","X"}),

      new JadeVoiceInfo("x_game335_1_yangyang","","我们来喂小狐狸，fox，吃东西吧。Let’s feed the fox！","","", new String[]{"1","","adam","","X"}),
      new JadeVoiceInfo("x_game335_2_yangyang","","look！fox，举着字母X的牌子，它想吃X盒子里的香肠，要像这样，把香肠喂给它吃。看！Fox 好开心呀！仔细看好，别拿错了食物哦。加油加油！","","", new String[]{"1","","adam","","X"}),

      new JadeVoiceInfo("x_game335_3_yangyang","[name]p1","____ 来把，fox，想吃的食物喂给它吃。Come and feed the fox.","","hint", new String[]{"","","adam","","X"}),

      new JadeVoiceInfo("x_game335_4_yangyang","","time’s up！来看看你喂饱了几只 fox.","","story", new String[]{"","","adam","","X"}),

      new JadeVoiceInfo("<fox_en>","","fox","","response", new String[]{"","","合音","","X"}),
      new JadeVoiceInfo("<wrong_try_again>","","try again","","response", new String[]{"","","合音","","X"}),
      new JadeVoiceInfo("<wrong_no_no>","","no no","","response", new String[]{"","","合音","","X"}),
      new JadeVoiceInfo("<wrong_nope>","","nope","","response", new String[]{"","","合音","","X"}),
      new JadeVoiceInfo("<wrong_not_right>","","not right","","response", new String[]{"","","合音","","X"}),
      new JadeVoiceInfo("<wrong_wrong_choice>","","wrong choice","","response", new String[]{"","","合音","","X"}),

      // the fox's responses to a right food
      new JadeVoiceInfo("x_game335_right1_fox","","yummy","","response", new String[]{"","fox 吃到东西说","fox","","X"}),
      new JadeVoiceInfo("x_game335_right2_fox","","wow","","response", new String[]{"","","fox","","X"}),
      new JadeVoiceInfo("x_game335_right3_fox","","delicious","","response", new String[]{"","","fox","","X"}),
      new JadeVoiceInfo("x_game335_right4_fox","","thank you","","response", new String[]{"","","fox","","X"}),
      new JadeVoiceInfo("x_game335_right5_fox","","enm~~~","","response", new String[]{"","","fox","","X"}),
    };
  }
}
