/*
 * Builds and runs a cart level from the bones of the scene skeleton: coins and six kinds of
 * flowers are placed at keyword bones, and flower_5 instances spawn bullets when their listener
 * receives a trigger_fire event. start runs four stages in turn: a flower cutscene, the ready-go
 * stage, the interactive cart phase, then a short drive cutscene. Three shared flags carry state
 * between stages, touch handlers and the per-frame update. cartMoving gates forward travel,
 * facingRight picks the rail the cart rides on, and followCamera keeps the camera locked to the
 * cart. Collisions with coins, flowers and bullets are resolved in update, and their handlers
 * stop, disable or knock back the cart.
 */
package com.obmebex.ai.obteno.game.u.scene29;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Shape2D;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Cart-run scene: stages run in the order set in playCutscenes, and update moves the cart,
 * camera, progress bar and riders each frame, then handles at most one pickup or hit of each kind.
 */
public class UScene29World extends BaseSceneWorld<UScene29Game, UScene29Asset> {
	private static final float DEFAULT_HEIGHT = 600;
	private static final float CART_SPEED = 360;
	private static final float CART_TRAVEL_DISTANCE = 17000;
	private List<SpineAnimationEntity3> bullets; // 子弹
	private OrthographicCamera camera;
	private float cameraOffset;
	private boolean followCamera;
	private Bone actorPosBone;
	private float cartStartX;
	private float cartEndX;
	private ManagedSound cartIdleLoop; // 小火车移动声

	private SpineAnimationEntity3 sceneEntity;
	private SpineAnimationEntity3 cart; // 小火车
	private SpineAnimationEntity3 progressEntity; // 进度条
	private SpineAnimationEntity3 uncle; // 叔叔
	private SpineAnimationEntity3 fairy; // 小仙女
	private YangYangEntity yangYang;

	private List<SpineAnimationEntity3> coins;
	private List<SpineAnimationEntity3> flowers;
	private boolean cartMoving = false;
	private boolean facingRight = true;

