/*
 * Runs a three-monkey vine-climbing review game. onPrepare looks up the scene, fairy and monkey
 * Spine entities and adds a hidden scoreboard, and markGameStarted queues the stages: cutscene,
 * ready-go, scoreboard slide-in, climb and rank. During the climb an update listener moves vines,
 * background and snakes up by a fixed step each call until the first vine has risen CLIMB_LIMIT_Y.
 * After that the enabled monkeys move down until one reaches a line below mid-screen. Each call,
 * every enabled monkey is tested against its own branches, snakes and fruits; a hit disables it
 * and a fruit adds one point after a delay. The shared score field is written by the climb stage
 * and shown on the scoreboard, and the rank stage turns it into a grade.
 */
package com.obmebex.ai.obteno.game.review.game224;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Rectangle;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.widget.Scoreboard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import sceneEntity.EffectSpawner;

import java.util.ArrayList;
import java.util.List;

public class ReviewGame224World extends BaseReviewWorld<ReviewGame224Game, ReviewGame224Asset> {

	/**
	 * Added once per update call and never multiplied by delta, so the pace follows the update
	 * rate; at 60 calls a second this is 180 units a second.
	 */
	private final static float CLIMB_SPEED = 3f;

    /**
     * Rise of the first vine bone above its starting Y at which scrolling stops; at 3 units per
     * call that takes 2700 calls, about 45 seconds at 60 calls a second.
     */
    private final static float CLIMB_LIMIT_Y = 8100f;

    // 场景
    private SpineAnimationEntity3 bgEntity;
    /**
     * Moved up together with bgEntity on every climb step, so the two layers stay aligned while
     * the vines scroll.
     */
    private SpineAnimationEntity3 sceneEntity;
    /**
     * Looked up here but also added to the world again by the cutscene action under the same name.
     */
    private SpineAnimationEntity3 fairyEntity;

    // 猴子
    private SpineAnimationEntity3 monkey1Entity;
    /**
     * Each monkey entity supplies the "monkey_control" bone slot used as its touch target and
     * collision body, plus the vine, branch, fruit and snake bones of its lane.
     */
    private SpineAnimationEntity3 monkey2Entity;
    private SpineAnimationEntity3 monkey3Entity;

    // 计分板
    private Scoreboard scoreboard;

    // 分数区
    private int score;

    public ReviewGame224World(ReviewGame224Asset reviewGame224Asset) {
        super(reviewGame224Asset);
    }

    /**
     * 播放片头动画
     */
    private void playCutscene() {
        // The order matters: ProgressStage shows the scoreboard before the climb fills it, and
        // RankResultStage reads score only after VineClimbStage has finished.
        startStages(new CutsceneStage().withName("cutscene_1"), new ReadyGoScene(), new ProgressStage(), new VineClimbStage(), new RankResultStage());
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The casts assume each name resolves to a SpineAnimationEntity3; a missing name leaves a
        // null field, and the next call on it throws.
        bgEntity = (SpineAnimationEntity3) getEntity("scene_bg");
        bgEntity.setRegion("bg", asset.getTextureRegion("bg"));

        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // Slot keywords 1 to 4 select the four idle variants of the scene skeleton.
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");
        sceneEntity.setSlotKeyword(3, "idle_3");
        sceneEntity.setSlotKeyword(4, "idle_4");

        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(1, "site_star");

        monkey1Entity = (SpineAnimationEntity3) getEntity("monkey_1");
        monkey2Entity = (SpineAnimationEntity3) getEntity("monkey_2");
        monkey3Entity = (SpineAnimationEntity3) getEntity("monkey_3");

        // 计分板
        scoreboard = new Scoreboard(asset.getSpine3("scoreboard"));
        // Placed 400 units right of the horizontal centre with its top edge 10 units below the
        // top; it stays hidden until ProgressStage shows it.
        scoreboard.setX(getWorldWidth() / 2 + 400);
        scoreboard.setAlignedY(10, Entity.TOP);
        scoreboard.hide();
        addEntity(scoreboard);

    }

    @Override
    public void init() {
        super.init();

		// Uses bgEntity, so onPrepare must have run first. Every texture in the background
		// skeleton's atlas gets nearest filtering for both minification and magnification, which
		// keeps hard pixel edges instead of blended ones.
		for (Texture texture : bgEntity.getSkeleton().getAssets().getAtlas().getTextures()) {
			texture.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
		}
    }

