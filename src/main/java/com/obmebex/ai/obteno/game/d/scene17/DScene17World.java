/*
 * Runs this scene as a fixed chain of stages: cutscenes alternate with a fruit-shooting minigame,
 * a butterfly-tapping minigame, an ice-charge minigame and a find-and-drag stage on the tree's
 * bone slots. onPrepare looks up and configures the shared spine entities and loads the track
 * table. start begins the ambient loops, and markGameStarted queues the whole stage chain. The
 * stages talk to each other only through the outer fields, chiefly darkTreeEntity, defendEntity
 * and the health bar. applyDamage lowers the shared degreeCounter, which the fruit and butterfly
 * stages both draw down.
 */
package com.obmebex.ai.obteno.game.d.scene17;

import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Quad;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.RunnableAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.data.DataRow;
import com.obmebex.gdx.data.DataTable;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ValueModifier;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.BoneSlotTouchHandler;
import com.obmebex.gdx.util.ArrayUtils;
import com.obmebex.gdx.util.MathUtil;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.tween2.Easings;
import motion.ProjectileMotion;
import app.timing.DelayedAction;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class DScene17World extends BaseSceneWorld<DScene17Game, DScene17Asset> {

    public DScene17World(DScene17Asset asset) {
        super(asset);
    }

    /**
     * 果实被魔法球击中时造成的伤害
     */
    private static final int MAX_FIRST_ATTACK_POINT = 1;

    /**
     * 蝴蝶被点中时造成的伤害
     */
    private static final int MAX_SECOND_ATTACK_POINT = 2;

    private static final int IDLE_CASE = 0;

    private static final int LIGHT_ON_CASE = 1;

    private static final int LIGHT_OFF_CASE = 2;

    private static final int POINT_CASE = 4;

    private static final int FLY_CASE = 5;

    /**
     * 果实路线动画所在轨道的偏移
     */
    private static final int FRUIT_TRACK_OFFSET = 10;

    /**
     * 发射果实前的攻击动画时长
     */
    private static final float MONSTER_ATTACK_TIME = 2/3f;

    private static final float MAX_MONSTER_DURABLE = 0;

    /**
     * 血条满值
     */
    private static final int MAX_DEGREE = 90;

    /**
     * 魔法球子弹发射速度
     */
    private static final float BULLET_THROW_VELOCITY = 600f;

    private SpineAnimationEntity3 defendEntity;

    private DataTable trackTable;

    private DataTable powderTable;

    /**
     * Rest position of the health bar, read once in onPrepare; applyDamage moves the bar back here
     * before starting a new shake.
     */
    private Vector2 basePosition;

    /**
     * Last shake tween started by applyDamage; when set, the next hit cancels it before shaking
     * again.
     */
    private Tween tween;

    private SpineAnimationEntity3 sceneFairy;

    private SpineAnimationEntity3 dogEntity;

    private SpineAnimationEntity3 sdFairyEntity;

    private SpineAnimationEntity3 darkTreeEntity;

    private SpineAnimationEntity3 darkTreeHpEntity;

    private YangYangEntity yangYang;

    private SpineAnimationEntity3 butterflyAttackEntity;

    private SpineAnimationEntity3 coldAttackEntity;

    /**
     * Remaining health in the same units as MAX_DEGREE; the bar shows it as degreeCounter /
     * MAX_DEGREE, so 1 at start.
     */
    private int degreeCounter = MAX_DEGREE;

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Wraps the raw "yy" entity and puts the wrapper in its place, so later lookups and talk
        // audio use the YangYangEntity.
        yangYang = new YangYangEntity((SpineAnimationEntity3)getEntity("yy"));
        replaceEntity(getEntity("yy"),yangYang);

        sceneFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        sceneFairy.setSlotKeyword(0,"idle");
        sceneFairy.setSlotKeyword(1,"site_star");

        dogEntity = (SpineAnimationEntity3) getEntity("dog");
        dogEntity.setSlotKeyword(0,"idle");

        sdFairyEntity = (SpineAnimationEntity3) getEntity("sd_fairy");
        sdFairyEntity.setSlotKeyword(0,"idle");

        darkTreeEntity = (SpineAnimationEntity3) getEntity("dark_tree");
        darkTreeEntity.setRegion("bg",asset.getTextureRegion("bg"));
        // A 0.25 mix between every pair of animations blends the many track switches the stages
        // make on the tree.
        darkTreeEntity.mixAllAnimations(0.25f);
        darkTreeEntity.setSlotKeyword(0,"idle_tree");
        darkTreeEntity.setSlotKeyword(1,"idle_scene");

        darkTreeHpEntity = (SpineAnimationEntity3) getEntity("dark_tree_hp");
        // The bar is a "progress" animation at normal speed; applyDamage and the ice stage move it
        // with createMoveTween to show a fraction.
        darkTreeHpEntity.setAnimationName("progress");
        darkTreeHpEntity.setSpeed(1f);
        basePosition = darkTreeHpEntity.getPosition();

        // Five parallel idle layers plus one trackless idle loop keep the tree animating before
        // any stage sets its own tracks.
        darkTreeEntity.playParallel("1_idle","2_idle","3_idle","4_idle","5_idle").loopAll();
        darkTreeEntity.playWithoutTrack("idle_1").loop();

        butterflyAttackEntity = (SpineAnimationEntity3)getEntity("game_attack_butterfly");
        // Both attack rigs stay hidden; the butterfly stage only reads bone positions from its
        // rig, and the ice stage drives the cold rig.
        butterflyAttackEntity.hide();
        coldAttackEntity = (SpineAnimationEntity3)getEntity("game_attack_cold");
        coldAttackEntity.hide();

        defendEntity = (SpineAnimationEntity3) getEntity("game_defend");
        // Z order 2 keeps the defender above fruits, which launchFruit puts at z 1.
        defendEntity.setZOrder(2);
        defendEntity.hide();
        getEntity("word_card_dark").hide();

        // Rows of this table set when each fruit is launched, how many there are and their skin
        // type; see MonsterAttackStage.defineActions.
        trackTable = new DataTable(asset.getDocument("track_1"));
        powderTable = new DataTable(asset.getDocument("powder"));

    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Puts the first cutscene in its starting pose before the ambient sounds begin, since it
        // plays only once the game is marked started.
        resetAnimation("cutscene_1");
        createSoundNamed("bg_idle_water").loop();

        createSoundNamed("bg_idle_forest_1").loop();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

        // The stage chain begins only here, not in start, so gameplay waits for the game to be
        // marked started.
        playCutscenes();

    }

    /**
     * 播放cs动画
     */
    private void playCutscenes() {
        // Stages run in this order; each minigame finishes itself with finish(), which lets the
        // next cutscene begin.
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new MonsterAttackStage(),

                new FluentSpineStage().withName("cutscene_2"),
                new FluentSpineStage().withName("cutscene_4"),
                new ButterflyStage(),
                new FluentSpineStage().withName("cutscene_5"),
                new ColdAttackStage(),
                new TreeIdleCutscene().withName("cutscene_7"),
                new TreeStage(),
                new FluentSpineStage().withName("cutscene_8"),
                new FluentSpineStage().withName("cutscene_9")
        );
    }

    /**
     * 黑暗之树受到伤害：更新血条并让血条抖动
     */
    private void applyDamage(int count) {


        // Fruit hits pass 1 and butterfly hits pass 2; for example 90 minus 2 gives 88.
        degreeCounter -= count;

        // Tweens the bar over 0.5 s to the remaining fraction, e.g. 88 / 90 ≈ 0.978.
        darkTreeHpEntity.createMoveTween((float)degreeCounter/MAX_DEGREE,0.5f);
        // Stops the previous shake and returns the bar to its rest point, so new offsets start
        // from there.
        if (tween != null) {
            tween.cancel();
            darkTreeHpEntity.setPosition(basePosition);
        }

        // A light hit (1) shakes 2 to 3 times and any other amount 3 to 5 times.
        int damageCount;
        if (count == 1) {
            damageCount = RandomUtil.nextIntRangeInclusive(2,3,true);
        } else {
            damageCount =RandomUtil.nextIntRangeInclusive(3,5,true);
        }

        // Shake radius: 5 units for a light hit, 10 otherwise.
        float distance = count == 1 ? 5f : 10f;

        for (int i = 0 ; i < damageCount; i++) {
            // A random direction in radians; for example 90° gives an offset of (0, distance).
            float angle = (float)Math.toRadians(RandomUtil.nextFloat(360));
            Vector2 position = darkTreeHpEntity.getPosition().add(new Vector2((float)Math.cos(angle),
                    (float)Math.sin(angle)).scl(distance));
            // Each shake is a 0.05 s Quad.OUT move that yoyos once back, started 0.1 s after the
            // one before; for i = 2 the delay is 0.2 s.
            tween = darkTreeHpEntity.tweenPosition(position,0.05f).ease(Quad.OUT)
                    .yoyo(1).delay(0.1f * i);

        }

    }

    /**
     * 怪物蝴蝶攻击阶段
     */
    private class ButterflyStage extends AutoPlayStage {

        /**
         * The stage ends on the 15th tapped butterfly; each tap costs the tree 2, so 30 in all.
         */
        private static final int TOTAL_MATCHES = 15;

        /** 已点中的蝴蝶数量 */
        private int matchCount;

        /** 下一次生成蝴蝶的倒计时 */
        private float spawnTimer;

        /** 生成蝴蝶的更新监听 */
        private ValueModifier<GameWorld> updateListener;

        /** 每个位置的当前蝴蝶实例 (null 表示该位置空) */
        private final SpineAnimationEntity3[] slots = new SpineAnimationEntity3[7];

        /** 随机抽取蝴蝶出现的位置 */
        private final ShuffleBag<Integer> slotBag = new
                ShuffleBag<>(new Integer[]{0, 1, 2, 3, 4, 5, 6});


        @Override
        public void buildActions() {
            showTitleAndSpeak(ObtenoWordBank.recognizeLetterDTitle);
            // YangYang's intro line follows once the dog's line ends.
            playTalkAudio(dogEntity, "d_scene17_14_dog").setTask(this::playIntroLine);

            setEnterAction(this::createPointAction);
            setExitAction(this::createLine16Action);

            playMusicNamed("bgm_v1_205");

            // The tree sits in its cool-down pose for the whole stage; hits change only track 0.
            darkTreeEntity.setSlotKeyword(0, "cool_down_idle");
            updateListener = new ValueModifier<GameWorld>() {
                @Override
                public void apply(GameWorld object, float delta) {
                    // spawnTimer starts at 0, so the first update spawns at once; after that the
                    // timer only counts down on frames with no spawn.
                    if (spawnTimer <= 0) {
                        if (matchCount < 3) { // 已点中少于 3 个: 生成1个蝴蝶
                            spawnButterfly(slotBag.next());
                            spawnTimer = 3f;
                        } else if (matchCount < 8) {
                            spawnButterfly(slotBag.next());
                            spawnButterfly(slotBag.next());
                            spawnTimer = 3.5f;
                        } else { // 生成3个蝴蝶
                            spawnButterfly(slotBag.next());
                            spawnButterfly(slotBag.next());
                            spawnButterfly(slotBag.next());
                            spawnTimer = 4f;
                        }
                    } else {
                        // delta is subtracted until the timer drops to 0 or below, then the next
                        // update spawns.
                        spawnTimer -= delta;
                    }
                }
            };
            // The listener is removed in onButterflyMatch on the final tap, which stops spawning.
            addUpdateListener(updateListener);
        }

        private void spawnButterfly(int index) {
            // Each butterfly is a fresh entity; it leaves the world when faded out or after its
            // match animation.
            SpineAnimationEntity3 e = new SpineAnimationEntity3(asset.getSpine3("game_attack_butterfly_vfx"));
            addEntity(e);

            // The slot index is kept both in the array and on the entity, so removeButterflyById
            // can clear the slot from the entity alone.
            slots[index] = e;
            e.put(ViewState.VALUE, index);
            // Slot index i maps to bone "<i+1>_control" on the hidden rig; slot 0 uses
            // "1_control".
            e.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(butterflyAttackEntity.findBone(index + 1 + "_control")));
            // Disabled until "appear" ends so it cannot be tapped while appearing.
            e.disable();

            e.setAnimation("appear").setTask(() -> {
                e.enable();
            });
            // An untapped butterfly starts fading after 2.5 s and, 0.5 s later, is removed and its
            // slot cleared.
            e.tweenAlpha(0f, 0.5f).delay(2.5f).onComplete(() -> {
                removeButterfly(e, index);
            });
            // Tapping the butterfly is the only way to score in this stage.
            e.addTouchListener(new AbstractTouchHandler<SpineAnimationEntity3>() {
                @Override
                public void onPress(SpineAnimationEntity3 butterfly, float x, float y) {
                    onButterflyMatch(butterfly);
                }
            });
        }

        @Override
        public void autoPlay() throws Exception {
            // Auto play waits for world3 to be enabled, polling every 50 ms, then keeps tapping
            // until the stage finishes.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!hasFinished()) {
                // 自动点击第一个存在的蝴蝶
                if (world3.isEnabled()) {
                    // Only the first non-null slot is tapped each round; the tap is posted to the
                    // thread executor instead of being run on this loop's thread.
                    for (SpineAnimationEntity3 e : slots) {
                        if (e == null) continue;
                        Plugins.threadExecutor.post(() -> {
                            placeAtPosition(e);
                        });
                        break;
                    }
                }

                Thread.sleep(50);
            }
        }

        /**
         * 在蝴蝶位置模拟点击
         */
        private void placeAtPosition(SpineAnimationEntity3 e) {
            world3.tapAt(e.getPosition());
        }

        /**
         * 移除蝴蝶
         */
        private void removeButterfly(SpineAnimationEntity3 e, int index) {
            world3.removeEntity(e);
            slots[index] = null;
        }

        /**
         * 移除蝴蝶
         */
        private void removeButterflyById(SpineAnimationEntity3 e) {
            // Reads the slot index stored by spawnButterfly, since the match callback has only the
            // entity.
            int index = e.get(ViewState.VALUE);
            world3.removeEntity(e);
            slots[index] = null;
        }


        private void finishStage() {
            finish();
        }

        /**
         * 游戏开始台词
         */
        private void playIntroLine() {
            playTalkAudio(yangYang, "d_scene17_15_yangyang");
        }

        /**
         * 指向第一个非空蝴蝶
         */
        private void pointAtFirstButterfly() {
            for (Entity e : slots) {
                if (e == null) continue;
                hintEntity.playClick(e.getPosition());
                break;
            }
        }

        private Action createPointAction() {
            return delayRun(this::pointAtFirstButterfly, 1f);
        }


        private Action createLine16Action() {
            return playTalkAudio(yangYang, "d_scene17_16_yangyang");
        }

        /**
         * 玩家点中蝴蝶
         */
        private void onButterflyMatch(SpineAnimationEntity3 e) {

            // Disabling stops a second tap on the same butterfly from scoring twice.
            e.disable();
            // Halting its tweens stops the pending fade, and alpha goes back to 1 so the match
            // animation shows fully.
            e.stopTweens();
            e.setAlpha(1f);
            // The butterfly is removed and its slot freed only when "match" ends, so autoPlay may
            // still see it until then.
            e.setAnimation("match").setTask(() -> {
                removeButterflyById(e);
            });

            playEffectNamed("d_$");

            createSoundNamed("right_answer_18");

            darkTreeEntity.setTrackAnimation(0,"hit_butterfly");
            // Each tap does 2 damage, the larger shake case in applyDamage.
            applyDamage(MAX_SECOND_ATTACK_POINT);

            // matchCount is incremented before the check, so the 15th tap triggers the end.
            if (++matchCount >= TOTAL_MATCHES) {

                // 禁用触摸，停止生成
                disable();
                Plugins.gameLauncher.stopAllOfClass(Audio.class);
                // Removing the listener stops new spawns; the remaining butterflies lose their
                // touch listeners and fade, so no more taps count.
                removeUpdateListener(updateListener);


                // 淡出所有剩余蝴蝶
                for (Entity flower : slots) {
                    if (flower == null) continue;
                    flower.clearTouchListeners();
                    flower.tweenAlpha(0, 0.5f);
                }
                endTitle();
                // finish is handed to the thread executor instead of being called inside the touch
                // callback.
                Plugins.threadExecutor.post(this::finishStage);
            }
        }



    }

    /**
     * 怪物攻击阶段
     */
    private class MonsterAttackStage extends EntityStage<BoneSlotEntity> {
        /**
         * 路线
         */
        private String[] paths;

        /**
         * 下标
         */
        private int pathIndex;

        /**
         * 手控制器
         */
        private BoneSlotEntity handControl;

        /**
         * 果实
         */
        private List<SpineAnimationEntity3> monsters;

        /**
         * 魔法球
         */
        private List<SpineAnimationEntity3> bullets;

        /**
         * 长按连发的定时任务
         */
        private DelayedAction dragDelay;

        /**
         * 待移除的魔法球
         */
        private List<SpineAnimationEntity3> pendingRemoval;

        /**
         * 提示台词
         */
        private Action createLine5Action() {
            return playTalkAudio(yangYang, "d_scene17_5_yangyang");
        }

        /**
         * 判断两个实体是否重叠
         */
        private boolean isOverlapping(Entity a, SpineAnimationEntity3 b) {
            // The second argument must be enabled; fruits are enabled 0.5 s after launch and
            // disabled on match, so only those in flight can be hit.
            return b.isEnabled() && b.intersectsEntity(a);
        }

        /**
         * 攻击事件计数
         */
        private int attackCount = 0;

        /**
         * 黑暗之树播放攻击动画，随后发射果实
         */
        private void startAttack(SpineAnimationEntity3 e) {
            // Track 0 plays the shooting pose; its events go to onAttackEvent for the attack
            // sound.
            darkTreeEntity.setTrackAnimation(0, "attack_shoot").setListener((track, name) -> {
                onAttackEvent(track, name);
            });

            // 1/3f * 2 equals MONSTER_ATTACK_TIME, so the fruit leaves exactly as long after the
            // shot starts as defineActions subtracted from the row's Time.
            delayRun(() -> launchFruit(e), 1/3f * 2);
        }

        /**
         * 停止怪物攻击
         */
        private void endMonsterAttack() {
            // The defender plays "out" and is hidden only once that animation ends.
            defendEntity.setAnimation("out").setTask(() ->{
                hideTarget();
            });

            fadeOut(3);
            darkTreeEntity.setTrackAnimation(2, "leaf_exit");
            darkTreeEntity.findTrack("attack_idle_scene");
            // The scene layer goes back from the attack variant to "idle_scene", and the slot
            // keyword follows it.
            darkTreeEntity.setTrackAnimation(1, "idle_scene");
            darkTreeEntity.setSlotKeyword(1, "idle_scene");
            darkTreeEntity.findTrack("attack_idle_scene");

            // The stage finishes only when "cool_down_enter" ends, see onCoolDownEnd.
            darkTreeEntity.setTrackAnimation(0,"cool_down_enter").setTask(() -> {
                onCoolDownEnd();
            });
        }

        private void onAttackEvent(SpineTrackAction spineTrackAction, String name) {
            if (name.equals("attack")) {
                // Post-increment compares the old count, so the sound plays on the 1st, 4th, 7th…
                // "attack" event.
                if (attackCount++ % 3 == 0) {
                    createSoundNamed("monster_attack");
                }
            }
        }

        /**
         * 移除怪物
         */
        private void removeMonster(SpineAnimationEntity3 e) {
            monsters.remove(e);
            removeEntity(e);
        }

        /**
         * 果实沿路线移动结束
         */
        private void onBulletHit(Tween t, SpineAnimationEntity3 e, int head) {

            // The defender's hit and the fruit's fail animation only play when t.isComplete() holds.
            // Updaters and the path track are cleared in every case, so the fruit stops following
            // the bone.
            if (t.isComplete()) {
                defendEntity.setTrackAnimation(11, "hit");
                e.setAnimation("fail").setTask(() -> {
                    removeMonster(e);
                });
            }
            e.clearUpdaters();
            darkTreeEntity.resetTrack(head + FRUIT_TRACK_OFFSET);
        }

        /**
         * 让果实跟随路线骨骼
         */
        private void Swap(Bone bone, Entity fruit) {
            // Called each frame from the fruit's updater: copies the path bone's world position,
            // world X scale and rotation less 90°.
            fruit.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone));
            fruit.setScale(bone.getWorldScaleX());
            fruit.setRotation(bone.getRotation()-90);
        }

        /**
         * 让果实沿路线飞出
         */
        private void launchFruit(SpineAnimationEntity3 e) {
            String path = e.get(Fruit.Path);
            // Path names are "path_N", so the number after the underscore picks the track;
            // "path_10" gives head 10.
            int head = Integer.parseInt(path.split("_")[1]);
            // Heads 1, 2, 3, 5 and 7 keep the tail at X scale 1; heads 4, 6, 8, 9 and 10 mirror it
            // with -1.
            if (head != 1 && head != 2 && head != 3 && head != 5 && head != 7) {
                e.findBone("fruit_tail").setScaleX(-1f);
            } else {
                e.findBone("fruit_tail").setScaleX(1f);
            }
            e.show();
            // The fruit shows at once but becomes hittable only after 0.5 s.
            delayRun(() -> e.enable(), 0.5f);
            e.setZOrder(1);
            e.setTrackAnimation(0, "idle").loop().timeScale(1.5f);

            // Each path uses its own track, offset by 10, so "path_7" plays on track 17 and fruits
            // on different paths do not share a track.
            int track = head + FRUIT_TRACK_OFFSET;
            darkTreeEntity.queueAnimation(track, path);
            // The path track is tweened with linear easing; its task runs onBulletHit with this
            // same tween.
            Tween pathTween = darkTreeEntity.createTrackMoveTween(track, 1f, 4f).ease(Easings.LINEAR);
            pathTween.setTask(() -> onBulletHit(pathTween, e, head));
            // The updater makes the fruit follow the bone named after its path on every frame
            // until onBulletHit clears updaters.
            e.addUpdater((fruit, delta) -> Swap(darkTreeEntity.findBone(path), fruit));
            // Stored so matchFruit can cancel it, and so autoPlay can treat its presence as
            // "launched".
            e.put(Fruit.Tween, pathTween);
        }

        /**
         * 更新子弹
         */
        private void updateBullets(Object object, float delta) {
            // 碰撞检测
            for (SpineAnimationEntity3 bullet : bullets) {
                // Disabled bullets have already hit something and are only fading out.
                if (!bullet.isEnabled()) {
                    continue;
                }
                // A bullet hits at most one fruit per frame: the first overlapping, enabled one in
                // list order.
                monsters.stream().filter(f -> isOverlapping(bullet, f)).findFirst()
                    .ifPresent(f -> matchFruit(bullet, f));
            }

            // Bullets whose fade finished are dropped after the loop, so the bullets list is not
            // changed while being iterated.
            bullets.removeAll(pendingRemoval);
            pendingRemoval.clear();
        }


        /**
         * 移除怪物
         */
        private void removeFruit(SpineAnimationEntity3 e) {
            monsters.remove(e);
            removeEntity(e);
        }

        /**
         * 怪物匹配魔法球
         */
        private void matchFruit(SpineAnimationEntity3 bullet, SpineAnimationEntity3 fruit) {
            String type = fruit.get(Fruit.Type);
            // The sound effect depends on the fruit's skin type stored in defineActions.
            if (type.equals("Dark")){
                playEffectNamed("dark_en_$");
            }else {
                playEffectNamed("d_$");
            }

            // Disabled at once so no other bullet can match it; it leaves monsters only when
            // "match" ends.
            fruit.disable();
            fruit.setAnimation("match").setTask(() -> {
              removeFruit(fruit);
            });

            // Each fruit hit does 1 damage, the light shake case.
            applyDamage(MAX_FIRST_ATTACK_POINT);

            // 魔法球消失
            bullet.disable();
            // The bullet is disabled, fades to 0.25 alpha over 0.25 s, then leaves the world; the
            // fruit's path tween is cancelled so it stops moving.
            bullet.tweenAlpha(0.25f, 0.25f).setTask(() -> {
                moveToPending(bullet);
            });

            ((Tween) fruit.get(Fruit.Tween)).cancel();
        }

        /**
         * 移除魔法球并标记待清理
         */
        private void moveToPending(SpineAnimationEntity3 bullet) {
            removeEntity(bullet);
            pendingRemoval.add(bullet);
        }

        /**
         * 发射魔法球
         */
        private void fireBullet() {
            // Each shot replays the defender's "defend" animation.
            defendEntity.setAnimation("defend");

            SpineAnimationEntity3 e = new SpineAnimationEntity3(asset.getSpine3("game_bullet"));
            // The bullet starts at the hand's X and at the world Y of the defender's "pos_bullet"
            // bone.
            e.setX(handControl.getX());
            e.setY(defendEntity.findBone("pos_bullet").getWorldY());

            addEntity(e);
            bullets.add(e);

            // Constant velocity (0, -600) along Y with no X part; the bullet stays in bullets
            // until it hits a fruit.
            e.addUpdater(new ProjectileMotion(new Vector2(0, -BULLET_THROW_VELOCITY)));
        }

        /**
         * 发射果实
         */
        private void launchEntity(SpineAnimationEntity3 e) {
            startAttack(e);
        }

        /**
         * 是否所有果实都已处理
         */
        private boolean allFruitsDone() {
            // Empty only when every fruit has been removed, after a match or at the end of its
            // path.
            return monsters.isEmpty();
        }

        private void startEndSequence() {
            endMonsterAttack();
        }

        /**
         * 全部怪物已处理后，开启结束逻辑
         */
        private void onAllFruitsDone() {
            // Stops every sound, disables input and, after 0.5 s, runs endMonsterAttack.
            Plugins.gameLauncher.stopAllOfClass(Audio.class);
            disable();
            delayRun(this::startEndSequence, 0.5f);

        }

        /**
         * 隐藏防御实体
         */
        private void hideTarget() {
            defendEntity.hide();
        }

        /**
         * 冷却动画结束后完成阶段
         */
        private void onCoolDownEnd() {
            // Leaves the tree in the cool-down pose the butterfly stage also expects.
            darkTreeEntity.setSlotKeyword(0, "cool_down_idle");
            endTitle();
            finish();
        }

        @Override
        public void defineActions() {
            showTitleAndSpeak(ObtenoWordBank.shootingGameTitle);
            playTalkAudio(yangYang, "d_scene17_4_yangyang");
            setHintFactory(null);
            setPreAction(this::createLine5Action);

            // 初始化
            paths = ArrayUtils.shuffle(new String[]{"path_1", "path_2", "path_3", "path_4", "path_5",
                    "path_6", "path_7", "path_8", "path_9", "path_10"});
            // Paths are shuffled once per stage; fruits get them in turn from this index.
            pathIndex = 0;

            // 手控
            handControl = defendEntity.getBoneSlot("hand_control");
            // The hand's touch shape covers the whole world, so a press anywhere moves it and
            // fires.
            handControl.setShape(
                new Rectangle(0, 0, getWorldWidth(), getWorldHeight()));
            setEntity(handControl);

            // 开始时间
            float monsterStartTimer = 0f;

            // 创建怪物
            monsters = new ArrayList<>();
            // Builds every fruit up front from the track table; rows are read in table order.
            for (int i = 0; i < trackTable.rows.size(); i++) {
                DataRow dataRow = trackTable.rows.get(i);
                // Launch time is Time minus the 2/3 s attack wind-up; monsterStartTimer is still 0
                // here. A row at Time 3.0 launches at ≈2.333.
                float timer = dataRow.getFloat("Time") - monsterStartTimer - MONSTER_ATTACK_TIME;
                // Rows with Time below 2/3 s would need a negative launch time and are skipped.
                if (timer < 0) {
                    continue;
                }

                String position = dataRow.getString("Position");
                String type = dataRow.getString("Type");

                if (position != null) {
                    // One fruit per character of Position, so "ab" makes two fruits with the same
                    // Type and launch time.
                    for (int index = 0; index < position.length(); index++) {
                        SpineAnimationEntity3 e = new SpineAnimationEntity3(asset.getSpine3("game_attack"));
                        e.disable();
                        e.hide();

                        // 随机字母
                        String name = RandomUtil.pickFrom(new String[]{"fruit_bd", "fruit_sd"});
                        // Each fruit gets one of the two letter attachments at random.
                        e.setAttachment("letter", name);

                        // 设置皮肤
                        if (type.equals("Dark")) {
                            e.setSkinName("dark");
                        } else {
                            e.setSkinName("normal");
                        }

                        addEntity(e);
                        monsters.add(e);

                        e.put(Fruit.Type, type);
                        // Round-robin over 10 shuffled paths: the 11th fruit reuses the first
                        // fruit's path.
                        e.put(Fruit.Path, paths[pathIndex++ % paths.length]);
                        e.put(Fruit.ShootTime, timer);
                    }
                }
            }

            // 子弹列表
            bullets = new ArrayList<>();
            pendingRemoval = new ArrayList<>();

            // 拖拽监听
            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity key, float x, float y) {
                    // Pressing moves the hand, fires once, then repeats every 0.5 s (first repeat
                    // after 0.5 s) until release.
                    handControl.setX(clampX(x));
                    fireBullet();
                    // 长按连续发射魔法球
                    dragDelay =
                        scheduleRepeat(this::fireAction, 0.5f, 0.5f);
                }

                @Override
                public void onDrag(BoneSlotEntity key, float x, float y) {
                    // Dragging only moves the hand; shots keep coming from the repeat scheduled on
                    // press.
                    handControl.setX(clampX(x));
                }

                @Override
                public void onRelease(BoneSlotEntity key, float x, float y) {
                    // Release cancels the repeat started by the matching press.
                    dragDelay.cancel();
                    dragDelay = null;
                }

                /**
                 * 把X坐标限制在屏幕内
                 */
                private float clampX(float x) {
                    // Keeps the hand 50 units from each edge; with a width of 1280, x = 1270
                    // clamps to 1230.
                    return MathUtil.clamp(x, 50, getWorldWidth() - 50);
                }

                /**
                 * 发射魔法球
                 */
                private void fireAction() {
                    fireBullet();
                }
            });

            // 碰撞检测
            addUpdateListener(this::updateBullets);

            // 怪物按时飞出来
            ChainedSequenceAction sequence = new ChainedSequenceAction();
            // Delays are the gaps between consecutive launch times: times 1.0, 1.0, 2.5 give
            // delays 1.0, 0, 1.5, which stay non-negative only when Time rises row by row.
            for (int i = 0; i < monsters.size(); i++) {
                SpineAnimationEntity3 e = monsters.get(i);
                float timer = e.get(Fruit.ShootTime);
                sequence.addDelay(timer - monsterStartTimer);
                sequence.append(new RunnableAction(() -> {
                    launchEntity(e);
                }));

                monsterStartTimer = timer;
            }
            // The sequence runs on the stage's action target, and only once it has launched the
            // last fruit does it register the end trigger.
            sequence.startIn(getActionTarget());

            sequence.setTask(() -> {
               addEndTrigger();
            });

            playMusicNamed("bgm_v1_204");

            // The leaves play the start spin at 0.8 speed, then loop "leaf_rotate" at the same
            // speed.
            darkTreeEntity.setTrackAnimation(2,"leaf_rotate_start").timeScale(0.8F).setTask(() -> {
                rotateLeaves(0.8F);
            });

            // Scene and tree layers switch to their attack variants, and slot keywords are set to
            // match.
            darkTreeEntity.setTrackAnimation(1,"attack_idle_scene");
            darkTreeEntity.setSlotKeyword(1,"attack_idle_scene");
            darkTreeEntity.setTrackAnimation(0,"attack_idle_tree");
            darkTreeEntity.setSlotKeyword(0,"attack_idle_tree");


            // 让 fruit_consume 动画覆盖第一个到最后一个果实的时间段
            float start = trackTable.rows.get(0).getFloat("Time");
            // fruit_consume starts at the first row's Time and is sped up so one play spans to the
            // last row's Time; a 2 s animation over rows 1.0 to 21.0 gets timeScale 0.1, lasting
            // 20 s.
            float end = trackTable.rows.get(trackTable.rows.size() - 1).getFloat("Time");
            darkTreeEntity.addTrackAnimation(4, "fruit_consume", start).timeScale(
                darkTreeEntity.findAnimation("fruit_consume").getDuration() / (end - start));

        }

        /**
         * 等待所有果实处理完
         */
        private void addEndTrigger() {
            // The trigger fires onAllFruitsDone once monsters is empty.
            createTrigger(this::allFruitsDone, this::onAllFruitsDone);
        }

        /**
         * 叶子旋转
         */
        private void rotateLeaves(float degree) {
            // The parameter is used as the loop's time scale.
            darkTreeEntity.setTrackAnimation(2, "leaf_rotate").timeScale(degree).loop();
        }

        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!hasFinished()) {
                // 随机点击一个飞行中的果实
                if (world3.isEnabled()) {
                    // Launched fruits are those with a stored Tween; each round taps one of them
                    // at random, which moves the hand to that X and fires.
                    List<SpineAnimationEntity3> result =
                        monsters.stream().filter(e -> hasTween(e)).collect(Collectors.toList());

                    if (!result.isEmpty()) {
                        Plugins.threadExecutor.post(() -> {
                            moveToFirstInList(result);
                        });
                    }
                }
                Thread.sleep(50);

            }
        }

        /**
         * 怪物是否在移动
         */
        private boolean hasTween(SpineAnimationEntity3 e) {
            // True once launchFruit has run for the fruit; the key is not cleared after a match.
            return e.contains(Fruit.Tween);
        }

        /**
         * 在随机一个果实的位置模拟点击
         */
        private void moveToFirstInList(List<SpineAnimationEntity3> result) {
            world3.tapAt(RandomUtil.pickFromList(result).getPosition());
        }

    }

    /**
     * 冷气攻击阶段
     */
    private class ColdAttackStage extends EntityStage<SpineAnimationEntity3> {
        /**
         * Track indexes of the cold rig: the code uses 0 for "match", 1 for "idle", 2 is reset on
         * match and 3 holds "progress".
         */
        private static final int TRACK_MAIN = 0;
        private static final int TRACK_IDLE = 1;
        private static final int TRACK_EXTRA = 2;
        private static final int TRACK_PROGRESS = 3;

        /**
         * 冰球控制点
         */
        private BoneSlotEntity iceBallControl;

        /**
         * 蓄力进度 (0~1)
         */
        private float charge;

        /**
         * 蓄力音效
         */
        private Audio chargeSound;

        /**
         * 停止蓄力音效的延时任务
         */
        private DelayedAction pendingAction;

        /**
         * 在冰球控制点模拟抬起
         */
        private void updateIceBall() {
            // Ends the simulated press started by scheduleIceBallUpdate.
            world3.releaseAt(iceBallControl.getPosition());
        }

        /**
         * 在冰球控制点模拟按下，5 秒后抬起
         */
        private void scheduleIceBallUpdate() {
            // Auto play presses the ice ball and releases it 5 s later; the press handler counts
            // only presses.
            world3.pressAt(iceBallControl.getPosition());
            delayRun(this::updateIceBall, 5.0f);
        }

        /**
         * 提示冰球位置
         */
        private Action createIceBallAction(SpineAnimationEntity3 c) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The hint clicks at the world position of the cold rig's "ice_ball_control"
                    // bone.
                    hintEntity.playClick(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(c.findBone("ice_ball_control")));
                }
            };
        }

        /**
         * 提示台词
         */
        private Action createPlayLine22Action() {
            return playTalkAudio(yangYang, "d_scene17_22_yangyang");
        }

        /**
         * 冷气实体开始待机并准备进度轨道
         */
        private Action createIdleAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Idle loops on track 1, and "progress" is queued on track 3 so updateCharge
                    // can scrub it by setting that track's time.
                    coldAttackEntity.setTrackAnimation(1, "idle").loop();
                    coldAttackEntity.queueAnimation(3, "progress");

                }
            };
        }

        /**
         * 蓄力随时间衰减，同时转动冰球
         */
        private void updateCharge(Entity entity, float delta) {
            // Charge drains at 0.05 per second, never below 0; a charge of 0.5 with no taps is
            // empty after 10 s.
            if (charge > 0) {
                charge = Math.max(charge -= delta * 0.05f, 0);
            }

            // The progress track time follows charge each frame, and the ball spins by charge × 50
            // degrees per frame, so it spins faster with more charge.
            coldAttackEntity.setTrackTime(3, charge);
            iceBallControl.setRotation(iceBallControl.getRotation() + charge * 50f);
        }

        /**
         * 匹配成功后动画结束
         */
        private void onMatchComplete() {
            fadeOut(3.0f);
            endTitle();
            finish();
        }

        /**
         * 消失动画
         */
        private void playDisappear() {
            darkTreeHpEntity.setAnimation("disappear");
        }

        /**
         * 血条归零后播放消失
         */
        private void playHitCold() {
            // The health bar tweens to 0 over 1 s, then plays "disappear".
            darkTreeHpEntity.createMoveTween(0, 1).setTask(() -> {
                playDisappear();
            });
        }

        /**
         * 蓄力满后击中黑暗之树
         */
        private void startColdAttack() {

            // Disables the rig and stops every sound so no more presses add charge.
            coldAttackEntity.disable();
            Plugins.gameLauncher.stopAllOfClass(Audio.class);
            // Clears the effect, progress and idle tracks so only "match" plays on track 0.
            coldAttackEntity.resetTrack(2);
            coldAttackEntity.resetTrack(3);
            coldAttackEntity.resetTrack(1);

            // The stage finishes when the cold rig's "match" ends.
            coldAttackEntity.setTrackAnimation(0, "match").setTask(() -> {
                onMatchComplete();
            });

            // Tree listeners are dropped before "hit_cold", and the default slot keyword becomes
            // "tree_idle".
            darkTreeEntity.clearListeners();
            darkTreeEntity.setDefaultSlotKeyword("tree_idle");

            darkTreeEntity.setTrackAnimation(0, "hit_cold").setTask(() -> {
                playHitCold();
            });

            // Stops the pending light_idle stop from firing later; the sound is faded to 0 over 1
            // s instead.
            if (pendingAction != null && pendingAction.isActive()) {
                pendingAction.cancel();
            }

            fadeAudioByName("light_idle", 0, 1);
        }

        /**
         * 定义动画
         */
        @Override
        public void defineActions() {
            showTitleAndSpeak(ObtenoWordBank.comprehensionAbilityTitle);
            playTalkAudio(yangYang, "d_scene17_21_yangyang");

            // The hint factory gets the stage entity and points at the ice ball bone.
            setHintFactory(this::createIceBallAction);

            setPreAction(this::createPlayLine22Action);

            // The bone slot's rotation is turned each frame by updateCharge.
            iceBallControl = coldAttackEntity.getBoneSlot("ice_ball_control");

            setEntity(coldAttackEntity);

            // The start action begins the idle loop and queues the progress track.
            setStartAction(this::createIdleAction);

            setExtraHandler(new AbstractTouchHandler<SpineAnimationEntity3>() {
                /**
                 * 按下行为
                 */
                @Override
                public void onPress(SpineAnimationEntity3 key, float x, float y) {
                    super.onPress(key, x, y);

                    // Any press hides the hint.
                    hintEntity.hide();


                    // Each press adds 0.05, capped at 1, so about 20 quick presses fill it before
                    // decay.
                    charge += 0.05f;
                    charge = Math.min(charge, 1);

                    SpineAnimationEntity3 fireball = new SpineAnimationEntity3(asset.getSpine3("game_attack_cold_vfx"));
                    // Each press spawns a one-shot effect at world center above everything else,
                    // removed when its "effect" animation ends.
                    fireball.setPosition(getWorldWidth() / 2f, getWorldHeight() / 2f);
                    fireball.setZOrder(Integer.MAX_VALUE);
                    addEntity(fireball);

                    // The effect's "point" bone gets a random angle between -90 and 90.
                    fireball.findBone("point").setRotation(RandomUtil.nextFloatRange(-90, 90));
                    fireball.setAnimationQueue("effect").setTask(() -> {
                        removeFireball(fireball);
                    });

                    // A new "light_idle" sound starts only if none is running, so fast presses do
                    // not stack copies.
                    if (chargeSound == null || !chargeSound.isRunning()) {
                        chargeSound = createSoundNamed("light_idle");
                    }

                    // Each press cancels and reschedules the stop, so the sound ends 0.5 s after
                    // the last press.
                    if (pendingAction != null && pendingAction.isActive()) {
                        pendingAction.cancel();
                    }

                    pendingAction = delayRun(this::resetLight, 0.5f);
                    // The progress track tweens to the new charge over 0.5 s.
                    coldAttackEntity.createTrackMoveTween(3, charge, 0.5f);

                    // The Math.min cap lets charge reach exactly 1, which starts the finishing
                    // attack.
                    if (charge == 1) {
                        startColdAttack();
                    }
                }

                /**
                 * 特效播放完后移除
                 */
                private void removeFireball(SpineAnimationEntity3 e) {
                    removeEntity(e);
                }

                /**
                 * 停止蓄力音效
                 */
                private void resetLight() {
                    stopSoundNamed("light_idle");
                }
            });

            // Charge decay and ball spin run as an updater on the cold rig.
            coldAttackEntity.addUpdater(this::updateCharge);
        }

        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!hasFinished()) {
                // 自动按住冰球控制点
                if (world3.isEnabled()) {
                    // Each 50 ms round posts another press that is released 5 s later.
                    Plugins.threadExecutor.post(this::scheduleIceBallUpdate);
                }

                Thread.sleep(50);
            }
        }
    }
    /**
     * 树干阶段
     */
    private class TreeStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * 匹配成功的数量
         */
        private int rightCount;

        /**
         * 树说完后的台词
         */
        private void playHintLine() {
            playTalkAudio(yangYang, "d_scene17_30_yangyang");
        }

        /**
         * 提示台词
         */
        private Action createHintAction() {
            return playTalkAudio(yangYang, "d_scene17_31_yangyang");
        }

        /**
         * 答错音效
         */
        private Action createWrongAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Plays the "5wrong" sound; this factory is passed to setStartActionSupplier.
                    createSoundNamed("5wrong");
                }
            };
        }

        /**
         * 匹配成功后的动作
         */
        private Action createMatchAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {

                    // rightCount numbers the effect: the first match plays
                    // "d_scene17_game7_right1_all".
                    rightCount++;
                    // When each of the three animations ends, setDelay is called on this action
                    // with 0.5, 0.25 or 0.25.
                    playEffectNamed("d_scene17_game7_right" + rightCount + "_all").setTask(() -> {
                        delayHalf();
                    });

                    darkTreeEntity.findTrack(entity.getTag() + "_idle");
                    // The matched slot's tag picks the animation: tag "x" plays "x_match" on track
                    // 5.
                    darkTreeEntity.setTrackAnimation(5, entity.getTag() + "_match").setTask(() -> {
                        delayQuarter();
                    });
                    yangYang.setAnimation("match").setTask(() -> {
                        delayQuarterAgain();
                    });
                }

                private void delayHalf() {
                    setDelay(0.5f);
                }

                private void delayQuarter() {
                    setDelay(0.25f);
                }

                private void delayQuarterAgain() {
                    setDelay(0.25f);
                }
            };
        }

        private Action createEndAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }

        /**
         * 定义阶段
         */
        @Override
        public void setupStage() {
            showTitleAndSpeak(ObtenoWordBank.observationAbilityTitle);
            playTalkAudio(darkTreeEntity, "d_scene17_29_tree").setTask(this::playHintLine);

            setIdleActionSupplier(this::createHintAction);

            defendEntity.hide();

            // The targets are the tree's bone slots found with the "$_control" pattern, each used
            // by its tag.
            setEntities(darkTreeEntity.findBoneSlots("$_control"));
            setTouchMode(TouchMode.Drag);

            // Besides the 0.5 bone-slot handler, any press plays the slot's "<tag>_click"
            // animation without a track.
            setExtraTouchHandlers(new BoneSlotTouchHandler<>(0.5f), new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity e, float x, float y) {
                    darkTreeEntity.playWithoutTrack(e.getTag() + "_click");
                }
            });

            setStartActionSupplier(this::createWrongAction);

            setSuccessAction(this::createMatchAction);

            // Three matches complete the stage, which then ends the title.
            setRequiredCount(3);

            setCompleteActionSupplier(this::createEndAction);
        }

    }

    /**
     * 树干动画
     */
    private class TreeIdleCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            // Resets tree track keyword 0 to "idle_tree" before cutscene_7, after the earlier
            // stages set "cool_down_idle" and the ice stage set the default to "tree_idle".
            darkTreeEntity.setSlotKeyword(0,"idle_tree");
        }
    }

    /** 果实附带的数据键 */
    private enum Fruit {
        /**
         * Keys for data stored on each fruit: its path name, launch time, skin type and path
         * tween.
         */
        Path,
        ShootTime,
        Type,
        Tween
    }
}