	public UScene29World(UScene29Asset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		sceneEntity = (SpineAnimationEntity3) getEntity("scene"); // 场景

		// bg
		for (int i = -2; i <= 10; i++) {
			// Covers all 13 slots, bg_-2 through bg_10, with the same bg texture region.
			sceneEntity.setRegion("bg_" + i, asset.getTextureRegion("bg"));
		}

		cart = (SpineAnimationEntity3) getEntity("cart"); // 小火车
		// The cart starts at the world position of the scene's cart bone, and cartStartX and
		// cameraOffset below are both read from this position.
		cart.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("cart"))); // 设置坐标

		progressEntity = (SpineAnimationEntity3) getEntity("progress"); // 进度条
		progressEntity.setZOrder(Integer.MAX_VALUE);
		uncle = (SpineAnimationEntity3) getEntity("uncle_u"); // 叔叔
		uncle.setSlotKeyword(0, "idle");

		fairy = (SpineAnimationEntity3) getEntity("sz_fairy"); // 小仙女
		fairy.setSlotKeyword(0, "idle");

		fairy.setSlotKeyword(1, "site_star");

		// 阳阳
		yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		// The wrapper is built from the same yy entity that it then replaces, and update positions
		// the wrapper every frame.
		replaceEntity(getEntity("yy"), yangYang);

		coins = new ArrayList<>();
		for (Bone bone : sceneEntity.getBonesByKeyword("coin_$")) {
			SpineAnimationEntity3 coin = new SpineAnimationEntity3(asset.getSpine3("coin"));
			coin.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone));
			coin.addLink(new BoneLink(bone, 210)); // 绑上骨骼
			addEntity(coin);
			// Each coin gets its own random value between 0 and 0.4 for its idle animation.
			coin.addAnimation("idle", RandomUtil.nextFloatRange(0, 0.4F)).loop();
			coins.add(coin);
		}

		// 花初始化
		flowers = new ArrayList<>();
		bullets = new ArrayList<>();

		for (Bone bone : sceneEntity.getBonesByKeyword("flower_1_$")) {
			SpineAnimationEntity3 flower1 = new SpineAnimationEntity3(asset.getSpine3("flower_1"));
			flower1.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone));
			flower1.addLink(new BoneLink(bone, 210, 301));
			addEntity(flower1);
			flowers.add(flower1);
		}

		for (Bone bone : sceneEntity.getBonesByKeyword("flower_2_$")) {
			SpineAnimationEntity3 flower2 = new SpineAnimationEntity3(asset.getSpine3("flower_2"));
			flower2.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone));
			flower2.addLink(new BoneLink(bone, 210, 301));
			addEntity(flower2);
			flowers.add(flower2);
		}

		for (Bone bone : sceneEntity.getBonesByKeyword("flower_3_$")) {
			SpineAnimationEntity3 flower3 = new SpineAnimationEntity3(asset.getSpine3("flower_3"));
			flower3.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone));
			flower3.addLink(new BoneLink(bone, 210, 301));
			addEntity(flower3);
			flowers.add(flower3);
		}

		for (Bone bone : sceneEntity.getBonesByKeyword("flower_4_$")) {
			SpineAnimationEntity3 flower4 = new SpineAnimationEntity3(asset.getSpine3("flower_4"));
			flower4.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone));
			flower4.addLink(new BoneLink(bone, 210, 301));
			addEntity(flower4);
			flowers.add(flower4);
		}

		for (Bone bone : sceneEntity.getBonesByKeyword("flower_5_$")) {
			SpineAnimationEntity3 flower5 = new SpineAnimationEntity3(asset.getSpine3("flower_5"));
			flower5.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone));
			flower5.addLink(new BoneLink(bone, 210, 301));
			addEntity(flower5);
			flowers.add(flower5);

			// Only flower_5 instances get a listener, so only they reach onFlowerTrigger and fire
			// bullets.
			flower5.setListener((animation, loop, trackIndex) -> {
				onFlowerTrigger(flower5, animation, loop, trackIndex);
			});
		}

		for (Bone bone : sceneEntity.getBonesByKeyword("flower_6_$")) {
			SpineAnimationEntity3 flower6 = new SpineAnimationEntity3(asset.getSpine3("flower_6"));
			flower6.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone));
			flower6.addLink(new BoneLink(bone, 210, 301));
			addEntity(flower6);
			flowers.add(flower6);
		}

		// set idle for all flowers
		for (SpineAnimationEntity3 spineAnimationEntity3 : flowers) {
			// Sets slot keyword 0 to idle on every flower of all six kinds, including the
			// listening flower_5 ones.
			spineAnimationEntity3.setSlotKeyword(0, "idle");
		}

		// update reads this bone every frame to place and rotate the three riders.
		actorPosBone = cart.findBone("actor_pos");

		camera = getCamera();
		// Captured once; update keeps camera x at cart x plus this offset, so the cart holds its
		// screen position.
		cameraOffset = camera.position.x - cart.getX();
		followCamera = true;

		// 小火车移动的起始点
		cartStartX = cart.getX();
		// With CART_TRAVEL_DISTANCE 17000, a cart starting at x 400 ends at x 17400.
		cartEndX = cart.getX() + CART_TRAVEL_DISTANCE;

		cartIdleLoop = getMediaByName("cart_idle");
		// update starts and stops this loop to match whether the cart's run animation is playing.
		cartIdleLoop.setLooping(true);

	}

	private void onFlowerTrigger(SpineAnimationEntity3 flower5, Entity animation, String loop, String trackIndex) {
		// The third listener argument carries the event name, and every event other than
		// trigger_fire is ignored.
		if (trackIndex.equals("trigger_fire")) { // 触发开炮
			// shoot a bullet
			SpineAnimationEntity3 bullet = new SpineAnimationEntity3(asset.getSpine3("flower_5_bullet"));
			bullet.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(flower5.findBone("pos_bullet")));
			addEntity(bullet);
			bullets.add(bullet);

			// Moves the bullet to flower x minus 300 (600 * 0.5) in 0.5 s, then disables it;
			// update drops disabled bullets from the list.
			bullet.tweenX(flower5.getX() - DEFAULT_HEIGHT * 0.5F, 0.5F)
					.ease(aurelienribon.tweenengine.equations.Linear.INOUT).onComplete(() -> {
						onBulletArrived(bullet);
					});

			// The shot sound plays only when the second argument's x lies within half a world
			// width either side of the camera centre.
			if (animation.getX() >= camera.position.x - getWorldWidth() / 2 && animation.getX() <= camera.position.x + getWorldWidth() / 2) {
				// the flower is in the screen
				createSoundNamed("shoot_4");
			}
		}
	}

	private static void onBulletArrived(SpineAnimationEntity3 bullet) {
		bullet.disable();
	}

	private class CartDriveCutscene extends FluentSpineStage {
		@Override
		public void prepare() {
			// Pushes the cart 1500 units (600 * 2.5) forward over 7/6 s, about 1.17 s, easing in
			// with a sine curve.
			cart.tweenX(cart.getX() + DEFAULT_HEIGHT * 2.5F, 7F / 6F).
					ease(aurelienribon.tweenengine.equations.Sine.IN);
		}
	}

	private class FlowerTriggerCutscene extends FluentSpineStage {
		@Override
		public void prepare() {
			UScene29World.this.showTitleAndSpeak(app.garvivio.ObtenoWordBank.reactionAbilityTitle);
			// The ceiling event sets facingRight to false and the ground event sets it back to
			// true, so update moves the cart between rails during the cutscene.
			putRunnable("trigger_on_ceil", false, () -> {
				disableCeilingTrigger();
			});
			putRunnable("trigger_on_ground", true, () -> {
				enableGroundTrigger();
			});
			// When the cutscene finishes, the two cutscene flowers and the hint entity are added
			// to the world.
			setFinishActionSupplier(() -> {
				return new InstantFunctionAction() {
					@Override
					public void execute() { // 执行动作
						// two flowers and the hint
						UScene29World.this.addEntities(UScene29World.this.getEntity("cutscene_flower_1"),
								UScene29World.this.getEntity("cutscene_flower_2"), UScene29World.this.getEntity("cutscene_hint"));
					}
				};
			});
		}

		private void disableCeilingTrigger() {
			facingRight = false;
		}

		private void enableGroundTrigger() {
			facingRight = true;
		}
	}

	/** 对子弹命中碰撞的过滤 */
	private boolean isBulletHittingCart(SpineAnimationEntity3 bullet) {
		// Requiring isEnabled means the disable in onBulletHitCart keeps the same bullet from
		// hitting twice.
		return bullet.isEnabled()
				&& bullet.intersectsEntity(cart);
	}

	private void onBulletHitCart(SpineAnimationEntity3 bullet) {

		bullet.disable();
		// The cart is disabled and cartMoving is cleared while it is pushed back 300 units (600 *
		// 0.5) over 0.3 s, and startCartRun undoes both once the tween completes.
		cart.disable();
		cartMoving = false;
		cart.tweenX(cart.getX() - DEFAULT_HEIGHT * 0.5F, 0.3F).onComplete(this::startCartRun);

		// While knocked back, the run track plays backwards at time scale -1, and startCartRun
		// restores it to 1; the null check covers the case where run is not the current entry.
		if (cart.findCurrentEntry("run") != null) {
			cart.findCurrentEntry("run").setTimeScale(-1);
		}

		createSoundNamed("hit_shoot");
	}

	private void startCartRun() {
		cart.enable();
		cartMoving = true;
		if (cart.findCurrentEntry("run") != null) {
			cart.findCurrentEntry("run").setTimeScale(1);
		}
	}

	/** 过滤是否命中花 */
	private boolean isFlowerOverlappingCart(SpineAnimationEntity3 flower) {
		return flower.isEnabled()
				&& flower.intersectsEntity(cart);
	}

	private void onFlowerHit(SpineAnimationEntity3 flower) {
		// Disabling at once means the overlap check in update picks each flower only once;
		// flowers without "effect" event data are simply disabled.
		flower.disable();

		if (flower.findAnimation("effect") != null) {

			// The cart stays disabled while its hit animation plays, and resetCartRun loops run
			// again and re-enables it; cartMoving is left unchanged here, unlike in
			// onBulletHitCart.
			flower.setAnimation("effect");
			cart.disable();
			cart.setAnimation("hit").onComplete(this::resetCartRun);
		}
	}

	private void resetCartRun() {
		cart.setAnimation("run").loop();
		cart.enable();
	}

	private static boolean isBulletExpired(SpineAnimationEntity3 bullet) {
		return bullet.isDisabled();
	}

	private static boolean isBulletFinished(SpineAnimationEntity3 bullet) {
		return bullet.isDisabled();
	}

	private boolean isCoinOverlappingCart(SpineAnimationEntity3 coin) {
		return coin.isEnabled()
				&& coin.intersectsEntity(cart);
	}

	private void onCoinCollected(SpineAnimationEntity3 coin) {
		// The coin stays in the coins list, but once disabled it fails isCoinOverlappingCart and
		// is never collected twice; one of two coin sounds is picked at random.
		coin.disable();
		removeEntity(coin);
		createSoundNamed(RandomUtil.pickFrom(new String[] { "coin_1", "coin_2" }));
	}

	private class CartPhaseScene extends EntityStage<SpineAnimationEntity3> {
		@Override
		public void defineActions() {
			// bgm
			playMusicNamed("bgm_v1_398");
			// Before the stage starts, the pre-action plays yangYang's u_scene29_3_yangyang line.
			setPreAction(this::createYangYangHintAction);
			setEntity(cart);

			// 点击区域随相机移动
			Rectangle cartShape = new Rectangle(0, 0, getWorldWidth(), getWorldHeight());
			cart.setShapeProvider(() -> {
				return getCameraBounds(cartShape);
			});

			setExtraHandler(new AbstractTouchHandler<SpineAnimationEntity3>() {
				@Override
				public void onPress(SpineAnimationEntity3 entity, float x, float y) {
					// Each tap toggles the side; update then moves the cart to the other rail.
					facingRight = !facingRight;

					// set cart
					cart.setAnimation("change").onComplete(this::resumeCartRun);

					// The smoke effect is posted to the libGDX render thread and runs before the
					// next frame rather than inside the press handler.
					Gdx.app.postRunnable(this::spawnSmokeVfx);

					createSoundNamed("click");
					if (!facingRight) {
						// The upside-down voice effects play only when a tap moves the cart onto
						// the lower rail.
						playEffectNames("upside_down_en_$", "upside_down_zh_$");
					}
				}

				private void resumeCartRun() {
					cart.setAnimation("run").loop();
				}

				private void spawnSmokeVfx() {
					SpineEffectFactory.playSpineEffect(UScene29World.this, "vfx_cart_smoke", cart.getPosition());
				}
			});

			setStartAction(this::createCartStartAction);
			// Once update has clamped the cart to cartEndX, this trigger fires and passes the cart
			// to placeEntity.
			UScene29World.this.createTrigger(this::isCartAtEnd, this::focusCart);
			// The correct action stops the cart and the camera and restores the upper rail when
			// needed, and endTitle runs whether or not the cart was flipped.
			setCorrectAction(this::createCartFlipAction);
		}

		@Override
		public void autoPlay() throws Exception {
			// Polls every 50 ms until world3 is enabled, then every 500 ms submits a tap at the
			// camera centre to the thread executor until the stage finishes.
			while (!world3.isEnabled()) {
				Thread.sleep(50);
			}

			while (!isFinished()) {
				if (world3.isEnabled()) {
					// keep the follower at the camera center
					Plugins.threadExecutor.submit(this::syncCameraPosition);
				}

				Thread.sleep(500);
			}
		}

		private Action createYangYangHintAction() {
			return yangYang.talk("u_scene29_3_yangyang");
		}

		private void syncCameraPosition() {
			world3.tapAt(new Vector2(camera.position.x, camera.position.y));
		}

		private Shape2D getCameraBounds(Rectangle shape) {
			return shape.setCenter(camera.position.x, camera.position.y);
		}

		private Action createCartStartAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					cartMoving = true;
					cart.setAnimation("run").loop();
					// Queues the progress animation on track 0, which update then drives by
					// distance rather than by time.
					progressEntity.queueAnimation(0, "progress");
				}
			};
		}

		private boolean isCartAtEnd() {
			return cart.getX() >= cartEndX;
		}

		private void focusCart() {
			placeEntity(cart);
		}

		private Action createCartFlipAction(SpineAnimationEntity3 entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// Clearing followCamera stops update from moving the camera, so the camera
					// stays where it was when this action ran.
					cartMoving = false;
					followCamera = false;

					if (!facingRight) {
						facingRight = true;

						// set cart
						cart.setAnimation("change").onComplete(this::resumeCartRun);

						Gdx.app.postRunnable(this::spawnSmokeVfx);
					}

					UScene29World.this.endTitle();
				}

				private void resumeCartRun() {
					cart.setAnimation("run").loop();
				}

				private void spawnSmokeVfx() {
					SpineEffectFactory.playSpineEffect(UScene29World.this, "vfx_cart_smoke", cart.getPosition());
				}
			};
		}
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public synchronized void update(float delta) {
		super.update(delta);
		// cart move
		if (cartMoving) {
			// At CART_SPEED 360 and a 0.016 s frame the cart moves 5.76 units; the uninterrupted
			// 17000-unit run takes about 47.2 s, and min keeps x exactly at cartEndX for
			// isCartAtEnd.
			float nextX = Math.min(cart.getX() + delta * CART_SPEED, cartEndX);
			cart.setX(nextX);
		}


		// The height is set every frame from facingRight; for a world height of 720 it is 601.5
		// with anchor 1 on the upper rail and 110 with anchor -1 on the lower one.
		if (facingRight) {
			cart.setHeight(getWorldHeight() / 2 + 241.5F);
			cart.setHeightAnchored(1);
		} else {
			cart.setHeight(getWorldHeight() / 2 - 250);
			cart.setHeightAnchored(-1);
		}

		cart.isAnimating();

		// try move camera with cart
		if (followCamera) {
			// Keeps the cart at the same screen x while followCamera is set.
			camera.position.x = cart.getX() + cameraOffset;
		}

		// The progress bar is re-centred on the camera x each frame, so it stays on screen.
		progressEntity.setX(camera.position.x);
		if (progressEntity.getCurrentEntry(0) != null && progressEntity.getCurrentEntry(0).getAnimation().getName().equals("progress")) {
			// Track time is the fraction of the run travelled: a cart 8500 units past cartStartX
			// sets 0.5, and the end sets 1.
			progressEntity.setTrackTime(0, (cart.getX() - cartStartX) / CART_TRAVEL_DISTANCE);
		}

		progressEntity.isAnimating();

		yangYang.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(actorPosBone));
		// Each rider copies the actor_pos bone's world position and uses the cart's scaled height
		// as a multiplier on the bone rotation and as its own anchored height, so a sign change on
		// the cart reaches the rider too.
		yangYang.setRotation(actorPosBone.getRotation() * cart.getScaledHeight());
		yangYang.setHeightAnchored(cart.getScaledHeight());
		yangYang.isAnimating();

		fairy.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(actorPosBone));
		fairy.setRotation(actorPosBone.getRotation() * cart.getScaledHeight());
		fairy.setHeightAnchored(cart.getScaledHeight());
		fairy.isAnimating();

		// set uncle
		uncle.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(actorPosBone));
		uncle.setRotation(actorPosBone.getRotation() * cart.getScaledHeight());
		uncle.setHeightAnchored(cart.getScaledHeight());
		uncle.isAnimating();

		// Coins, flowers and bullets are checked in that order, so a bullet disabled by a hit on
		// this frame is removed from the world and the list on the same frame.
		coins.stream().filter(this::isCoinOverlappingCart).findFirst().ifPresent(this::onCoinCollected);
		flowers.stream().filter(this::isFlowerOverlappingCart).findFirst().ifPresent(this::onFlowerHit);
		bullets.stream().filter(this::isBulletHittingCart).findFirst().ifPresent(this::onBulletHitCart);
		// Disabled bullets are removed from the world here before removeIf drops them from the list.
		removeEntityList(bullets.stream().filter(UScene29World::isBulletExpired).collect(Collectors.toList()));
		bullets.removeIf(UScene29World::isBulletFinished);
		// cart slot
		if (cart.isAnimationPlaying("run") && !cartIdleLoop.isPlaying()) {
			cartIdleLoop.play();
		}

		if (!cart.isAnimationPlaying("run") && cartIdleLoop.isPlaying()) {
			cartIdleLoop.stop();
		}
	}

	@Override
	public void start() {
		super.start();
		// Resets cutscene_1 before playCutscenes starts, whose first stage carries that same name.
		resetAnimation("cutscene_1"); // 重置动画
		playCutscenes();
	}

	/** 播放剧情 */
	private void playCutscenes() {
		startStages(
				new FlowerTriggerCutscene().withName("cutscene_1"),
				new ReadyGoScene(), // 准备开始
				new CartPhaseScene(), // 操作小火车调头
				new CartDriveCutscene().withName("cutscene_2") // 小火车跑
		);
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

}
