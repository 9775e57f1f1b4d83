/*
 * Runs scene 32a. onPrepare looks up the Spine entities registered in AssetInfo, sets the slot
 * keywords each shows, and swaps the raw yy entity for a YangYangEntity wrapper. start then resets
 * cutscene_1, loops the background sound and plays that cutscene as a 1.5-second stage. The entity
 * fields stay null until onPrepare runs.
 */
package com.obmebex.ai.obteno.game.e.scene32a;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/**
 * Logic Manager
 */
public class EScene32aWorld extends BaseSceneWorld<EScene32aGame, EScene32aAsset> {

    /** 场景 Spine 实体 */
    private SpineAnimationEntity3 sceneBgEntity;

    /** 场景 Spine 实体 */
    private SpineAnimationEntity3 sceneFgEntity;

    /** star场景 Spine 实体 */
    private SpineAnimationEntity3 fairyEntity8;

    /** 阳阳 Spine 实体 */
    private YangYangEntity yangYangEntity;

    /**
	 * 构造函数
	 *
	 * @param asset
	 *            资源配置
	 */
	public EScene32aWorld(EScene32aAsset asset) {
		super(asset);
	}

    /**
     * 播放剧情动画 cutscene_1
     */
    private void playIntroCutscene() {
        // This uses the same name, cutscene_1, that start resets just before calling this method.
        startStages(
                new FluentSpineStage().withName("cutscene_1").withDuration(1.5f)
        );
    }

	@Override
	public void onPrepare() {
		super.onPrepare();

        // 背景设置slot显示
        sceneBgEntity = (SpineAnimationEntity3) getEntity("scene_bg");
        // Keyword indices 1 to 3 get idle_1 to idle_3. The cast throws ClassCastException if the
        // scene_bg entity is not a SpineAnimationEntity3.
        sceneBgEntity.setSlotKeyword(1, "idle_1");
        sceneBgEntity.setSlotKeyword(2, "idle_2");
        sceneBgEntity.setSlotKeyword(3, "idle_3");

        sceneFgEntity = (SpineAnimationEntity3) getEntity("scene_fg");

        // 场景slot显示
        fairyEntity8 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity8.setSlotKeyword(0, "idle");
        fairyEntity8.setSlotKeyword(1, "site_star");

        // 阳阳
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");
        // 播放背景音乐，循环
        createSoundNamed("bg_idle_coin").loop();

        playIntroCutscene();

    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

    }
}
