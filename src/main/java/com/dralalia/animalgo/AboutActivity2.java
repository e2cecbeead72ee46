/*
 * Shows the second page of animal sounds. Twelve tappable images each play a clip, and three more
 * images act as back, menu and forward buttons; a banner ad is also requested. onCreate inflates
 * the layout, creates the pool, finds the views, loads thirteen clips, requests an ad and starts
 * the Mobile Ads SDK, then wires the listeners. All listeners share spool2 and the clip IDs stored
 * in fields, which is why the wiring comes last. Back opens AboutActivity, menu opens MainActivity
 * and forward opens AboutActivity3.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class AboutActivity2 extends Activity {

    /**
     * IDs handed out by spool2.load. They only mean something to that pool, and each animal
     * listener passes one of them to play.
     */
    int horseSound;
    int chikenSound;
    int pigeonSound;
    int bearSound;
    int foxSound;
    int dolphinSound;
    int ravenSound;
    int owlSound;
    int seagullSound;
    int sheepSound;
    int snakeSound;
    int sparrowSound;
    /**
     * Click clip shared by the back, menu and forward images.
     */
    int clickSound;

    private ImageView chiken;
    private ImageView horse;
    private ImageView pigeon;
    private ImageView bear;
    private ImageView fox;
    private ImageView dolphin;
    private ImageView raven;
    private ImageView owl;
    private ImageView seagull;
    private ImageView sheep;
    private ImageView snake;
    private ImageView sparrow;
    /**
     * Back image. It is found by the view ID imageBack.
     */
    private ImageView left2;
    private ImageView right2;
    private ImageView menu;

    /**
     * Banner view from the layout. loadAd is called on it once in onCreate.
     */
    AdView mainAdView2;

    SoundPool spool2;

    /**
     * At most three clips play at once here. Every play uses priority 1, so a fourth overlapping
     * tap stops the oldest stream.
     */
    final int MAX_STR = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setContentView(R.layout.activity_about_2);

        // The volume keys now adjust the music stream, the same stream spool2 plays on.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        spool2 = new SoundPool(MAX_STR, AudioManager.STREAM_MUSIC, 0);

        // These lookups depend on setContentView having inflated activity_about_2 first. A missing
        // ID would give null, and onClickImage would then throw.
        chiken = findViewById(R.id.imageChiken);
        horse = findViewById(R.id.imageHorse);
        pigeon = findViewById(R.id.imagePigeon);
        bear = findViewById(R.id.imageBear);
        fox = findViewById(R.id.imageFox);
        dolphin = findViewById(R.id.imageDolphin);
        raven = findViewById(R.id.imageRaven);
        owl = findViewById(R.id.imageOwl);
        seagull = findViewById(R.id.imageSeagull);
        sheep = findViewById(R.id.imageSheep);
        snake = findViewById(R.id.imageSnake);
        sparrow = findViewById(R.id.imageSparrow);
        left2 = findViewById(R.id.imageBack);
        right2 = findViewById(R.id.imageRight);
        menu = findViewById(R.id.imageMenu);

        // Each load returns an ID immediately while decoding continues in the background. A tap
        // made before a clip has loaded may play nothing.
        chikenSound = spool2.load(this, R.raw.chiken_sound, 1);
        horseSound = spool2.load(this, R.raw.horse_sound, 1);
        pigeonSound = spool2.load(this, R.raw.pigeon_sound, 1);
        bearSound = spool2.load(this, R.raw.bear_sound, 1);
        foxSound = spool2.load(this, R.raw.fox_sound, 1);
        dolphinSound = spool2.load(this, R.raw.dolphin_sound, 1);
        ravenSound = spool2.load(this, R.raw.raven_sound, 1);
        owlSound = spool2.load(this, R.raw.owl_sound, 1);
        seagullSound = spool2.load(this, R.raw.seagull_sound, 1);
        sheepSound = spool2.load(this, R.raw.sheep_sound, 1);
        snakeSound = spool2.load(this, R.raw.snake_sound, 1);
        sparrowSound = spool2.load(this, R.raw.sparrow_sound, 1);
        clickSound = spool2.load(this, R.raw.button_push, 1);

        // Builds a default request with no extra parameters and asks the banner to load it.
        mainAdView2 = findViewById(R.id.adView);
        mainAdView2.loadAd(new AdRequest.Builder().build());
        // The completion callback is empty, so nothing later on this page waits for initialization
        // to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        // Runs last because every listener reads the view and sound fields set above.
        onClickImage();
    }

    /**
     * Registers one listener per image. The listeners are attached in a different order from the
     * loads, which has no effect because each listener reads its own ID field when tapped.
     */
    public void onClickImage(){
        chiken.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Full volume on both channels, priority 1, loop 0 so the clip plays once, and
                // rate 1 for normal speed. Every listener here uses the same values.
                spool2.play(chikenSound,1,1,1,0,1);
            }
        });

        horse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spool2.play(horseSound,1,1,1,0,1);
            }
        });

        pigeon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spool2.play(pigeonSound,1,1,1,0,1);
            }
        });

        bear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spool2.play(bearSound,1,1,1,0,1);
            }
        });

        fox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spool2.play(foxSound,1,1,1,0,1);
            }
        });

        dolphin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spool2.play(dolphinSound,1,1,1,0,1);
            }
        });

        raven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spool2.play(ravenSound,1,1,1,0,1);
            }
        });

        snake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spool2.play(snakeSound,1,1,1,0,1);
            }
        });

        sheep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spool2.play(sheepSound,1,1,1,0,1);
            }
        });

        owl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spool2.play(owlSound,1,1,1,0,1);
            }
        });

        seagull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spool2.play(seagullSound,1,1,1,0,1);
            }
        });

        sparrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spool2.play(sparrowSound,1,1,1,0,1);
            }
        });

        // Plays the click, then starts AboutActivity. This page is not finished, so spool2 is
        // still alive while the click plays.
        left2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spool2.play(clickSound,1,1,1,0,1);
                Intent intent = new Intent(AboutActivity2.this, AboutActivity.class);
                startActivity(intent);
            }
        });

        // Menu plays the same click and starts MainActivity on top of this page.
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spool2.play(clickSound,1,1,1,0,1);
                Intent intent = new Intent(AboutActivity2.this, MainActivity.class);
                startActivity(intent);
            }
        });

        // Forward opens AboutActivity3, the page after this one.
        right2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spool2.play(clickSound,1,1,1,0,1);
                Intent intent = new Intent(AboutActivity2.this, AboutActivity3.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Frees all samples of this page's pool once the page is gone.
        spool2.release();
        super.onDestroy();
    }
}
