/*
 * Sets up scene 16's Spine entities and plays its opening cutscene with a game title in the
 * middle. onPrepare puts the sky texture into two regions, sets slot keywords on the background
 * and fairy, and wraps yy in a YangYangEntity. start resets and starts cutscene_1 through the
 * inner TitleTriggers stage, whose runnables are keyed to trigger_show_game_title and
 * trigger_hide_game_title.
 */
package com.obmebex.ai.obteno.game.s.scene16;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import app.garvivio.ObtenoWordBank;

/**
 * 游戏进程管理器。在这里实现游戏中具体逻辑。
 */
public class SScene16World extends BaseSceneWorld<SScene16Game, SScene16Asset> {

	public SScene16World(SScene16Asset assets) {
		super(assets);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		//给背景设置图片
		backgroundEntity = (SpineAnimationEntity3) getEntity("scene_1");
		backgroundEntity.setRegion("sky1", asset.getTextureRegion("sky"));
		backgroundEntity.setRegion("sky2", asset.getTextureRegion("sky"));

		backgroundEntity.setSlotKeyword(1, "idle_1");
		backgroundEntity.setSlotKeyword(2, "idle_2");
		backgroundEntity.setSlotKeyword(3, "idle_3");

		fairyEntity = (SpineAnimationEntity3)getEntity("sz_fairy");
		fairyEntity.setSlotKeyword(0, "idle");
		fairyEntity.setSlotKeyword(1, "site_star");

		//yangyang
		yangYangEntity = new YangYangEntity((SpineAnimationEntity3)getEntity("yy"));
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

		playCutscene();
	}

	private void playCutscene() {
		startStages(new TitleTriggers().withName("cutscene_1"));
	}

	private YangYangEntity yangYangEntity;
	//背景
	private SpineAnimationEntity3 backgroundEntity;

	private SpineAnimationEntity3 fairyEntity;

	/**
	 * Differs from a plain FluentSpineStage only in prepare, which maps the two trigger names to
	 * this world's showTitleAndSpeak and endTitle calls. The boolean passed to putRunnable is
	 * false for showing and true for hiding.
	 */
	private class TitleTriggers extends FluentSpineStage {

		@Override
		public void prepare() {
			putRunnable("trigger_show_game_title", false, this::showGameTitle);
			putRunnable("trigger_hide_game_title", true, this::hideGameTitle);
		}

		private void showGameTitle() {
			// 显示游戏标题
			SScene16World.this.showTitleAndSpeak(ObtenoWordBank.natureScienceTitle);
		}

		private void hideGameTitle() {
			// 隐藏游戏标题
			SScene16World.this.endTitle();
		}
	}
}
