/*
 * Runs a two-part review minigame and then ranks the player. The first part is a box-pattern pick
 * on one Spine scene. The second is a timed hedgehog-matching round on another scene. setupStages
 * builds an ordered stage list for startStages, and the list depends on the launch mode.
 * HedgehogMatchStage spawns hedgehogs on a repeating timer, moves them upward in a per-frame
 * update listener, and lets taps rotate which target is current. Each correct match raises the
 * shared score and the speed, and RankStage later turns that score into a rank.
 */
package com.obmebex.ai.obteno.game.review.game183;

import aurelienribon.tweenengine.equations.Back;
import aurelienribon.tweenengine.equations.Linear;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.ReviewLaunchMode;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.GameOutStage;
import com.obmebex.ai.obteno.review.widget.CountBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.entity.ValueModifier;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ArrayUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;

import app.config.FrameTiming;
import app.timing.DelayedAction;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ReviewGame183World extends BaseReviewWorld<ReviewGame183Game, ReviewGame183Asset> {

	private SpineAnimationEntity3 scene1;
	private SpineAnimationEntity3 scene2;

	private SpineAnimationEntity3 fairyScene;

	private CountBoard countBoard;

	/**
	 * Shared across stages: HedgehogMatchStage increments it on every correct match, and RankStage
	 * reads it to choose the rank.
	 */
	private int score;
	/**
	 * Upward hedgehog speed in world units per second, further scaled by FrameTiming.timeScale;
	 * each correct match adds speedStep, so after 10 matches it is 240 + 10 × 9 = 330.
	 */
	private static final float initialSpeed=240f;
	private static final float speedStep=9f;

	public ReviewGame183World(ReviewGame183Asset data) {
		super(data);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		scene1 = (SpineAnimationEntity3)getEntity("scene_1");
		scene1.setRegion("bg",asset.getTextureRegion("bg1"));
		scene1.hide();

		scene2 = (SpineAnimationEntity3)getEntity("scene_2");
		scene2.setRegion("bg",asset.getTextureRegion("bg2"));
		scene2.setSlotKeyword(101,"idle_1");
		scene2.setSlotKeyword(102,"idle_2");
		scene2.setSlotKeyword(103,"idle_3");
		scene2.hide();

		fairyScene = (SpineAnimationEntity3)getEntity("sz_fairy");
		fairyScene.setSlotKeyword(1,"site_star");

		countBoard = new CountBoard(asset.getSpine3("countboard"));
		// The board sits 470 units right of the world's centre, 15 units below the top, and stays
		// hidden until ProgressInStage shows it and slides it in.
		countBoard.setX(getWorldWidth() / 2 + 470);
		countBoard.setAlignedY(15, Entity.TOP);
		countBoard.setIconRegion(asset.getTextureRegion("hedgehog_icon"));
		countBoard.hide();
		this.addEntity(countBoard);
	}

	@Override
	public void init() {
		super.init();

	}

	@Override
	public void start() {
		super.start();
		stopAnimations("cutscene_1");
		setupStages();
	}

	private void setupStages(){
		// On RESTART the list leaves out the intro cutscene and the box round, and loops
		// cutscene_0 instead; both lists end with ready-go, board entry, the hedgehog round,
		// game-out and ranking.
		if(getLaunchMode()== ReviewLaunchMode.RESTART){
			startStages(new IntroStep().withName("cutscene_0").withLooping(),
					new FairyCutsceneStage().withName("cutscene_2"),
					new ReadyGoScene(),
					new ProgressInStage(),
					new HedgehogMatchStage() ,
					new GameOutStage().withSound("h_game183_12_yangyang"),
					new RankStage() );
		}else {
			startStages(new IntroStep().withName("cutscene_0"),
					new IntroCutsceneStage().withName("cutscene_1"),
					new BoxPatternStage(),
					new FairyCutsceneStage().withName("cutscene_2"),
					new ReadyGoScene(),
					new ProgressInStage(),
					new HedgehogMatchStage(), new GameOutStage().withSound("h_game183_12_yangyang"),
					new RankStage()
			);
		}
	}


	/**场景1 盒子匹配选择*/
	private class BoxPatternStage extends BaseFindEntityStage<BoneSlotEntity>{

		/**
		 * Assigns the three patterns to the boxes at random, then splits the boxes into the single
		 * correct one to find and the extra ones, with voices and animations for entry, success
		 * and failure.
		 */
		@Override
		public void setupStage() {
			playMusicNamed("bgm_v1_27");
			playEffectNamed("h_game183_4_yangyang");

			setIdleActionSupplier(this::createEntryAction);
			// The loop reads controls by index up to patterns.length, so the scene needs at least
			// three box control slots.
			List<BoneSlotEntity> controls = scene1.findBoneSlots("box_$_control");
			String[] patterns = ArrayUtils.shuffle(new String[]{"box_pattern_right","box_pattern_wrong1","box_pattern_wrong2"});
			for (int i=0;i<patterns.length;i++){
				BoneSlotEntity control = controls.get(i);
				String pattern = patterns[i];
				// Each control slot name maps to its pattern slot, e.g. box_2_control to
				// box_2_pattern; the pattern name is also stored under VALUE so the filters and
				// the fail voice can read it back.
				scene1.setAttachment(control.getSlotName().replace("_control","_pattern"),pattern);
				control.put(ViewState.VALUE,pattern);
			}
			// Only the box holding box_pattern_right becomes the stage entity; the two wrong boxes
			// are set as extra entities.
			setEntities(controls.stream().filter(BoxPatternStage::isRightPattern).collect(Collectors.toList()));
			setExtraEntities((controls.stream().filter(BoxPatternStage::isWrongPattern).collect(Collectors.toList())));

			setStartActionSupplier(this::createBoxInAction);

			setSuccessAction(this::createMatchAction);
			setFailAction(this::createFailAction);

			setCompleteActionSupplier(this::createDelayAction);
		}

		private Action createEntryAction(){
			return playEffectNamed("h_game183_5_yangyang");
		}

		private static boolean isRightPattern(BoneSlotEntity control){
			return control.get(ViewState.VALUE).equals("box_pattern_right");
		}

		private static boolean isWrongPattern(BoneSlotEntity control){
			return !control.get(ViewState.VALUE).equals("box_pattern_right");
		}

		private Action createBoxInAction(){
			return new TimedFunctionAction(){

				@Override
				public void execute() {
					// stop() is deferred to the task on the box_in animation, so the start action
					// lasts as long as that animation plays.
					scene1.setAnimation("box_in").setTask(this::stopAction);
				}

				private void stopAction(){
					stop();
				}
			};
		}

		private Action createMatchAction(BoneSlotEntity control){
			return new TimedFunctionAction(){

				@Override
				public void execute() {
					playEffectNamed("hedgehog_en_$").setTask(this::delay);
					SpineEffectFactory.createSpineEffect(ReviewGame183World.this,"vfx_word",
							new Vector2(getWorldWidth() / 2, getWorldHeight() / 2))
							.setAnimationName(RandomUtil.pickFrom("effect_1","effect_2","effect_3","effect_4")).build();
					// The control's tag is the box number that names both track and animation,
					// e.g. box 2 plays box_2_match on track 2, then loops box_2_item_idle on the
					// same track.
					int index = (int)control.getTag();
					scene1.setTrackAnimation(index,"box_"+index+"_match").setTask(()->playItemIdle(index));
				}

				private void delay(){
					setDelay(.5f);//延迟0.5s
				}

				private void playItemIdle(int index){
					scene1.setTrackAnimation(index,"box_"+index+"_item_idle").loop();
					setDelay(.5f);
				}
			};
		}

		private Action createFailAction(BoneSlotEntity control){
			return new TimedFunctionAction(){

				@Override
				public void execute() {
					// The voice is chosen by which wrong pattern the tapped box holds; the fail
					// animation's task then stops the action.
					if(((String)control.get(ViewState.VALUE)).equals("box_pattern_wrong1")){
						playEffectNamed("h_game183_game1_wrong2_yangyang");
					}else{
						playEffectNamed("h_game183_game1_wrong1_yangyang");
					}
					int index = (int)control.getTag();
					scene1.setTrackAnimation(index,"box_"+index+"_fail").setTask(this::stopAction);
				}

				private void stopAction(){
					stop();
				}
			};
		}

		private Action createDelayAction(){
			return new InstantFunctionAction(){

				@Override
				public void execute() {
					ReviewGame183World.this.hold(3f);
				}
			};
		}
	}

	/**
	 * Both cutscene stages use a start action that hides the fairy and yy entities; this one also
	 * hides cutscene_hint.
	 */
	private class FairyCutsceneStage extends MarkedStep {

		private Action createHintAction(){
			return new InstantFunctionAction(){

				@Override
				public void execute() {
					hideEntities(getEntity("sz_fairy"),getEntity("yy"),getEntity("cutscene_hint"));
				}
			};
		}
		@Override
		protected void buildSteps() {
			setStartActionSupplier(this::createHintAction);
		}
	}

	private class IntroCutsceneStage extends MarkedStep {
		private Action createHintAction(){
			return new InstantFunctionAction(){

				@Override
				public void execute() {
					hideEntities(getEntity("sz_fairy"),getEntity("yy"));
				}
			};
		}
		@Override
		protected void buildSteps() {
			setStartActionSupplier(this::createHintAction);
		}
	}

	/**计数板入场*/
	private class ProgressInStage extends JadeStage {

		@Override
		public void onStart() {

			createSoundNamed("progress_in");

			countBoard.show();
			// Slides the board up from 100 units below its resting Y over 0.25 s, and finish() on
			// the tween's task ends the stage so the next one can begin.
			countBoard.tweenYFrom(countBoard.getY() - 100,0.25f).setTask(this::onFinished);
		}

		private void onFinished(){
			finish();
		}
	}

	/**场景2 刺猬匹配*/
	private class HedgehogMatchStage extends EntityStage<BoneSlotEntity> {


		private List<BoneSlotEntity> items;
		private List<BoneSlotEntity> targets;
		private BoneSlotEntity control;

		/**
		 * Hedgehogs that hit or miss during a frame are queued in matchedHedgehogs and removed
		 * from movingHedgehogs at the start of the next update, so the list being iterated is not
		 * modified mid-loop.
		 */
		private List<BoneSlotEntity> movingHedgehogs;
		private List<BoneSlotEntity> matchedHedgehogs;
		private BoneSlotEntity currentTarget;
		private float speed;
		private DelayedAction timer;
		private ValueModifier<GameWorld> updater;


		@Override
		public void defineActions() {
			playMusicNamed("bgm_v1_101");
			setPreAction(this::createHintAction);

			// Each of the three hedgehog tracks blends its looping drop animation into match or
			// fail over 0.25 s.
			scene2.setMixDuration("hedg_1_drop","hedg_1_match",0.25f);
			scene2.setMixDuration("hedg_1_drop","hedg_1_fail",0.25f);

			scene2.setMixDuration("hedg_2_drop","hedg_2_match",0.25f);
			scene2.setMixDuration("hedg_2_drop","hedg_2_fail",0.25f);

			scene2.setMixDuration("hedg_3_drop","hedg_3_match",0.25f);
			scene2.setMixDuration("hedg_3_drop","hedg_3_fail",0.25f);

			items = scene2.findBoneSlots("hedg_$_item");
			for (BoneSlotEntity item : items) {
				item.put(ViewState.ORG_POSITION,item.getPosition());
				// The row index is tag mod 3, with 0 mapped to 3, so tags 1–6 give rows 1, 2, 3,
				// 1, 2, 3 (tag 6 gives 3, tag 4 gives 1); this is compared with the target's
				// INDEX.
				item.put(ViewState.INDEX,(int)item.getTag()%3==0?3:(int)item.getTag()%3);

				item.hide();
			}
			targets = scene2.findBoneSlots("$_target");
			for (BoneSlotEntity target : targets) {

				// One 70-unit circle per target is reused and moved to the target's current
				// position on every area query, so hit tests follow the animated target.
				Circle targetArea = new Circle(target.getPosition(),70f);
				target.setAreaProvider(()->{
					targetArea.setPosition(target.getPosition());
					return targetArea;
				});

				target.put(ViewState.INDEX,target.getTag());
			}

			control = scene2.getBoneSlot("1_control");
			// The control covers the whole world, so a tap anywhere rotates the wheel.
			control.setShape(new Rectangle(0, 0, getWorldWidth(), getWorldHeight()));
			setEntity(control);

			setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
				@Override
				public void onPress(BoneSlotEntity entity, float x, float y) {
					// The entity is disabled for the 0.2 s, 120° turn so that taps cannot stack.
					// On completion, currentTarget steps back one entry in targets, wrapping from
					// index 0 to the last one.
					entity.disable();

					createSoundNamed("rotate_2");
					entity.tweenRotation(entity.getRotation() + 120,0.2f)
							.ease(Linear.INOUT).setTask(()->selectPrevious(entity));
				}

				private void selectPrevious(BoneSlotEntity entity){
					int index = targets.indexOf(currentTarget);

					currentTarget = targets.get(index==0?targets.size()-1:index-1);
					entity.enable();
				}
			});


			movingHedgehogs=new ArrayList<>();
			matchedHedgehogs=new ArrayList<>();
			// Each run of this stage starts from the first target and initialSpeed before spawning
			// and per-frame movement begin.
			currentTarget=targets.get(0);
			speed=initialSpeed;
			startUpdates();
			// When the stage completes, this action cancels the spawn timer, removes the frame
			// listener and plays a random wrong voice; it stops once the voice's task runs.
			setCompleteAction(this::createWrongAction);
		}

		private Action createWrongAction(){
			return new TimedFunctionAction() {


				@Override
				public void execute() {
					timer.cancel();
					removeUpdateListener(updater);
					playEffectNamed(RandomUtil.pickFrom("wrong_no_no_$","wrong_nope_$","wrong_sorry_$","wrong_oops_$")).setTask(this::stopAction);

					ReviewGame183World.this.hold(3f);
				}

				private void stopAction(){
					stop();
				}
			};
		}
		private void startUpdates(){
			HedgehogMatchStage stage = this;
			// The first spawn comes with no delay and then one every 3 s; timer and updater are
			// kept in fields so createWrongAction can shut both down.
			timer= scheduleRepeat(stage::spawnHedgehog,0,3f);
			updater = (t,d)->stage.updateMovingHedgehogs(t,d);
			addUpdateListener(updater);

		}

		private void updateMovingHedgehogs(GameWorld gw,float delta){// 遍历
			movingHedgehogs.removeAll(matchedHedgehogs);
			matchedHedgehogs.clear();
			for (BoneSlotEntity item : movingHedgehogs){
				// Per frame the rise is speed × delta × timeScale, e.g. 240 × 0.016 × 1 ≈ 3.84
				// units.
				item.setY(item.getY()+ speed *delta* FrameTiming.timeScale);
				// Only the current target is tested: inside its area, an equal row index is a
				// match and any other index is a fail. A hedgehog that never enters it fails once
				// it rises above half the world height plus 120.
				if(currentTarget.getArea().contains(item.getPosition())){
					if(item.get(ViewState.INDEX).equals(currentTarget.get(ViewState.INDEX))){
						onCorrectMatch(item, currentTarget);//选中 当前刺猬是匹配行的正确刺猬
					}else {
						//匹配位置是对应行位置，但是刺猬不正确
						handleFail(item,currentTarget);
					}
				}else {//还没找到匹配位置
					//移出屏幕
					if(item.getY()>getWorldHeight()/2+120){
						handleFail(item,currentTarget);
					}
				}
			}
		}

		private void onCorrectMatch(BoneSlotEntity item,BoneSlotEntity target){// 正确刺猬
			matchedHedgehogs.add(item);
			Bone bone = target.getBone();
			Vector2 org = item.getPosition();
			// Flight time is the distance to the bone divided by the current speed, so the
			// hedgehog keeps its pace; e.g. 120 units at speed 240 takes 0.5 s.
			float timer = org.cpy().dst(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone))/speed;

			// moveAlongPath sets the position to org + (bone − org) × t, re-reading the bone's
			// world position each tick, so the path ends on the bone even while it moves.
			item.tweenFloat(t->moveAlongPath(item,org,bone,t),0,1,timer)
			.ease(Linear.INOUT).setTask(()->onMatchArrived(item,bone,target));
			scene2.setTrackAnimation((int)item.getTag(),"hedg_"+item.getTag()+"_match");

			playEffectNamed("hedgehog_en_$");

			SpineEffectFactory.createSpineEffect(ReviewGame183World.this,"vfx_word",
					new Vector2(getWorldWidth() / 2, getWorldHeight() / 2))
					.setAnimationName(RandomUtil.pickFrom("effect_1","effect_2","effect_3","effect_4")).build();

			score++;
			countBoard.setCount(score);

			createSoundNamed("1_match");
			createSoundNamed(RandomUtil.pickFrom("right_answer_3","vfx_great","vfx_great_1","vfx_great_2","vfx_perfect","vfx_perfect_1","star_2"));
			SpineEffectFactory.createSpineEffect(ReviewGame183World.this,"vfx_star",item.getPosition()).setScale(.3f).build();

			// Speed increases only after a correct match; fails leave it unchanged.
			speed += speedStep;
		}

		private static void moveAlongPath(BoneSlotEntity item,Vector2 org, Bone bone, Float pos){
			item.setPosition(org.cpy().add(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone).sub(org).scl(pos)));
		}

		private void onMatchArrived(BoneSlotEntity item,Bone bone,BoneSlotEntity target){
			// The link keeps the hedgehog on the target bone while that row's match animation
			// plays on track index + 5, e.g. row 2 plays 2_match on track 7. Its task then clears
			// the link and resets the hedgehog.
			item.addLink(new BoneLink(bone,210));//吸附骨头
			//匹配动画
			int index = ((int)target.get(ViewState.INDEX));
			HedgehogMatchStage stage = this;
			scene2.setTrackAnimation( index+5,index+"_match")
					.setTask(()->stage.resetAndReturn(item));
		}

		private void onNoMatch(BoneSlotEntity item){
			matchedHedgehogs.add(item);
			resetHedgehog(item);
		}

		private void resetAndReturn(BoneSlotEntity item) {//初始位置
			item.clearLinks();
			resetHedgehog(item);
		}

		/**
		 * Hiding the hedgehog makes it eligible again for spawnHedgehog, which picks only
		 * invisible items. Alpha and the position recorded in defineActions are restored before
		 * the reset animation plays.
		 */
		private void resetHedgehog(BoneSlotEntity item){
			item.hide();
			item.withAlpha(1f);//恢复透明度
			item.setPosition((Vector2) item.get(ViewState.ORG_POSITION));

			scene2.setTrackAnimation((int)item.getTag(),"hedg_"+item.getTag()+"_reset");
		}

		private void spawnHedgehog(){
			// Only hidden hedgehogs are candidates; the null check skips this tick when none is
			// picked.
			BoneSlotEntity item = RandomUtil.pickFromList(
					items.stream().filter(HedgehogMatchStage::isAvailable).collect(Collectors.toList()));

			if(item!=null){
				createSoundNamed("hedgehog_appear");
				HedgehogMatchStage stage = this;
				// The hedgehog grows from scale 0 to 1.35 over one third of a second with Back.OUT
				// overshoot. It joins movingHedgehogs only when the tween completes, so it does
				// not rise while appearing.
				item.show().withAlpha(1f).withScale(0f)
						.tweenScale(1.35f,.33333333333333333f)
						.ease(Back.OUT)
						.onComplete(()->stage.startMoving(item));
			}
		}

		private void startMoving(BoneSlotEntity item){
			movingHedgehogs.add(item);

			scene2.setTrackAnimation((int)item.getTag(),"hedg_"+item.getTag()+"_drop").loop();
		}

		private static boolean isAvailable(BoneSlotEntity item){
			return !item.isVisible();
		}

		private Action createHintAction(){
			return playEffectNamed("h_game183_11_yangyang");
		}

		private void handleFail(BoneSlotEntity item, BoneSlotEntity target) {
			matchedHedgehogs.add(item);

			createSoundNamed(RandomUtil.pickFrom("1_fail_1", "1_fail_2", "1_fail_3"));

			HedgehogMatchStage stage = this;

			// The fail animation runs on the hedgehog's own track, and its task resets the
			// hedgehog for reuse.
			scene2.setTrackAnimation((int)item.getTag(),"hedg_"+item.getTag()+"_fail").setTask(()->stage.resetAfterFail(item));
			placeEntity(control);
		}

		private void hideControl(){
			world3.tapEntity(control);
		}

		private void resetAfterFail(BoneSlotEntity item){// 重置，准备下一个刺猬移动
			resetHedgehog(item);
		}

		@Override
		public void autoPlay() throws Exception{
			// autoPlay runs on a thread it may block with sleep, polling every 50 ms until the
			// world is enabled.
			while (!world3.isEnabled()){
				Thread.sleep(50);
			}
			while (!isFinished()){
				if (!movingHedgehogs.isEmpty()){
					// Autoplay taps only when the front hedgehog's row differs from the current
					// target, and then waits so the rotation can finish. The tap is posted to
					// Plugins.threadExecutor rather than run on this waiting thread.
					if (!movingHedgehogs.get(0).get(ViewState.INDEX).equals(currentTarget.get(ViewState.INDEX))){
						Plugins.threadExecutor.post(()->{
							hideControl();
						});
						Thread.sleep((int) (300 / FrameTiming.timeScale));
					}
				}
				// The loop pause shrinks as timeScale grows, e.g. 1000 / 2 = 500 ms at double
				// speed.
				Thread.sleep((int) (1000 / FrameTiming.timeScale));

			}
		}
	}

	private class RankStage extends BaseRankStage{

		@Override
		public void prepare() {
			// Score thresholds: 24 or more gives S, 18 gives A, 12 gives B, 8 gives C, 3 gives D,
			// 1 gives E and 0 gives F; e.g. a score of 15 gives B.
			Rank rank = score >= 24 ? Rank.S : (
					score >= 18 ? Rank.A : (
							score >= 12 ? Rank.B : (
									score >= 8 ? Rank.C : (
											score>=3?Rank.D:(score>=1?Rank.E:Rank.F)))));

			setTotalScore(score);
			setRank(rank);
		}
	}

}
