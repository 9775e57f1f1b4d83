/*
 * Drives one letter-carrying zombie. It is built hidden past the right edge of its row, starts
 * after a delay tied to its index, and then walks left at a constant speed toward x = -50 until
 * the world removes it. Crossing x = 0 costs one life; this is checked each frame and again when
 * the walk ends, and runAway keeps it to a single loss. Laughing pauses the walk and restarts it
 * 1.5 times faster. The letter is shown on the att_board attachment and compared with a trap's
 * word.
 */
package com.obmebex.ai.obteno.game.review.game356.zombie.base.zombie;

import aurelienribon.tweenengine.equations.Linear;

import app.config.FrameTiming;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.data.UserProfile;
import com.obmebex.ai.obteno.game.review.game356.zombie.base.BaseZombieAsset;
import com.obmebex.ai.obteno.game.review.game356.zombie.base.BaseZombieGame;
import com.obmebex.ai.obteno.game.review.game356.zombie.base.BaseZombieWorld;
import com.obmebex.ai.obteno.game.review.game356.zombie.base.word.TrapEntity;
import com.obmebex.gdx.animation.AnimationEndListener;
import com.obmebex.gdx.animation.spine2.SpineAnimationEntity2;
import com.obmebex.gdx.animation.spine2.SpineAssets2;
import com.obmebex.gdx.animation.spine2.SpineSkeleton2;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.tween.effect.Effect;
import com.obmebex.gdx.tween.effect.EffectCallback;
import com.obmebex.gdx.tween.effect.element.PositionEffect;
import zombie.ZombieGameManager;

/**
 * 僵尸实体
 * */
public class ZombieEntity extends SpineAnimationEntity2 {
	
	private static final String TAG = "ZombieEntity";
	
	public static final int ZOMBIE_PH_WIDTH = 100;
	public static final int DEFAULT_SPEED = 70;
	
	/** 冻结启动时间*/
	private static final int DEFAULT_START_TIME = 3;
	
	/**
	 * Animation time scale kept in step with speed: 1 at the default speed, 0.5 when the speed is
	 * halved.
	 */
	private float mPHTimeScale = 1f;
	/**
	 * Divides the walk distance to give the walk tween's duration.
	 */
	private int mSpeed;
	private ZombieSpec zombieInfo;
	private String letter;
	private Rectangle mCollisionBound = new Rectangle();
	/**
	 * runAway records that a life was already taken for this zombie.
	 */
	private boolean isTrapGenerated, runAway;
	private Texture mWordTexture;
	
	/** 僵尸走动效果 */
	private Effect movingAnimation;
	
	private TextureRegion mWordRegion;
	
	private BaseZombieGame game;
	private BaseZombieWorld world;
	private BaseZombieAsset asset;
	
	public ZombieEntity(SpineAssets2 assets, String letter, ZombieSpec zombieInfo) {
		super(new SpineSkeleton2(assets, true));
		
		game = ZombieGameManager.getInstance().getGame();
		world = (BaseZombieWorld) game.getWorld();
		asset = (BaseZombieAsset) game.getAsset();
		
		this.zombieInfo = zombieInfo;
		this.letter = letter;
		
		mSpeed = DEFAULT_SPEED;
		
		// With no profile, or with age 0, age defaults to 7. Under 5 the speed halves, from 70 to
		// 35.
		UserProfile currentProfile = AppGlobals.userProfile.getProfile();
		int age = 7;
		if (currentProfile != null && currentProfile.getAge() != 0) {
			age = currentProfile.getAge();
		}
		
		if(age < 5){
			mSpeed *= 0.5f;
		}
		
		Vector2 cellSize = world.layout.cellSize;
		// The hit box is an eighth of a cell wide and half a cell tall; getArea positions it.
		mCollisionBound = new Rectangle(0, 0, cellSize.x / 8, cellSize.y / 2);
		runAway = false;
		isTrapGenerated = false;
		// Ratio of speed to the default, for example 35 / 70 gives 0.5.
		mPHTimeScale *= mSpeed / (float) DEFAULT_SPEED;
		
		Vector2 zbStartPos = world.layout.getRowSpawnPosition(zombieInfo.getRow());
		
		// Starts 100 beyond the world's right edge at its row's spawn height, and stays invisible
		// until start().
		this.setPosition(world.getWorldWidth() + ZOMBIE_PH_WIDTH, zbStartPos.y);
		this.setAlpha(0);
		this.setZOrder(getZOrder(zombieInfo));
		
		/*  Char动画逻辑  */
		this.setAnimation("run");
        // Must follow setAnimation, because the overridden setAnimation resets the time scale to
        // 1.
        this.setTimeScale(mPHTimeScale);
		this.setRepeatCount(Integer.MAX_VALUE);
		this.showAttackBoard();
		scheduleStart();
	}
	
