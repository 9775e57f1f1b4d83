/*
 * Holds the file, atlas and skeleton data that Spine 2 skeletons are built from; dispose releases
 * the atlas and drops all three references.
 */
package com.obmebex.gdx.animation.spine2;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Disposable;
import com.esotericsoftware.spine2.SkeletonData;

/**
 * 代表Spine模型文件的只读容器。
 * 
 */
public class SpineAssets2 implements Disposable {

    /**
     * A minimal skeleton JSON with one root bone, zero size and one empty animation. Backticks
     * stand for double quotes, so the literal needs no escaping.
     */
    static final String EMPTY_SKELETON_JSON = "{ `skeleton`: { `hash`: `3YDo0tv7e1Y5VdSTs8M/HgNSD1Y`, `spine`: `2.1.27`, `width`: 0, `height`: 0 }, `bones`: [ { `name`: `root` } ], `animations`: { `animation`: {} }}"
            .replace('`', '"');

    private FileHandle file;

    private TextureAtlas atlas;

    private SkeletonData skeletonData;

    public SpineAssets2(FileHandle file, TextureAtlas atlas, SkeletonData skeletonData) {
        this.file = file;
        this.atlas = atlas;
        this.skeletonData = skeletonData;
    }

    /**
     * @return SpineAssets 文件路径
     */
    public String getPath() {
        return this.file != null ? this.file.path() : null;
    }

    @Override
    public void dispose() {
        // Any throw here, a null atlas included, is swallowed, so the fields below are still
        // cleared. After dispose every getter returns null.
        try {
            this.atlas.dispose();
        }
        catch (Throwable e) {
        }

        this.file = null;
        this.atlas = null;
        this.skeletonData = null;
    }

    public SkeletonData getSkeletonData() {
        return this.skeletonData;
    }

    public TextureAtlas getAtlas() {
        return atlas;
    }
}
