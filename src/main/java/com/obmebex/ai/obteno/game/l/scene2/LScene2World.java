/*
 * Runs the letter-L door scene. First, onPrepare looks up the scene, fairy and yangyang Spine
 * entities. Then start begins the ambient loop and hands a sequence of stages to startStages
 * through playCutscenes. Two TracePathAction stages let the player drag a handle along the
 * uppercase and then the lowercase L path. Each one wires voice lines, hint audio, a looping
 * writing sound and event-driven letter animations into the SpineDragController hooks. The inner
 * stage classes read the three entity fields, so onPrepare must have filled them before the stages
 * prepare.
 */
package com.obmebex.ai.obteno.game.l.scene2;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;

public class LScene2World extends BaseSceneWorld<LScene2Game, LScene2Asset> {

	private SpineAnimationEntity3 animationEntity;
	private SpineAnimationEntity3 sceneEntity;
	private SpineAnimationEntity3 fairyEntity;
	private YangYangEntity yangyangEntity;

	public LScene2World (LScene2Asset asset){
		super(asset);
	}

	/**
	 * 播放游戏开始前的剧情
	 */
	private void playCutscenes() {

		// Stages are passed in this order: the idle look, the uppercase trace on bl_path_1, a
		// cutscene, the lowercase trace on sl_path_1, and a final cutscene lasting 0.5 s.
		startStages(
				new IdleLookAction()
						.withName("cutscene_1"),
				new TracePathAction("bl",1),
				new FluentSpineStage()
						.withName("cutscene_2"),
				new TracePathAction("sl",1),
				new FluentSpineStage()
						.withName("cutscene_3").withDuration(0.5f));

	}

	/**
	 * Stage whose prepare only switches yangyang's default slot keyword to the look-up idle.
	 */
	private class IdleLookAction extends FluentSpineStage{

		@Override
		public void prepare() {
			yangyangEntity.setDefaultSlotKeyword("45_idle_look_up");
		}
	}

	/**
	 * Drag stage for one letter path. The branch picks the voice lines and the hint, and together
	 * with the index it builds the path name. For example, branch "bl" with index 1 gives
	 * "bl_path_1", which is the bone and slot name that initSpine traces.
	 */
	private class TracePathAction extends SpineDragController {

		private String branchName;
		private String pathName;
		private int index;

		private TracePathAction(String branch,int index) {
			this.branchName = branch;
			this.index = index;
			this.pathName = branch +"_path_"+index;
		}

		@Override
		public void prepare() {
			// Each branch registers its own end-action hint: l_scene2_5_yangyang for bl and
			// l_scene2_9_yangyang for sl. Any other branch skips the title, voice and hint setup
			// but still builds the drag.
			if(branchName.equals("bl")){//L大写
				showTitleAndSpeak(app.garvivio.ObtenoWordBank.writeLetterLTitle);
				// Each time the fairy's audio group calls back, onAudioEvent starts the music at
				// once while the group is incomplete, and queues yangyang's prompt once it is
				// complete.
				playTalkAudio(fairyEntity, "l_scene2_3a_z").addCallback((AudioGroup ag) -> { onAudioEvent(ag); });
				setEndActionFactory(() -> createScene5Audio());
			}else if(branchName.equals("sl")){//L小写
				showTitleAndSpeak(app.garvivio.ObtenoWordBank.writeLetterlTitle);
				// Here yangyang's l_scene2_8 line follows only on completion and does not restart
				// the music, unlike in the bl branch.
				playTalkAudio(fairyEntity, "l_scene2_7_z").onComplete(() -> { playScene8Audio(); });
				setEndActionFactory(() -> createScene9Audio());
			}

			// 控制
			final BoneSlotEntity control = sceneEntity.getBoneSlot("trace_control");
			// The handle is suspended and put in the world before tracing is set up.
			// createBranchAction fades it out and removes it.
			control.suspendBoneSlots();
			addEntity(control);

			// The cancel factory captures the same handle so that createTraceAction can put it
			// back.
			setCancelActionFactory(() -> createTraceAction(control));

			// The path's bone and slot are both looked up by pathName, and control is the handle
			// the player drags.
			initSpine(sceneEntity, pathName,
					sceneEntity.findBone(pathName),
					sceneEntity.findSlotByName(pathName),
					control);

			// 音频名称
			setSoundName("funny_lll_$");
			
			// 拖拽移动时播放写字音效
			setMoveFactory((from, to) -> createMagicPaintAction(from, to));

			// 拖拽结束时对声音进行停止
			setDragEndFactory(from -> { return createStopMagicPaintAction(from); });

			// Spine events are turned into letter animations by createTraceLetterAction; event
			// names without a bl_ or sl_ prefix do nothing.
			setEventFactory((name) -> { return createTraceLetterAction(name); });

			setStartActionFactory(() -> createBranchAction(control));

		}

		/**
		 * Both helpers play the same track: resetBgm runs as the task of yangyang's prompt, and
		 * resetBgmDelayed runs 1 s later through delayRun.
		 */
		private void resetBgm(){
			playMusicNamed("bgm_v1_135");
		}
		private void resetBgmDelayed(){
			playMusicNamed("bgm_v1_135");
		}

