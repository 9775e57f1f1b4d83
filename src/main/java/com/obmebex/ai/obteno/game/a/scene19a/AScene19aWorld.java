/*
 * Runs an archery mini-game on a Spine scene. onPrepare wires the background textures, the
 * background bone and the first clouds. start plays ambient audio, then runs the cutscene stage
 * and after it MatchGameplay. In MatchGameplay each tap fires an arrow. Once the energy bar has
 * appeared, update2 runs on each scene update: it scrolls clouds and background upward, scores
 * arrows that touch green clouds, bounces arrows off white clouds, culls and respawns clouds, and
 * calls finish3 after TARGET_MATCHES scores. The outer world and the stage share cloudList,
 * greenClouds, whiteClouds, arrows, matchCount and round.
 */
package com.obmebex.ai.obteno.game.a.scene19a;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.SkeletonRendererDebug;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.widget.Layer;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.tween3.EntityTweens;
import app.garvivio.ObtenoWordBank;
import motion.ProjectileMotion;
import motion.AngularMotion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** 场景19a的主流程 */
public class AScene19aWorld extends BaseSceneWorld<AScene19aGame, AScene19aAsset> {
    private static final boolean DEBUG = false;
    private static final int STATE_IDLE = 0;
    private static final int STATE_ACTIVE = 1;
    /**
     * Track 11 also receives the queued bar_progress animation and the fill tween, so all three
     * bar tracks are driven from createBarAction and update2.
     */
    private static final int BAR_APPEAR_FRAME = 11;       // 能量条动画轨道1
    private static final int BAR_PROGRESS_FRAME = 12;     // 能量条动画轨道2
    private static final int BAR_MOVE_FRAME = 13;         // 能量条动画轨道3
    /**
     * Upward scroll in world units per second, scaled by dt in update2; at a dt of 0.02, every
     * cloud and the background rise 4 units.
     */
    private static final float CLOUD_SPEED = 200f;
    private static final int TARGET_MATCHES = 20;//能量条满格所需命中数
    /**
     * Used twice: as the minimum number of seconds between voiced hit feedback, and as the
     * duration of each bar fill tween.
     */
    private static final float BAR_STEP = 0.25f;

    private OrthographicCamera background4;
    private SpineAnimationEntity3 scene;
    private Bone backgroundBone;
    private BoneSlotEntity szCharacter;
    /**
     * Arrows in flight; update2 tests each one against the clouds and drops those past the right
     * or top edge.
     */
    private List<SpineAnimationEntity3> arrows = new ArrayList<>();
    /**
     * Every cloud goes into cloudList and into exactly one of greenClouds or whiteClouds, through
     * addGreenCloud and addWhiteCloud.
     */
    private List<SpineAnimationEntity3> cloudList;
    private List<SpineAnimationEntity3> whiteClouds;
    private List<SpineAnimationEntity3> greenClouds;

    /**
     * Counts respawn waves; spawnClouds takes it modulo 5 to pick a layout, so layouts repeat
     * every five waves.
     */
    private int round;
    /**
     * A cloud leaves cloudList once its y passes the world height by more than this.
     */
    private static final float MATCH_MARGIN = 150.0f;//出界判定距离
    private Layer layer;
    /**
     * Green-cloud hits so far; it sets the bar fill and ends the round at TARGET_MATCHES.
     */
    private int matchCount;

