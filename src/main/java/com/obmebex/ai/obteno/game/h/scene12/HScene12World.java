/*
 * Runs scene h.scene12. onPrepare fetches the Spine entities by their asset keys, sets their
 * starting slot keywords and hides the speech bubbles. start resets the "cutscene_1" animation,
 * and markGameStarted then plays it as a stage. The two must share that stage name for the reset
 * to cover what is played.
 */
package com.obmebex.ai.obteno.game.h.scene12;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class HScene12World extends BaseSceneWorld<HScene12Game, HScene12Asset> {
    private SpineAnimationEntity3 sceneBg;// 场景背景
    private SpineAnimationEntity3 hedgehog1;// 刺猬1
    private SpineAnimationEntity3 hedgehog2;// 刺猬2
    private SpineAnimationEntity3 hedgehog3;// 刺猬3
    private SpineAnimationEntity3 fairyBh;// 精灵
    private SpineAnimationEntity3 fairySh;// 精灵
    private SpineAnimationEntity3 szFairy;// 精灵
    private YangYangEntity yangYang;// 羊羊
    public HScene12World(HScene12Asset asset) {
        super(asset);
    }
    /** 故事详情 **/
    private void playCutscene() {
        // Runs one FluentSpineStage named "cutscene_1", the same name that start passes to
        // resetAnimation.
        startStages(new FluentSpineStage().
                withName("cutscene_1")
        );
    }

    /**
     * 初始化实体
     */
    @Override
    public void onPrepare() {
        super.onPrepare();
        // Each lookup is cast to SpineAnimationEntity3. This only works for keys declared as SPINE
        // in AssetInfo, so an IMAGE key here would throw ClassCastException.
        this.sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        // Places the "bg" IMAGE texture into the scene_bg skeleton's "bg" region.
        sceneBg.setRegion("bg", asset.getTextureRegion("bg"));
        // Slots 1 and 2 of the background start on "idle_1" and "idle_2". The hedgehogs and
        // fairies below set slot 0 to "idle".
        sceneBg.setSlotKeyword(1, "idle_1");
        sceneBg.setSlotKeyword(2, "idle_2");
        this.hedgehog1 = (SpineAnimationEntity3) getEntity("hedgehog_1");
        hedgehog1.setSlotKeyword(0, "idle");
        this.hedgehog2 = (SpineAnimationEntity3) getEntity("hedgehog_2");
        hedgehog2.setSlotKeyword(0, "idle");
        this.hedgehog3 = (SpineAnimationEntity3) getEntity("hedgehog_3");
        hedgehog3.setSlotKeyword(0, "idle");
        this.fairyBh = (SpineAnimationEntity3) getEntity("fairy_bh");
        fairyBh.setSlotKeyword(0, "idle");
        this.fairySh = (SpineAnimationEntity3) getEntity("fairy_sh");
        fairySh.setSlotKeyword(0, "idle");
        this.szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairy.setSlotKeyword(0, "idle");
        // szFairy alone also sets a second slot, slot 1 to "site_star".
        szFairy.setSlotKeyword(1, "site_star");
        // Wraps the "yy" Spine entity in a YangYangEntity and gives both the old entity and the
        // wrapper to replaceEntity.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);
        // Both bubble entities start hidden.
        getEntity("bubble1").hide();
        getEntity("bubble2").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        // super.start runs first, then the cutscene is reset, so the scene begins at its starting
        // pose before markGameStarted plays it.
        super.start();
        // 重置场景
        resetAnimation("cutscene_1");
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        playCutscene();//播放剧情
    }
}
