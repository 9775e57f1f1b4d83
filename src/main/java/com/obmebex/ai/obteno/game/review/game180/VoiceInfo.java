/*
 * Registers the voice lines of the game. The constructor fills the inherited data array with
 * thirteen numbered h_game180 lines, followed by six response lines whose names are wrapped in
 * angle brackets. Each entry holds a key, a reference string, the spoken text, an empty field, a
 * category and a five-string array.
 */
package com.obmebex.ai.obteno.game.review.game180;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo
{

   /**
    * All six response entries share the category response and an identical array. One speaks the
    * word honey and five speak short exclamations.
    */
   public VoiceInfo()
   {
      // The first five lines leave the category empty and put "0" or "1" first in their array.
      // Later lines use hint, story or game as the category and leave that slot empty. h_game180_9
      // and h_game180_12 give h_game180_6_yangyang in brackets as their reference string and
      // repeat its Chinese text. If that key is renamed, the bracketed name no longer equals any
      // key unless both references change too. h_game180_6 itself uses "[name]p1" as its reference
      // string.
      data = new JadeVoiceInfo[]
            {
                  
                  new JadeVoiceInfo("h_game180_0a_all", "","h, honey, 蜂蜜。/hhh/ honey", "", "", new String[]{"0","","合音","","H"})
                  ,
                  new JadeVoiceInfo("h_game180_0b_yangyang", "","honey 的第一个字母是 h", "", "", new String[]{"0","","adam","","H"})
                  ,
                  new JadeVoiceInfo("h_game180_2_yangyang", "","我们来玩个收集，honey，的游戏吧。let's play a honey game!", "", "", new String[]{"1","","adam","","H"})
                  ,
                  new JadeVoiceInfo("h_game180_4_yangyang", "","这颗是魔力小球，我们像这样按左右按钮，把它弹到，honey，上面，就可以把，honey，收进罐子里了，按的越久，小球就会跳的越远哦。要小心，别把球弹到尖刺上面。等罐子里的，honey，装满以后，它会变成传送门，我们把小球弹进去，就可以进到下一关了。", "", "", new String[]{"1","","adam","","H"})
                  ,
                  new JadeVoiceInfo("h_game180_5_yangyang", "","准备好了吗？现在就开始吧！let's start!", "", "", new String[]{"1","","adam","","H"})
                  ,
                  new JadeVoiceInfo("h_game180_6_yangyang", "[name]p1","_____按左右按钮来控制小球，收集，honey！move the ball to collect honey!", "", "hint", new String[]{"","","adam","","H"})
                  ,
                  new JadeVoiceInfo("h_game180_7_z", "","yay！一罐，honey，收集满了！", "", "story", new String[]{"","","joy","","H"})
                  ,
                  new JadeVoiceInfo("h_game180_8_yangyang", "","新的一关开始了，继续加油！Keep up the good work!", "", "game", new String[]{"","","adam","","H"})
                  ,
                  new JadeVoiceInfo("h_game180_9_yangyang", "[h_game180_6_yangyang]","_____按左右按钮来控制小球，收集，honey！", "", "hint", new String[]{"","","adam","","H"})
                  ,
                  new JadeVoiceInfo("h_game180_10_z", "","超棒的！第二罐，honey，也装满了。", "", "story", new String[]{"","","joy","","H"})
                  ,
                  new JadeVoiceInfo("h_game180_11_yangyang", "","这是我们的最后一关！Last round!", "", "game", new String[]{"","","adam","","H"})
                  ,
                  new JadeVoiceInfo("h_game180_12_yangyang", "[h_game180_6_yangyang]","_____按左右按钮来控制小球，收集，honey！", "", "hint", new String[]{"","","adam","","H"})
                  ,
                  new JadeVoiceInfo("h_game180_13_yangyang", "","yay！honey，都收集好了，你通关了！", "", "story", new String[]{"","","adam","","H"})
                  ,


                  // 声学回应
                  new JadeVoiceInfo("<honey_en>","","honey", "","response",new String[]{"","","合音","","H"})
                  ,
                  new JadeVoiceInfo("<wrong_aiya>","","哎呀", "","response",new String[]{"","","合音","","H"})
                  ,
                  new JadeVoiceInfo("<wrong_zaogao>","","糟糕", "","response",new String[]{"","","合音","","H"})
                  ,
                  new JadeVoiceInfo("<wrong_ah>","","啊", "","response",new String[]{"","","合音","","H"})
                  ,
                  new JadeVoiceInfo("<wrong_sorry>","","sorry", "","response",new String[]{"","","合音","","H"})
                  ,
                  new JadeVoiceInfo("<wrong_oops>","","oops", "","response",new String[]{"","","合音","","H"})
                  ,

            };
   }

}
