/*
 * Runs the honeycomb-wall scene: a cutscene, a stage where the player drags a brush to paint honey
 * onto the wall, a stage where tapping worker bees dries the honey, and a closing cutscene.
 * onPrepare binds the Spine scene's bone slots and the star, guard and YangYang entities to fields
 * and sets their draw order; start then hands those four stages to startStages. The two inner
 * stage classes share these fields with the outer world. Each stage's autoPlay runs off the main
 * thread, polls with sleeps and posts its touch simulation through Plugins.threadExecutor.
 */
package com.obmebex.ai.obteno.game.h.scene16b;

import com.obmebex.gdx.tween.Tween;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.Slot;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.ShapeUtils;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.transform.DepthMaskTransform;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.ScratchEntity;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import app.garvivio.ObtenoWordBank;
import listener.ClickListener;
import app.tween2.Easings;

import java.util.ArrayList;
import java.util.List;

/**
 * 蜂巢墙场景
 */
public class HScene16bWorld extends BaseSceneWorld<HScene16bGame, HScene16bAsset> {

    // 各实体的层级
    private static final int BEE_DEPTH = 3;
    private static final int POT_DEPTH = 4;

    /**
     * Draw order runs bees (3) < pot (4) < YangYang (5) < star (6) < guard (7) < the dragged brush
     * (8), so a held brush draws over every character.
     */
    private static final int YANGYANG_DEPTH = 5;
    private static final int STAR_DEPTH = YANGYANG_DEPTH + 1;
    private static final int GUIDE_DEPTH = STAR_DEPTH + 1;
    private static final int CLEAN_DEPTH = GUIDE_DEPTH + 1;

    /**
     * The honey wall sits lowest, below the bees, so bees and pot stay visible over the painted
     * area.
     */
    private static final int HONEY_WALL_DEPTH = 1;

    /**
     * Spine 场景实体
     */
    private SpineAnimationEntity3 sceneEntity;
    /**
     * 蜂巢守卫
     */
    private SpineAnimationEntity3 guideEntity;
    /**
     * 星星实体
     */
    private SpineAnimationEntity3 starEntity;
    /**
     * 羊羊实体
     */
    private YangYangEntity yangYangEntity;
    /**
     * 罐子实体
     */
    private BoneSlotEntity potEntity;
    /**
     * 刷子实体
     */
    private BoneSlotEntity brushEntity;

    /**
     * 进度条所用的动画轨道
     */
    private static final int PROGRESS_TRACK = 1;

    private static final int FLY_TRACK = 2;

    /**
     * Asset bundle supplies every texture, sound and Spine skeleton looked up by name below.
     */
    public HScene16bWorld(HScene16bAsset asset) {
        super(asset);
    }