    @Override
    public void start() {
        super.start();
		// Stops animations under the name later given to CutsceneStage before the ambient bird
		// audio starts.
		stopAnimations("cutscene_1");
        createAudio("bg_idle_bird_3");
	}

	@Override
    public void markGameStarted() {
        super.markGameStarted();
        // The stages are queued only here, after the base class marks the game as started, not in
        // start().
        playCutscene();
    }

    /**
     * 片头动画
     */
    private class CutsceneStage extends MarkedStep {

        @Override
        public void buildSteps() {
            // The supplier defers building the action until the stage asks for it, so the entity
            // lookups happen when the cutscene starts.
            setStartActionSupplier(() -> createCutsceneAction());
        }

        /**
         * 创建动画
         */
        private Action createCutsceneAction() {
            // Adds all five cutscene entities in one instant step; "sz_fairy" is the same entity
            // held in fairyEntity.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // 播放开场动画
                    addEntities(getEntity("cutscene_snake1"),
                            getEntity("sz_fairy"),
                            getEntity("yy"),
                            getEntity("cutscene_vfx_star"),
                            getEntity("cutscene_hint")
                    );
                }
            };
        }
    }

    /**
     * 进度条
     */
    private class ProgressStage extends JadeStage {

        private void onProgressDone() {
            // Ends the stage only from the tween task below, so the slide-in must complete before
            // this stage counts as done.
            finish();
        }

        @Override
        public void onStart() {
            createSoundNamed("progress_in");
            scoreboard.show();
            // Moves the scoreboard from 100 units below its resting Y back up to that Y over 0.25
            // s, so this stage lasts about a quarter of a second.
            scoreboard.tweenYFrom(scoreboard.getY() - 100, 0.25f).setTask(() -> onProgressDone());
        }

    }

    /**
     * 自动阶段
     */
    class VineClimbStage extends AutoPlayStage {

        /**
         * Bone slots set in buildActions; autoPlay, the touch handlers and every collision check
         * use them, so buildActions must run before any of these.
         */
        private BoneSlotEntity monkey1;
        private BoneSlotEntity monkey2;
        private BoneSlotEntity monkey3;
        /**
         * Keeps the last monkey voice effect so a new one starts only when none exists or the
         * previous one has stopped.
         */
        private AudioGroup monkeyAudio;

        /**
         * The first loop waits until world3 is enabled. After that it posts a random
         * pointing every 50 ms until the stage starts disabling. The loop itself only sleeps and
         * polls; the pointing call goes through Plugins.threadExecutor.
         */
        @Override
        public void autoPlay() throws Exception {
            // 等待启用
            while (!world3.isEnabled()) {
                // Polls every 50 ms; the loop has no timeout, so it waits as long as world3 stays
                // disabled.
                Thread.sleep(50);
            }
            // 每 50 毫秒随机指向一只猴子
            while (!hasFinished()) {
                // Checked again on each pass, so nothing is posted while world3 is switched
                // off.
                if (world3.isEnabled()) {
                    // Each pass queues at most one tap on a random monkey, one every 50 ms, until
                    // hasFinished reports true.
                    Plugins.threadExecutor.post(() -> playMonkeyCutscene());
                }
                Thread.sleep(50);
            }
        }

        @Override
        public void buildActions() {
            // 音乐
            playMusicNamed("bgm_v1_233");
            // The exit action is the dialog effect returned by getDialogAction.
            setExitAction(() -> getDialogAction());

            monkey1 = monkey1Entity.getBoneSlot("monkey_control");
            // The touch shape is a strip 360 units wide, centred on the slot's X when the stage is
            // built, and as tall as the world. A slot at x = 500 gets x from 320 to 860 and y from
            // 0 to the world height. Slots 2 and 3 below get the same shape.
            monkey1.setShape(new Rectangle(monkey1.getX() - 180, 0, 360, getWorldHeight()));
            monkey2 = monkey2Entity.getBoneSlot("monkey_control");
            monkey2.setShape(new Rectangle(monkey2.getX() - 180, 0, 360, getWorldHeight()));
            monkey3 = monkey3Entity.getBoneSlot("monkey_control");
            monkey3.setShape(new Rectangle(monkey3.getX() - 180, 0, 360, getWorldHeight()));

            // All three vine bones move up each step, but only vine1Bone's rise is compared with
            // CLIMB_LIMIT_Y.
            BoneSlotEntity vine1Bone = monkey1Entity.getBoneSlot("vine_control");
            BoneSlotEntity vine2Bone = monkey2Entity.getBoneSlot("vine_control");
            BoneSlotEntity vine3Bone = monkey3Entity.getBoneSlot("vine_control");
            // 树枝（挡板）
            List<BoneSlotEntity> branch1Bones = monkey1Entity.findBoneSlots("branch_$_control");
            List<BoneSlotEntity> branch2Bones = monkey2Entity.findBoneSlots("branch_$_control");
            List<BoneSlotEntity> branch3Bones = monkey3Entity.findBoneSlots("branch_$_control");
            // 水果
            List<BoneSlotEntity> fruit1Bones = monkey1Entity.findBoneSlots("fruit_$_control");
            List<BoneSlotEntity> fruit2Bones = monkey2Entity.findBoneSlots("fruit_$_control");
            List<BoneSlotEntity> fruit3Bones = monkey3Entity.findBoneSlots("fruit_$_control");
            // 蛇1
            SpineAnimationEntity3 snake1 = new SpineAnimationEntity3(ReviewGame224World.this.asset.getSpine3("snake_3"));
            snake1.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(monkey1Entity.findBone("snake_3_1_control")));
            snake1.setWidthAnchored(monkey1Entity.findBone("snake_3_1_control").getWorldScaleX());
            snake1.setHeightAnchored(monkey1Entity.findBone("snake_3_1_control").getWorldScaleY());
            addEntity(snake1);
            SpineAnimationEntity3 snake2 = new SpineAnimationEntity3(ReviewGame224World.this.asset.getSpine3("snake_4"));
            snake2.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(monkey1Entity.findBone("snake_4_1_control")));
            snake2.setWidthAnchored(monkey1Entity.findBone("snake_4_1_control").getWorldScaleX());
            snake2.setHeightAnchored(monkey1Entity.findBone("snake_4_1_control").getWorldScaleY());
            addEntity(snake2);
            // The snake lists are per lane: two snakes for the first monkey, two for the second
            // and three for the third. Each list is copied into an ArrayList.
            List<SpineAnimationEntity3> snake1List = new ArrayList<>(PairListA.ofPair(snake1, snake2));
            // 蛇2
            SpineAnimationEntity3 snake3 = new SpineAnimationEntity3(ReviewGame224World.this.asset.getSpine3("snake_2"));
            snake3.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(monkey2Entity.findBone("snake_2_1_control")));
            snake3.setWidthAnchored(monkey2Entity.findBone("snake_2_1_control").getWorldScaleX());
            snake3.setHeightAnchored(monkey2Entity.findBone("snake_2_1_control").getWorldScaleY());
            addEntity(snake3);
            SpineAnimationEntity3 snake4 = new SpineAnimationEntity3(ReviewGame224World.this.asset.getSpine3("snake_3"));
            snake4.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(monkey2Entity.findBone("snake_3_1_control")));
            snake4.setWidthAnchored(monkey2Entity.findBone("snake_3_1_control").getWorldScaleX());
            snake4.setHeightAnchored(monkey2Entity.findBone("snake_3_1_control").getWorldScaleY());
            addEntity(snake4);
            List<SpineAnimationEntity3> snake2List = new ArrayList<>(PairListB.ofPair(snake3, snake4));
            // 蛇3
            SpineAnimationEntity3 snake5 = new SpineAnimationEntity3(ReviewGame224World.this.asset.getSpine3("snake_1"));
            snake5.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(monkey3Entity.findBone("snake_1_1_control")));
            snake5.setWidthAnchored(monkey3Entity.findBone("snake_1_1_control").getWorldScaleX());
            snake5.setHeightAnchored(monkey3Entity.findBone("snake_1_1_control").getWorldScaleY());
            addEntity(snake5);
            SpineAnimationEntity3 snake6 = new SpineAnimationEntity3(ReviewGame224World.this.asset.getSpine3("snake_2"));
            snake6.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(monkey3Entity.findBone("snake_2_1_control")));
            snake6.setWidthAnchored(monkey3Entity.findBone("snake_2_1_control").getWorldScaleX());
            snake6.setHeightAnchored(monkey3Entity.findBone("snake_2_1_control").getWorldScaleY());
            addEntity(snake6);
            SpineAnimationEntity3 snake7 = new SpineAnimationEntity3(ReviewGame224World.this.asset.getSpine3("snake_2"));
            snake7.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(monkey3Entity.findBone("snake_2_2_control")));
            snake7.setWidthAnchored(monkey3Entity.findBone("snake_2_2_control").getWorldScaleX());
            snake7.setHeightAnchored(monkey3Entity.findBone("snake_2_2_control").getWorldScaleY());
            addEntity(snake7);
            List<SpineAnimationEntity3> snake3List = new ArrayList<>(TripleListA.ofTriple(snake5, snake6, snake7));
            // The climb loop plays on all three monkeys until a hit or the finish replaces it.
            monkey1Entity.setAnimation("climb").loop();
            monkey2Entity.setAnimation("climb").loop();
            monkey3Entity.setAnimation("climb").loop();
            // Captured before any climb step runs, so vine1Bone.getY() - initialY is the total
            // rise, which grows by 3 each call.
            float initialY = vine1Bone.getY();
            setDirty(true);
            // 注册猴子点击逻辑
            for (BoneSlotEntity boneSlotEntity :
                    (java.util.List<BoneSlotEntity>) TripleListB.ofTriple(monkey1, monkey2, monkey3)) {
                boneSlotEntity.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                    @Override
                    public void onPress(BoneSlotEntity entity, float x, float y) {
                        // A tap negates the bone's X scale, which mirrors the monkey; a second tap
                        // restores it.
                        entity.getBone().setScaleX(entity.getBone().getScaleX() * -1);
                        // Without this check, fast taps would start overlapping voice effects; the
                        // click sound below still plays on every tap.
                        if(monkeyAudio == null || ! monkeyAudio.isRunning()) {
                            monkeyAudio = ReviewGame224World.this.playEffectNamed("monkey_en_$");
                        }


                        // 播放点击音效
                        createSoundNamed(RandomUtil.pickFrom("3click_change_1", "3click_change_2", "3click_change_3"));
                    }
                });
            }
            // 攀爬
            createSoundNamed("9climb_tree").loop();
            // 注册爬树update逻辑
            addUpdateListener((world, delta) -> updateClimb(vine1Bone, initialY, vine2Bone, vine3Bone, snake1List, snake2List, snake3List, branch1Bones, fruit1Bones, branch2Bones, fruit2Bones, branch3Bones, fruit3Bones, world, delta));

        }

        /**
         * 攀爬的update
         */
        private void updateClimb(BoneSlotEntity vine1Bone, float initialY, BoneSlotEntity vine2Bone, BoneSlotEntity vine3Bone, List<SpineAnimationEntity3> snake1List, List<SpineAnimationEntity3> snake2List, List<SpineAnimationEntity3> snake3List, List<BoneSlotEntity> branch1Bones, List<BoneSlotEntity> fruit1Bones, List<BoneSlotEntity> branch2Bones, List<BoneSlotEntity> fruit2Bones, List<BoneSlotEntity> branch3Bones, List<BoneSlotEntity> fruit3Bones, GameWorld world, float delta) {
            // 判断是否到顶
            if (vine1Bone.getY() - initialY >= CLIMB_LIMIT_Y) {
                // 到顶后只移动猴子
                if (monkey1.isEnabled()) {
                    // At the limit the vines, background and snakes stop, and each enabled
                    // monkey's Y falls by 3 per call instead.
                    monkey1.setY(monkey1.getY() - CLIMB_SPEED);
                }
                if (monkey2.isEnabled()) {
                    monkey2.setY(monkey2.getY() - CLIMB_SPEED);
                }
                if (monkey3.isEnabled()) {
                    monkey3.setY(monkey3.getY() - CLIMB_SPEED);
                }
                // 播放到顶音效
                if (monkey1.getY() <= ReviewGame224World.this.getWorldHeight() / 2 - 300 || monkey2.getY() <= ReviewGame224World.this.getWorldHeight() / 2 - 300 || monkey3.getY() <= ReviewGame224World.this.getWorldHeight() / 2 - 300) {
                    // The end test checks all three slots, enabled or not, against half the world
                    // height minus 300; for a height of 1080 that is Y 240 or less.
                    createSoundNamed("10top");
                    // 爬树结束
                    finishClimb();
                }
            } else {
                // 同步移动藤蔓和场景
                vine1Bone.setY(vine1Bone.getY() + CLIMB_SPEED);
                vine2Bone.setY(vine2Bone.getY() + CLIMB_SPEED);
                vine3Bone.setY(vine3Bone.getY() + CLIMB_SPEED);
                // Background and scene move by the same step as the vines, so the layers keep
                // their relative offsets.
                bgEntity.setY(bgEntity.getY() + CLIMB_SPEED);
                sceneEntity.setY(sceneEntity.getY() + CLIMB_SPEED);
                // 移动蛇并播放音效
                for (SpineAnimationEntity3 snake : snake1List) {
                    // The bottom edge is read before the move so that crossing Y 0 can be
                    // detected. With a bottom at -2 it becomes 1 after the step, and "2snake"
                    // plays once; on later steps the old value is already 0 or more.
                    float lastAlignedY = snake.getAlignedY(Entity.BOTTOM);
                    snake.setY(snake.getY() + CLIMB_SPEED);
                    // Called every step, so any running tween on the snake is cancelled and only
                    // the manual step sets its Y.
                    snake.stopTweens();
                    // 跨越底部时.播放效果音
                    if (lastAlignedY < 0 && snake.getAlignedY(Entity.BOTTOM) >= 0) {
                        createSoundNamed("2snake");
                    }
                }
                // Same step and crossing sound for the second lane's snakes.
                for (SpineAnimationEntity3 snake : snake2List) {
                    float lastAlignedY = snake.getAlignedY(Entity.BOTTOM);
                    snake.setY(snake.getY() + CLIMB_SPEED);
                    snake.stopTweens();
                    // 跨越底部时.播放效果音
                    if (lastAlignedY < 0 && snake.getAlignedY(Entity.BOTTOM) >= 0) {
                        createSoundNamed("2snake");
                    }
                }
                // Same again for the third lane's three snakes.
                for (SpineAnimationEntity3 snake : snake3List) {
                    float lastAlignedY = snake.getAlignedY(Entity.BOTTOM);
                    snake.setY(snake.getY() + CLIMB_SPEED);
                    snake.stopTweens();
                    // 跨越底部时.播放效果音
                    if (lastAlignedY < 0 && snake.getAlignedY(Entity.BOTTOM) >= 0) {
                        createSoundNamed("2snake");
                    }
                }
            }
            // 三只猴子都出局则结束
            if (monkey1.isDisabled() && monkey2.isDisabled() && monkey3.isDisabled()) {
                // Ends the climb early when every monkey has been disabled by a hit, whatever the
                // vine's rise.
                finishClimb();
            }
            // 猴子1
            if (monkey1.isEnabled()) {
                // For the first monkey, branch slots go through isFruitNearMonkey1 and hitMonkey1,
                // and snakes through isBranchNearMonkey1 and hitMonkey1Branch. Each stream acts on
                // its first match only. The enabled test runs once before all three checks, so a
                // fruit can still be collected in the same call that disables the monkey.
                branch1Bones.stream().filter(b -> isFruitNearMonkey1(b)).findFirst().ifPresent(b -> hitMonkey1(b));
                snake1List.stream().filter(s -> isBranchNearMonkey1(s)).findFirst().ifPresent(s -> hitMonkey1Branch(s));
                fruit1Bones.stream().filter(b -> canCollectFruit1(b)).findFirst().ifPresent(b -> collectFruit1(b));
            }
            // 猴子2
            if (monkey2.isEnabled()) {
                // The second monkey's fruits are handled by collectFruit3, which has its own
                // tag-to-sound table.
                branch2Bones.stream().filter(b -> isBranchNearMonkey2(b)).findFirst().ifPresent(b -> hitMonkey2Branch(b));
                snake2List.stream().filter(s -> overlapsMonkey2(s)).findFirst().ifPresent(s -> hitMonkey2(s));
                fruit2Bones.stream().filter(b -> canCollectFruit2(b)).findFirst().ifPresent(b -> collectFruit3(b));
            }
            // 猴子3
            if (monkey3.isEnabled()) {
                // The third monkey's fruits are handled by collectFruit2.
                branch3Bones.stream().filter(b -> isBranchNearMonkey3(b)).findFirst().ifPresent(b -> hitMonkey3Branch(b));
                snake3List.stream().filter(s -> overlapsMonkey3(s)).findFirst().ifPresent(s -> hitMonkey3(s));
                fruit3Bones.stream().filter(b -> canCollectFruit3(b)).findFirst().ifPresent(b -> collectFruit2(b));
            }

            // 更新计分版数字
            scoreboard.setScore(score);
        }

        /**
         * 碰蛇（猴子1）
         */
        private boolean isBranchNearMonkey1(SpineAnimationEntity3 branch) {
            // True only when the snake's Y is below the monkey slot's Y and their bounds overlap.
            // A snake at Y 100 touching a slot at Y 300 counts; the same snake at Y 400 does not.
            return branch.getY() < monkey1.getY() && branch.intersectsEntity(monkey1);
        }

        private void hitMonkey1Branch(SpineAnimationEntity3 branch) {
            // 碰撞反馈
            monkey1Entity.setAnimation("hit");
            // Disabling takes the monkey out of all later checks and out of the survivor count in
            // finishClimb.
            monkey1.disable();
            // Moves the slot up by half the world height over 0.5 s, for example 540 units when
            // the height is 1080.
            monkey1.tweenY(monkey1.getY() + getWorldHeight() / 2.0F, 0.5f);
            playEffectNamed("m_game224_game1_wrong$_monkey");
        }

        /**
         * 碰树枝（猴子1）
         */
        private boolean isFruitNearMonkey1(BoneSlotEntity fruit) {
            // Same below-and-overlapping test as for snakes, here applied to branch slots.
            return fruit.getY() < monkey1.getY() && fruit.intersectsEntity(monkey1);
        }

        private void hitMonkey1(BoneSlotEntity fruit) {
            // 碰撞反馈
            monkey1Entity.setAnimation("hit");
            monkey1.disable();
            monkey1.tweenY(monkey1.getY() + getWorldHeight() / 2.0F, 0.5f);
            // Unlike the snake hit, this path also plays one of three random hurt sounds.
            playEffectNamed("m_game224_game1_wrong$_monkey");
            // 损坏反馈
            createSoundNamed(RandomUtil.pickFrom("8monkey_hurt_1", "8monkey_hurt_2", "8monkey_hurt_3"));
        }

        private boolean canCollectFruit1(BoneSlotEntity fruit) {
            // The enabled check keeps a fruit from counting twice, because collecting it disables
            // it first.
            return fruit.isEnabled() && fruit.intersectsEntity(monkey1);
        }

        private void collectFruit2(BoneSlotEntity fruit) {
            // Disabled, hidden and removed in that order, so no later check in the same call can
            // pick it up again.
            fruit.disable();
            fruit.hide();
            removeEntity(fruit);
            // 播放吃水果音效
            switch ((Integer) fruit.getTag()) {
                case 1:
                case 5:
                case 8:
                case 9:
                    createSoundNamed("4pitch_eating");
                    break;
                case 2:
                case 6:
                    createSoundNamed("6banana_eating");
                    break;
                case 3:
                case 10:
                    createSoundNamed("5pear_eating");
                    break;
                case 4:
                case 7:
                    createSoundNamed("7grape_eating");
                    break;
            }
            // 水果收集反馈
            SpineEffectFactory.createSpineEffect(ReviewGame224World.this, "vfx_star", com.obmebex.gdx.animation.spine3.SpineSlots.worldCenter(fruit.getSlot()))
                    .setScale(0.3F).build();

			// Spawns a flying effect from the fruit slot's world centre to the scoreboard's
			// position.
			EffectSpawner.spawn(ReviewGame224World.this, com.obmebex.gdx.animation.spine3.SpineSlots.worldCenter(fruit.getSlot()), scoreboard.getPosition());

			// The point is added 0.7 s after collection, not at once.
			ReviewGame224World.this.delayRun(() -> addScore1(), 0.7F);
        }

        private void addScore1() {
            // Each collected fruit is worth one point, whichever of the three add methods runs.
            score++;
        }

        private boolean isBranchNearMonkey2(BoneSlotEntity branch) {
            // Same below-and-overlapping branch test as for the first monkey, against the second
            // slot.
            return branch.getY() < monkey2.getY() && branch.intersectsEntity(monkey2);
        }

        private void hitMonkey2Branch(BoneSlotEntity branch) {
            // 碰撞反馈
            monkey2Entity.setAnimation("hit");
            monkey2.disable();
            // Same half-world-height rise over 0.5 s as the other hits.
            monkey2.tweenY(monkey2.getY() + getWorldHeight() / 2.0F, 0.5f);
            playEffectNamed("m_game224_game1_wrong$_monkey");
            // 损坏反馈
            createSoundNamed(RandomUtil.pickFrom("8monkey_hurt_1", "8monkey_hurt_2", "8monkey_hurt_3"));
        }

        private boolean overlapsMonkey2(SpineAnimationEntity3 snake) {
            // Unlike the first monkey's snake check, any overlap counts here, with no Y condition.
            return snake.intersectsEntity(monkey2);
        }

        private void hitMonkey2(SpineAnimationEntity3 snake) {
            // 碰撞反馈
            monkey2Entity.setAnimation("hit");
            monkey2.disable();
            monkey2.tweenY(monkey2.getY() + getWorldHeight() / 2.0F, 0.5f);
            playEffectNamed("m_game224_game1_wrong$_monkey");
        }

        private boolean canCollectFruit2(BoneSlotEntity fruit) {
            // The same once-only rule as canCollectFruit1, applied to the second slot.
            return fruit.isEnabled() && fruit.intersectsEntity(monkey2);
        }

        private void collectFruit3(BoneSlotEntity fruit) {
            fruit.disable();
            fruit.hide();
            removeEntity(fruit);
            // 播放吃水果音效
            switch ((Integer) fruit.getTag()) {
                case 1:
                case 4:
                case 10:
                    createSoundNamed("7grape_eating");
                    break;
                case 2:
                case 7:
                case 9:
                    createSoundNamed("4pitch_eating");
                    break;
                case 3:
                case 5:
                case 8:
                    createSoundNamed("6banana_eating");
                    break;
                case 6:
                case 11:
                    createSoundNamed("5pear_eating");
                    break;
            }
            // 水果收集反馈
            SpineEffectFactory.createSpineEffect(ReviewGame224World.this, "vfx_star", com.obmebex.gdx.animation.spine3.SpineSlots.worldCenter(fruit.getSlot()))
                    .setScale(0.3F).build();

			// Same flight from the fruit's slot centre to the scoreboard as in the other collect
			// methods.
			EffectSpawner.spawn(ReviewGame224World.this, com.obmebex.gdx.animation.spine3.SpineSlots.worldCenter(fruit.getSlot()), scoreboard.getPosition());

			// Same 0.7 s delay before the point is added.
			ReviewGame224World.this.delayRun(() -> addScore3(), 0.7F);
        }

        private void addScore3() {
            score++;
        }

        private boolean isBranchNearMonkey3(BoneSlotEntity branch) {
            // Same below-and-overlapping branch test, against the third slot.
            return branch.getY() < monkey3.getY() && branch.intersectsEntity(monkey3);
        }

        private void hitMonkey3Branch(BoneSlotEntity branch) {
            // 碰撞反馈
            monkey3Entity.setAnimation("hit");
            monkey3.disable();
            monkey3.tweenY(monkey3.getY() + getWorldHeight() / 2.0F, 0.5f);
            playEffectNamed("m_game224_game1_wrong$_monkey");
            // 损坏反馈
            createSoundNamed(RandomUtil.pickFrom("8monkey_hurt_1", "8monkey_hurt_2", "8monkey_hurt_3"));
        }

        private boolean overlapsMonkey3(SpineAnimationEntity3 snake) {
            // As for the second monkey, any overlap with a snake counts.
            return snake.intersectsEntity(monkey3);
        }

        private void hitMonkey3(SpineAnimationEntity3 snake) {
            // 碰撞反馈
            monkey3Entity.setAnimation("hit");
            monkey3.disable();
            monkey3.tweenY(monkey3.getY() + getWorldHeight() / 2.0F, 0.5f);
            playEffectNamed("m_game224_game1_wrong$_monkey");
        }

        private boolean canCollectFruit3(BoneSlotEntity fruit) {
            // Same once-only rule, applied to the third slot.
            return fruit.isEnabled() && fruit.intersectsEntity(monkey3);
        }

        /**
         * 吃水果（猴子1）
         */
        private void collectFruit1(BoneSlotEntity fruit) {
            fruit.disable();
            fruit.hide();
            removeEntity(fruit);
            // 播放吃水果音效
            switch ((Integer) fruit.getTag()) {
                case 1:
                case 5:
                case 7:
                case 8:
                    createSoundNamed("5pear_eating");
                    break;
                case 2:
                case 3:
                case 10:
                    createSoundNamed("6banana_eating");
                    break;
                case 4:
                case 11:
                    createSoundNamed("4pitch_eating");
                    break;
                case 6:
                case 9:
                    createSoundNamed("7grape_eating");
                    break;
            }
            // 水果收集反馈
            SpineEffectFactory.createSpineEffect(ReviewGame224World.this, "vfx_star", com.obmebex.gdx.animation.spine3.SpineSlots.worldCenter(fruit.getSlot()))
                    .setScale(0.3F).build();

			EffectSpawner.spawn(ReviewGame224World.this, com.obmebex.gdx.animation.spine3.SpineSlots.worldCenter(fruit.getSlot()), scoreboard.getPosition());

			// Same 0.7 s delay before the point is added.
			ReviewGame224World.this.delayRun(() -> addScore2(), 0.7F);
        }

        private void addScore2() {
            score++;
        }

        /**
         * 结束爬树
         */
        private void finishClimb() {
            // Stops every running Audio action, then disables the world. Clearing the update
            // listeners keeps updateClimb from running again, and clearing the touch listeners
            // ends the flip taps.
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            ReviewGame224World.this.disable();
            ReviewGame224World.this.clearUpdateListeners();
            monkey1.clearTouchListeners();
            monkey2.clearTouchListeners();
            monkey3.clearTouchListeners();

            stopSoundNamed("9climb_tree");

            // Each monkey still enabled adds 5 points and plays "finish", so the bonus is 0 to 15.
            // For example, two survivors and 12 fruits give 12 + 10 = 22.
            int monkeyNumberReachEnd = 0;

            if (monkey1.isEnabled()) {
                score += 5;
                monkey1Entity.setAnimation("finish");
                monkeyNumberReachEnd++;
            }
            if (monkey2.isEnabled()) {
                score += 5;
                monkey2Entity.setAnimation("finish");
                monkeyNumberReachEnd++;
            }
            if (monkey3.isEnabled()) {
                score += 5;
                monkey3Entity.setAnimation("finish");
                monkeyNumberReachEnd++;
            }

            // 播放猴子音频
            if (monkeyNumberReachEnd > 0) {
                // One shared sound, however many monkeys finished.
                createSoundNamed("monkey_finish");
            }

            // 按到达终点的猴子数播放对话
            switch (monkeyNumberReachEnd) {
                case 0:
                    runWhenIdle(() -> playEndingOne());
                    break;
                case 1:
                    playEffectNamed("m_game224_9_yangyang").setTask(() -> finishTwo());
                    break;
                case 2:
                    playEffectNamed("m_game224_10_yangyang").setTask(() -> finishThree());
                    break;
                case 3:
                    playEffectNamed("m_game224_11_yangyang").setTask(() -> finishFour());
                    break;
                default:
                    finish();
                    break;
            }
            // Needed because the update listener that refreshed the board each call has just been
            // cleared.
            scoreboard.setScore(score);
        }

        /**
         * 随机选一只猴子
         */
        private void playMonkeyCutscene() {
            // 随机猴子
            world3.tapEntity((Entity) RandomUtil.pickFromList(TripleListC.ofTriple(monkey1, monkey2, monkey3)));
        }

        private void finishOne() {
            // Each finish callback below ends the stage once its dialog effect completes, which
            // lets the rank stage run.
            finish();
        }

        private void playEndingOne() {
            // The dialog for the case where no monkey survived.
            playEffectNamed("m_game224_8_yangyang").setTask(() -> finishOne());
        }

        private void finishTwo() {
            finish();
        }

        private void finishThree() {
            finish();
        }

        private void finishFour() {
            finish();
        }

        private Action getDialogAction() {
            // Returns the started effect so it can serve as the stage's exit action.
            return playEffectNamed("m_game224_7_yangyang");
        }
    }

    private class RankResultStage extends BaseRankStage {
        @Override
        public void prepare() {
            // Thresholds from the top: 35 or more gives S, 25 to 34 A, 20 to 24 B, 15 to 19 C, 10
            // to 14 D, 5 to 9 E, and below 5 F. A score of 22 gives B.
            Rank rank = score >= 35 ? Rank.S :
                    score >= 25 ? Rank.A :
                            score >= 20 ? Rank.B :
                                    score >= 15 ? Rank.C :
                                            score >= 10 ? Rank.D :
                                                    score >= 5 ? Rank.E : Rank.F;

            // The raw score is passed on unchanged with the rank derived from it.
            setTotalScore(score);
            setRank(rank);
        }
    }
}
