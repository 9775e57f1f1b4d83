/*
 * Declares an empty final class with no constants or methods.
 */
package com.obmebex.gdx.action.audio;

public final class AudioConstants {
}
