/*
 * Runs scene 23. onPrepare fits the background into the pirate skeleton, sets idle keywords and
 * attaches the fairy and the wrapped yy entity to control bones of scene_1. start then loops three
 * background sounds and runs cutscene_1, a cannon mini-game and cutscene_2, in that order. In the
 * mini-game each round is a chained action that loads a shuffled bullet type, arms a drag handler
 * and ends in checkProgress, which either wins or starts another round. The world's enabled flag
 * gates input: every drag end disables it, and it comes back when a round arms or a missed bullet
 * slides home.
 */
package com.obmebex.ai.obteno.game.n.scene23;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.entityorder.EntityVectorOrder;
import app.garvivio.ObtenoWordBank;

public class NScene23World extends BaseSceneWorld<NScene23Game, NScene23Asset> {

	private SpineAnimationEntity3 pirate;
	private SpineAnimationEntity3 scene;
	private SpineAnimationEntity3 fairy;
	private YangYangEntity yangYang;

	public NScene23World(NScene23Asset asset) {
		super(asset);
	}

	private void playCutscenes() {

		startStages(
				new FluentSpineStage().withName("cutscene_1"),
				new CannonMiniGame(),
				new FluentSpineStage().withName("cutscene_2")
		);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		pirate = (SpineAnimationEntity3) getEntity("pirate");
		pirate.setRegion("bg", asset.getTextureRegion("bg"));
		pirate.setSlotKeyword(1, "idle_1");
		pirate.setSlotKeyword(2, "idle_2");
		pirate.setSlotKeyword(3, "idle_3");
		scene = (SpineAnimationEntity3) getEntity("scene_1");
		scene.setSlotKeyword(11, "idle_1");
		fairy = (SpineAnimationEntity3)getEntity("sz_fairy");
		fairy.setSlotKeyword(0,"idle");
		fairy.setSlotKeyword(1,"site_star");
		yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		replaceEntity(getEntity("yy"), yangYang);
		scene.getBoneSlot("sz_control").attachChild(fairy, "sz_facade");
		scene.getBoneSlot("yy_control").attachChild(yangYang, "yy_facade");
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		createAudio("bg_idle_water").loop();
		createAudio("bg_idle_boat_2").loop();
		createAudio("bg_idle_water_7").loop();
		resetAnimation("cutscene_1");
		this.playCutscenes();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	/**
	 * Tags each bullet, and a match requires Bn on cannon_bn or Sn on cannon_sn. The lowercased
	 * name also picks the bullet attachment; for example, Sn selects "type_sn".
	 */
	private enum BulletType { Bn, Sn }

	/**
	 * bnMatches and snMatches count correct loads per cannon; both start at zero in each new
	 * instance, and the level is won once both reach three. The bullet slot carries its current
	 * type under ViewState.VALUE and its resting position under ViewState.ORG_POSITION, which the
	 * drag handler and autoPlay read.
	 */
	private class CannonMiniGame extends AutoPlayStage {

		private BoneSlotEntity bnCannon;
		private BoneSlotEntity snCannon;
		private BoneSlotEntity bullet;
		private int bnMatches;
		private int snMatches;
		private ShuffleBag<BulletType> bulletTypes;

		private void winLevel() {
			Plugins.touchHandler.playFeedback();
			NScene23World.this.disable();
			delayRun(this::finish6, 2);
		}

		/**
		 * Builds one round. The first step draws a type, shows its attachment, stores it on the
		 * bullet and plays bullet_in. When bullet_in ends, that step saves the bullet's position
		 * and stops, so the second step can enable input and add a drag handler. The second step
		 * stops only when a drop on a cannon resolves, and then checkProgress runs.
		 */
		private void startDragging() {
			new ChainedSequenceAction()
					.append(
							new TimedFunctionAction() {
								private void onBulletLoaded() {
									bullet.put(ViewState.ORG_POSITION, bullet.getPosition());
									stop();
								}

								@Override
								public void execute() {
									BulletType type = bulletTypes.next();
									scene.setAttachment("bullet", "type_" + type.name().toLowerCase());
									bullet.put(ViewState.VALUE, type);
									scene.setTrackAnimation(1, "bullet_in").setTask(this::onBulletLoaded);
								}
					}
			)
					.append(
							new TimedFunctionAction() {
								@Override
								public void execute() {
									NScene23World.this.enable();
									// A new listener is added each round; checkProgress clears the
									// previous one first, so only one is active at a time.
									bullet.addTouchListener(new SlideDragHandler<BoneSlotEntity>() {
										@Override
										public void onPress(
												final BoneSlotEntity entity, float beginX, float beginY) {
											super.onPress(entity, beginX, beginY);
											entity.suspendBoneSlots();
											createSoundNamed("touch_down_26");
										}

										@Override
										public void onDragEnd(
												BoneSlotEntity entity, float beginX, float beginY,
												float endX, float endY, float deltaX, float deltaY) {
											super.onDragEnd(entity, beginX, beginY, endX, endY, deltaX, deltaY);
											final var bulletType = (BulletType)bullet.get(ViewState.VALUE);
											NScene23World.this.disable();
											// Only cannons that overlap the bullet are kept. If
											// both overlap, EntityVectorOrder built from the
											// bullet's position picks the first. With no overlap,
											// the bullet is sent back.
											PairLists.of(bnCannon, snCannon)
													.stream()
													.filter(e -> intersects(entity, e))
													.sorted((e1, e2) -> compareByOrder(entity, e1, e2))
													.findFirst()
													.ifPresentOrElse(target -> dropBullet(entity, bulletType, target), () -> returnBullet(entity));
										}

										private void dropBullet(final BoneSlotEntity entity, final BulletType bulletType, final BoneSlotEntity target) {
											if (target == bnCannon) {
												scene.applyBoneOffset("bn_load", entity.getBone(), 0, entity.getPosition());
												scene.setTrackAnimation(2, "bn_load").setTask(() -> handleBnDrop(bulletType));
												delayRun(() -> resumeBnSlot(entity), 1 / 3.0f);
											} else {
												scene.applyBoneOffset("sn_load", entity.getBone(), 0, entity.getPosition());
												scene.setTrackAnimation(3, "sn_load").setTask(() -> handleSnDrop(bulletType));
												delayRun(() -> resumeSnSlot(entity), 1 / 3.0f);
											}
										}

										// Tweens the bullet to ORG_POSITION over 0.25 and
										// re-enables input only when the tween ends. The round
										// does not stop, so the same bullet and listener stay in
										// play.
										private void returnBullet(final BoneSlotEntity entity) {
											entity
													.tweenPosition((Vector2) entity.get(ViewState.ORG_POSITION), 0.25f)
													.setTask(this::enableScene);
										}

										private void enableScene() {
											NScene23World.this.enable();
										}

										// A wrong type still ends the round: sn_fail then
										// sn_reload queue on track 3, a random wrong-answer effect
										// plays and stop() moves on, so a new type is drawn. On a
										// match the pirate plays sn_match_1 to sn_match_3; a
										// fourth match still counts but sets no pirate animation.
										private void handleSnDrop(final BulletType bulletType) {
											if (bulletType == BulletType.Sn) {
												snMatches++;
												scene.setTrackAnimationQueue(3,"sn_match","sn_reload");
												if (snMatches <= 3) {
													pirate.setTrackAnimation(12, "sn_match_" + snMatches);
												}
												playEffectNamed("n_scene23_game1_littlen");
											} else {
												scene.setTrackAnimationQueue(3,"sn_fail","sn_reload");
												playEffectNamed(RandomUtil.pickFrom(new String[] {"wrong_try_again_$", "wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$", "wrong_wrong_choice_$"}));
											}
											stop();
										}

										// Mirrors handleSnDrop for the bn cannon, on scene track 2
										// and pirate track 11.
										private void handleBnDrop(final BulletType bulletType) {
											if (bulletType == BulletType.Bn ) {
												bnMatches++;
												scene.setTrackAnimationQueue(2,"bn_match","bn_reload");
												if (bnMatches <= 3) {
													pirate.setTrackAnimation(11, "bn_match_" + bnMatches);
												}
												playEffectNamed("n_scene23_game1_bign");
											} else {
												scene.setTrackAnimationQueue(2,"bn_fail","bn_reload");
												playEffectNamed(RandomUtil.pickFrom(new String[] {"wrong_try_again_$", "wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$", "wrong_wrong_choice_$"}));
											}
											stop();
										}

										private static void resumeBnSlot(final BoneSlotEntity entity) {
											entity.resumeBoneSlots();
										}

										private static void resumeSnSlot(final BoneSlotEntity entity) {
											entity.resumeBoneSlots();
										}

										private static boolean intersects(BoneSlotEntity entity, BoneSlotEntity target) {
											return target.intersectsEntity(entity);
										}

										private static int compareByOrder(BoneSlotEntity entity, BoneSlotEntity e1, BoneSlotEntity e2) {
											return new EntityVectorOrder(entity.getPosition()).compare(e1, e2);
										}
									});
								}
					}
			)
					.setTask(this::checkProgress)
					.startIn(getActionTarget());
		}

		private void moveBulletTo(final BoneSlotEntity bn) {
			swipeEntitiesTimed(bullet, bn, 0.3f);
		}

		private void finish6() {
			fadeOut(3.0f);
			endTitle();
			finish();
		}

		/**
		 * Clears this round's drag listener before deciding, so the next round never stacks a
		 * second handler. A win needs both counts at three or more; for example, bn 3 and sn 2
		 * starts another round.
		 */
		private void checkProgress() {
			bullet.clearTouchListeners();
			if (bnMatches >= 3 && snMatches >= 3) {
				winLevel();
			}
			else  {
				startDragging();
			}
		}

		private Action createYangYangAction() {
			return yangYang.talk("n_scene23_6_yangyang");
		}

		/**
		 * Reuses the one Circle of radius 50 and moves it to the bullet on each call, so the touch
		 * area follows the bullet.
		 */
		private Shape2D placeCircleAtBullet(final Circle circle) {
			circle.setPosition(bullet.getPosition());
			return circle;
		}

		/**
		 * The loop blocks with Thread.sleep, so the move itself is posted to Plugins.threadExecutor.
		 */
		@Override
		public void autoPlay() throws Exception {
			// 需等待可操作以后开始
			while (!world3.isEnabled()) {
				Thread.sleep(50);
			}

			while (!hasFinished()) {
				if (world3.isEnabled()) {
					// Always aims at the cannon matching the type stored on the bullet.
					final var target = bullet.get(ViewState.VALUE) == BulletType.Bn ? bnCannon : snCannon;
					Plugins.threadExecutor.post(() -> moveBulletTo(target));

					long startTime = System.currentTimeMillis();

					// Waits at most 1000 ms for the drop to disable input. If it never does, the
					// outer loop aims again on its next pass.
					while (world3.isEnabled() && !hasFinished() && System.currentTimeMillis() - startTime < 1000 * 1) {
						Thread.sleep(20);
					}

					while (!world3.isEnabled() && !hasFinished()) {
						Thread.sleep(50);
					}
				}

				Thread.sleep(50);
			}
		}

		/**
		 * Resolves the three bone slots and the bag before the first startDragging, which reads
		 * all of them.
		 */
		@Override
		public void buildActions() {
			playMusicNamed("bgm_v1_292");
			showTitleAndSpeak(ObtenoWordBank.letterCaseTitle);
			playEffectNamed("n_scene23_1_bign");
			setExitAction(this::createYangYangAction);
			bnCannon = scene.getBoneSlot("cannon_bn");
			snCannon  = scene.getBoneSlot("cannon_sn");
			bullet = scene.getBoneSlot("bullet");
			final var circle = new Circle(bullet.getPosition(), 50);
			bullet.setAreaProvider(() -> placeCircleAtBullet(circle));
			bulletTypes = new ShuffleBag<>(new BulletType[] {BulletType.Bn, BulletType.Sn});

			startDragging();
		}
	}
	}
