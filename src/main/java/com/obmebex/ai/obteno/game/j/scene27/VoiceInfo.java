package com.obmebex.ai.obteno.game.j.scene27;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Fills the inherited data array from an instance initializer.
 */
public class VoiceInfo extends JadeVoiceInfo {
    {
      data = new JadeVoiceInfo[]{
              new JadeVoiceInfo("j_scene27_1_z", "", "太好了！Let's release the big J fairy.", "", "", new String[]{"1", "", "joy", ""}),
              new JadeVoiceInfo("j_scene27_2_z", "", "咦？绳子怎么解不开！I can't untie him!", "", "", new String[]{"1", "", "joy", ""}),
              new JadeVoiceInfo("j_scene27_2b_jaguar", "", "哼！这上面有我的封印，你们别想解开！", "", "", new String[]{"1", "", "charlie", ""}),
              new JadeVoiceInfo("j_scene27_3_z", "", "那怎么办呀？", "", "", new String[]{"1", "", "joy", ""}),
              new JadeVoiceInfo("j_scene27_3a_yangyang", "", "别急，我们来看看！", "", "", new String[]{"1", "", "adam", ""}),
              new JadeVoiceInfo("j_scene27_3ab_yangyang", "", "这个就是，jaguar的封印了", "", "", new String[]{"1", "", "adam", ""}),
              new JadeVoiceInfo("j_scene27_3ac_yangyang", "", "这种封印我见过，你们看，中间的，jaguar，头像上面，有些图形，封印的外面一圈也有一些图形。要解开这个封印，需要很厉害的观察能力。", "", "", new String[]{"1", "动画演示", "adam", ""}),
              new JadeVoiceInfo("j_scene27_3ad_yangyang", "", "我们先在，jaguar，脸上认出一个图形，然后像这样，在封印的外圈，也找到这个图形。我们把，jaguar，脸上的图形，全都在外圈找到以后，就可以解开封印了。", "", "", new String[]{"1", "动画演示", "adam", ""}),
              new JadeVoiceInfo("j_scene27_4_yangyang", "[name]p1", "_____我们来试试吧。Let’s have a try!", "", "game", new String[]{"", "", "adam", ""}),
              new JadeVoiceInfo("j_scene27_5_yangyang", "[name]p1", "_____在封印外圈，找到跟 jaguar 脸上一样的图形, find all the pictures on the jaguar and match them on the circle.", "", "hint", new String[]{"", "", "adam", ""}),
              new JadeVoiceInfo("j_scene27_6_z", "", "看，封印动了！", "", "", new String[]{"2", "", "joy", ""}),
              new JadeVoiceInfo("j_scene27_7_bigj", "", "啊。。。谢谢你们！", "", "", new String[]{"2", "", "陈晨", ""}),
              new JadeVoiceInfo("j_scene27_7aa_jaguar", "", "怎么可能！", "", "", new String[]{"2", "", "charlie", ""}),
              new JadeVoiceInfo("j_scene27_7a_jaguar", "", "啊！", "", "", new String[]{"2", "", "charlie", ""}),
              new JadeVoiceInfo("j_scene27_8_yangyang", "", "看，jaguar身上掉出来一张/jjj/jaguar 美洲豹，的能量卡片, a jaguar energy card!。", "", "", new String[]{"2", "", "adam", ""}),
              new JadeVoiceInfo("j_scene27_13_z", "", "great！jaguar 美洲豹", "", "", new String[]{"2", "", "joy", ""}),
              new JadeVoiceInfo("j_scene27_13a_z", "", "哇！这里有这么多宝物，好厉害呀。", "", "", new String[]{"2", "", "joy", ""}),
              new JadeVoiceInfo("j_scene27_14_bigj", "", "嗯，还不止这些，里面还有一个藏宝的密室，我带你们过去看看吧。", "", "", new String[]{"2", "", "陈晨", ""}),
              new JadeVoiceInfo("j_scene27_15_all", "", "好！", "", "", new String[]{"2", "", "adam&joy", ""}),
      };
    }
}