    public AScene19aWorld(AScene19aAsset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // The scene skeleton hosts the character, the bar and the background.
        scene = (SpineAnimationEntity3) getEntity("scene");
        scene.setRegion("scene_bg_start", asset.getTextureRegion("scene_bg_start"));
        scene.setRegion("scene_bg_loop", asset.getTextureRegion("scene_bg_loop"));

        // Fills slots scene_bg_loop2 through scene_bg_loop7 (i runs from 2 to 7) with the same
        // loop image, so the stacked background repeats one texture.
        for (int i = 2; i < 7 + 1; i++) {
            scene.setRegion("scene_bg_loop" + i, asset.getTextureRegion("scene_bg_loop"));
        }
        // Track 0 holds the character's idle, shoot and finish animations. Tracks 2 and 3 get slot
        // keywords before play starts.
        scene.setTrackAnimation(0, "sz_idle").loop();
        scene.setTrackAnimation(1, "sz_site_star").loop();
        scene.setSlotKeyword(2, "idle_1");
        scene.setSlotKeyword(3, "idle_2");

        // Moved upward directly in update2, not through an animation.
        backgroundBone = scene.findBone("bg");
        cloudList = new ArrayList();
        whiteClouds = new ArrayList();
        greenClouds = new ArrayList();
        // The lists must exist before this point, because addWhiteCloud and addGreenCloud append
        // to them. Each keyed bone becomes a cloud at its world position, scaled by the bone's x
        // scale.
        for (Bone cloudBone : scene.getBonesByKeyword("white_cloud_$")) {
            addWhiteCloud(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(cloudBone), cloudBone.getScaleX());
        }

        for (Bone cloudBone : scene.getBonesByKeyword("green_cloud_$")) {
            addGreenCloud(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(cloudBone), cloudBone.getScaleX());
        }

        // Clouds that are updatable and report nothing at spine id 0 get a looping idle on track
        // 0. update2 repeats this check on each update, so it also covers clouds spawned later.
        for (SpineAnimationEntity3 cloudEntity : cloudList) {
            if (cloudEntity.isUpdatable()) {
                if (cloudEntity.getSpineById(0) == null) {
                    cloudEntity.setTrackAnimation(0, "idle").loop();
                }
            }
        }

        szCharacter = scene.getBoneSlot("sz");

        // The bar slot's bone slots are suspended and it is given z order 1000 before any bar
        // animation starts.
        BoneSlotEntity bar = scene.getBoneSlot("bar");
        bar.suspendBoneSlots();
        bar.setZOrder(1000);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        // Ambient audio starts and the cutscene animation is reset before the stages are started.
        super.start();
        createAudio("bg_idle_rain");
        createAudio("bg_idle_storm_2");
        resetAnimation("cutscene_1");
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    // 云朵预设
    private void spawnClouds(int i) {
        float scaleValue;
        switch (i % 5) {
            case 0:
                scaleValue = RandomUtil.nextFloatRange(0.9f, 1.1f);
                addGreenCloud(new Vector2(400, -100), scaleValue);
                addWhiteCloud(new Vector2(700, -300), scaleValue);
                addGreenCloud(new Vector2(1000, -500), scaleValue);
                break;

            case 1:
                addWhiteCloud(new Vector2(RandomUtil.nextFloatRange(350, 1050), -100), RandomUtil.nextFloatRange(0.9f, 1.1f));
                addGreenCloud(new Vector2(RandomUtil.nextFloatRange(350, 1050), -300), RandomUtil.nextFloatRange(0.9f, 1.1f));
                addWhiteCloud(new Vector2(RandomUtil.nextFloatRange(350, 1050), -500), RandomUtil.nextFloatRange(0.9f, 1.1f));
                break;

            case 2:
                scaleValue = RandomUtil.nextFloatRange(0.9f, 1.1f);
                addWhiteCloud(new Vector2(700, -100), scaleValue);
                addGreenCloud(new Vector2(400, -300), scaleValue);
                addGreenCloud(new Vector2(1000, -300), scaleValue);
                addWhiteCloud(new Vector2(700, -500), scaleValue);
                break;

            case 3:
                addGreenCloud(new Vector2(350, RandomUtil.nextFloatRange(-100, -300)), RandomUtil.nextFloatRange(0.9f, 1.1f));
                addGreenCloud(new Vector2(700, RandomUtil.nextFloatRange(-100, -500)), RandomUtil.nextFloatRange(0.9f, 1.1f));
                addWhiteCloud(new Vector2(1050, RandomUtil.nextFloatRange(-100, 0)), RandomUtil.nextFloatRange(0.9f, 1.1f));
                break;

            case 4:
                scaleValue = RandomUtil.nextFloatRange(0.9f, 1.1f);
                addWhiteCloud(new Vector2(700, -100), scaleValue);
                addGreenCloud(new Vector2(1000, -300), scaleValue);
                addWhiteCloud(new Vector2(700, -500), scaleValue);
                addGreenCloud(new Vector2(1000, -700), scaleValue);
                break;
        }
    }

    //绿色云朵
    private void addGreenCloud(Vector2 position, float scale) {
        SpineAnimationEntity3 cloudEntity = new SpineAnimationEntity3(asset.getSpine3("green_cloud"));
        addEntity(cloudEntity);
        cloudEntity.setPosition(position);
        cloudEntity.setScale(scale);
        greenClouds.add(cloudEntity);
        cloudList.add(cloudEntity);
    }

    //白色云朵
    private void addWhiteCloud(Vector2 position, float scale) {
        SpineAnimationEntity3 cloudEntity = new SpineAnimationEntity3(asset.getSpine3("white_cloud"));
        addEntity(cloudEntity);
        cloudEntity.setPosition(position);
        cloudEntity.setScale(scale);
        whiteClouds.add(cloudEntity);
        cloudList.add(cloudEntity);
    }

    /**
     * Plays the given voice lines as one group with the scene's sz_talk animation attached,
     * started within this world.
     */
    private AudioGroup createTalkAudio(String... paths) {
        AudioGroup group = Audio.voices(paths);
        group.setAnimation(scene);
        group.setAnimationName("sz_talk");
        group.startIn(this);
        return group;
    }

    /**
     * The stages run in order: the named cutscene first, then MatchGameplay.
     */
    private void playCutscene() {
        this.startStages(new FluentSpineStage().withName("cutscene_1"), new MatchGameplay());
    }

    /**
     * Gameplay stage. buildActions sets up the voice pools, the bar action and the tap handler;
     * autoPlay drives taps; update2 holds the hit logic for each update.
     */
    private class MatchGameplay extends AutoPlayStage {
        /**
         * ShuffleBag pools; next() draws fail animations, arrow word animations, praise voice keys
         * and boom sounds from them.
         */
        private ShuffleBag<String> failWords;
        private ShuffleBag<String> arrowWords;
        private ShuffleBag<String> rightWords;
        private ShuffleBag<String> boomWords;
        /**
         * Elapsed time of the last voiced hit, used to limit feedback to one per BAR_STEP.
         */
        private float lastHitTime;
        /**
         * Counts voiced hits; its parity picks a praise word or an arrow word.
         */
        private int hitCounter;
        private Map<String, String> rightWordMap;
        private float elapsed2;
        /**
         * Set by finish3; once set, clouds and background stop scrolling.
         */
        private boolean finished3 = false;

        @Override
        public void buildActions() {
            // 课程辅助
            AScene19aWorld.this.scheduleGuideSequence(ObtenoWordBank.GUIDE_INTRO, ObtenoWordBank.GUIDE_HINT);

            // 播放背景音乐
            AScene19aWorld.this.playMusicNamed("bgm_v1_10");

            // 播放阳阳台词
            AScene19aWorld.this.playEffectNamed("a_scene19a_22_yangyang");

            //播放结束阳阳台词
            setExitAction(this::createYangyangAction);
            /*
                设置游戏中提示
             */
            rightWords = new ShuffleBag<>(new String[]{"right_yay_$", "right_yippee_$", "right_bingo_$", "right_great_$",
                    "right_fantastic_$", "right_super_$"});
            // Maps each praise voice key to its vfx_word animation name. Keys must match the
            // rightWords entries exactly, or get returns null.
            rightWordMap = new HashMap<>();
            rightWordMap.put("right_bingo_$", "bingo");
            rightWordMap.put("right_yay_$", "yay");
            rightWordMap.put("right_great_$", "great");
            rightWordMap.put("right_super_$", "super");
            rightWordMap.put("right_fantastic_$", "fantastic");
            rightWordMap.put("right_yippee_$", "yippee");
            arrowWords = new ShuffleBag<>(new String[]{"arrow1", "arrow2", "arrow3", "arrow4"});
            failWords = new ShuffleBag<>(new String[]{"fail_1", "fail_2"});
            boomWords = new ShuffleBag<>(new String[]{"boom_1", "boom_2", "boom_3", "boom_4", "boom_5", "boom_6"});

            // The bar action starts update2, so hit detection begins only after the bar has
            // appeared.
            setPlayAction(this::createBarAction);

            /*
                设置点击屏幕发射任务
             */
            layer = AScene19aWorld.this.getContent();
            layer.addTouchListener(new AbstractTouchHandler<Entity>() {

                @Override
                public void onPress(Entity entity, float x, float y) {
                    // The world stays disabled from press until sz_shoot_2 ends, which keeps
                    // autoPlay from tapping mid-shot. The task set in onRelease enables it again.
                    AScene19aWorld.this.disable();
                    scene.setTrackAnimation(0, "sz_shoot_1");
                }

                @Override
                public void onRelease(Entity entity, float x, float y) {
                    scene.setTrackAnimation(0, "sz_shoot_2").setTask(() -> {
                        AScene19aWorld.this.enable();
                    });
                    // Each release spawns an arrow at the arrow_pos bone's world position and adds
                    // it to arrows so update2 checks it. Its ProjectileMotion gets (1800, -100) as
                    // the first vector and (0, 1200) as the second.
                    SpineAnimationEntity3 arrowEntity = new SpineAnimationEntity3(asset.getSpine3("arrow"));
                    arrowEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("arrow_pos")));
                    AScene19aWorld.this.addEntity(arrowEntity);
                    arrows.add(arrowEntity);
                    arrowEntity.setAnimation("idle").loop();
                    arrowEntity.addUpdater(new ProjectileMotion(new Vector2(1800, -100), new Vector2(0, 1200)));
                }
            });
        }

