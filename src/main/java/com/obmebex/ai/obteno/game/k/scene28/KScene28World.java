/*
 * Runs a letter-K brick game between an intro and an ending cutscene: onPrepare caches spine
 * entities, bone heights and per-brick data, and start chains cutscene_1, BrickGame and
 * EndCutscene. In BrickGame a repeating timeline slides the wood post up and down, and a tap
 * strikes the brick level with it, pushing the brick whose label ends in k to the left until it
 * may fall onto koala and count a hit. Koala stomps bricks on a timer, pushing that brick right
 * toward YangYang's shield. Either fall breaks the other bricks and starts a new round, with
 * selectedBrick and hitCount shared throughout, until five hits end the stage.
 */
package com.obmebex.ai.obteno.game.k.scene28;

import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;
import aurelienribon.tweenengine.equations.Quad;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.gdx.widget.Layer;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.garvivio.ObtenoWordBank;
import app.tween3.EntityTweens;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * onPrepare fills the entity and brick fields that BrickGame reads later, so it must run before
 * start builds the stages.
 */
public class KScene28World extends BaseSceneWorld<KScene28Game, KScene28Asset> {
    // 存放砖块控制节点（底部）
    private List<BoneSlotEntity> bricks;
    // 存放砖块控制节点（顶部）
    private List<BoneSlotEntity> topBricks;
    // 正确的砖块控制节点
    private BoneSlotEntity selectedBrick;
    // 第一个砖块的初始位置
    private float firstBrickX;
    // 木桩控制节点
    private BoneSlotEntity woodControl;
    // 场景
    private SpineAnimationEntity3 scene;
    // 羊羊
    private YangYangEntity yangYang;
    // 羊羊的盾牌
    private SpineAnimationEntity3 yyShield;
    // 羊羊头顶 IK, 如果碰到了以后，盾牌需要挡住
    private float yyTopY;
    // 砖块砸向羊羊时的配音选择器
    private ShuffleBag<String> hitAnimations;
    // 小仙
    private SpineAnimationEntity3 fairy;
    // 淘气小狮
    private SpineAnimationEntity3 koala;
    // 淘气小狮控制节点
    private BoneSlotEntity koalaControl;
    // 淘气小狮头顶IK点
    private float koalaTopY;

    // 场景动画的轨道
    private static final int PROGRESS_TRACK = 21;
    /**
     * Separate track number for the wood_hit animation, so a strike plays without replacing the
     * progress track or a brick's own track.
     */
    private static final int WOOD_TRACK = 31;
    private static final int BRICK_COUNT = 10;
    private static final float SHORT_DELAY = 0.35f;
    private static final float WAIT_DELAY = 3f;
    /**
     * Equals 5. It is the number of hits needed, the divisor for the progress position, and the
     * scale for how koala's aim and tempo change with hitCount.
     */
    private static final int HITS_TO_WIN = BRICK_COUNT / 2;

    // 不同的砖块的属性
    enum Brick {
        /**
         * Keys for values initBrick stores on each bottom brick's BoneSlotEntity; they are read
         * back with get and an Integer cast.
         */
        TRACK_INDEX,  // 所在动画的轨道
        HEIGHT,       // 砖块的高度
        WEIGHT,       // 砖块抵抗木桩的能力
        IS_ANSWER,    // 是正确答案

    }

    /**
     * Used as a speed in units per second: a push of 95 takes 95 / 300, about 0.32 s.
     */
    private static final float BRICK_FALL_DISTANCE = 300f;  // 砖块平移的速度

    /**
     * With weight 1 a wood strike pushes 190 / 2 = 95 to the left and a koala stomp pushes half
     * that, 47.5, to the right; with weight 3 the pushes are 47.5 and 23.75.
     */
    private static final float MAX_SLIDE_DISTANCE = 190f;  // 砖块被推动时平移的基准距离

    /**
     * The post's full sweep between its turning points takes span / 150 seconds, so a span of 600
     * gives a 4 s cycle.
     */
    private static final float TIMELINE_SPAN = 150f;  // 木桩来回滑动的速度

    private static final float SCREEN_DROP_DISTANCE = 350f;

