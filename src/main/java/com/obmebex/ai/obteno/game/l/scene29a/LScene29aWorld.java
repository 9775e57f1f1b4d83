/*
 * Runs a side-scrolling rhythm scene. The camera scrolls right, two copies of the background
 * leapfrog each other, and mobs listed in the "mob" data table are spawned ahead of the camera so
 * that each one reaches a fixed hit point at its scheduled time. onPrepare looks up the scene
 * entities and measures the hit point's offsets from the scene's "sign_up" and "sign_down" bones,
 * and start hands IntroStage, RhythmStage and a FluentSpineStage to startStages. IntroStage
 * installs updateGame as the per-frame update: it moves the camera and every camera-bound entity
 * by one shared scrollDelta, moves the mobs and detects missed ones. Taps and SPACE call attackUp
 * or attackDown, which knock back the first idle mob of the matching type near the hit point and
 * drive the combo display; each mob's state is kept in its own property map under MobProperty
 * keys.
 */
package com.obmebex.ai.obteno.game.l.scene29a;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.animation.SpineAnimationEntity;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.data.DataRow;
import com.obmebex.gdx.data.DataTable;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.media.ManagedMusic;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.tween.target.FloatObject;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.gdx.widget.Layer;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.timing.DelayedAction;
import app.tween2.Easings;
import app.input.EntityKeyListener;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class LScene29aWorld extends BaseSceneWorld<LScene29aGame, LScene29aAsset> {
    /**
     * Width of one background copy; placeBackground centres a copy on x and updateGame places the
     * next copy exactly this far to the right, so the two copies tile without a gap.
     */
    private static final float BG_WIDTH = 1800.0f;
    private static final int MODE_NONE = 0;
    private static final float BASE_Y        = 450;
    private static final float MOB_WALK_SPEED  = -300;  // 怪物移动速度
    private static final int   STATE_IDLE   = 0;
    private static final int   STATE_ACTIVE = 1;
    private static final float PERFECT_RANGE  = 100f; // 命中距离阈值（完美 vs 普通）
    private static final float HIT_RANGE      = 150f; // 输入检测范围（攻击命中判定的最大距离）
    private static final float PERFECT_JUMP_SPEED  = -1500f; // 完美命中：击飞速度
    private static final float GREAT_JUMP_SPEED= -1100f; // 普通命中：击飞速度
    private static final float GRAVITY         = 2800f;  // 怪物重力（每秒加速度）
    private static final int   MAX_BEATS = 17;
    private static final int LAYER_MOB       = 2;  // 怪物
    private static final int LAYER_BEAT = 3;
    private static final int LAYER_HUD       = 4;
    private static final int LAYER_YANGYANG  = 5;  // 最后层，杨杨
    private static final int ANIM_CODE_A         = 11;
    private static final int ANIM_CODE_B         = 12;
    private static final int ANIM_CODE_C         = 21;
    private static final int ANIM_CODE_D         = 22;
    private static final int ANIM_CODE_E         = 31;
    private static final int ANIM_CODE_F         = 32;
    private static final int TRACK_IDLE       = 0;
    private static final int TRACK_ACTION     = 1;
    private static final int TYPE_UP   = 0;
    private static final int TYPE_DOWN = 1;
    private SpineAnimationEntity3 sceneEntity;
    private DataTable mobTable;
    private SpineAnimationEntity3 backgroundOne;
    private SpineAnimationEntity3 backgroundTwo;
    private SpineAnimationEntity3 comboEffect;
    private SpineAnimationEntity3 yangyang;
    private Layer touchLayer;
    private SpineAnimationEntity3 cutsceneMobUp;
    private SpineAnimationEntity3 cutsceneMobDown;
    private SpineAnimationEntity3 cutsceneBeat;
    private SpineAnimationEntity3 cutsceneHint;
    private Camera camera;
    private List<SpineAnimationEntity3> mobs;
    private List<SpineAnimationEntity> beatEffects;
    private int hitCount;
    private int comboCount;
    private int voiceCounter;
    private float mobOffsetX;
    private float upOffsetY;
    private float downOffsetY;
    private float scrollDelta;
    private float yangyangBaseY;
    private float yangyangJumpY;
    private int scrollState;
    private FloatObject scrollSpeed;
    private DelayedAction upEnableTask;
    private DelayedAction downEnableTask;
    private DelayedAction returnTask;
    private int attackMode;
    private ShuffleBag<String> voiceBag;
    /**
     * The camera scroll starts at 450 units per second, and updateGame scrolls only while
     * scrollState is 0; attackMode 0 means a tap with no mob in range attacks downward.
     */
    public LScene29aWorld(LScene29aAsset asset) {
        super(asset);
        this.mobs = new ArrayList<SpineAnimationEntity3>();
        this.beatEffects = new ArrayList<SpineAnimationEntity>();
        this.scrollState = 0;
        this.scrollSpeed = new FloatObject(450.0f);
        this.attackMode = 0;
    }
    
    /**
     * On the first call the three "mid_type" slots are looked up and cached in the entity's
     * property map under BgProperty.CenterPieces, so later calls reuse that same list; one slot is
     * then picked at random and only that slot is left visible, which varies each background copy
     * every time it is recycled.
     */
    private void selectCenterPieceOf(final SpineAnimationEntity3 gameEntity) {
        final BgProperty bgCenterPieces = BgProperty.CenterPieces;
        List list;
        if (gameEntity.get(bgCenterPieces) == null) {
            final BoneSlotEntity piece1 = gameEntity.getBoneSlot("mid_type_1");
            final BoneSlotEntity piece2 = gameEntity.getBoneSlot("mid_type_2");
            final BoneSlotEntity piece3 = gameEntity.getBoneSlot("mid_type_3");
            list = Arrays.asList(piece1, piece2, piece3);
            gameEntity.put(bgCenterPieces, list);
        }
        else {
            list = (List)gameEntity.get(bgCenterPieces);
        }
        final BoneSlotEntity picked = (BoneSlotEntity)RandomUtil.pickFromList(list);
        final Iterator<BoneSlotEntity> iterator = list.iterator();
        while (iterator.hasNext()) {
            final BoneSlotEntity entity = iterator.next();
            entity.setVisible(entity == picked);
        }
    }
    
    /**
     * The copy is centred vertically at half the world height, and its bounds cover the full world
     * height.
     */
    private void placeBackground(final SpineAnimationEntity3 gameEntity, final float x) {
        gameEntity.setPosition(x, this.getWorldHeight() / 2.0f);
        // The bounds span 1800 wide, centered on x: from x - 900 to x + 900, full world height.
        gameEntity.setBounds(new Rectangle(x - 900.0f, 0.0f, BG_WIDTH, this.getWorldHeight()));
    }
    
    /**
     * The hit point is at camera x plus mobOffsetX, so it moves with the camera; this returns the
     * first mob in spawn order that is Idle, has a Type and lies within HIT_RANGE of that point,
     * or null. Example: camera at 1000 with an offset of 200 puts the hit point at 1200; a mob at
     * 1320 is 120 away and is returned, while a mob at 1350 is exactly 150 away and is skipped
     * because the test is >=.
     */
    private SpineAnimationEntity3 findMobInRange() {
        for (final SpineAnimationEntity3 gameEntity : this.mobs) {
            if (gameEntity.get(MobProperty.Status) != MobStatus.Idle) {
                continue;
            }
            if (gameEntity.get(MobProperty.Type) == null) {
                continue;
            }
            final float distance = Math.abs(gameEntity.getX() - (this.camera.position.x + this.mobOffsetX));
            if (distance >= HIT_RANGE) {
                continue;
            }
            return gameEntity;
        }
        return null;
    }
    
    /**
     * Called when a beat effect's animation ends; removing the effect from beatEffects stops
     * updateGame from shifting it along with the camera.
     */
    private void onBeatEffectFinished(final SpineTrackAction spineTrackAction) {
        this.beatEffects.remove(spineTrackAction.getEntity());
    }
    
    /**
     * Track 0 loops "idle" once the combo display's "appear" animation has finished.
     */
    private void playComboIdle() {
        this.comboEffect.setTrackAnimation(0, "idle").loop();
    }
    
    /**
     * Track 1 returns to the looping "number_idle" after each "number_change".
     */
    private void playComboNumberIdle() {
        this.comboEffect.setTrackAnimation(1, "number_idle").loop();
    }
    
    /**
     * Runs 0.1 s after a downward attack and turns taps back on; touch stays disabled during that
     * short gap so a single tap can trigger only one attack.
     */
    private void onAttackDownEnd() {
        this.touchLayer.enable();
    }
    
    private void resetAttackMode() {
        this.attackMode = 0;
    }
    
    /**
     * Brings yangyang back to the base height over one third of a second; only when that tween
     * completes does attackMode go back to 0, so taps made while airborne keep attacking upward.
     */
    private void returnYangyangDown() {
        this.yangyang.tweenY(this.yangyangBaseY, 0.33333334f).ease(Easings.CUBIC_IN).onComplete(() -> this.resetAttackMode());
    }
    
    private void onAttackUpEnd() {
        this.touchLayer.enable();
    }
    
    private void playOpeningCutscene() {
        this.startStages(new IntroStage().withName("cutscene_1"), new RhythmStage(), new FluentSpineStage().withName("cutscene_2"));
    }
    
    /**
     * The voice clip plays on hits 1, 4, 7 and so on, because the pre-incremented counter is taken
     * modulo 3 and compared with 1.
     */
    private void onBeatHit(final SpineAnimationEntity3 gameEntity, final Vector2 position, final float distance) {
        if (++this.voiceCounter % 3 == 1) {
            this.createSoundNamed(this.voiceBag.next());
        }
        this.playEffectNamed("lobster_en_$");
        // The effect is spawned at the fixed hit point rather than at the mob's position; a
        // distance under PERFECT_RANGE plays "perfect", and anything from 100 up to the 150 range
        // limit plays "great".
        this.beatEffects.add(SpineEffectFactory.createSpineEffect(this, "vfx_beat", position).setAnimationName((distance < PERFECT_RANGE) ? "perfect" : "great").setRepeatCount(3).build().withCallback(spineTrackAction -> this.onBeatEffectFinished(spineTrackAction)).getEntity());
        // A perfect hit spins the mob further (-540 degrees over 1.5 s) and launches it faster
        // (-1500) than a great hit (-360 degrees over 1 s, -1100); negative speed moves the mob
        // toward smaller y, and moveMob's positive gravity pulls it back.
        if (distance < PERFECT_RANGE) {
            gameEntity.tweenRotation(-540.0f, 1.5f).ease(Easings.CIRC_OUT);
            gameEntity.put(MobProperty.SpeedY, PERFECT_JUMP_SPEED);
        }
        else {
            gameEntity.tweenRotation(-360.0f, 1.0f).ease(Easings.CIRC_OUT);
            gameEntity.put(MobProperty.SpeedY, GREAT_JUMP_SPEED);
        }
        // Marking the mob knocked out excludes it from every later attack and miss check, and
        // switches moveMob to ballistic motion.
        gameEntity.put(MobProperty.Status, MobStatus.IsKnockedOut);
        ++this.comboCount;
        // The combo counter first appears at 5 hits; the two digit slots take the ones and tens
        // digits, so a combo of 23 shows "combo_num3" and "combo_num2", and a combo of 5 shows
        // "combo_num5" and "combo_num0".
        if (this.comboCount >= 5) {
            final int ones = this.comboCount % 10;
            final int tens = this.comboCount / 10;
            this.comboEffect.setAttachment("combo_digit_1", "combo_num" + ones);
            this.comboEffect.setAttachment("combo_digit_2", "combo_num" + tens);
            // "appear" plays on track 0 only when the combo reaches exactly 5; higher counts only
            // replay "number_change" on track 1.
            if (this.comboCount == 5) {
                this.comboEffect.setTrackAnimation(0, "appear").setTask(() -> this.playComboIdle());
            }
            this.comboEffect.setTrackAnimation(1, "number_change").onComplete(() -> this.playComboNumberIdle());
        }
        ++this.hitCount;
    }
    
    /**
     * attackMode 0 makes a later tap with no mob in range attack downward again.
     */
    private void attackDown() {
        this.attackMode = 0;
        // Both pending re-enable timers are cancelled so that only the 0.1 s timer scheduled below
        // turns touch back on.
        if (this.upEnableTask != null) {
            this.upEnableTask.cancel();
        }
        if (this.downEnableTask != null) {
            this.downEnableTask.cancel();
        }
        // Any jump tween still running is stopped, and yangyang snaps straight to the base height,
        // because a downward attack is made from the ground.
        this.yangyang.stopTweens();
        this.yangyang.setY(this.yangyangBaseY);
        this.yangyang.setTrackAnimation(0, "attack_down_" + RandomUtil.pickFrom(new Integer[]{1, 2}));
        this.touchLayer.disable();
        this.downEnableTask = this.delayRun(() -> this.onAttackDownEnd(), 0.1f);
        // Only idle "D" mobs within HIT_RANGE qualify; the loop breaks after the first hit, so one
        // tap knocks back at most one mob, taken in spawn order.
        for (final SpineAnimationEntity3 gameEntity : this.mobs) {
            if (gameEntity.get(MobProperty.Status) != MobStatus.Idle) {
                continue;
            }
            if (!gameEntity.get(MobProperty.Type).equals("D")) {
                continue;
            }
            final float distance = Math.abs(gameEntity.getX() - (this.camera.position.x + this.mobOffsetX));
            if (distance >= HIT_RANGE) {
                continue;
            }
            this.onBeatHit(gameEntity, new Vector2(this.camera.position.x + this.mobOffsetX, this.camera.position.y + this.downOffsetY), distance);
            break;
        }
    }
    
    /**
     * attackMode 1 stays set until returnYangyangDown completes, so taps with no mob in range
     * during the jump repeat the upward attack.
     */
    private void attackUp() {
        this.attackMode = 1;
        if (this.upEnableTask != null) {
            this.upEnableTask.cancel();
        }
        if (this.downEnableTask != null) {
            this.downEnableTask.cancel();
        }
        // Cancelling the previous return task before scheduling a new one lets repeated upward
        // taps keep yangyang in the air until one third of a second after the last tap.
        if (this.returnTask != null) {
            this.returnTask.cancel();
        }
        this.yangyang.stopTweens();
        // The jump target is 175 units toward smaller y, the same direction in which the
        // knock-back speeds send mobs, and it is reached in 0.133 s.
        this.yangyang.tweenY(this.yangyangJumpY, 0.13333334f).ease(Easings.CUBIC_OUT);
        this.yangyang.setTrackAnimation(0, "attack_up_" + RandomUtil.pickFrom(new Integer[]{1, 2}));
        this.returnTask = this.delayRun(() -> this.returnYangyangDown(), 0.33333334f);
        this.touchLayer.disable();
        this.upEnableTask = this.delayRun(() -> this.onAttackUpEnd(), 0.1f);
        // Same search as attackDown, but restricted to "U" mobs, with the effect placed at the
        // upper row's height.
        for (final SpineAnimationEntity3 gameEntity : this.mobs) {
            if (gameEntity.get(MobProperty.Status) != MobStatus.Idle) {
                continue;
            }
            if (!gameEntity.get(MobProperty.Type).equals("U")) {
                continue;
            }
            final float distance = Math.abs(gameEntity.getX() - (this.camera.position.x + this.mobOffsetX));
            if (distance >= HIT_RANGE) {
                continue;
            }
            this.onBeatHit(gameEntity, new Vector2(this.camera.position.x + this.mobOffsetX, this.camera.position.y + this.upOffsetY), distance);
            break;
        }
    }
    
    @Override
    public void onPrepare() {
        super.onPrepare();
        this.setFrameManager(new JadeWorld.DefaultFrameManager());
        this.mobTable = new DataTable(this.asset.getDocument("mob"));
        this.camera = this.getCamera();
        (this.backgroundOne = new SpineAnimationEntity3(new SpineSkeleton3(this.asset.getSpine3("scene_bg"), true))).setRegion("bg", this.asset.getTextureRegion("bg"));
        this.backgroundOne.setZOrder(-1);
        this.addEntity(this.backgroundOne);
        (this.backgroundTwo = new SpineAnimationEntity3(new SpineSkeleton3(this.asset.getSpine3("scene_bg"), true))).setRegion("bg", this.asset.getTextureRegion("bg"));
        this.backgroundTwo.setZOrder(-1);
        this.addEntity(this.backgroundTwo);
        this.backgroundOne.setTrackAnimation(1, "idle_1").loop();
        this.backgroundOne.setTrackAnimation(2, "idle_2").loop();
        this.backgroundTwo.setTrackAnimation(1, "idle_1").loop();
        this.backgroundTwo.setTrackAnimation(2, "idle_2").loop();
        this.selectCenterPieceOf(this.backgroundOne);
        this.selectCenterPieceOf(this.backgroundTwo);
        // Centres at 900 and 2700 make the copies cover x from 0 to 1800 and from 1800 to 3600.
        this.placeBackground(this.backgroundOne, 900.0f);
        this.placeBackground(this.backgroundTwo, 2700.0f);
        (this.sceneEntity = (SpineAnimationEntity3)this.getEntity("scene")).setZOrder(4);
        this.sceneEntity.getBoneSlot("progress_bar").hide();
        // Offsets are measured relative to the camera's current position; adding the camera
        // position back later keeps the hit point in the same place on screen while the camera
        // scrolls. Both rows share the x of "sign_up" and differ only in y.
        this.mobOffsetX = this.sceneEntity.findBone("sign_up").getWorldX() - this.camera.position.x;
        this.upOffsetY = this.sceneEntity.findBone("sign_up").getWorldY() - this.camera.position.y;
        this.downOffsetY = this.sceneEntity.findBone("sign_down").getWorldY() - this.camera.position.y;
        (this.comboEffect = (SpineAnimationEntity3)this.getEntity("combo")).setZOrder(4);
        (this.yangyang = (SpineAnimationEntity3)this.getEntity("yy")).setZOrder(5);
        this.yangyang.setTrackAnimation(0, "idle").loop();
        this.yangyangBaseY = this.yangyang.getY();
        // Derived from the position of yangyang after it is fetched, so attackUp and
        // returnYangyangDown tween between these two heights.
        this.yangyangJumpY = this.yangyangBaseY - 175.0f;
        this.touchLayer = this.getOverlay();
        (this.cutsceneMobUp = (SpineAnimationEntity3)this.getEntity("cutscene_mob_up")).setZOrder(2);
        (this.cutsceneMobDown = (SpineAnimationEntity3)this.getEntity("cutscene_mob_down")).setZOrder(2);
        (this.cutsceneBeat = (SpineAnimationEntity3)this.getEntity("cutscene_beat")).setZOrder(3);
        (this.cutsceneHint = (SpineAnimationEntity3)this.getEntity("cutscene_hint")).setZOrder(4);
        // onBeatHit draws the next voice clip from this bag.
        this.voiceBag = new ShuffleBag<String>(new String[]{"yangyang_sound_3", "yangyang_sound_5", "yangyang_sound_6", "yangyang_sound_7"});
    }
    
    @Override
    public void init() {
        super.init();
    }
    
    /**
     * Starts the looping cutscene music and night ambience, rewinds the "cutscene_1" animation,
     * and then hands over to the stage sequence.
     */
    @Override
    public void start() {
        super.start();
        this.createSoundNamed("bgm_cutscene_1").loop();
        this.createSoundNamed("bg_idle_night").loop();
        this.resetAnimation("cutscene_1");
        this.playOpeningCutscene();
    }
    
    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
    
    private class RhythmStage extends AutoPlayStage
    {
        /**
         * First waits in 50 ms steps until world3 reports it is enabled; then, until the stage
         * finishes, it posts openGameMenu every 50 ms while world3 stays enabled.
         */
        @Override
        public void autoPlay() throws Exception {
            // This loop polls on its own thread every 50 ms and posts UI work to Plugins.threadExecutor
            // instead of touching it directly.
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }
            while (!this.hasFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(() -> this.openGameMenu());
                }
                Thread.sleep(50L);
            }
        }
        
        @Override
        public void buildActions() {
            // On enter, the nearest mob is focused after 2 s; on exit, yangyang plays the
            // "l_scene29a_8_yangyang" talk audio.
            this.setEnterAction(() -> this.scheduleFocus());
            this.setExitAction(() -> this.createYangyangAction());
            // When the music's task fires, startCutscene clears the tap handling and ends the
            // stage.
            LScene29aWorld.this.playMusicNamed("song").setTask(() -> this.startCutscene());
            // Rows with no Type, or with a type other than "U" or "D", are skipped; each remaining
            // row schedules one spawn.
            for (int i = 0; i < LScene29aWorld.this.mobTable.rows.size(); ++i) {
                final DataRow dataRow = LScene29aWorld.this.mobTable.rows.get(i);
                final float time = dataRow.getFloat("Time");
                final String type = dataRow.getString("Type");
                if (type == null) {
                    continue;
                }
                if (!type.equals("U") && !type.equals("D")) {
                    continue;
                }
                // 怪物与镜头的相对速度为 750，提前生成使其准时到达判定点
                LScene29aWorld.this.delayRun(() -> this.spawnMob(type), time - LScene29aWorld.this.getWorldWidth() / 750.0f);
            }
            LScene29aWorld.this.touchLayer.addTouchListener(new AbstractTouchHandler<Entity>() {
                @Override
                public void onPress(final Entity entity, final float x, final float y) {
                    // The attack direction follows the type of the mob in range; with no mob in
                    // range, the tap repeats the direction stored in attackMode, which is 1 only
                    // while yangyang is still up from an upward attack.
                    final Entity mob = LScene29aWorld.this.findMobInRange();
                    if (mob != null) {
                        if (mob.get(MobProperty.Type).equals("D")) {
                            LScene29aWorld.this.attackDown();
                        }
                        else {
                            LScene29aWorld.this.attackUp();
                        }
                    }
                    else if (LScene29aWorld.this.attackMode == 0) {
                        LScene29aWorld.this.attackDown();
                    }
                    else {
                        LScene29aWorld.this.attackUp();
                    }
                }
            });
            world3.addKeyListener(new EntityKeyListener(Input.Keys.SPACE, LScene29aWorld.this.touchLayer));
        }
        
        /**
         * Removing every touch listener ends tap-driven attacks before the stage's ending is
         * posted to the executor.
         */
        private void finishIntro() {
            LScene29aWorld.this.touchLayer.clearTouchListeners();
            Plugins.threadExecutor.post(() -> this.endCutscene());
        }
        
        private void openGameMenu() {
            world3.tapAt(LScene29aWorld.this.getContent().getCenter());
        }
        
        private void playDisappear() {
            LScene29aWorld.this.comboEffect.resetTrack(1);
            LScene29aWorld.this.comboEffect.setTrackAnimation(0, "disappear");
        }
        
        /**
         * The combo display disappears 2 s later, while the title ends and the stage finishes at
         * once.
         */
        private void endCutscene() {
            LScene29aWorld.this.delayRun(() -> this.playDisappear(), 2.0f);
            LScene29aWorld.this.endTitle();
            this.finish();
        }
        
        /**
         * True when the mob is strictly ahead of the hit point and less than one world width away
         * from it, which is the span between the spawn point and the hit point.
         */
        private boolean isInCameraRange(final SpineAnimationEntity3 gameEntity) {
            return gameEntity.getX() - (LScene29aWorld.this.camera.position.x + LScene29aWorld.this.mobOffsetX) < LScene29aWorld.this.getWorldWidth() && gameEntity.getX() - (LScene29aWorld.this.camera.position.x + LScene29aWorld.this.mobOffsetX) > 0.0f;
        }
        
        /**
         * Uses the absolute world x, so when the hit point has a positive x, sorting by this value
         * picks the in-range mob closest to the hit point.
         */
        private static double distanceToMob(final SpineAnimationEntity3 gameEntity) {
            return Math.abs(gameEntity.getX());
        }
        
        /**
         * True for any mob less than 300 units ahead of the hit point, including mobs already past
         * it.
         */
        private boolean isApproaching(final SpineAnimationEntity3 gameEntity) {
            return gameEntity.getX() - (LScene29aWorld.this.camera.position.x + LScene29aWorld.this.mobOffsetX) < 300.0f;
        }
        
        private void showResult() {
            LScene29aWorld.this.hintEntity.playClick(LScene29aWorld.this.getOverlay().getCenter());
        }
        
        /**
         * Passes isApproaching as the condition and showResult as the action to createTrigger.
         */
        private void focusMob(final SpineAnimationEntity3 mob) {
            LScene29aWorld.this.createTrigger(() -> this.isApproaching(mob), () -> this.showResult());
        }
        
        /**
         * Only mobs inside isInCameraRange are considered, and at most one mob is focused.
         */
        private void focusNearestMob() {
            LScene29aWorld.this.mobs.stream().filter(gameEntity -> this.isInCameraRange(gameEntity)).sorted(Comparator.comparingDouble(gameEntity -> distanceToMob(gameEntity))).findFirst().ifPresent(entity -> this.focusMob(entity));
        }
        
        private Action scheduleFocus() {
            return LScene29aWorld.this.delayRun(() -> this.focusNearestMob(), 2.0f);
        }
        
        private Action createYangyangAction() {
            return LScene29aWorld.this.playTalkAudio(LScene29aWorld.this.yangyang, "l_scene29a_8_yangyang");
        }
        
        private void startCutscene() {
            this.finishIntro();
        }
        
        /**
         * The mob appears exactly one world width to the right of the hit point, on the upper or
         * lower row according to its type. Status and Type are set here so that the attack, miss
         * and in-range checks can read them from the first frame.
         */
        private void spawnMob(final String type) {
            final SpineAnimationEntity3 gameEntity = new SpineAnimationEntity3(LScene29aWorld.this.asset.getSpine3(type.equals("U") ? "mob_up" : "mob_down"));
            LScene29aWorld.this.addEntity(gameEntity);
            LScene29aWorld.this.mobs.add(gameEntity);
            gameEntity.setPosition(LScene29aWorld.this.camera.position.x + LScene29aWorld.this.mobOffsetX + LScene29aWorld.this.getWorldWidth(), LScene29aWorld.this.camera.position.y + (type.equals("U") ? LScene29aWorld.this.upOffsetY : LScene29aWorld.this.downOffsetY));
            gameEntity.setZOrder(2);
            gameEntity.put(MobProperty.Status, MobStatus.Idle);
            gameEntity.put(MobProperty.Type, type);
            gameEntity.setAnimation("idle").loop();
        }
    }
    
    /**
     * running is true from prepare until the stage's finish action runs; while it is true,
     * updateGame also scrolls the four cutscene entities with the camera.
     */
    private class IntroStage extends FluentSpineStage
    {
        boolean running;
        
        private void updateLoop() {
            // Registers updateGame as a per-frame listener; prepare calls this only after a 1.67 s
            // delay, so scrolling starts late.
            LScene29aWorld.this.addUpdateListener((gameWorld, delta) -> this.updateGame(gameWorld, delta));
        }
        
        private void showTitle() {
            LScene29aWorld.this.showTitleAndSpeak(ObtenoWordBank.reactionAbilityTitle);
        }
        
        /**
         * The finish action stops the cutscene entities from following the camera and fades
         * "bgm_cutscene_1" to silence over 0.5 s.
         */
        private Action createFadeAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    IntroStage.this.running = false;
                    ((ManagedMusic)LScene29aWorld.this.findSoundByName("bgm_cutscene_1").getAudible()).fadeTo(0.0f, 0.5f, LScene29aWorld.this.getActionTarget());
                }
            };
        }
        
        private void moveBeatEffect(final SpineAnimationEntity entity) {
            // Shifting the effect by scrollDelta keeps it fixed on screen at the hit point where
            // it was spawned.
            entity.setX(entity.getX() + LScene29aWorld.this.scrollDelta);
            entity.isAnimating();
        }
        
        /**
         * Mobs left of the camera centre that are no longer in view are dropped from the mobs
         * list, so no later check or move sees them.
         */
        private boolean isPassedLeft(final SpineAnimationEntity3 gameEntity) {
            return gameEntity.getX() < LScene29aWorld.this.camera.position.x && !gameEntity.isInView();
        }
        
        /**
         * A knocked-out mob drifts left at 225 units/s while its vertical speed rises by GRAVITY
         * each second. Example: at 60 fps a perfect hit first moves y by -1500/60 = -25 and its
         * speed becomes about -1453; the climb ends after 1500 / 2800 ≈ 0.54 s, or 1100 / 2800 ≈
         * 0.39 s for a great hit. Idle and escaped mobs walk left at 300 units/s.
         */
        private static void moveMob(final float delta, final SpineAnimationEntity3 gameEntity) {
            if (gameEntity.get(MobProperty.Status) == MobStatus.IsKnockedOut) {
                final MobProperty speedY = MobProperty.SpeedY;
                final float speed = (Float)gameEntity.get(speedY);
                gameEntity.setX(gameEntity.getX() + -225.0f * delta);
                gameEntity.setY(gameEntity.getY() + speed * delta);
                gameEntity.put(speedY, speed + delta * GRAVITY);
            }
            else {
                gameEntity.setX(gameEntity.getX() + delta * MOB_WALK_SPEED);
            }
        }
        
        /**
         * True for an idle mob that is more than 50 units left of the hit point, meaning it walked
         * past without being hit.
         */
        private boolean isReachable(final SpineAnimationEntity3 gameEntity) {
            return gameEntity.get(MobProperty.Status) == MobStatus.Idle && gameEntity.getX() < LScene29aWorld.this.camera.position.x + LScene29aWorld.this.mobOffsetX - 50.0f;
        }
        
        /**
         * A miss resets the combo, hiding the counter if it was showing; marking the mob ESCAPED
         * keeps it from being counted again on later frames. The "hit" animation plays only if the
         * mob overlaps yangyang.
         */
        private void onMobEscaped(final SpineAnimationEntity3 gameEntity) {
            if (LScene29aWorld.this.comboCount >= 5) {
                LScene29aWorld.this.comboEffect.resetTrack(1);
                LScene29aWorld.this.comboEffect.setTrackAnimation(0, "disappear");
            }
            LScene29aWorld.this.comboCount = 0;
            gameEntity.put(MobProperty.Status, MobStatus.ESCAPED);
            if (LScene29aWorld.this.yangyang.intersectsEntity(gameEntity)) {
                LScene29aWorld.this.yangyang.setTrackAnimation(1, "hit");
            }
        }
        
        /**
         * Nothing moves unless scrollState is 0.
         */
        private void updateGame(final GameWorld gameWorld, final float delta) {
            if (LScene29aWorld.this.scrollState != 0) {
                return;
            }
            // The camera and every camera-bound entity move by this same amount, so the HUD,
            // yangyang and the combo display stay still on screen; updateBones follows each setX
            // so that bone world positions match the new x.
            LScene29aWorld.this.scrollDelta = LScene29aWorld.this.scrollSpeed.value * delta;
            LScene29aWorld.this.camera.position.x = LScene29aWorld.this.camera.position.x + LScene29aWorld.this.scrollDelta;
            LScene29aWorld.this.sceneEntity.setX(LScene29aWorld.this.sceneEntity.getX() + LScene29aWorld.this.scrollDelta);
            LScene29aWorld.this.sceneEntity.updateBones();
            if (this.running) {
                LScene29aWorld.this.cutsceneMobUp.setX(LScene29aWorld.this.cutsceneMobUp.getX() + LScene29aWorld.this.scrollDelta);
                LScene29aWorld.this.cutsceneMobUp.updateBones();
                LScene29aWorld.this.cutsceneMobDown.setX(LScene29aWorld.this.cutsceneMobDown.getX() + LScene29aWorld.this.scrollDelta);
                LScene29aWorld.this.cutsceneMobDown.updateBones();
                LScene29aWorld.this.cutsceneBeat.setX(LScene29aWorld.this.cutsceneBeat.getX() + LScene29aWorld.this.scrollDelta);
                LScene29aWorld.this.cutsceneBeat.updateBones();
                LScene29aWorld.this.cutsceneHint.setX(LScene29aWorld.this.cutsceneHint.getX() + LScene29aWorld.this.scrollDelta);
                LScene29aWorld.this.cutsceneHint.updateBones();
            }
            LScene29aWorld.this.comboEffect.setX(LScene29aWorld.this.comboEffect.getX() + LScene29aWorld.this.scrollDelta);
            LScene29aWorld.this.comboEffect.updateBones();
            LScene29aWorld.this.yangyang.setX(LScene29aWorld.this.yangyang.getX() + LScene29aWorld.this.scrollDelta);
            LScene29aWorld.this.yangyang.updateBones();
            LScene29aWorld.this.beatEffects.stream().forEach(entity -> this.moveBeatEffect(entity));
            // Mobs that have left the view are removed before moving, and at most one missed mob
            // is handled per frame because of findFirst; any other missed mobs are caught on
            // following frames.
            LScene29aWorld.this.mobs.removeIf(gameEntity -> this.isPassedLeft(gameEntity));
            LScene29aWorld.this.mobs.stream().forEach(gameEntity -> moveMob(delta, gameEntity));
            LScene29aWorld.this.mobs.stream().filter(gameEntity -> this.isReachable(gameEntity)).findFirst().ifPresent(gameEntity -> this.onMobEscaped(gameEntity));
            // 两张背景交替拼接到前方
            if (LScene29aWorld.this.backgroundOne.getX() < LScene29aWorld.this.camera.position.x && LScene29aWorld.this.backgroundTwo.getX() < LScene29aWorld.this.backgroundOne.getX()) {
                LScene29aWorld.this.placeBackground(LScene29aWorld.this.backgroundTwo, LScene29aWorld.this.backgroundOne.getX() + BG_WIDTH);
                LScene29aWorld.this.selectCenterPieceOf(LScene29aWorld.this.backgroundTwo);
            }
            // Example: with copies at 900 and 2700, once the camera passes 2700 the copy at 900
            // moves to 4500, and once the camera passes 4500 the other copy moves to 6300. Each
            // move also picks a new centre piece.
            if (LScene29aWorld.this.backgroundTwo.getX() < LScene29aWorld.this.camera.position.x && LScene29aWorld.this.backgroundOne.getX() < LScene29aWorld.this.backgroundTwo.getX()) {
                LScene29aWorld.this.placeBackground(LScene29aWorld.this.backgroundOne, LScene29aWorld.this.backgroundTwo.getX() + BG_WIDTH);
                LScene29aWorld.this.selectCenterPieceOf(LScene29aWorld.this.backgroundOne);
            }
        }
        
        /**
         * The per-frame update starts 1.67 s after prepare, and the title is shown through a
         * runnable tied to the "l_scene29a_6a_yangyang" audio.
         */
        @Override
        public void prepare() {
            this.running = true;
            LScene29aWorld.this.delayRun(() -> this.updateLoop(), 1.6666666f);
            this.putRunnable("audio/l_scene29a_6a_yangyang", true, () -> this.showTitle());
            this.setFinishActionSupplier(() -> this.createFadeAction());
        }
    }
    
    /**
     * Key under which selectCenterPieceOf caches a background's centre-piece slots.
     */
    enum BgProperty
    {
        CenterPieces;
    }
    
    /**
     * Idle is the only status that attacks, findMobInRange and the miss check act on; IsKnockedOut
     * switches moveMob to ballistic motion, and ESCAPED mobs keep walking until they leave the
     * view.
     */
    enum MobStatus
    {
        Idle, 
        IsKnockedOut, 
        ESCAPED;
    }
    
    /**
     * SpeedY holds a Float that is set only when a hit lands and is read by moveMob only for
     * knocked-out mobs; Type holds "U" or "D".
     */
    enum MobProperty
    {
        SpeedY, 
        Status, 
        Type;
    }
}
