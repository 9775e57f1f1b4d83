/*
 * Sets up and runs the r.scene20 level, which only plays one cutscene and has no player task.
 * onPrepare fetches the loaded skeleton entities into fields, binds the background image into the
 * scene skeleton, sets their idle keywords and swaps the yy entity for a YangYangEntity wrapper.
 * start then resets cutscene_1, creates both background sounds and starts the cutscene stage. The
 * fields are assigned only in onPrepare.
 */
package com.obmebex.ai.obteno.game.r.scene20;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/**
 * 本关卡的初始化、游戏控制、结束处理
 */
public class RScene20World extends BaseSceneWorld<RScene20Game, RScene20Asset> {

    private SpineAnimationEntity3 sceneSpine;

    private SpineAnimationEntity3 sceneFightSpine;

    private SpineAnimationEntity3 fairyBrSpine;

    private SpineAnimationEntity3 fairySrSpine;

    private SpineAnimationEntity3 szFairySpine;

    private YangYangEntity yangyangEntity;

    public RScene20World(RScene20Asset asset) {
        super(asset);
    }

    /**
     * Runs one stage that plays the animation named cutscene_1, with nothing queued after it.
     */
    private void playCutscene() {
        startStages(
                new FluentSpineStage()
                        .withName( "cutscene_1" )
        );
    }

    /**
     * 游戏初始化
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneSpine = (SpineAnimationEntity3) this.getEntity("scene");
        // Binds the bg image from the asset pack to the scene skeleton's region named bg, so the
        // background is drawn through that skeleton.
        sceneSpine.setRegion( "bg", asset.getTextureRegion( "bg" ) );
        sceneSpine.setSlotKeyword(1, "idle_1");

        sceneFightSpine = (SpineAnimationEntity3) this.getEntity("scene_fight");
        sceneFightSpine.setSlotKeyword(1, "idle");

        fairyBrSpine = (SpineAnimationEntity3) this.getEntity("fairy_br");
        fairyBrSpine.setSlotKeyword(0, "idle");

        fairySrSpine = (SpineAnimationEntity3) this.getEntity("fairy_sr");
        fairySrSpine.setSlotKeyword(0, "idle");

        szFairySpine = (SpineAnimationEntity3) this.getEntity("sz_fairy");
        szFairySpine.setSlotKeyword(0, "idle");
        szFairySpine.setSlotKeyword(1, "site_star");

        // Wraps the existing yy skeleton in a YangYangEntity, then replaceEntity swaps the
        // original for the wrapper in the world.
        yangyangEntity = new YangYangEntity((SpineAnimationEntity3) this.getEntity("yy"));
        replaceEntity(this.getEntity("yy"), yangyangEntity);
    }

    /**
     * 初始化游戏状态
     */
    @Override
    public void init() {
        super.init();
    }

    /**
     * 游戏开始
     */
    @Override
    public void start() {
        super.start();

        // cutscene_1 is rewound and both background sounds are created before playCutscene starts
        // the stage that uses them.
        resetAnimation("cutscene_1");
        createAudio("bg_idle_water");
        createAudio("bg_idle_war");

        playCutscene();
    }

    /**
     * 标记游戏正式开始
     */
    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
