/*
 * Sprite that shows one frame from an array of texture regions, chosen by a level number. Levels
 * count up from a start level, 1 by default, and level L shows region L minus the start level, so
 * with start 1 and four regions, levels 1 to 4 are valid. nextLevel and previousLevel step the
 * level and either wrap or clamp at the ends. Every change goes through setLevel, which ignores
 * out-of-range values and aligns the sprite to the chosen region.
 */
package com.obmebex.gdx.entity;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.obmebex.gdx.animation.FrameAnimationDrawable;
import com.obmebex.gdx.animation.FrameSequence;

/**
 * 有多个关卡的 LevelListEntity
 */
public class LevelListEntity extends SpriteEntity {
    
    static final int DEFAULT_START_LEVEL = 1;

    /**
     * Stays null after the no-argument constructor until setRegions is called, and the level
     * methods read its length.
     */
    private TextureRegion[] mRegions;
    private int mLevel = DEFAULT_START_LEVEL;
    private int mStartLevel = DEFAULT_START_LEVEL;
    private int mAlignX;
    private int mAlignY;

    public LevelListEntity() {
    }
    
    public LevelListEntity(float offsetX, float offsetY, float width, float height, TextureRegion[] regions) {
        // regions must hold at least one element; the first one is shown initially, which matches
        // the default level.
        super(offsetX, offsetY, width, height, regions[0]);

        mRegions = regions;
        mAlignX = 1;
        mAlignY = 1;
    }

    public LevelListEntity(float offsetX, float offsetY, TextureRegion[] regions) {
        this(offsetX, offsetY, regions[0].getRegionWidth(), regions[0].getRegionHeight(), regions);
    }

    public LevelListEntity(float offsetX, float offsetY, float width, float height, FrameSequence sequence) {
        this(offsetX, offsetY, width, height, sequence.getKeyFrames());
    }

    public LevelListEntity(float offsetX, float offsetY, FrameSequence sequence) {
        this(offsetX, offsetY, sequence.getKeyFrames());
    }

    public LevelListEntity(FrameSequence sequence) {
        this(0, 0, sequence.getKeyFrames());
    }

    public LevelListEntity(FrameAnimationDrawable animation) {
        this(0, 0, animation.getFrames());
    }

    /**
     * 复制实体
     */
    public LevelListEntity(LevelListEntity entityToCopy) {
        // Shares the source's regions array, since getRegions returns the array itself.
        this(entityToCopy.getX(), entityToCopy.getY(), entityToCopy.getRegions());
        EntityCopier.copyEntity(entityToCopy, this);
    }
    
    /**
     * 复制实体，可选择替换原实体
     */
    public LevelListEntity(LevelListEntity entityToCopy, boolean replace) {
        this(entityToCopy);
        
        if (replace) {
            // replaceInContainer is called with the source entity only after copying is done.
            replaceInContainer(entityToCopy);
        }
    }

    /**
     * 关卡数字
     */
    public int getLevel() {
        return mLevel;
    }

    /**
     * 关卡总数
     */
    public int getLevelCount() {
        return mRegions.length;
    }

    /**
     * 图片数组
     */
    public TextureRegion[] getRegions() {
        return mRegions;
    }

    /**
     * 关卡是否合法
     */
    public boolean isLevelValid() {
        // With start 1 and three regions, levels 1, 2 and 3 pass.
        return mLevel >= mStartLevel && (mLevel - mStartLevel < getLevelCount());
    }

    /**
     * 下一关
     * 
     * @param loop
     *            是否轮询
     */
    public void nextLevel(boolean loop) {
        ++mLevel;

        // From level 3 of 3 with start 1, the step gives 4; with loop the level goes back to 1,
        // otherwise it stays at 3.
        if (!isLevelValid()) {
            if (loop) {
                mLevel = mStartLevel;
            } else {
                mLevel = mStartLevel + getLevelCount() - 1;
            }
        }

        setLevel(mLevel);
    }

    /**
     * 上一关
     * 
     * @param loop
     *            是否轮回
     */
    public void previousLevel(boolean loop) {
        --mLevel;

        // From level 1 with start 1, the step gives 0; with loop the level goes to the last one,
        // otherwise it stays at the first.
        if (!isLevelValid()) {
            if (loop) {
                mLevel = mStartLevel + getLevelCount() - 1;
            } else {
                mLevel = mStartLevel;
            }
        }

        setLevel(mLevel);
    }

    /**
     * 设置当前关卡
     * 
     * @param level
     *            第几关
     */
    public void setLevel(int level) {
        int levelIndex = level - mStartLevel;
        // Out-of-range levels are ignored and the current level is kept.
        if (levelIndex >= 0 && levelIndex < mRegions.length) {
            mLevel = level;
            alignToRegion(mRegions[levelIndex], mAlignX, mAlignY);
        }
    }

    /**
     * 从第几关开始
     */
    public void setStartLevel(int startLevel) {
        // mLevel shifts by the same amount, so it keeps pointing at the same region: start 1 and
        // level 2, then setStartLevel(0), give level 1, still index 1. The shown region does not
        // change.
        int offset = startLevel - mStartLevel;
        mStartLevel = startLevel;
        mLevel += offset;
    }

    /**
     * 设置图片数组
     */
    public void setRegions(TextureRegion[] regions) {
        mRegions = regions;
        // Resets to the start level, which shows the first region of the new array.
        setLevel(mStartLevel);
    }
}