		/**
		 * The 1-second delay matches the EffectInfo note that bgm_v1_135 starts 1.0 s into
		 * l_scene2_4_yangyang.
		 */
		private void onAudioEvent(AudioGroup ag) {
			if (ag.isComplete()) {
				playTalkAudio(yangyangEntity,"l_scene2_4_yangyang").setTask(()-> resetBgm());
				delayRun(()-> resetBgmDelayed(),1f);
			} else {
				playMusicNamed("bgm_v1_135");
			}
		}

		/**
		 * 洋洋提示
		 */
		private Action createScene5Audio(){
			return playTalkAudio(yangyangEntity,"l_scene2_5_yangyang");
		}

		/**
		 * The returned audio action is dropped here, unlike in the two hint factories, which hand
		 * theirs back.
		 */
		private void playScene8Audio(){
			playTalkAudio(yangyangEntity, "l_scene2_8_yangyang");
		}

		/**
		 * 洋洋提示
		 */
		private Action createScene9Audio(){
			return playTalkAudio(yangyangEntity,"l_scene2_9_yangyang");
		}

		/**
		 * Start action: it plays the l_$ effect and ends the title, and for sl it also calls
		 * fadeOut(3f). It then shrinks the handle to scale 0 over 0.5 s and removes it from the
		 * world. Each path sets a 0.5 s delay on the action: after the effect for bl and sl, at
		 * once for any other branch, and again after the removal.
		 */
		private Action createBranchAction(final BoneSlotEntity e) {
			return new TimedFunctionAction() {

				@Override
				public void execute() {
					if(branchName.equals("bl")){
						playEffectNamed("l_$").addTask(()-> waitBlStep());
						endTitle();
					}else if(branchName.equals("sl")){
						playEffectNamed("l_$").addTask(()->waitSlStep());
						fadeOut(3f);
						endTitle();
					}else {
						setDelay(0.5f);
					}

					e.tweenScale(0.0f, 0.5f).setTask(() -> {
						addEntityAndDelay(e);
					});

				}

				private void addEntityAndDelay(BoneSlotEntity e2) {
					removeEntity(e2);
					setDelay(0.5f);
				}

				private void waitBlStep() {
					setDelay(0.5f);
				}

				private void waitSlStep() {
					setDelay(0.5f);
				}
			};
		}

		/**
		 * Cancel action: on sl it tweens the handle back to scale 1, the inverse of the scale-to-0
		 * in createBranchAction, and stops only when that tween's task runs.
		 */
		private Action createTraceAction(final BoneSlotEntity control) {
			return new TimedFunctionAction() {

				@Override
				public void execute() {
					// 根据当前分支不同，取消的 Action 也不一样
					if (branchName.equals("sl")) {
						// On "sl" the handle takes position and rotation from the path's IK data, then
						// fades in over 0.5 seconds before stopping. Other branches stop at once.
						control.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition((sceneEntity.findBone(pathName))));
						control.setRotation((sceneEntity.findBone(pathName)).getWorldRotationX());
						control.tweenScale(1.0f, 0.5f).setTask(()-> stopAction());
					} else {
						stop();
					}
				}
				private void stopAction(){
					stop();
				}
			};
		}

		// 拖拽移动时播放写字音效
		private Action createMagicPaintAction(Vector2 from, Vector2 to) {
			// A new action may be created for every move, so the null check keeps a single
			// magic_paint_1, which EffectInfo marks as looping, instead of stacking copies.
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					if (findSoundByName("magic_paint_1") == null) {
						createSoundNamed("magic_paint_1");
					}
				}
			};
		}
		
		// 拖拽结束时对声音进行停止
		private Action createStopMagicPaintAction(Vector2 from) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					stopSoundNamed("magic_paint_1");
				}
			};
		}

		private Action createTraceLetterAction(String imgName) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					// Both prefixes play the event name itself as a scene animation with no track.
					if (imgName.startsWith("bl_")) {// 大写的L
						sceneEntity.playWithoutTrack(imgName);
					}else if (imgName.startsWith("sl_")) {// 小写的l
						sceneEntity.playWithoutTrack(imgName);
					}

				}

			};
		}

	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// The cast needs scene_1 to be a Spine entry in AssetInfo; its bg_3 region is then swapped
		// for the separately loaded bg_3.jpg texture.
		sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");

		// 替换其中的素材
		sceneEntity.setRegion("bg_3", asset.getTextureRegion("bg_3"));

		// Slots 1 to 4 get the bird, cloud, flower and tree idle keywords; slots 0 and 1 of the
		// fairy get keywords in the same way below.
		sceneEntity.setSlotKeyword(1, "idle_bird");
		sceneEntity.setSlotKeyword(2, "idle_cloud");
		sceneEntity.setSlotKeyword(3, "idle_flower");
		sceneEntity.setSlotKeyword(4, "idle_tree");

		fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairyEntity.setSlotKeyword(0, "idle");
		fairyEntity.setSlotKeyword(1, "site_star");

		// The raw yy Spine entity is wrapped in a YangYangEntity and swapped into the world in its
		// place, so the stages' yangyangEntity field refers to the wrapper.
		yangyangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		replaceEntity(getEntity("yy"), yangyangEntity);

	}

	@Override
	public void init() {
		super.init();

	}

	@Override
	public void start() {
		super.start();

        // 开启场景背景音乐
        createAudio("bg_idle_bird");

        // The animation is reset to cutscene_1, the same name the first stage carries, before
        // playCutscenes hands the stages to startStages.
        resetAnimation("cutscene_1");
        // 播放游戏开始前的剧情
		playCutscenes();

	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();

	}

}
