/*
 * Runs a scene in which a yacht drifts downward while the player steers it left or right with two
 * buttons, past barriers and swirls. onPrepare fetches the scene, yacht, octopus and control
 * entities and spawns barrier, cloud and swirl copies at bones of the scene skeleton. The inner
 * control task reads these fields, so onPrepare must run before it defines its actions. start
 * creates the background audio and runs cutscene_1, the control task and cutscene_2 in order.
 */
package com.obmebex.ai.obteno.game.y.scene37;

import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.input.EntityKeyListener;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.List;

public class YScene37World extends BaseSceneWorld<YScene37Game, YScene37Asset> {
	
	/**
	 * Swirl tween speed: each leg lasts its distance divided by this, so 450 units take 1.5
	 * seconds.
	 */
	private static final float TWEEN_SPEED = 300;
	/**
	 * Tilt change per second while a button is held, and the rate it returns toward zero
	 * afterwards.
	 */
	private static final float ROTATION_SPEED = 60;
	/**
	 * Length per second of the step that moves the yacht toward an overlapping swirl.
	 */
	private static final float ANGULAR_SPEED = 360;
	private static final float MIN_ROTATION = -30;
	private static final float MAX_ROTATION = 30;
	/**
	 * Steering and downward drift speed per second; at a delta of 0.02 each is 6 units a frame.
	 */
	private static final float SLIDE_SPEED = 300;
	
	private SpineAnimationEntity3 sceneEntity;
	private SpineAnimationEntity3 yachtEntity;
	private SpineAnimationEntity3 octopusEntity;
	private SpineAnimationEntity3 controlEntity;
	
	private List<SpineAnimationEntity3> cloudEntities;
	private List<SpineAnimationEntity3> swirlEntities;
	private List<SpineAnimationEntity3> barrierEntities;

    public YScene37World(YScene37Asset asset) {
        super(asset);
    }

	/**
	 * Gives control to the player: it plays the instructions, binds both buttons to steering,
	 * moves the yacht every frame and ends the title on completion.
	 */
	private class YachtControlTask extends EntityStage<BoneSlotEntity> {
		
		private BoneSlotEntity leftButton;
		private BoneSlotEntity rightButton;
		private BoneSlotEntity yacht;
		/**
		 * Held buttons, newest first, so the last one pressed decides direction and releasing it
		 * lets an earlier held one take over.
		 */
		private List<BoneSlotEntity> touchedButtons;
		
		private OrthographicCamera camera;
		private float yachtOffsetY;
		/**
		 * Camera floor: half the world height minus 9800, e.g. -9400 for a height of 800.
		 */
		private float waterLevel;
		private float sinkLimit;
		/**
		 * True while the yacht overlaps an enabled barrier; it halts the downward drift.
		 */
		private boolean collisionActive;
		
		@Override
		public void defineActions() {
			
			scheduleGuideSequence(ObtenoWordBank.yachtObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
			
			// 语音提示
			playEffectNamed("y_scene37_1_yangyang");
			
			setPreAction(() -> {
				return createHintVoice();
			});
			
			// 获得控制器实体
			yacht = yachtEntity.getBoneSlot("yacht_control");
			
			// 得到相机与 yacht 的距离
			camera = getCamera();
			yachtOffsetY = camera.position.y - yacht.getY();
			
			// 设置水位初始值
			waterLevel = getWorldHeight() / 2 - 9800;
			sinkLimit = 9800;
			
			// 获得左右按键的实体
			leftButton = controlEntity.getBoneSlot("btn_left");
			rightButton = controlEntity.getBoneSlot("btn_right");
			setEntityList(PairFactory.createPair(leftButton, rightButton));
			
			// 获得当前两个按钮是否被触碰
			touchedButtons = new ArrayList<>();
			setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
				
				@Override
				public void onPress(BoneSlotEntity entity, float x, float y) {
					pressButton(entity);
					createSoundNamed("button_match_15");
					createSoundNamed("water");
					playEffectNamed("yacht_en_$");
					// Inserted at the front so the latest press wins; a second press without a
					// release adds a second entry, and remove drops only one.
					touchedButtons.add(0, entity);
				}
				
				@Override
				public void onRelease(BoneSlotEntity entity, float x, float y) {
					releaseButton(entity);
					touchedButtons.remove(entity);
				}
				
			});
			
			if (Gdx.app.getType() == Application.ApplicationType.Desktop) {
				
				world3.addKeyListener(new EntityKeyListener(34, leftButton));
				world3.addKeyListener(new EntityKeyListener(38, rightButton));
				
			}
			