    /**
     * 依次启动过场与各个玩法阶段
     */
    private void playCutscenes() {

        // cutscene_1 must have been reset in start before this runs.
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new HoneyPaintTask(),
                new BeeSpawnTask(),
                new FluentSpineStage().withName("cutscene_2")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        // Both wall slots get the same region; honey_wall is the scratch target painted during
        // play, while honey_wall_finish is faded to full alpha once painting completes.
        sceneEntity.setRegion("honey_wall", asset.getTextureRegion("honey_wall_1_v2"));
        sceneEntity.setRegion("honey_wall_finish", asset.getTextureRegion("honey_wall_1_v2"));
        sceneEntity.addAnimation("pot_bubble").loop();
        // The pot bone slot is suspended and given its own z-order so it can later be tweened off
        // the top of the world on its own.
        potEntity = sceneEntity.getBoneSlot("pot_set");
        potEntity.suspendBoneSlots();
        potEntity.setZOrder(POT_DEPTH);

        brushEntity = sceneEntity.getBoneSlot("brush");

        starEntity = (SpineAnimationEntity3) getEntity("sz");
        starEntity.setZOrder(STAR_DEPTH);
        starEntity.setSlotKeyword(0, "idle");
        starEntity.setSlotKeyword(1, "site_star");

        // The raw "yy" entity is wrapped and then swapped for the wrapper in the world, so later
        // lookups and talk audio go through YangYangEntity; both getEntity calls run before the
        // replacement and so return the same raw entity.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        yangYangEntity.setZOrder(YANGYANG_DEPTH);
        replaceEntity(getEntity("yy"), yangYangEntity);


        guideEntity = (SpineAnimationEntity3) getEntity("guide");
        guideEntity.setZOrder(GUIDE_DEPTH);
        guideEntity.setDefaultSlotKeyword("idle");

        // The bubble starts hidden but is put at Integer.MAX_VALUE depth so that, once shown, it
        // draws above every other entity.
        getEntity("bubble").hide();
        getEntity("bubble").setZOrder(Integer.MAX_VALUE);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Resets cutscene_1 to its first frame before the stage chain starts playing it.
        resetAnimation("cutscene_1");
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * 用刷子涂蜂蜜
     */
    private class HoneyPaintTask extends ScratchEntity<BoneSlotEntity, BoneSlotEntity> {

        @Override
        public void setupSubclass() {
            // Guard line plays first; YangYang's reply is chained as its task, so the two never
            // overlap.
            showTitleAndSpeak(ObtenoWordBank.S);
            playTalkAudio(guideEntity, "h_scene16b_2_beeguard").setTask(() -> {
                playTalkAudio(yangYangEntity, "h_scene16b_3_yangyang");
            });

            // 空闲两秒后提示拖动刷子
            setEndEffectFactory(entity -> delayRun(() -> {
                // Hint drags from the brush centre to a point 300 units straight down, e.g. (500,
                // 600) to (500, 300).
                Vector2 startPos = brushEntity.getCenter();
                Vector2 endPos = brushEntity.getCenter().add(0.0F, -300.0F);
                hintEntity.playDrag(startPos, endPos);

            }, 2.0F));

            setEffectSupplier(() -> playTalkAudio(yangYangEntity, "h_scene16b_4_yangyang"));

            // 配置要涂的蜂蜜墙
            BoneSlotEntity target = sceneEntity.getBoneSlot("honey_wall");
            // The wall's hit and scratch shape comes from the honey_bb slot's world shape, not the
            // wall image, and that same shape decides when the brush sound starts.
            target.setAlpha(1.0F);
            target.setShape(com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(sceneEntity.findSlotByName("honey_bb")));
            target.suspendBoneSlots();
            target.setZOrder(HONEY_WALL_DEPTH);
            setTarget(target, target, DepthMaskTransform.MaskMode.Add);

            // 配置笔刷
            setBrushSize(80);
            // Brush radius of 80 sets how wide a strip one drag paints.
            setThresholds(1, 0.8F);

            // 刷子的初始位置
            final Vector2 startPos = brushEntity.getPosition();
            brushEntity.addTouchListener(new SlideDragHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    super.onPress(entity, x, y);
                    // Grabbing the brush lifts it above the guard and swaps its look: the partial
                    // slot is hidden and the full and honey-coated slots are shown; the reverse
                    // swap only happens when the brush goes back to its start.
                    createSoundNamed("touch_down_wood_5");
                    sceneEntity.playAnimation("pot_water_shake");
                    brushEntity.suspendBoneSlots();
                    brushEntity.setZOrder(CLEAN_DEPTH);
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(sceneEntity.findSlotByName("brush_partial"), 0.0F);
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(sceneEntity.findSlotByName("brush_full"), 1.0F);
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(sceneEntity.findSlotByName("brush_honey"), 1.0F);
                }

                @Override
                public void onDragMove(BoneSlotEntity entity, float oldX, float oldY, float worldX, float worldY, float dx, float dy) {
                    super.onDragMove(entity, oldX, oldY, worldX, worldY, dx, dy);
                    // The brush sound starts only when none is playing and the brush is over the
                    // wall, so repeated move events do not stack copies.
                    if (findSoundByName("brush") == null) {
                        if (target.containsVector(entity.getPosition())) {
                            createSoundNamed("brush");
                        }
                    }
                }

                @Override
                public void onDragEnd(BoneSlotEntity entity, float oldX, float oldY, float worldX, float worldY, float dx, float dy) {
                    super.onDragEnd(entity, oldX, oldY, worldX, worldY, dx, dy);

                    // On a release before enough is revealed the brush slides home at 800 units
                    // per second with a 0.1 s floor, e.g. 400 units away gives 0.5 s and 40 units
                    // gives 0.1 s; its bone slots are resumed and the slot alphas reset only after
                    // the slide ends.
                    if (!HoneyPaintTask.this.isRevealedEnough()) {
                        brushEntity.tweenPosition(startPos, Math.max(startPos.dst(brushEntity.getPosition()) / 800, 0.1F)).setTask(() -> {
                            sceneEntity.playAnimation("pot_water_shake");
                            brushEntity.resumeBoneSlots();
                            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(sceneEntity.findSlotByName("brush_partial"), 1.0F);
                            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(sceneEntity.findSlotByName("brush_full"), 0.0F);
                            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(sceneEntity.findSlotByName("brush_honey"), 0.0F);
                        });
                    } else {
                        // Once enough is revealed the brush leaves upward until its top edge meets
                        // the world height, again at 800 units per second.
                        float height = getWorldHeight();
                        brushEntity.tweenYAligned(height, Entity.TOP, (height - brushEntity.getY()) / 800);
                    }
                }
            });

            // 设置刷子实体
            setMaskEntity(brushEntity);

            // The stage's run phase lasts until brush_appear finishes, because stop() is called
            // from that animation's completion.
            setRunSupplier(() -> new TimedFunctionAction() {
                @Override
                public void execute() {
                    sceneEntity.setAnimation("brush_appear").onComplete(() -> stop());
                }
            });

            // 涂完后
            setCompleteEffectSupplier(() -> new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("paint_finish");
                    createSoundNamed("sa_path_1_finish");
                    // The pot rises to the world height in 0.75 s while the finished wall fades in
                    // over 1 s; stop() waits for the fade, so the stage ends about 1 s after this
                    // starts.
                    potEntity.tweenY(getWorldHeight(), 0.75F);
                    createSoundNamed("water_out");
                    sceneEntity.getBoneSlot("honey_wall_finish").tweenAlpha(1.0F, 1.0F).setTask(() -> stop());
                }
            });
        }

        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until the world accepts input, so the demo does not press before
            // the stage is live.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            // 计算涂抹区域（四周外扩）
            Rectangle wall = ShapeUtils.getBoundingRect(com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(sceneEntity.findSlotByName("honey_wall")));
            // The sweep area is the wall's bounding box grown by 30 on each side, so brush strokes
            // cover the edges.
            final float buffer = 30.0F;
            final float x = wall.x - buffer;
            final float y = wall.y - buffer;
            final float width = wall.width + buffer * 2;
            final float height = wall.height + buffer * 2;
            final float paintRate = 60.0F;
            // Row count is the padded height over the 60-unit row step, rounded up: a 200-high
            // wall gives 260, and ceil(260/60) = 5 rows.
            final int paintTimes = (int) Math.ceil(height / paintRate);

            // 在主线程上来回演示涂抹路径
            Plugins.threadExecutor.post(() -> {
                // Presses at the brush and moves it instantly (duration 0) to the padded corner
                // before any row starts.
                world3.pressAt(brushEntity.getPosition().cpy());
                world3.tweenAlong(brushEntity.getPosition().cpy(), new Vector2(x, y), 0.0F);

                for (int i = 0; i < paintTimes; i++) {
                    final int row = i;
                    world3.delayRun(() -> {
                        // Rows start one second apart and each sweep takes 0.8 s, alternating
                        // direction; rows sit at multiples of 60 except the last, which is pinned
                        // to the far edge, e.g. with 5 rows the offsets are 0, 60, 120, 180 and
                        // 260.
                        float rowY = y + ((row < paintTimes - 1) ? row * paintRate : height);
                        if (row % 2 == 0) {
                            world3.tweenAlong(new Vector2(x, rowY), new Vector2(x + width, rowY), 0.8F);
                        } else {
                            world3.tweenAlong(new Vector2(x + width, rowY), new Vector2(x, rowY), 0.8F);
                        }
                    }, i * 1.0F);
                }

                // After the last row, at paintTimes + 0.5 s (5.5 s for 5 rows), the drag ends at
                // the far corner of the padded box, which runs the release handler above.
                world3.delayRun(() -> {
                    world3.dragTo(x + width, y + height);
                }, paintTimes * 1.0F + 0.5F);
            });

            // Keeps this worker thread alive until the stage reports finished.
            while (!isFinished()) {
                Thread.sleep(50);
            }
        }
    }

    /**
     * 放出小蜜蜂
     */
    private class BeeSpawnTask extends AutoPlayStage {

        private static final int BEE_COUNT = 3;

        // 每只小蜜蜂对应的蜂蜜格：<R>_<C>，R 为行数，C 为列数
        private final Vector2[][] honeyPoints = new Vector2[][]{
                new Vector2[]{
                        new Vector2(1, 1), new Vector2(1, 2), new Vector2(1, 3), new Vector2(1, 4),
                        new Vector2(2, 1), new Vector2(2, 2), new Vector2(2, 3), new Vector2(2, 4),
                        new Vector2(3, 2)
                },
                new Vector2[]{
                        new Vector2(1, 5), new Vector2(1, 6), new Vector2(1, 7), new Vector2(1, 8),
                        new Vector2(2, 5), new Vector2(2, 6), new Vector2(2, 7), new Vector2(2, 8),
                        new Vector2(3, 6), new Vector2(3, 8)
                },
                new Vector2[]{
                        new Vector2(2, 3), new Vector2(2, 4), new Vector2(2, 5),
                        new Vector2(3, 3), new Vector2(3, 4), new Vector2(3, 5),
                        new Vector2(4, 4)
                },
                new Vector2[]{
                        new Vector2(3, 1),
                        new Vector2(4, 1), new Vector2(4, 2), new Vector2(4, 3),
                        new Vector2(5, 1), new Vector2(5, 2), new Vector2(5, 3), new Vector2(5, 4)
                },
                new Vector2[]{
                        new Vector2(3, 7),
                        new Vector2(4, 5), new Vector2(4, 6), new Vector2(4, 7), new Vector2(4, 8),
                        new Vector2(5, 5), new Vector2(5, 6), new Vector2(5, 7), new Vector2(5, 8)
                }
        };

        /**
         * Assigned on the main thread when the honey_flow event fires; stays null until then.
         */
        private List<SpineAnimationEntity3> bees;

        /**
         * Holds the latest progress tween, shared across all bees.
         */
        private Tween tween;

        /**
         * Set once, so the finishing steps run a single time even though each returning bee calls
         * the completion check.
         */
        private boolean done;

        @Override
        public void buildActions() {
            // Exit phase plays YangYang's closing line.
            setExitAction(() -> {
                return playTalkAudio(yangYangEntity, "h_scene16b_10_yangyang");
            });
            setPlayAction(() -> new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("2great");

                    // 守卫说完后羊羊回应，同时播放音乐
                    playTalkAudio(guideEntity, "h_scene16b_5_beeguard").onComplete(() -> {

                        playTalkAudio(guideEntity, "h_scene16b_8_beeguard").setTask(() -> {
                            playTalkAudio(yangYangEntity, "h_scene16b_9_yangyang");
                        });
                        playMusicNamed("bgm_v1_166");
                        setDelay(0.5F);
                    });

                    // Bees are created from a Spine event inside honey_flow rather than at its
                    // end, so they appear while the honey is still flowing.
                    sceneEntity.setAnimation("honey_flow").setListener((track, event) -> {
                        if (event.equals("bee_appear")) {
                            spawnBees();
                        }
                    }).onComplete(() -> setDelay(0.5F));
                }
            });
        }

        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            // Every 250 ms, while input is enabled, taps some bee that is still enabled; bees that
            // reached full progress are disabled and skipped, so the loop moves on to the rest.
            while (!hasFinished()) {

                if (world3.isEnabled()) {

                    // Copied to a local because the main thread may assign the field between the
                    // null check and the stream.
                    List<SpineAnimationEntity3> bees = this.bees;
                    if (bees != null) {
                        // 提示任意一只仍可点击的小蜜蜂
                        bees.stream().filter(bee -> bee.isEnabled()).findAny()
                                .ifPresent(bee -> Plugins.threadExecutor.post(() -> tapEntity(bee)));
                    }
                    Thread.sleep(250);
                }


            }
        }

        /**
         * 创建小蜜蜂
         */
        private void spawnBees() {
            bees = new ArrayList<>();
            // Creates five bees, one per bee_N_pos and bee_N_start_pos bone pair and one per
            // honeyPoints row.
            for (int i = 0; i < 5; i++) {
                SpineAnimationEntity3 bee = new SpineAnimationEntity3(asset.getSpine3("bee"));

                bee.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("bee_" + (i + 1) + "_pos")));

                bee.setZOrder(BEE_DEPTH);
                // Starts disabled; it is enabled only after its progress bar appears, so early
                // taps are ignored.
                bee.disable();
                addEntity(bee);
                bees.add(bee);

                // Tag N links the bee to honeyPoints row N-1 and to the bee_N_start_pos bone it
                // later flies back to.
                bee.setTag(i + 1);
                bee.addTouchListener(new ClickListener<SpineAnimationEntity3>() {
                    @Override
                    public void onClick(SpineAnimationEntity3 entity) {
                        createSoundNamed("touch_down_20");
                        SpineTrackAction trackAction = bee.setAnimation("dry");
                        createSoundNamed(RandomUtil.pickFrom(new String[]{"dry_1", "dry_2", "dry_3"}));

                        // 推进进度条
                        float current = bee.getTrackDuration(PROGRESS_TRACK);
                        // Each click advances progress by 0.3433 at most, capped at what remains:
                        // from 0 the targets go 0.3433, 0.6867, then delta shrinks to 0.3133,
                        // aiming at 1.0. Duration scales the dry clip length by delta/0.3333, so a
                        // full step runs about 3% longer than the clip.
                        final float delta = Math.min(1.0F - current, 0.34333333F);
                        // Cancels the progress tween still running from the last click before a
                        // new one replaces it in the shared field.
                        if (tween != null) {
                            tween.cancel();
                        }
                        float duration = trackAction.getAnimationDuration() * delta / 0.33333334F;
                        float target = current + delta;
                        tween = bee.createTrackMoveTween(PROGRESS_TRACK, target, duration).ease(Easings.CUBIC_OUT).setTask(() -> {
                            onBeeProgressComplete(bee);
                        });

                        // 更新对应的蜂蜜格
                        for (Vector2 honey : honeyPoints[(int) entity.getTag() - 1]) {
                            Bone bone = sceneEntity.findBone("honey_" + (int) honey.x + "_" + (int) honey.y);
                            if (com.obmebex.gdx.animation.spine3.SpineBones.getUserData(bone) != null) {
                                ((Tween) com.obmebex.gdx.animation.spine3.SpineBones.getUserData(bone)).cancel();
                            }
                            // The bone tween target falls as progress rises: 1 - 0.2 × 0.3433 ≈
                            // 0.931 after one click, reaching 0.8 at full progress.
                            com.obmebex.gdx.animation.spine3.SpineBones.setUserData(bone, Tween.to(bone, 102, duration)
                                    .target(1.0F - 0.2F * target)
                                    .ease(Easings.CUBIC_OUT).startIn(world3));

                            // 显示变干的蜂蜜
                            Slot area = sceneEntity.findSlotByName("honey_" + (int) honey.x + "_" + (int) honey.y + "_dry");
                            if (com.obmebex.gdx.animation.spine3.SpineSlots.getUserData(area) != null) {
                                ((Tween) com.obmebex.gdx.animation.spine3.SpineSlots.getUserData(area)).cancel();
                            }
                            // The dry slot tween target follows progress directly, ending at 1.0.
                            com.obmebex.gdx.animation.spine3.SpineSlots.setUserData(area, Tween.to(area, 2, duration).target(target).ease(Easings.CUBIC_OUT).startIn(world3));

                            // 播放烟雾特效
                            SpineEffectFactory.createSpineEffect(world3, "vfx_smoke", com.obmebex.gdx.animation.spine3.SpineSlots.worldCenter(area)).setRepeatCount(2).build();
                        }
                    }


                    /**
                     * 进度条满后：小蜜蜂飞回起点
                     */
                    private void onBeeProgressComplete(SpineAnimationEntity3 entity) {

                        // Continues only when progress is exactly 1.0; earlier steps just end at
                        // their target.
                        if (entity.getTrackDuration(PROGRESS_TRACK) == 1.0F) {

                            // 禁用该小蜜蜂并隐藏进度条
                            entity.disable();

                            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName("worker_bee_progress_bar1"), 0.0F);
                            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName("worker_bee_progress_bar2"), 0.0F);

                            // 播放声效
                            createSoundNamed("bee_finish");

                            // Switches to the looping fly clip, turns toward the start bone
                            // (heading plus a 106-degree offset) over 0.5 s, then flies there.
                            entity.setAnimation("fly").loop();

                            Vector2 end = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("bee_" + entity.getTag() + "_start_pos"));
                            entity.tweenRotation(end.cpy().sub(entity.getPosition()).angle() + 106.0F, 0.5F)
                                    .setTask(() -> flyBackToStart(entity, end));
                        }
                    }


                    private void flyBackToStart(SpineAnimationEntity3 entity, Vector2 end) {
                        // Flight time is distance over 600 units per second, e.g. 300 units takes
                        // 0.5 s; the completion check runs only after arrival.
                        entity.tweenPosition(end, end.dst(entity.getPosition()) / 600.0F).setTask(() -> {
                            // 检查是否处理完毕并结束
                            checkAllBeesDone();
                        });
                    }


                    private void checkAllBeesDone() {
                        // Finishes once every bee's progress track reads exactly 1.0; the done
                        // flag keeps later arrivals from fading out and finishing again.
                        if (bees.stream().allMatch(entity ->
                                (entity.getTrackDuration(PROGRESS_TRACK) == 1.0F)
                        ) && !done) {
                            done = true;
                            fadeOut(3.0F);
                            endTitle();
                            BeeSpawnTask.this.finish();
                        }
                    }
                });

                // Idle is set as the default slot keyword before the fly loop starts.
                bee.setDefaultSlotKeyword("idle");

                // 播放声效
                createSoundNamed("bee_appear");

                bee.setAnimation("fly").loop();

                Vector2 end = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("bee_" + (i + 1) + "_start_pos"));
                // Random scale in 0.85–1 and rotation in ±50 degrees vary each bee's look on
                // entry.
                bee.setScale(RandomUtil.nextFloatRange(0.85F, 1.0F));
                bee.setRotation(RandomUtil.nextFloatRange(-50.0F, 50.0F));

                // Bee flies from its spawn bone to its start bone at 600 units per second; on
                // arrival the progress bar's appear clip plays, and only when it completes does
                // the looping progress clip start and the bee accept taps.
                bee.tweenPosition(end, end.dst(bee.getPosition()) / 600.0F).setTask(() -> {
                    bee.setTrackAnimation(PROGRESS_TRACK, "progress_appear").onComplete(() -> {
                        bee.setTrackAnimation(PROGRESS_TRACK, "progress");
                        bee.enable();
                    });
                    bee.playAnimation("idle");
                });
            }

        }
    }
}
