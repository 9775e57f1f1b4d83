/*
 * Lists every voice line the game can play as JadeVoiceInfo rows, stored in the inherited data
 * array when an instance is built. The rows fall into four groups by their fifth argument: empty
 * for the numbered spoken tutorial, game for the password prompt, response for short chorus clips,
 * and word for each target word. The third element of each string array names the voice used.
 */
package com.obmebex.ai.obteno.game.h.family;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Holds no fields or methods; the instance initializer below is its whole content.
 */
public class VoiceInfo extends JadeVoiceInfo {
    {
        // The tutorial rows, h_family_1 to h_family_6 plus 4a, are the only ones whose array
        // starts with 1; the _yangyang keys share one voice and the _z keys another. The tutorial
        // demonstrates with alligator, which has no word row of its own. h_family_7_z alone has a
        // second argument, p1[word], beside a prompt text ending in a blank. Each of the seven
        // h-words appears twice, as an angle-bracketed response (<h> for the letter, <..._en> for
        // the rest) and as an h_family_..._z word row, and ten <right_...> rows hold praise words.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("h_family_1_yangyang","","和爸爸妈妈一起来玩个开宝箱的对战游戏吧。Let's play a battle game with mom and dad.","","",new String[]{"1","","adam",""}),
                new JadeVoiceInfo("h_family_2_yangyang","","你马上就会听到一个，打开宝箱的密码。","","",new String[]{"1","","adam",""}),
                new JadeVoiceInfo("h_family_3_z","","密码是：alligator","","",new String[]{"1","","joy",""}),
                new JadeVoiceInfo("h_family_4_yangyang","","听清楚了吗？打开宝箱密码是，alligator。我们像这样，转动圆盘，把，alligator，的图案，对准这个三角形，就能打开了。","","",new String[]{"1","","adam",""}),
                new JadeVoiceInfo("h_family_4a_yangyang","","要注意听哦，每一次的密码都不一样。","","",new String[]{"1","","adam",""}),
                new JadeVoiceInfo("h_family_5_yangyang","","中间这个代表时间的圆圈在倒数，要在它数到0之前打开宝箱哦。","","",new String[]{"1","","adam",""}),
                new JadeVoiceInfo("h_family_6_yangyang","","我们来比一比，看看谁开宝箱的速度更快吧。","","",new String[]{"1","","adam",""}),
                new JadeVoiceInfo("h_family_7_z","p1[word]","密码是_____","","game",new String[]{"","","joy",""}),


                new JadeVoiceInfo("<h>","","h","","response",new String[]{"","","合音",""}),
                new JadeVoiceInfo("<hedgehog_en>","","hedgehog","","response",new String[]{"","","合音",""}),
                new JadeVoiceInfo("<hippo_en>","","hippo","","response",new String[]{"","","合音",""}),
                new JadeVoiceInfo("<honey_en>","","honey","","response",new String[]{"","","合音",""}),
                new JadeVoiceInfo("<honeydew_melon_en>","","honeydew melon","","response",new String[]{"","","合音",""}),
                new JadeVoiceInfo("<horse_en>","","horse","","response",new String[]{"","","合音",""}),
                new JadeVoiceInfo("<hungary_en>","","Hungary","","response",new String[]{"","","合音",""}),

                new JadeVoiceInfo("<right_bingo>","","bingo","","response",new String[]{"","","合音",""}),
                new JadeVoiceInfo("<right_excellent>","","excellent","","response",new String[]{"","","合音",""}),
                new JadeVoiceInfo("<right_well_done>","","well done","","response",new String[]{"","","合音",""}),
                new JadeVoiceInfo("<right_correct>","","correct","","response",new String[]{"","","合音",""}),
                new JadeVoiceInfo("<right_great>","","great","","response",new String[]{"","","合音",""}),
                new JadeVoiceInfo("<right_yay>","","yay","","response",new String[]{"","","合音",""}),
                new JadeVoiceInfo("<right_super>","","super","","response",new String[]{"","","合音",""}),
                new JadeVoiceInfo("<right_right>","","right","","response",new String[]{"","","合音",""}),
                new JadeVoiceInfo("<right_hooray>","","hooray","","response",new String[]{"","","合音",""}),
                new JadeVoiceInfo("<right_fantastic>","","fantastic","","response",new String[]{"","","合音",""}),

                new JadeVoiceInfo("h_family_h_z","","h","","word",new String[]{"","","joy",""}),
                new JadeVoiceInfo("h_family_hedgehog_z","","hedgehog","","word",new String[]{"","","joy",""}),
                new JadeVoiceInfo("h_family_hippo_z","","hippo","","word",new String[]{"","","joy",""}),
                new JadeVoiceInfo("h_family_honey_z","","honey","","word",new String[]{"","","joy",""}),
                new JadeVoiceInfo("h_family_honeydew_melon_z","","honeydew melon","","word",new String[]{"","","joy",""}),
                new JadeVoiceInfo("h_family_horse_z","","horse","","word",new String[]{"","","joy",""}),
                new JadeVoiceInfo("h_family_hungary_z","","Hungary","","word",new String[]{"","","joy",""}),
        };
    }
}