			// 读取当前按下的按钮，实现船的移动
			addUpdateListener((world, delta) -> {
				// Each frame steers and clamps the yacht, applies drift, depth order, swirl pull
				// and swirl sound, checks barriers, then moves the camera and buttons; drift reads
				// collisionActive from the previous frame's check.
				updateYacht(world, delta);
			});
			
			// Once the yacht has sunk to waterLevel, both buttons are passed to placeEntity.
			createTrigger(() -> isYachtAtWater(), () -> {
				unbindButtons();
			});
			
			// 完成时的动作
			setCompleteAction(() -> {
				return createEndAction();
			});
			
		}
		
		private void pressButton(BoneSlotEntity entity) {
			// Switches the slot to its pressed attachment, e.g. btn_left gets btn_left1; release
			// uses suffix 2.
			controlEntity.setAttachment(entity.getSlotName(), entity.getSlotName() + "1");
		}
		
		private void releaseButton(BoneSlotEntity entity) {
			controlEntity.setAttachment(entity.getSlotName(), entity.getSlotName() + "2");
		}
		
		private Action createHintVoice() {
			return playEffectNamed("y_scene37_2_yangyang");
		}
		
		/**
		 * Demo loop: polls every 50 ms until the world is enabled, then until the stage finishes
		 * presses a random button about every 550 ms, releasing each after one second.
		 */
		@Override
		public void autoPlay() throws Exception {
			
			while (!world3.isEnabled()) {
				Thread.sleep(50);
			}
			while (!isFinished()) {
				
				if (world3.isEnabled()) {
					
					Plugins.threadExecutor.submit(() -> {
						dismissAfterDelay();
					});
					
					Thread.sleep(500);
					
				}
				
				Thread.sleep(50);
				
			}
			
		}
		
		private void dismissAfterDelay() {
			BoneSlotEntity entity = RandomUtil.pickFrom(new BoneSlotEntity[] {leftButton, rightButton});
			world3.pressEntity(entity);
			delayRun(() -> {
				dismissEntity(entity);
			}, 1.0f);
		}
		
		private void dismissEntity(BoneSlotEntity entity) {
			world3.dragToEntity(entity);
		}
		
		private boolean overlapsYacht(SpineAnimationEntity3 entity) {
			return entity.intersectsEntity(yacht);
		}
		
		// 根据当前读取，移动船体
		private void updateYacht(GameWorld world, float delta) {
			
			// 如果有按钮被按下
			if (!touchedButtons.isEmpty()) {
				
				// 按左按钮
				if (touchedButtons.get(0) == leftButton) {
					yacht.setX(yacht.getX() - SLIDE_SPEED * delta);
					yacht.setRotation(yacht.getRotation() - ROTATION_SPEED * delta);
					
				// 按右按钮	
				} else {
					yacht.setX(yacht.getX() + SLIDE_SPEED * delta);
					yacht.setRotation(yacht.getRotation() + ROTATION_SPEED * delta);
				}
				
				// 位置限制
				if (yacht.getX() < getWorldWidth() / 2 - 500) {
					// Keeps the yacht within 500 units of the horizontal centre: width 1200 gives
					// 100 to 1100.
					yacht.setX(getWorldWidth() / 2 - 500);
				}
				if (yacht.getX() > getWorldWidth() / 2 + 500) {
					yacht.setX(getWorldWidth() / 2 + 500);
				}
				
				// 角度限制
				if (yacht.getRotation() < MIN_ROTATION) {
					yacht.setRotation(MIN_ROTATION);
				}
				if (yacht.getRotation() > MAX_ROTATION) {
					yacht.setRotation(MAX_ROTATION);
				}
				
			// 没有按钮被按下，恢复角度
			} else {
				
				// 向左回转
				if (yacht.getRotation() < -ROTATION_SPEED * delta) {
					// Steps the tilt toward zero and snaps once within one step, so it never
					// overshoots; a tilt of 0.5 with a step of 1.2 becomes 0.
					yacht.setRotation(yacht.getRotation() + ROTATION_SPEED * delta);
					
				// 向右回转
				} else if (yacht.getRotation() > ROTATION_SPEED * delta) {
					yacht.setRotation(yacht.getRotation() - ROTATION_SPEED * delta);
					
				// 回转结束	
				} else {
					yacht.setRotation(0);
				}
				
			}
			
			// 没有碰撞障碍物时，船持续向下移动
			if (!collisionActive && yacht.getY() >= waterLevel - getWorldHeight() / 2) {
				// The threshold waterLevel minus half the height is -9800 for any height, so
				// sinking continues past waterLevel until Y drops below -9800 or a barrier holds
				// the yacht.
				yacht.setY(yacht.getY() - SLIDE_SPEED * delta);
			}
			
			// Depth order uses the absolute Y, so a yacht at -250 gets z-order 250.
			yachtEntity.setZOrder(Math.abs((int)yacht.getY()));
			
			// 旋涡吸住船
			swirlEntities.stream().filter(entity -> overlapsYacht(entity)).findAny().ifPresent(entity -> {
				pullTowards(delta, entity);
			});
			
			// 当旋涡在屏幕中，播放旋涡的声音
			swirlEntities.stream().filter(entity -> isInWaterRange(entity)).findFirst().ifPresentOrElse(entity -> {
				// The swirl loop sounds while any swirl is within the camera's vertical view and
				// stops when none is.
				activateSwirlIdle(entity);
			}, () -> {
				deactivateSwirlIdle();
			});
			
			// 碰撞到障碍物
			barrierEntities.stream().filter(entity -> isEnabledAndOverlapping(entity))
					.findAny().ifPresentOrElse(entity -> {
				// Any enabled overlapping barrier holds the yacht; with none, every flag is
				// cleared and drift resumes next frame.
				triggerEffect(entity);
			}, () -> {
				clearAllFlags();
			});
			
			// 相机跟随船，不低于 waterLevel
			if (camera.position.y <= waterLevel) {
				// Once reached, waterLevel is assigned exactly, so this check stays true and the
				// camera stays pinned; before that, yacht Y -9000 with offset 300 puts it at
				// -8700.
				camera.position.y = waterLevel;
			} else {
				camera.position.y = yacht.getY() + yachtOffsetY;
			}
			
			// The buttons track the camera height, and tweens on them are stopped each frame so
			// they cannot move them off it.
			controlEntity.setY(camera.position.y);
			controlEntity.stopTweens();
			
		}
		
