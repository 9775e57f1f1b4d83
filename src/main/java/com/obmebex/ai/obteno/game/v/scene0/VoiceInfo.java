/*
 * Lists the seven voice lines of the v.scene0 scene in order, keyed v_scene0_1 to v_scene0_7 with
 * the speaker as the suffix. Each entry carries Chinese text with an English phrase and a
 * four-string array whose third item is joy for the z lines and adam for the yangyang lines.
 */
package com.obmebex.ai.obteno.game.v.scene0;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

  public VoiceInfo() {
    data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("v_scene0_1_z", "", "yay！我们到了越南，/vvv/ Vietnam！阳阳，你看，这里的海真漂亮呀！This place is beautiful!", "", "", new String[]{"1", "", "joy", ""}),
            new JadeVoiceInfo("v_scene0_2_yangyang", "", "嗯，我听说越南是一个旅游胜地，每年都有很多游客来这里玩。Vietnam is a great place to visit!", "", "", new String[]{"1", "", "adam", ""}),
            new JadeVoiceInfo("v_scene0_3_z", "", "咦？我们坐着的这个船好奇怪呀？长得像一个大篮子。What a strange boat!", "", "", new String[]{"1", "", "joy", ""}),
            new JadeVoiceInfo("v_scene0_4_yangyang", "", "嗯，这是篮子船, basket boat. 它圆圆的，虽然开不快，却很平稳，不容易翻船，非常适合在水比较浅的地方捕鱼。it's good for fishing in shallow water.", "", "", new String[]{"1", "", "adam", ""}),
            new JadeVoiceInfo("v_scene0_5_z", "", "这种船可真有意思！The basket boat is so cool!", "", "",new String[]{"1", "", "joy", ""}),
            new JadeVoiceInfo("v_scene0_6_yangyang", "", "那边好热闹呀，我们过去看看。Let’s go!", "", "",new String[]{"1", "", "adam", ""}),
            new JadeVoiceInfo("v_scene0_7_z", "", "好。", "", "",new String[]{"1", "", "joy", ""}),
    };
  }
}
