package com.obmebex.ai.obteno.game.y.scene8;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * The three single-word response entries, dog, snake and frog, are the answers of rounds one, two
 * and three in that order.
 */
public class VoiceInfo extends JadeVoiceInfo {
   public VoiceInfo() {
      // Ids numbered 5 to 13 drive the three rounds: each round opens with a voice (5, 8, 11),
      // keeps a hint for its idle prompt (6, 9, 12) and closes with the teacher's explanation (7,
      // 10, 13), which ties the pose to a stretching dog, a snake with its head raised and a
      // sitting frog. Only the four yangyang prompts carry "[name]p1", and their text begins with
      // a blank "_____".
      super.data = new JadeVoiceInfo[]{
         new JadeVoiceInfo(
            "y_scene8_1_z",
            "",
            "阳阳，come here，这里在教瑜伽。They're teaching yoga.",
            "",
            "",
            new String[]{"1", "", "mia", "", ""}
         ),
         new JadeVoiceInfo(
            "y_scene8_2_yogateacher",
            "",
            "小朋友们，练习 yoga 对你们的身体很有好处哦。Doing yoga is good for your body.",
            "",
            "",
            new String[]{"1", "", "rosa", "", ""}
         ),
         new JadeVoiceInfo(
            "y_scene8_3_yogateacher",
            "",
            "而且你们知道吗？很多瑜伽的动作，都是从小动物身上找到的灵感。",
            "",
            "",
            new String[]{"1", "", "rosa", "", ""}
         ),
         new JadeVoiceInfo(
            "y_scene8_4_yogateacher",
            "",
            "我们来做个小游戏吧，你们来猜猜，这个瑜伽 /yyy/yoga 动作跟哪个动物很像。Let's play a game.",
            "",
            "",
            new String[]{"1", "", "rosa", "", ""}
         ),
         new JadeVoiceInfo(
            "y_scene8_5_yangyang",
            "[name]p1",
            "_____ 来找一找，哪张动物图片跟这个，yoga动作很像。Let's find the right picture.",
            "",
            "game",
            new String[]{"", "", "theo", "", ""}
         ),
         new JadeVoiceInfo(
            "y_scene8_6_yangyang",
            "[name]p1",
            "_____ 找到跟，yoga动作很像的动物图片。Find the animal picture that looks like the yoga move.",
            "",
            "hint",
            new String[]{"", "", "theo", "", ""}
         ),
         new JadeVoiceInfo(
            "y_scene8_7_yogateacher",
            "",
            "猜对了！这个 /yyy/yoga 动作就是模仿小狗在伸展身体的样子。",
            "",
            "story",
            new String[]{"", "", "rosa", "", ""}
         ),
         new JadeVoiceInfo(
            "y_scene8_8_yogateacher",
            "",
            "再来看看这个，yoga 动作。",
            "",
            "",
            new String[]{"", "", "rosa", "", ""}
         ),
         new JadeVoiceInfo(
            "y_scene8_9_yangyang",
            "[name]p1",
            "_____ 找到跟，yoga 动作很像的动物图片。Find the animal picture that looks like the yoga move.",
            "",
            "game",
            new String[]{"", "", "theo", "", ""}
         ),
         new JadeVoiceInfo(
            "y_scene8_10_yogateacher",
            "",
            "没错！这个 /yyy/yoga 动作是模仿一条头高高抬起的蛇的样子。",
            "",
            "story",
            new String[]{"", "", "rosa", "", ""}
         ),
         new JadeVoiceInfo("y_scene8_11_yogateacher", "", "还有最后一个。The last one!", "", "game", new String[]{"", "", "rosa", "", ""}),
         new JadeVoiceInfo(
            "y_scene8_12_yangyang",
            "[name]p1",
            "_____ 找到跟，yoga 动作很像的动物图片。Find the animal picture that looks like the yoga move.",
            "",
            "hint",
            new String[]{"", "", "theo", "", ""}
         ),
         new JadeVoiceInfo(
            "y_scene8_13_yogateacher",
            "",
            "对的！这个 /yyy/yoga 动作是模仿小青蛙坐着的样子。",
            "",
            "story",
            new String[]{"", "", "rosa", "", ""}
         ),
         new JadeVoiceInfo("y_scene8_14_yogateacher", "", "Well done! 送你一颗小奖章。", "", "", new String[]{"2", "", "rosa", "", ""}),
         new JadeVoiceInfo("<dog_en>", "", "dog", "", "response", new String[]{"", "", "合音", "", ""}),
         new JadeVoiceInfo("y_scene8_game2_right1", "", "snake", "", "response", new String[]{"", "", "合音", "", ""}),
         new JadeVoiceInfo("<frog_en>", "", "frog", "", "response", new String[]{"", "", "合音", "", ""}),
         new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[]{"", "", "合音", "", ""}),
         new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[]{"", "", "合音", "", ""}),
         new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[]{"", "", "合音", "", ""}),
         new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[]{"", "", "合音", "", ""}),
         new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response", new String[]{"", "", "合音", "", ""})
      };
   }
}