		/**
		 * True when clamping to half a world height around the camera leaves the entity's Y
		 * unchanged, i.e. it is vertically in view.
		 */
		private boolean isInWaterRange(SpineAnimationEntity3 entity) {
			return MathUtils.clamp(entity.getY(),
					camera.position.y - getWorldHeight() / 2, camera.position.y + getWorldHeight() / 2) == entity.getY();
		}
		
		// 吸住船
		private void pullTowards(float delta, SpineAnimationEntity3 entity) {
			// Step toward the swirl has length ANGULAR_SPEED times delta: 7.2 units at a delta of
			// 0.02, whatever the distance.
			Vector2 vector = entity.getPosition().sub(yacht.getPosition()).setLength(ANGULAR_SPEED * delta);
			yacht.setX(yacht.getX() + vector.x);
			yacht.setY(yacht.getY() + vector.y);
		}
		
		// 播放旋涡声音
		private void activateSwirlIdle(SpineAnimationEntity3 entity) {
			// Creates the loop only when none is playing, so per-frame calls do not stack copies.
			if (findSoundByName("swirl_idle") == null) {
				createSoundNamed("swirl_idle").loop();
			}
		}
		
		private void deactivateSwirlIdle() {
			if (findSoundByName("swirl_idle") != null) {
				stopSoundNamed("swirl_idle");
			}
		}
		
		private boolean isYachtAtWater() {
			return yacht.getY() <= waterLevel;
		}
		
		private void unbindButtons() {
			placeEntity(leftButton);
			placeEntity(rightButton);
		}
		
		private boolean isEnabledAndOverlapping(SpineAnimationEntity3 entity) {
			return entity.isEnabled() && entity.intersectsEntity(yacht);
		}
		
		private void triggerEffect(SpineAnimationEntity3 entity) {
			// The flag starts the effect animation once per contact; clearAllFlags resets it when
			// nothing overlaps.
			if (!(Boolean)entity.get(ViewState.FLAG)) {
				entity.put(ViewState.FLAG, true);
				entity.setAnimation("effect");
			}
			collisionActive = true;
		}
		
		private static void clearFlag(SpineAnimationEntity3 entity) {
			entity.put(ViewState.FLAG, false);
		}
		
		private void clearAllFlags() {
			barrierEntities.stream().forEach(entity -> {
				clearFlag(entity);
			});
			collisionActive = false;
		}
		