    public KScene28World(KScene28Asset data) {
        super(data);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Each lookup is cast directly, so every named entity must exist and be a
        // SpineAnimationEntity3.
        scene = (SpineAnimationEntity3) findEntityByName("scene_1");
        scene.setRegion("bg_all", asset.getTextureRegion("bg_all"));
        scene.setSlotKeyword(1, "idle_1");

        fairy = (SpineAnimationEntity3) findEntityByName("sz_fairy");
        fairy.setSlotKeyword(0, "idle");
        fairy.setSlotKeyword(1, "site_star");

        // The yy entity is found twice, once to wrap it and once to pass to replaceEntity, so both
        // lookups must return the same entity.
        yangYang = new YangYangEntity((SpineAnimationEntity3) findEntityByName("yy"));
        replaceEntity(findEntityByName("yy"), yangYang);
        yyShield = (SpineAnimationEntity3) findEntityByName("yy_shield");
        // Only the y of the head bone is kept; a brick falling on YangYang stops with its bottom
        // edge there, and its fall time comes from the height difference.
        yyTopY = scene.findBone("bone_yy_top").getY();

        // When a brick lands on the shield, names ending in yangyang are spoken by YangYang and
        // the others by the fairy.
        hitAnimations = new ShuffleBag<>(
                Arrays.asList(
                        "k_scene28_game1_hit1_yangyang",
                        "k_scene28_game1_hit2_yangyang",
                        "k_scene28_game1_hit3_z",
                        "k_scene28_game1_hit4_z"
                )
        );

        koala = (SpineAnimationEntity3) findEntityByName("koala");
        koala.setSlotKeyword(0, "idle");

        // Koala's jumps tween this control; its bone slots are suspended during a jump and resumed
        // on landing.
        koalaControl = koala.getBoneSlot("control");

        koalaTopY = scene.findBone("bone_koala_top").getY();

        // Each brick control's tag must be an Integer. firstBrickX is the x from which koala's
        // sideways jump is measured.
        bricks = scene.findBoneSlots("brick$_control");
        bricks.forEach(KScene28World::initBrick);
        firstBrickX = bricks.get(0).getX();
        // Top bricks only get names. They are hidden, dropped in and broken with the bottom
        // bricks, but they are never struck or stomped.
        topBricks = scene.findBoneSlots("top_brick$_control");
        topBricks.forEach(KScene28World::initTopBrick);
        woodControl = scene.getBoneSlot("wood_control");

        findEntityByName("word_card_koala").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");
        playIntroCutscenes();
    }

    private static void initBrick(BoneSlotEntity control) {
        // The name is reused to build animation keys such as brick3_out1 in breakBricks, and the
        // track is the tag plus 10, so brick 3 plays on track 13.
        int index = (Integer) control.getTag();
        control.setName("brick" + index);
        control.put(Brick.HEIGHT, control.getShapeBounds().height);

        int weight;
        // Brick 2 gets weight 3, brick 5 gets weight 2 and every other brick gets 1. Push distance
        // is MAX_SLIDE_DISTANCE / (weight + 1), so heavier bricks move less.
        switch (index) {
            case 2: weight = 3; break;
            case 5: weight = 2; break;
            default: weight = 1;
        }
        control.put(Brick.WEIGHT, weight);

        control.put(Brick.TRACK_INDEX, index + 10);
    }

    private static void initTopBrick(BoneSlotEntity control) {
        // The name matches the animation keys breakBricks builds, such as top_brick2_out1.
        control.setName("top_brick" + control.getTag());
    }

    private void playIntroCutscenes() {
        // The stages are given in play order; BrickGame calls finish after the last hit.
        startStages(
                new FluentSpineStage()
                    .withName("cutscene_1"),

                new BrickGame(),

                new EndCutscene()
                    .withName("cutscene_2")
        );
    }

    /**
     * timeline drives the wood post between targetY and topY, and hitCount counts bricks dropped
     * on koala.
     */
    private class BrickGame extends AutoPlayStage {
        private Timeline timeline;
        /**
         * Lower turning point of the post, 50 less than the last brick's TOP-aligned y.
         */
        private float targetY;
        private float topY;
        /**
         * Ranges from 0 to HITS_TO_WIN; a brick that falls on YangYang does not raise it.
         */
        private int hitCount;