	private void scheduleStart() {
		world.delayRun(new Runnable() {
			@Override
			public void run() {
				start();
			}
		}, getStartDelay2());
	}
	
	/**
	 * 创建僵尸的移动动画
	 */
	private Effect createMovingAnimation() {
		// Walks from the current x to x = -50 at the current y. The duration is (x + 50) / speed,
		// so a walk from 1300 at speed 70 takes about 19.3.
		PositionEffect pe = new PositionEffect(this);
		return pe.setTargetPosition(-50f, getY())
			.setEasing(Linear.INOUT)
            .setDuration(world.layout.getColumnStep(getX(), mSpeed))
            .onComplete(new EffectCallback() {
				@Override
				public void onEvent(int type, com.obmebex.gdx.tween.BaseTween<?> source) {
					
	    			// Repeats the onUpdate life check when the walk ends; runAway still allows
	    			// only one loss.
	    			if(FrameTiming.enabled){
	    				if (getX() < 0 && !runAway) {
	    					runAway = true;
	    					world.onLifeLost();
	    				}	    				
	    			}
					// Removal happens whether or not a life was lost.
					world.removeZombie(ZombieEntity.this);
				}
            });
	}
	
	private float getStartDelay2() {
		// Delay = index × (70 / speed) × 3. Index 2 waits 6 at speed 70 and 12 at speed 35, and
		// index 0 waits 0.
		return ((float)zombieInfo.getIndex()) / mSpeed * DEFAULT_SPEED * DEFAULT_START_TIME;
	}
	
	/** 切换动画前先恢复正常播放速度 */
	@Override
	public com.obmebex.gdx.action.spine.SpineTrackAction setAnimation(String animationName) {
        // Every animation switch resets playback speed, so a caller that wants a faster run sets
        // the time scale afterwards, as the constructor and laugh do.
        setTimeScale(1);
		return super.setAnimation(animationName);
	}	
	
	public void showAttackBoard() {
		// Also keeps the letter region in mWordRegion.
		setAttachmentRegion("att_board", mWordRegion = world.getZombieLetterTexture(this.letter), true);
	}
	
	/**
	 * The listener clears itself before forwarding; with a null listener the animation simply
	 * ends.
	 */
	public void die(AnimationEndListener listener) {
		this.setAnimation("die");
		this.play();
		
		this.setAnimationListener(new AnimationEndListener() {
			@Override
			public void onAnimationEnd(Entity p_entity) {
				setAnimationListener(null);
				if(listener != null )
					listener.onAnimationEnd(p_entity);
					
			}
		});
	}
	
	public String getLetter(){
		return letter;
	}
	
	public String getLetterText() {
		return letter;
	}
	