		private Action createEndAction() {
			return new InstantFunctionAction() {
		        
				@Override
		        public void execute() {
					
		            // Removes the frame update so the yacht stops moving before the title ends.
		            clearUpdateListeners();
		            endTitle();
		            
		        }
		        
		    };
		}
		
	}

	/**
	 * Moves the swirl's single circle to its current position on each call, so the hit area
	 * follows the tweened swirl.
	 */
	private static Shape2D centerCircleOn(Circle circle, SpineAnimationEntity3 entity) { 
		circle.setPosition(entity.getPosition());
		return circle;
	}

	private void playIntroSequence() {
		startStages(new FluentSpineStage().withName("cutscene_1"), new YachtControlTask(),
				new FluentSpineStage().withName("cutscene_2"));
	}

	private void sortByY(SpineAnimationEntity3 entity) {
		entity.setZOrder((int) entity.getY());
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		
		this.sceneEntity = (SpineAnimationEntity3) getEntity("scene");
		// Scene sits at the back; buttons use MAX_VALUE and clouds the value below, so clouds
		// cover all but the buttons.
		this.sceneEntity.setZOrder(-20000);
		this.sceneEntity.setSlotKeyword(1, "idle_1");
		
		// All twelve slots bg_1 to bg_12 get the same bg image.
		for (int i = 1; i <= 12; i++) {
			this.sceneEntity.setRegion("bg_" + i, asset.getTextureRegion("bg"));
		}
		
		this.yachtEntity = (SpineAnimationEntity3) getEntity("yacht");
		this.yachtEntity.setZOrder(1);
		this.yachtEntity.setSlotKeyword(1, "idle_1");
		
		this.octopusEntity = (SpineAnimationEntity3) getEntity("octopus");
		this.octopusEntity.hide();
		
		this.controlEntity = (SpineAnimationEntity3) getEntity("control");
		this.controlEntity.setZOrder(Integer.MAX_VALUE);
		
		this.barrierEntities = new ArrayList<>();
		
		for (int i = 1; i <= 6; i++) {
			// Kinds 1 to 6, with three copies of kind 3 and two of the rest, give 13 barriers,
			// each at bone barrier_i_j with that bone's world scale and its kind stored in VALUE.
			for (int j = 1; j <= (i == 3 ? 3 : 2); j++) {
				
				SpineAnimationEntity3 entity = new SpineAnimationEntity3(asset.getSpine3("barrier_" + i));
				
				addEntity(entity);
				
				Bone bone = sceneEntity.findBone("barrier_" + i + "_" + j);
				entity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone));
				entity.setScale(bone.getWorldScaleX(), bone.getWorldScaleY());
				sortByY(entity);
				
				entity.put(ViewState.VALUE, i);
				entity.setSlotKeyword(0, "idle");
				
				barrierEntities.add(entity);
				
			}
		}
		
		this.cloudEntities = new ArrayList<>();
		
		for (int i = 1; i <= 3; i++) {
			
			SpineAnimationEntity3 entity = new SpineAnimationEntity3(asset.getSpine3("cloud"));
			
			addEntity(entity);
			
			Bone bone = sceneEntity.findBone("cloud_" + i);
			entity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone));
			entity.setZOrder(Integer.MAX_VALUE - 1);
			entity.setSlotKeyword(0, "idle");
			
			cloudEntities.add(entity);
			
		}
		
		this.swirlEntities = new ArrayList<>();
		
		for (int i = 1; i <= 2; i++) {
			
			SpineAnimationEntity3 entity = new SpineAnimationEntity3(asset.getSpine3("swirl"));
			
			addEntity(entity);
			
			Bone bone = sceneEntity.findBone("swirl_" + i);
			entity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone));
			entity.setZOrder(-20000);
			entity.setSlotKeyword(0, "idle");
			
			Circle circle = new Circle(entity.getPosition(), 80);
			entity.setAreaProvider(() -> 
				centerCircleOn(circle, entity));
			
			// Endless tween to centre minus 450, centre plus 450, then the starting X; width 1200
			// and start 700 give legs of 550, 900 and 350 units, about 1.8, 3 and 1.2 seconds.
			float rotationX = entity.getX();
			float positionX = getWorldWidth() / 2 - 450;
			float midX = getWorldWidth() / 2 + 450;
			
			// 向左、向右移动，再回到原位
			Timeline.createSequence()
				.push(Tween.to(entity, 200, (Math.abs(positionX - entity.getX()) / TWEEN_SPEED))
					.target(positionX)
					.ease(Linear.INOUT))
				.push(Tween.to(entity, 200, (Math.abs(midX - positionX) / TWEEN_SPEED))
					.target(midX)
					.ease(Linear.INOUT))
				.push(Tween.to(entity, 200, (Math.abs(midX - rotationX) / TWEEN_SPEED))
					.target(rotationX)
					.ease(Linear.INOUT))
				.repeatForever().startIn(getActionTarget());
			
			swirlEntities.add(entity);
			
		}
    	
	}
	
	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		
		resetAnimation("cutscene_1");
		
		createAudio("bg_idle_boat");
		createAudio("bg_idle_water_10");
		createAudio("bg_idle_water");
		createAudio("bg_idle_water_7");
		
		playIntroSequence();
		
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}
	
}
