/*
 * Shows a fullscreen portrait screen with one play image; a tap plays a click from a one-stream
 * SoundPool and starts AboutActivity. onCreate builds the pool and loads the click before binding
 * the listener, and onDestroy releases the pool, so the sound is usable only while the activity
 * lives.
 */
package com.dralalia.animalgo;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

/**
 * The main screen and the app's start: one button that leads to the first page of animals.
 */
public class MainActivity extends Activity {

    int buttonSound;

    private ImageView play;

    SoundPool spool;

    /**
     * Stream limit for the pool: at most one sound plays at a time.
     */
    final int MAX_STR = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setContentView(R.layout.activity_main);

        spool = new SoundPool(MAX_STR, AudioManager.STREAM_MUSIC, 0);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        play = findViewById(R.id.imagePlay);

        buttonSound = spool.load(this, R.raw.button_push, 1);

        // Bound last, since the listener needs play found and spool and buttonSound set.
        onClickImage();
    }

    /**
     * Binds the button to the first page of animals.
     */
    public void onClickImage(){
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Full volume on both sides, priority 1, no loop, normal rate.
                spool.play(buttonSound,1,1,1,0,1);
                Intent intent = new Intent(MainActivity.this, AboutActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onDestroy() {
        spool.release();
        super.onDestroy();
    }
}