        @Override
        public void autoPlay() throws Exception {
            // Waits until the world is first enabled. Then, every 50 ms until the stage finishes,
            // it posts a tap to the thread executor while the world is enabled. The sleeps run on
            // the calling thread; the tap itself is posted, not run here.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::tapLayer);
                }
                Thread.sleep(50);
            }
        }

        private void tapLayer() {
            world3.tapEntity(layer);
        }

        /**
         * Exit action set in buildActions; it plays the closing voice line.
         */
        private Action createYangyangAction() {
            return AScene19aWorld.this.playEffectNamed("a_scene19a_23_yangyang");
        }

        private void applyToEntity(SkeletonRendererDebug value, SpineAnimationEntity3 entity) {
            entity.setDebugRenderer(value);
        }

        //能量条逻辑
        private Action createBarAction() {
            return new TimedFunctionAction() {
                private void onBarUpdate(Entity updaterSource, float dt) {
                    MatchGameplay.this.update2(dt);
                }

                //能量条开始移动
                private void startBarProgress() {
                    scene.queueAnimation(BAR_APPEAR_FRAME, "bar_progress");
                    scene.setTrackAnimation(BAR_PROGRESS_FRAME, "bar_idle").loop();
                    scene.addUpdater(this::onBarUpdate);
                    stop();
                }

                @Override
                public void execute() {
                    scene.setTrackAnimation(BAR_APPEAR_FRAME, "bar_appear").setTask(this::startBarProgress);
                }
            };
        }

        /**
         * Game step for each update: scroll, idle upkeep, hit tests for every arrow against green
         * then white clouds, then culling and respawn. It keeps running after finish3, but the
         * scrolling stops.
         */
        private void update2(float dt) {
            if (!finished3) {
                for (SpineAnimationEntity3 cloudEntity : cloudList) {
                    cloudEntity.setY(cloudEntity.getY() + CLOUD_SPEED * dt);
                }
                // The background rises with the clouds until its bone's world y reaches the world
                // height, then it stays there.
                if (backgroundBone.getWorldY() < AScene19aWorld.this.getWorldHeight()) {
                    com.obmebex.gdx.animation.spine3.SpineBones.setWorldY(backgroundBone, backgroundBone.getWorldY() + (CLOUD_SPEED * dt));
                }
            }

            // Same idle upkeep as in onPrepare, covering clouds added by spawnClouds.
            for (SpineAnimationEntity3 cloudEntity : cloudList) {
                if (cloudEntity.isUpdatable()) {
                    if (cloudEntity.getSpineById(0) == null) {
                        cloudEntity.setTrackAnimation(0, "idle").loop();
                    }
                }
            }

            for (SpineAnimationEntity3 arrowEntity : arrows) {
                // Only enabled, updatable green clouds can score. The break after a hit lets one
                // arrow score at most one green cloud per update, and the arrow keeps flying.
                for (SpineAnimationEntity3 cloudEntity : greenClouds) {
                    if (!cloudEntity.isUpdatable() || !cloudEntity.isEnabled() || !cloudEntity.intersectsEntity(arrowEntity)) {
                        continue;
                    }

                    AScene19aWorld.this.createSoundNamed("monster_2");
                    AScene19aWorld.this.createSoundNamed(boomWords.next());//播放boom音效
                    // Boom sounds play on every hit, but voice and vfx play only when more than
                    // BAR_STEP seconds have passed since the last voiced hit. With hits at 10.0 s
                    // and 10.2 s, the second gets sounds only and hitCounter stays the same. Odd
                    // counts show an arrow word; even counts show a praise word with its mapped
                    // animation.
                    if (AScene19aWorld.this.getElapsedTime() - lastHitTime > BAR_STEP) {
                        lastHitTime = AScene19aWorld.this.getElapsedTime();
                        hitCounter++;
                        //交替播放正确提示和箭的英语
                        if (hitCounter % 2 == 0) {
                            String duang = rightWords.next();
                            AScene19aWorld.this.playEffectNamed(duang);
                            SpineEffectFactory.createSpineEffect(getWorld(), "vfx_word", AScene19aWorld.this.getContent().getCenter()).setAnimationName(rightWordMap.get(duang)).build();
                        } else {
                            AScene19aWorld.this.playEffectNamed("arrow_en_$");//播放配音射中后命名
                            SpineEffectFactory.createSpineEffect(getWorld(),
                                    "vfx_word", AScene19aWorld.this.getContent().getCenter())
                                    .setAnimationName(arrowWords.next())//射中动画变化
                                    .build();
                        }
                    }
                    // Disabling blocks further hits on this cloud. When match ends the cloud is
                    // hidden, but it stays in the lists until it scrolls out.
                    cloudEntity.setAnimation("match").setTask(() -> stopEntity(cloudEntity));
                    cloudEntity.disable();

                    //匹配到后能量条移动5%
                    matchCount++;
                    // The fill tween on track 11 goes to matchCount / TARGET_MATCHES over BAR_STEP
                    // seconds; for example, the 7th hit targets 7 / 20 = 0.35. bar_move_end
                    // follows when the tween completes.
                    scene.setTrackAnimation(BAR_MOVE_FRAME, "bar_move_start");
                    scene.createTrackMoveTween(BAR_APPEAR_FRAME, (float) matchCount / TARGET_MATCHES, BAR_STEP)
                            .onComplete(() -> moveBarEnd());

                    if (matchCount >= TARGET_MATCHES) {
                        finish3();
                    }
                    break;
                }

                for (SpineAnimationEntity3 cloudEntity : whiteClouds) {
                    // A white-cloud hit plays the wrong-answer voice and disables the cloud. It
                    // wobbles the cloud and enables it again through removeEntity when the wobble
                    // ends. It also pulses the scale to 0.9 and plays a random fail animation.
                    if (cloudEntity.isEnabled() && cloudEntity.isUpdatable() && cloudEntity.intersectsEntity(arrowEntity)) {
                        AScene19aWorld.this.createTalkAudio("a_scene19a_game1_wrong$_z");//播放错误提示
                        cloudEntity.disable();
                        EntityTweens.wobble(cloudEntity).start().setTask(() -> removeEntity(cloudEntity));
                        cloudEntity.tweenScale(0.9f, 0.25f).repeatTimes(1);
                        cloudEntity.setAnimation(failWords.next()); //播放失败动画
                        // The arrow's tweens and updaters are cleared, so only the new bounce
                        // motion below drives it.
                        arrowEntity.stopOwnTweens();
                        arrowEntity.setDefaultSlotKeyword("idle");
                        AScene19aWorld.this.createSoundNamed("arrow_away"); //播放音效arrow_away

                        // 构建新的运动曲线
                        arrowEntity.clearUpdaters();
                        // The velocity points from the cloud's position to the arrow's, with
                        // length 1200. An arrow at (500, 300) and a cloud at (500, 200) give (0,
                        // 100), normalized to (0, 1) and scaled to (0, 1200). AngularMotion adds
                        // spin.
                        Vector2 velocity = arrowEntity.getPosition().sub(cloudEntity.getPosition()).nor().scl(1200);
                        arrowEntity.addUpdater(new ProjectileMotion(velocity, new Vector2(0, 2800)));
                        arrowEntity.addUpdater(new AngularMotion(-720, 180));
                        break;
                    }
                }
            }

            // 删除出界的内容
            cloudList.removeIf(cloudEntity -> isBelowScreen(cloudEntity));
            //有新云出现
            if (cloudList.size() <= 2) {
                spawnClouds(round++);
            }
            // Arrows leave the list once they are more than 100 units beyond the top or right
            // edge.
            arrows.removeIf(arrowEntity -> isOffScreen(arrowEntity));

            scene.isAnimating();
        }

        /**
         * True once y exceeds the world height plus MATCH_MARGIN; with a height of 800, that is
         * any y above 950.
         */
        private boolean isBelowScreen(SpineAnimationEntity3 cloudEntity) {
            return cloudEntity.getY() > AScene19aWorld.this.getWorldHeight() + MATCH_MARGIN;
        }

        private boolean isOffScreen(SpineAnimationEntity3 arrowEntity) {
            return arrowEntity.getY() > AScene19aWorld.this.getWorldHeight() + 100 || arrowEntity.getX() > AScene19aWorld.this.getWorldWidth() + 100;
        }

        /**
         * Runs when a white cloud's wobble ends; it enables the cloud again so it can deflect
         * arrows.
         */
        private void removeEntity(SpineAnimationEntity3 cloudEntity) {
            cloudEntity.enable();
        }

        /**
         * Runs after each fill tween completes.
         */
        private void moveBarEnd() {
            scene.setTrackAnimation(BAR_MOVE_FRAME, "bar_move_end");
        }

        /**
         * Hides a scored cloud once its match animation ends.
         */
        private void stopEntity(SpineAnimationEntity3 cloudEntity) {
            cloudEntity.setVisible(false);
        }

        /**
         * Finish chain: wait until the world is idle, wait 1 more second, then finish() ends this
         * stage.
         */
        private void playWinThen() {
            AScene19aWorld.this.runWhenIdle(this::scheduleFinish);
        }

        private void scheduleFinish() {
            AScene19aWorld.this.delayRun(this::finishStep, 1.0f);
        }

        private void finishStep() {
            finish();
        }

        /**
         * finish3 uses this to play match on each remaining enabled, updatable green cloud without
         * scoring; clouds already disabled are skipped.
         */
        private void matchEntity(SpineAnimationEntity3 entity) {// 匹配
            if (!entity.isUpdatable() || !entity.isEnabled()) {
                return;
            }
            entity.disable();
            entity.setAnimation("match").setTask(() -> resetEntity(entity));
        }

        private void resetEntity(SpineAnimationEntity3 entity) {
            entity.setVisible(false);
        }

        /**
         * Holds the world for 3 seconds, stops scrolling, clears the remaining green clouds and
         * plays sz_finish, whose task starts the finish chain.
         */
        private void finish3() {// 完成本局
            AScene19aWorld.this.hold(3.0f);
            finished3 = true;
            greenClouds.stream().forEach(this::matchEntity);
            scene.setTrackAnimation(0, "sz_finish").setTask(this::playWinThen);
        }
    }
}
