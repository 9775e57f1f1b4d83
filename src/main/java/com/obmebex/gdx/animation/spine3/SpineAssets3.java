/*
 * Holds the file, atlas and Spine 3 skeleton data that SpineSkeleton3 instances are built from;
 * dispose releases the atlas and drops all three references.
 */
package com.obmebex.gdx.animation.spine3;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Disposable;
import com.esotericsoftware.spine.SkeletonData;

/**
 * 代表Spine模型文件的只读容器。
 * 
 */
public class SpineAssets3 implements Disposable {

	private FileHandle file;

	private TextureAtlas atlas;

	private SkeletonData skeletonData;

	public SpineAssets3(FileHandle file, TextureAtlas atlas, SkeletonData skeletonData) {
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
		// A null atlas or a throwing dispose is swallowed, so the references are still cleared,
		// and the getters return null afterwards.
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