        /**
         * Polls every 50 ms until world3 is enabled, then posts a tap at the content centre to the
         * executor whenever it is enabled, so auto play strikes wherever the post happens to be.
         */
        @Override
        public void autoPlay() throws Exception {
            // 等待指示物可用
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {
                // A pass that posts a tap waits 100 ms in total, and any other pass waits 50 ms.
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::showLoading);
                    Thread.sleep(50);
                }

                Thread.sleep(50);
            }
        }

        private void showLoading() {
            world3.tapAt(KScene28World.this.getContent().getCenter());
        }

        @Override
        public void buildActions() {
            showTitleAndSpeak(ObtenoWordBank.recognizeLetterKkTitle);

            // playBgm and playBgmLater both call playMusicNamed with the same track: one runs when
            // this line ends and the other after 1.3 s.
            playTalkAudio(yangYang, "k_scene28_5_yangyang")
                    .onComplete(this::playBgm);

            delayRun(this::playBgmLater, 1.3f);
            setExitAction(this::yangYangIntro);

            // The progress bar plays progress_in on its own track, then queues progress, whose
            // position onHitBrick later moves.
            scene.setTrackAnimation(PROGRESS_TRACK, "progress_in")
                    .onComplete(this::showProgress);

            // Needs bricks and woodControl from onPrepare; the post starts moving at once.
            createTimeline();

            // 启用所有砖块
            bricks.stream().forEach(this::initBrickState);

            // Koala's first stomp comes after 3 s, and after that startHit schedules itself again.
            delayRun(this::onPlayTurnDelay, WAIT_DELAY);

            // 点击屏幕敲击木桩
            KScene28World.this.getContent().addTouchListener(
                    new AbstractTouchHandler<Layer>() {
                        // Each press calls hitWood. The world stays disabled from then until a
                        // reset path or onTurnReady enables it.
                        @Override
                        public void onPress(Layer target, float x, float y) {
                            hitWood();
                        }
                    }
            );
        }

        // 进度条入场后播放进度动画
        private void showProgress() {
            scene.queueAnimation(PROGRESS_TRACK, "progress");
        }

        // 初始化砖块的状态
        private void initBrickState(BoneSlotEntity control) {
            // Runs once when the stage is built, before any labels are assigned. The brick whose
            // current brick<tag>_att attachment ends in k becomes selectedBrick, and if none does,
            // selectedBrick keeps its earlier value.
            control.enable();
            control.resumeBoneSlots();
            if (scene.getAttachment("brick" + control.getTag() + "_att").getName().endsWith("k")) {
                selectedBrick = control;
            }
        }

        // 延迟进入击打可能的砖块动画
        private void onPlayTurnDelay() {
            startHit();
        }

        // 重置砖块所在的动画轨道
        private void setKoalaTrack(BoneSlotEntity control) {
            // Clears the brick's own track (tag plus 10), where its break animation was set.
            scene.resetTrack((Integer) control.get(Brick.TRACK_INDEX));
        }

        // 新一轮准备完毕，恢复交互
        private void onTurnReady() {
            // Reopens both wood strikes and koala's stomps; while koala is disabled, startHit
            // retries every second.
            KScene28World.this.enable();
            koala.enable();
        }

        private void playYangYangPrompt() {
            playTalkAudio(yangYang, "k_scene28_8_yangyang");
        }

        private Action yangYangLaugh() {
            return playTalkAudio(yangYang, "k_scene28_8a_yangyang");
        }

        // 准备砖块并进入游戏的一轮
        private void startRound() {
            // Labels are assigned first, so selectedBrick already points at the new k brick when
            // the bricks appear.
            prepareBrickLabels();
            shuffleAndShow(this::onTurnReady);

            // 第一次击中后播放提示
            if (hitCount == 1) {
                if (!isReplay()) {
                    playTalkAudio(fairy, "k_scene28_7_z")
                            .setTask(this::playYangYangPrompt);
                }

                setExitAction(this::yangYangLaugh);
            }
        }

        /**
         * Hit count of the round last asked about by isReplay; -1 before the first.
         */
        private int lastRoundHitCount = -1;

        /**
         * Whether the round being started is played again with the same hit count, as after a
         * brick that broke without a hit. Records this round for the next call.
         */
        private boolean isReplay() {
            boolean replay = lastRoundHitCount == hitCount;
            lastRoundHitCount = hitCount;
            return replay;
        }

        // 重新放入所有砖块，结束后执行回调
        private void shuffleAndShow(Runnable callback) {
            // Only bottom bricks carry a TRACK_INDEX, so only their tracks are reset.
            bricks.stream().forEach(this::setKoalaTrack);
            List<BoneSlotEntity> items = new ArrayList<>();
            items.addAll(bricks);
            items.addAll(topBricks);
            items.stream().forEach(BrickGame::disableTouch);
            createSoundNamed("stone_in");
            scene.playAnimation("bricks_show");
            // The shuffle animation depends on the round: bricks_shuffle_1 at hitCount 0 and
            // bricks_shuffle_5 at hitCount 4. The drop-in begins when it completes.
            scene.setAnimation("bricks_shuffle_" + (hitCount + 1))
                    .onComplete(() -> shuffleBricks(items, callback));
        }

        // 隐藏砖块
        private static void disableTouch(BoneSlotEntity control) {
            control.setVisible(false);
        }

        private static Float brickY(BoneSlotEntity control) {
            return control.getY();
        }

        private static void runIfTrue(boolean condition, Runnable callback) {
            if (condition) {
                callback.run();
            }
        }

        // 显示砖块并移回原位
        private static void dropBrickAndRun(BoneSlotEntity item, boolean condition, Runnable callback) {
            // shuffleBricks raised the brick by 800 beforehand, so tweening to y + 800 over 0.4 s
            // with Quad.IN puts it back in place. Only the brick flagged last runs the callback.
            item.setVisible(true);
            item.tweenY(item.getY() + 800f, 0.4f)
                    .ease(Quad.IN)
                    .onComplete(() -> runIfTrue(condition, callback));
        }

        // 砖块依次落入，底部砖块横向随机偏移
        private void shuffleBricks(List<BoneSlotEntity> items, Runnable callback) {
            // Sorting by y and then reversing makes the bricks with the greatest y drop first.
            ListUtils.sortWith(items, Comparator.comparing(BrickGame::brickY));
            ListUtils.reverse(items);

            for (int i = 0; i < items.size(); i++) {
                BoneSlotEntity item = items.get(i);
                if (bricks.contains(item)) {
                    // Only bottom bricks get a random sideways shift of up to 25 in either
                    // direction, added to their current x.
                    item.setX(item.getX() + RandomUtil.nextFloatRange(-25, 25));
                }

                item.setY(item.getY() - 800f);

                int _i = i;
                boolean last = i == items.size() - 1;
                // Drops start 0.05 s apart (1.5 / 30), so the item at i = 10 starts at 0.5 s.
                delayRun(() -> dropBrickAndRun(item, last, callback),
                        _i * 1.5f / 30);
            }
        }

        private static Float brickYForSort(BoneSlotEntity control) {
            return control.getY();
        }

        private static void runWhen(boolean condition, Runnable callback) {
            if (condition) {
                callback.run();
            }
        }

        // 播放砖块的裂开动画
        private void playBreakAnim(String animationKey, boolean condition, Runnable callback) {
            // Only the call flagged last runs the callback, once its own break animation
            // completes.
            scene.setAnimation(animationKey).onComplete(() -> runWhen(condition, callback));
        }

        // 除正确的砖块外，依次播放砖块的裂开动画，全部结束后执行回调
        private void breakBricks(Runnable callback) {
            // Every brick except selectedBrick breaks, top bricks included.
            List<BoneSlotEntity> items = new ArrayList<>();
            items.addAll(bricks);
            items.addAll(topBricks);
            items.remove(selectedBrick);

            ListUtils.sortWith(items, Comparator.comparing(BrickGame::brickYForSort));
            ListUtils.reverse(items);

            createSoundNamed("stone_break");

            // suffix alternates 1, 2, 1, 2 starting with the first item, so neighbours in y order
            // alternate between the _out1 and _out2 animations, which start 0.05 s apart.
            int suffix = 2;
            for (int i = 0; i < items.size(); i++) {
                BoneSlotEntity item = items.get(i);
                suffix = 3 - suffix;
                String animationKey = item.getName() + "_out" + suffix;
                int _i = i;
                delayRun(() -> playBreakAnim(animationKey, _i == items.size() - 1, callback), _i * 0.05f);
            }

        }

        // 木桩在砖块之间上下往返移动
        private void createTimeline() {
            // The first and last entries of bricks mark the two ends of the post's path, so the
            // list must not be empty.
            BoneSlotEntity lastBrick = bricks.get(bricks.size() - 1);
            BoneSlotEntity firstBrick = bricks.get(0);

            targetY = lastBrick.getAlignedY(Entity.TOP) - 50f;
            topY = firstBrick.getAlignedY(Entity.BOTTOM);
            float span = topY - targetY;
            // With a span of 600 the cycle is 4 s: 2 s down to targetY, 4 s up to topY, 2 s back
            // to the starting y, then it repeats.
            float cycle = span / TIMELINE_SPAN;
            timeline = Timeline.createSequence()
                    .push(Tween.to(woodControl, 205, cycle/2).target(targetY).ease(Linear.INOUT))
                    .push(Tween.to(woodControl, 205, cycle).target(topY).ease(Linear.INOUT))
                    .push(Tween.to(woodControl, 205, cycle / 2).target(woodControl.getY()).ease(Linear.INOUT))
                    .repeatForever()
                    .startIn(getActionTarget());
        }

        private void prepareBrickLabels() {
            List<String> types = new ArrayList<>();
            // There are five labels in all: one k label in its b or s form plus four sampled from
            // the non-k list, shuffled so the k brick lands at a random position.
            types.add(RandomUtil.pickFrom("bk", "sk"));
            List<String> others = ListUtils.sample(
                    Arrays.asList(
                            "ba", "sa", "bb", "sb", "bc", "sc", "bd", "sd", "be", "se",
                            "bf", "sf", "bg", "sg", "bh", "sh", "bi", "si", "bj", "sj"),
                    4
            );
            types.addAll(others);
            ListUtils.shuffle(types);

            bricks.stream().forEach(item -> assignBrickLabel(types, item));
        }

        // 为砖块分配字母图案
        private void assignBrickLabel(List<String> labels, BoneSlotEntity control) {
            // The label index is tag - 1, so bottom brick tags must run from 1 to 5; a larger tag
            // would be out of range.
            int tag = (Integer) control.getTag();
            String label = labels.get(tag - 1);
            scene.setAttachment("brick" + tag + "_att", "att_" + label);
            control.enable();
            control.resumeBoneSlots();

            if (label.endsWith("k")) {
                selectedBrick = control;
            }
        }

        // 随回合增加，击打正确砖块的概率变大
        private void startHit() {
            // While koala is disabled, from a brick falling on it until onTurnReady, no stomp is
            // chosen and retryHit tries again after 1 s.
            if (!koala.isEnabled()) {
                delayRun(this::retryHit, 1);
                return;
            }

            BoneSlotEntity item;
            // The chance of aiming at the k brick is 0.3 + hitCount * 0.06, which is 0.3 at the
            // start and 0.54 at hitCount 4. Otherwise one other bottom brick is drawn.
            if (RandomUtil.nextFloat(1f) < (0.3f + hitCount * 0.3f / HITS_TO_WIN)) {
                item = selectedBrick;
            } else {
                item = ListUtils.sampleExcludingArray(
                        bricks,
                        1,
                        selectedBrick
                ).get(0);
            }

            String hitAnim;
            float pauseTime;
            // Bricks more than 47.5 right of centre use the arrow animation with a 0.533 s pause.
            // Bricks more than 47.5 left of centre use hit_brick_1 or 3, and the middle band uses
            // any of 1 to 3; both of these pause 0.333 s.
            if (item.getX() > getWorldWidth() / 2f + 47.5f) {
                hitAnim = "hit_brick_arrow";
                pauseTime = 0.53333336f;
            } else {
                if (item.getX() < getWorldWidth() / 2f - 47.5f) {
                    hitAnim = "hit_brick_" + RandomUtil.pickFrom(1, 3);
                } else {
                    hitAnim = "hit_brick_" + RandomUtil.pickFrom(1, 2, 3);
                }

                pauseTime = 0.33333334f;
            }

            koala.setAnimation(hitAnim);
            // The bone slots are suspended so the tweens below set koala's position; onKoalaFall
            // resumes them.
            koalaControl.suspendBoneSlots();
            float _x = koalaControl.getX();
            float _y = koalaControl.getY();

            // 砖块在第一块砖块左侧时，淘气小狮需要横向移动
            float delta = (item.getX() < firstBrickX) ? firstBrickX - item.getX() : 0;

            // Koala jumps at 0.167 s, falls back at 0.5 s and stomps at pauseTime. delta is how
            // far left of firstBrickX the brick lies, and koala shifts left by that much and back.
            delayRun(() -> koalaJumpTo(delta, _x, item), 0.16666667f);
            delayRun(() -> koalaFallTo(delta, _x, _y), 0.5f);
            delayRun(() -> koalaJumpToBrick(item), pauseTime);
            // The next stomp comes after (5 - hitCount * 0.3) s scaled by a random 0.75 to 1.25,
            // which is 3.75 to 6.25 s at hitCount 0 and 2.85 to 4.75 s at hitCount 4. Each call
            // schedules the next one.
            delayRun(this::onHitTurnEnd, (5f - hitCount * 1.5f/HITS_TO_WIN) * RandomUtil.nextFloatRange(0.75f, 1.25f));
        }

        private void onKoalaFall() {
            createSoundNamed("koala_fall_to");
            koalaControl.resumeBoneSlots();
        }

        // 淘气小狮跳回原位
        private void koalaFallTo(float delta, float _x, float _y) {
            if (delta > 0) {
                koalaControl.tweenX(_x, 0.1f);
            }

            koalaControl.tweenY(_y, 0.1f).onComplete(this::onKoalaFall);
        }

        // 淘气小狮跳到砖块上
        private void koalaJumpTo(float delta, float _x, BoneSlotEntity item) {
            createSoundNamed("koala_jump");

            if (delta > 0) {
                koalaControl.tweenX(_x - delta, 0.1f);
            }

            koalaControl.tweenY(item.getAlignedY(Entity.BOTTOM), 0.1f);
        }

        // 重试
        private void retryHit() {
            startHit();
        }

        // 淘气小狮踩击砖块
        private void koalaJumpToBrick(BoneSlotEntity item) {
            createSoundNamed("koala_stone");

            if (item == selectedBrick) {
                // Only the k brick moves: weight 1 gives a span of 95 and a push of 47.5 to the
                // right over about 0.16 s. Any other brick just wobbles.
                float span = MAX_SLIDE_DISTANCE / ((Integer) item.get(Brick.WEIGHT) + 1);
                float dist = span / 2;

                // 正确的砖块向右平移
                float tx = item.getX() + dist;
                // 平移距离越大，平移时间越长
                float dur = dist / BRICK_FALL_DISTANCE;
                // Running tweens are stopped so the push starts from where the brick stands.
                item.stopOwnTweens();
                item.tweenX(tx, dur).onComplete(() -> tryDropBrick(item));
            } else {
                item.stopOwnTweens();
                item.setRotation(0);
                EntityTweens.wobble(item).start();
            }
        }

        // 砖块被推出时飞向羊羊头顶
        private void tryDropBrick(BoneSlotEntity item) {
            int brickIndex = bricks.indexOf(item);
            float border = brickIndex > 0 ? bricks.get(brickIndex - 1).getAlignedX(Entity.RIGHT) : getWorldWidth() / 2f + 95f;

            if (item.getAlignedX(Entity.LEFT) > border - 20) {
                item.disable();
                item.suspendBoneSlots();

                // Fall time is sqrt(height / 400), so a drop of 400 takes 1 s and a drop of 100
                // takes 0.5 s, eased with Quad.IN.
                float time = (float) Math.sqrt((yyTopY - item.getAlignedY(Entity.BOTTOM)) / 400f);
                item.tweenYAligned(yyTopY, Entity.BOTTOM, time).ease(Quad.IN)
                        .onComplete(() -> onBrickReachYangYang(item));
            }
        }

        private void onBrickReachYangYang(BoneSlotEntity item) {
            breakBrick(item);
        }

        // 检测一个砖块是否和木桩重叠
        private boolean isBrickUnderWood(BoneSlotEntity control) {
            // The post's y must lie strictly between the brick's TOP- and BOTTOM-aligned y. A
            // disabled brick, such as one already falling, never matches.
            return control.isEnabled() &&
                    woodControl.getY() > control.getAlignedY(Entity.TOP) &&
                    woodControl.getY() < control.getAlignedY(Entity.BOTTOM);
        }

        // 继续木桩的进度动画
        private void resumeTimeline() {
            timeline.resume();
        }

        // 砖块被推出时飞向淘气小狮头顶，否则恢复交互
        private void checkBrickHit(BoneSlotEntity item) {
            int brickIndex = bricks.indexOf(item);
            float border = brickIndex > 0 ? bricks.get(brickIndex-1).getAlignedX(Entity.LEFT) : getWorldWidth()/2f - 95f;

            // This mirrors tryDropBrick toward the left. The border is the previous brick's LEFT
            // edge, or 95 left of centre for the first brick, and the brick falls once its right
            // edge is below border + 20.
            if (item.getAlignedX(Entity.RIGHT) < border + 20) {
                // 碰到了砖块
                item.disable();
                koala.disable();
                item.suspendBoneSlots();

                // 按高度差计算下落时间
                float time = (float) Math.sqrt((koalaTopY - item.getAlignedY(Entity.BOTTOM)) / 400f);
                item.tweenYAligned(koalaTopY, Entity.BOTTOM, time).ease(Quad.IN)
                        .onComplete(() -> onBrickBroken(item));
            } else {
                // A push that does not free the brick reopens input after 0.35 s. The brick keeps
                // its new x, so later strikes add up.
                delayRun(this::resetAfterMiss, SHORT_DELAY);
            }
        }

        private void resetAfterMiss() {
            KScene28World.this.enable();
        }

        // 实现砖块被击打的动画
        private void resolveBrickHit(BoneSlotEntity item) {
            if (item == selectedBrick) {

                // 击中正确的砖块
                createSoundNamed("right_answer_1");
                playEffectNamed("k_$");
                // Strikes push twice as far as stomps: weight 1 moves the brick 95 left in about
                // 0.32 s, and weight 3 moves it 47.5.
                float span = MAX_SLIDE_DISTANCE / ((Integer) item.get(Brick.WEIGHT) + 1);

                // 负方向
                float tx = item.getX() - span;
                // 平移距离越大，平移时间越长
                float dur = span / BRICK_FALL_DISTANCE;
                item.stopOwnTweens();
                item.tweenX(tx, dur).onComplete(() -> checkBrickHit(item));
            } else {
                createSoundNamed("wrong_answer_8");
                item.stopOwnTweens();
                item.setRotation(0);
                EntityTweens.wobble(item).start();
                // A wrong brick wobbles and input returns after 0.35 s.
                delayRun(this::resetAfterWrong, SHORT_DELAY);
            }
        }

        private void resetAfterWrong() {
            KScene28World.this.enable();
        }

        private void resetAfterNoHit() {
            KScene28World.this.enable();
        }

        // 敲击木桩
        private void hitWood() {
            // Input is closed and the post frozen, so the brick lookup and the hit offset use the
            // same y.
            KScene28World.this.disable();
            timeline.pause();

            // 查找和木桩重叠的砖块
            BoneSlotEntity item = bricks.stream()
                    .filter(this::isBrickUnderWood)
                    .findFirst()
                    .orElse(null);

            // The hit offset is set 270 right of the struck brick's x, or of the world centre when
            // no brick is level with the post, with 15 added on each axis.
            float tx = item != null ? item.getX() : getWorldWidth() / 2f;
            tx = tx + 95f + 175f;
            scene.applyBoneOffsetByName("wood_hit", "wood_body", 3,
                    new Vector2(tx + 15,
                            woodControl.getY() + 15));

            // The timeline resumes only when wood_hit completes on its own track.
            scene.setTrackAnimation(WOOD_TRACK, "wood_hit")
                    .onComplete(this::resumeTimeline);
            if (item != null) {
                // The brick reacts 1/6 s after the strike begins; when no brick is struck, input
                // returns after 0.35 s.
                delayRun(() -> resolveBrickHit(item), 1 / 6f);
            } else {
                delayRun(this::resetAfterNoHit, SHORT_DELAY);
            }
        }

        private void onHitTurnEnd() {
            startHit();
        }

        private void playKoalaHitThen() {
            playTalkAudio(koala, "k_scene28_game1_hit$_koala")
                    .onComplete(this::proceedToNextHit);
        }

        // 砖块砸向羊羊，羊羊举起盾牌
        private void breakBrick(BoneSlotEntity brickControl) {
            // The line's suffix decides whether YangYang or the fairy speaks it.
            String soundName = hitAnimations.next();

            if (soundName.endsWith("yangyang")) {
                playTalkAudio(yangYang, soundName);
            } else {
                playTalkAudio(fairy, soundName);
            }

            yyShield.setAnimation("shield_show");

            // The shield hides and the next round starts only when this brick's break animation
            // completes; hitCount stays the same.
            scene.setTrackAnimation((Integer) brickControl.get(Brick.TRACK_INDEX), "brick" + brickControl.getTag() + "_break")
                    .onComplete(this::onShieldHidden);
        }

        // 游戏下一步
        private void proceedToNextHit() {
            nextHitStep();
        }

        // 最后一击后结束游戏
        private void onFinalHit() {
            // Koala is left in its defeated idle and the post's timeline is cancelled before the
            // fade, title and finish close the stage.
            koala.setSlotKeyword(0, "idle_defeat");
            timeline.cancel();

            // 胜利了
            fadeOut(WAIT_DELAY);
            endTitle();
            finish();
        }

        private void onBrickBroken(BoneSlotEntity item) {
            onHitBrick(item);
        }

        private void onShieldHidden() {
            yyShield.setAnimation("shield_hide");

            nextHitStep();
        }

        // 清除砖块后开始下一轮
        private void nextHitStep() {
            // Both fall outcomes end here: the other bricks break, and then startRound relabels
            // and reshuffles.
            breakBricks(this::startRound);
        }

        private Action yangYangIntro() {
            return playTalkAudio(yangYang, "k_scene28_6_yangyang");
        }

        private void playBgmLater() {
            playMusicNamed("bgm_v1_245");
        }

        private void playBgm() {
            playMusicNamed("bgm_v1_245");
        }

        private void onHitBrick(BoneSlotEntity item) {
            hitCount++;
            // The progress position moves to hitCount / 5 over 0.25 s, for example 0.4 after the
            // second hit.
            scene.createTrackMoveTween(PROGRESS_TRACK, (float) hitCount / HITS_TO_WIN, 0.25f);
            scene.setTrackAnimation((Integer) item.get(Brick.TRACK_INDEX), "brick" + item.getTag() + "_break");

            // The fifth hit plays hit_final and ends through onFinalHit. Earlier hits play
            // hit_game and, 0.1 s later, koala's line, after which the next round begins.
            if (hitCount == HITS_TO_WIN) {
                createSoundNamed("koala_smash");
                koala.setAnimation("hit_final")
                        .onComplete(this::onFinalHit);
            } else {
                createSoundNamed("koala_smash");
                koala.setAnimation("hit_game");
                delayRun(this::playKoalaHitThen, 1/10f);
            }
        }

    }

    private class EndCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            // Koala keeps the defeated idle through the ending.
            KScene28World.this.koala.setDefaultSlotKeyword("idle_defeat");
            // k_scene28_12_yangyang is tied to scheduling the guide sequence and 4magiccard_back
            // to endTitle, each with the flag given.
            putRunnable(
                    "k_scene28_12_yangyang", false, this::playNextScene
            );

            putRunnable(
                    "4magiccard_back", true, this::returnToMap
            );
        }

        private void playNextScene() {
            scheduleGuideSequence(
                    ObtenoWordBank.koalaObtenoWord,
                    ObtenoWordBank.learnObtenoWordsTitle
            );
        }

        private void returnToMap() {
            KScene28World.this.endTitle();
        }
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
