/*
 * Voice line table for the scene. Each entry holds a key, a second field, the subtitle text, a
 * category and a four-string array. The game stage uses d_scene34_4 at setup, d_scene34_5 as the
 * idle hint, and the two game1_wrong lines on wrong picks.
 */
package com.obmebex.ai.obteno.game.d.scene34;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 语音类
 *
 * game.d.scene34
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
			new JadeVoiceInfo("d_scene34_1_z", "", "这里就是 dark lake了吧！We're at the dark lake!", "", "", new String[] { "1", "", "lena", "" }), 
			new JadeVoiceInfo("d_scene34_2_dog", "", "这里有好多鸭子呀！ducks!", "", "", new String[] { "1", "", "oscar", "" }), 
			new JadeVoiceInfo("d_scene34_3_smalld", "", "啊！我看到里面有一只鸭子，带着哥哥的皇冠。", "", "", new String[] { "1", "", "李小雪", "" }), 
			new JadeVoiceInfo("d_scene34_4_yangyang", "[name]p1", "_____，你看到小d精灵说的那只鸭子了吗？把它找出来吧, can you find the duck wearing the crown?", "", "game", new String[] { "", "", "ben", "" }), 
			new JadeVoiceInfo("d_scene34_5_yangyang", "[name]p1", "_____，来找出带着皇冠的，duck, let's find the duck wearing the crown!", "", "hint", new String[] { "", "", "ben", "" }), 
			new JadeVoiceInfo("d_scene34_6_smalld", "", "没错, that‘s right, 这只，duck，可能就是哥哥变的, I think that duck is my brother!", "", "", new String[] { "2", "", "李小雪", "" }), 
			new JadeVoiceInfo("d_scene34_7_queen", "", "哈哈哈哈。。。", "", "", new String[] { "2", "", "陈静", "" }), 
			new JadeVoiceInfo("d_scene34_8_queen", "", "竟然能找到这里来，I'm impressed. 没想到你们这么厉害。", "", "", new String[] { "2", "", "陈静", "" }), 
			new JadeVoiceInfo("d_scene34_9_smalld", "", "坏人！你快点把我哥哥放了！Let my brother go!", "", "", new String[] { "2", "", "李小雪", "" }), 
			new JadeVoiceInfo("d_scene34_10_queen", "", "别着急，你们知道了我的秘密，也走不了了，no one is leaving now! 就一起留下来，跟他一样加入我的duck军团吧", "", "", new String[] { "2", "", "陈静", "" }), 
			new JadeVoiceInfo("d_scene34_11_queen", "", "duck 守卫，攻击！", "", "", new String[] { "2", "", "陈静", "" }), 
			new JadeVoiceInfo("d_scene34_12_duckguard", "", "领命！", "", "", new String[] { "2", "", "周先生", "" }), 
			new JadeVoiceInfo("d_scene34_game1_wrong1_yangyang", "", "not this one", "", "response", new String[] { "", "", "ben", "" }), 
			new JadeVoiceInfo("d_scene34_game1_wrong2_yangyang", "", "no no, 这只，duck，没有戴皇冠，look carefully", "", "response", new String[] { "", "", "ben", "" })
		};
    }

}