	/** 获取僵尸的zorder */
	public int getZOrder(ZombieSpec zombieInfo) {		
		// Rows 1 and 2 use their own base, and any other row uses the row-3 base. Subtracting the
		// index gives later zombies in the same row a lower z order.
		int zbZOrder;
		
		switch (zombieInfo.getRow()) {
		case 1:
			zbZOrder = BaseZombieWorld.Z_ORDER_ROW1_ZOMBIE;
			zbZOrder -= zombieInfo.getIndex();
			break;
		case 2:
			zbZOrder = BaseZombieWorld.Z_ORDER_ROW2_ZOMBIE;
			zbZOrder -= zombieInfo.getIndex();
			break;
		default:
			zbZOrder = BaseZombieWorld.Z_ORDER_ROW3_ZOMBIE;
			zbZOrder -= zombieInfo.getIndex();
			break;
		}
		
		return zbZOrder;
	}
	
	public ZombieSpec getZombieInfo() {
		return zombieInfo;
	}
	
	/**
	 * 僵尸停止移动
	 */
	public void stopMoving() {
		// The null check lets this run before start() has created the walk.
		if (movingAnimation != null) {
			movingAnimation.kill();
		}
		this.setAnimation("idle");		
		this.setRepeatCount(Integer.MAX_VALUE);
		this.play();
	}
	
	@Override
	public Shape2D getArea() {
		// Centres the box on x and hangs it below y, so the zombie's position is the box's top
		// middle.
		mCollisionBound.x = this.getX() - mCollisionBound.width / 2;
		mCollisionBound.y = this.getY() - mCollisionBound.height;
		
		return mCollisionBound;
	}
	
	public boolean isTrapGenerated() {
		return isTrapGenerated;
	}
	
	public boolean matchesTrap(TrapEntity trap) {
		// Exact, case-sensitive comparison of this letter with the trap's word.
		return this.letter.equals(trap.getWord());
	}
	
	public void setTrapGenerated(boolean isTrapGenerated){
		this.isTrapGenerated = isTrapGenerated;
	}
	
	/** 站立发呆 */
	public void stopAndIdle() {
        this.setAnimation("idle");
		this.play();
		// Requires start() to have run, since movingAnimation is killed here directly.
		movingAnimation.kill();
	}

	@Override
	public void dispose() {
		super.dispose();
		if (null != mWordTexture) {
			mWordTexture.dispose();
		}
	}

	@Override
	public void onUpdate(float delta) {
		super.onUpdate(delta);
		// A zombie past the left edge costs one life once; runAway blocks repeats on later frames.
		if (getX() < 0 && !runAway) {
			runAway = true;
			world.onLifeLost();
		}
	}
	
	public void start() {
		// Registers with the world only now, not at construction, then shows the zombie and starts
		// its walk.
		world.addZombie(this);
		this.play();
        this.setAlpha(1);
        movingAnimation = createMovingAnimation();
        movingAnimation.start();
	}
	
	@Override
	public void renderLayer(com.badlogic.gdx.graphics.g2d.Batch batch, int layer) {
		super.renderLayer(batch, layer);
	}
	
	public interface LaughListener {
		/** 大笑完成后，重新跑起来时触发 */
		void onLaughFinished();
	}
	
	/**
	 * Needs a running walk, so start() must already have created movingAnimation.
	 */
	public void laugh(LaughListener listener) {		
		movingAnimation.kill();
		this.setAnimation("laugh");
		this.setAnimationListener(new AnimationEndListener() {
			@Override
			public void onAnimationEnd(Entity p_entity) {
				/** 重新跑起来会快一点 */
				ZombieEntity.this.setAnimation("run");
                ZombieEntity.this.setRepeatCount(Integer.MAX_VALUE);
                // After laughing, both the animation scale and the walk speed grow 1.5 times: 70
                // becomes 105, and 35 becomes 52 because the int product truncates. The new walk
                // runs from the current x.
                mPHTimeScale *= 1.5f;
				ZombieEntity.this.setTimeScale(mPHTimeScale);
				ZombieEntity.this.play();
				ZombieEntity.this.setAnimationListener(null);
				mSpeed *= 1.5;
				movingAnimation = createMovingAnimation();
				movingAnimation.start();
				
				// listener must not be null; it is called after the new walk starts.
				listener.onLaughFinished();
			}
		});
		this.play();
		world.createSoundNamed("laugh");		
	}
}
