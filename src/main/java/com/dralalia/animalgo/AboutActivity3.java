/*
 * Shows the third page of animal sounds, which has no forward button. Twelve animal images each
 * play a clip through one SoundPool, and two more images play a click and open another page: back
 * to AboutActivity2, or to the menu in MainActivity. onCreate inflates the layout, builds the
 * pool, finds the views and loads thirteen clips before wiring the listeners, so each listener
 * finds its view and sound ID fields already filled. The pool is shared by every listener and
 * released in onDestroy.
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

public class AboutActivity3 extends Activity {

    /**
     * Sound IDs from spool3.load. They are valid only in that pool and are read by the matching
     * listener when the image is tapped.
     */
    int donkeySound;
    int mouseSound;
    int ferretSound;
    int flySound;
    int lamaSound;
    int cuckooSound;
    int hyenaSound;
    int nightingaleSound;
    int hedgehogSound;
    int grasshopperSound;
    int racoonSound;
    int hippoSound;

    /**
     * Click clip played by the back and menu images.
     */
    int buttonSound;

    private ImageView donkey;
    private ImageView mouse;
    private ImageView ferret;
    private ImageView fly;
    private ImageView lama;
    private ImageView cuckoo;
    private ImageView hyena;
    private ImageView nightingale;
    private ImageView hedgehog;
    private ImageView grasshopper;
    private ImageView racoon;
    private ImageView hippo;
    /**
     * Menu image, found by the view ID imageMenu.
     */
    private ImageView menu2;
    private ImageView left3;

    /**
     * Up to five clips may overlap. Beyond that the pool stops the oldest stream, since every play
     * uses priority 1.
     */
    final int MAX_STR = 5;

    SoundPool spool3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setContentView(R.layout.activity_about_3);

        // Plays on the music stream, which setVolumeControlStream below also names, so the volume
        // keys control these clips.
        spool3 = new SoundPool(MAX_STR, AudioManager.STREAM_MUSIC, 0);

        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // These lookups only work after setContentView has inflated activity_about_3. A null view
        // here would make onClickImage throw.
        donkey = findViewById(R.id.imageDonkey);
        mouse = findViewById(R.id.imageMouse);
        ferret = findViewById(R.id.imageFerret);
        fly = findViewById(R.id.imageFly);
        lama = findViewById(R.id.imageLama);
        cuckoo = findViewById(R.id.imageCuckoo);
        hyena = findViewById(R.id.imageHyena);
        nightingale = findViewById(R.id.imageNightingale);
        hedgehog = findViewById(R.id.imageHedgehog);
        grasshopper = findViewById(R.id.imageGrasshopper);
        racoon = findViewById(R.id.imageRacoon);
        hippo = findViewById(R.id.imageHippo);
        // The back image uses view ID imageBack. That ID is resolved within this page's own
        // layout.
        left3 = findViewById(R.id.imageBack);
        menu2 = findViewById(R.id.imageMenu);

        // load returns an ID right away and decodes in the background. A tap on an image before
        // its clip finishes loading can play nothing.
        donkeySound = spool3.load(this, R.raw.donkey_sound, 1);
        mouseSound = spool3.load(this, R.raw.mouse_sound, 1);
        ferretSound = spool3.load(this, R.raw.ferret_sound, 1);
        flySound = spool3.load(this, R.raw.fly_sound, 1);
        lamaSound = spool3.load(this, R.raw.lama_sound, 1);
        cuckooSound = spool3.load(this, R.raw.cuckoo_sound, 1);
        hyenaSound = spool3.load(this, R.raw.hyena_sound, 1);
        nightingaleSound = spool3.load(this, R.raw.nightingale_sound, 1);
        hedgehogSound = spool3.load(this, R.raw.hedgehog_sound, 1);
        grasshopperSound = spool3.load(this, R.raw.grasshopper_sound, 1);
        racoonSound = spool3.load(this, R.raw.racoon_sound, 1);
        hippoSound = spool3.load(this, R.raw.hippo_sound, 1);

        buttonSound = spool3.load(this, R.raw.button_push, 1);

        // Placed after the loads and lookups because the listeners read those fields.
        onClickImage();
    }

    /**
     * Attaches one listener per image. Twelve of them only play a clip, while back and menu also
     * start an activity.
     */
    public void onClickImage(){
        donkey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Volume 1 on both sides, priority 1, loop 0 (play once), rate 1 (normal speed).
                // All listeners here share these values.
                spool3.play(donkeySound,1,1,1,0,1);
            }
        });

        mouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spool3.play(mouseSound,1,1,1,0,1);
            }
        });

        ferret.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spool3.play(ferretSound,1,1,1,0,1);
            }
        });

        fly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spool3.play(flySound,1,1,1,0,1);
            }
        });

        lama.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spool3.play(lamaSound,1,1,1,0,1);
            }
        });

        cuckoo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spool3.play(cuckooSound,1,1,1,0,1);
            }
        });

        hyena.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spool3.play(hyenaSound,1,1,1,0,1);
            }
        });

        nightingale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spool3.play(nightingaleSound,1,1,1,0,1);
            }
        });

        hedgehog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spool3.play(hedgehogSound,1,1,1,0,1);
            }
        });

        grasshopper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spool3.play(grasshopperSound,1,1,1,0,1);
            }
        });

        racoon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spool3.play(racoonSound,1,1,1,0,1);
            }
        });

        hippo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spool3.play(hippoSound,1,1,1,0,1);
            }
        });

        // Back plays the click, then starts AboutActivity2. This page is not finished, so spool3
        // stays alive while the click plays.
        left3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spool3.play(buttonSound,1,1,1,0,1);
                Intent intent = new Intent(AboutActivity3.this, AboutActivity2.class);
                startActivity(intent);
            }
        });

        // Menu plays the same click, then starts MainActivity on top of this page.
        menu2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spool3.play(buttonSound,1,1,1,0,1);
                Intent intent = new Intent(AboutActivity3.this, MainActivity.class);
                startActivity(intent);
            }
        });


    }

    @Override
    protected void onDestroy() {
        // Releases every sample in this pool; each page creates its own.
        spool3.release();
        super.onDestroy();
    }
}
