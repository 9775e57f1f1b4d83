/*
 * Defines the game's voice lines by filling the inherited data array. Each entry holds a key, an
 * optional name tag, the spoken text, an optional label such as hint, game or response, and a
 * five-item string array. The last item of that array is X in every entry.
 */
package com.obmebex.ai.obteno.game.review.game340;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("x_game340_0a_yangyang","","这是字母大x。 the big x","","",new String[]{"0","","adam","","X"}),
                new JadeVoiceInfo("x_game340_0b_yangyang","","这是字母小 x。 the small x","","",new String[]{"0","","adam","","X"}),
                new JadeVoiceInfo("x_game340_0c_yangyang","","字母x在单词里面经常发 /xxx/ /xxx/","","",new String[]{"0","","adam","","X"}),
                new JadeVoiceInfo("x_game340_0d_yangyang","","look！有一只神气的小狐狸，/xxx/fox","","",new String[]{"0","","adam","","X"}),
                new JadeVoiceInfo("x_game340_0e_yangyang","","还有一只小猫在，/xxx/box，盒子里躲起来了。","","",new String[]{"0","","adam","","X"}),
                new JadeVoiceInfo("x_game340_1_yangyang","","我们需要一些铁块，它们都被做成了字母X的形状。","","",new String[]{"1","","adam","","X"}),
                new JadeVoiceInfo("x_game340_2_yangyang","","像这样按左右按钮，来移动小车，接住6块X形状的铁块。","","",new String[]{"1","","adam","","X"}),
                new JadeVoiceInfo("x_game340_3_yangyang","[name]p1","____ 按左右按钮移动小车，接住字母X的铁块。Move the car to catch the 'X' blocks.","","hint",new String[]{"","","adam","","X"}),
                new JadeVoiceInfo("x_game340_4_z","","Awesome!","","",new String[]{"2","","joy","","X"}),
                new JadeVoiceInfo("x_game340_5_yangyang","","用这个炉子来融化铁块吧。","","",new String[]{"2","","adam","","X"}),
                new JadeVoiceInfo("x_game340_6_yangyang","[name]p1","____ 现在来拖着这个小火球，划过字母大X的管道，让融化的铁，流出来。","","game",new String[]{"","","adam","","X"}),
                new JadeVoiceInfo("x_game340_7_yangyang","[name]p1","____ 拖着小火球划过大 X 形状的管道，让融化的铁流出来。","","hint",new String[]{"","","adam","","X"}),
                new JadeVoiceInfo("x_game340_8_yangyang","","great！再来拖着小火球，划过这个小X形状的管道。","","game",new String[]{"","","adam","","X"}),
                new JadeVoiceInfo("x_game340_9_yangyang","[name]p1","____ 再来拖着小火球，划过 小x 形状的管道，让融化的铁流出来。","","hint",new String[]{"","","adam","","X"}),
                new JadeVoiceInfo("x_game340_10_z","","wonderful！任务完成了！Mission completed！","","",new String[]{"3","","joy","","X"}),
                new JadeVoiceInfo("<funny_xxx>","","xxx","","response",new String[]{"","","合音","","X"}),
                new JadeVoiceInfo("<x>","","x","","response",new String[]{"","","合音","","X"}),
                new JadeVoiceInfo("<xx_x>","","/xx/x","","response",new String[]{"","","合音","","X"}),
        };
    }
}
