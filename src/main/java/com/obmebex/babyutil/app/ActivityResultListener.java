package com.obmebex.babyutil.app;

import android.content.Intent;

/**
 * Receives the result of an activity started for a result.
 */
public interface ActivityResultListener {

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
