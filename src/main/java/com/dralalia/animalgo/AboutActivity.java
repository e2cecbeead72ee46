/*
 * Shows a fullscreen portrait page of twelve animal images, each playing its own sound clip when
 * tapped, plus two arrow images that play a click and open another screen. onCreate inflates the
 * layout, builds one SoundPool, looks up the views and loads thirteen clips into the pool. Only
 * after that does it attach the listeners, so each listener reads view and sound ID fields that
 * are already set. The pool is the state every listener shares, and it is released in onDestroy.
 * The left arrow opens MainActivity and the right arrow opens AboutActivity2.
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

public class AboutActivity extends Activity {

    /**
     * Sound IDs returned by SoundPool.load. Each ID only means something to spool, the pool that
     * produced it, and the matching image listener passes it to play.
     */
    int frogSound;
    int dogSound;
    int catSound;
    int cowSound;
    int duckSound;
    int eagleSound;
    int elephantSound;
    int lionSound;
    int monkeySound;
    int pigSound;
    int sealSound;
    int wolfSound;

    /**
     * Click clip shared by both navigation arrows.
     */
    int buttonSound;

    private ImageView frog;
    private ImageView dog;
    private ImageView cat;
    private ImageView cow;
    private ImageView duck;
    private ImageView eagle;
    private ImageView elephant;
    private ImageView lion;
    private ImageView monkey;
    private ImageView pig;
    private ImageView seal;
    private ImageView wolf;
    private ImageView left;
    private ImageView right;

    /**
     * Created in onCreate and released in onDestroy. Every play call in the listeners goes through
     * this pool.
     */
    SoundPool spool;

    /**
     * Maximum number of clips the pool plays at once. Every play uses priority 1, so a sixth
     * overlapping tap stops the oldest stream that is still playing.
     */
    final int MAX_STR = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setContentView(R.layout.activity_about);

        // Plays on the music stream, the same stream passed to setVolumeControlStream below, so
        // the hardware volume keys set the level of these clips.
        spool = new SoundPool(MAX_STR, AudioManager.STREAM_MUSIC,0);

        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // findViewById only finds these views after setContentView has inflated activity_about.
        // Called earlier, it would return null and onClickImage would throw.
        frog = findViewById(R.id.imageFrog);
        dog = findViewById(R.id.imageDog);
        cat = findViewById(R.id.imageCat);
        cow = findViewById(R.id.imageCow);
        duck = findViewById(R.id.imageDuck);
        eagle = findViewById(R.id.imageEagle);
        elephant = findViewById(R.id.imageElephant);
        lion = findViewById(R.id.imageLion);
        monkey = findViewById(R.id.imageMonkey);
        pig = findViewById(R.id.imagePig);
        seal = findViewById(R.id.imageSeal);
        wolf = findViewById(R.id.imageWolf);
        left = findViewById(R.id.imageLeft);
        right = findViewById(R.id.imageRight);

        // load returns an ID at once while decoding continues in the background. A tap right after
        // the page opens can therefore play nothing until that clip is ready.
        frogSound = spool.load(this, R.raw.frog_sound, 1);
        dogSound = spool.load(this, R.raw.dog_sound, 1);
        catSound = spool.load(this, R.raw.cat_sound, 1);
        cowSound = spool.load(this, R.raw.cow_sound, 1);
        duckSound = spool.load(this, R.raw.duck_sound, 1);
        eagleSound = spool.load(this, R.raw.eagle_sound, 1);
        elephantSound = spool.load(this, R.raw.elephant_sound, 1);
        lionSound = spool.load(this, R.raw.lion_sound, 1);
        monkeySound = spool.load(this, R.raw.monkey_sound, 1);
        pigSound = spool.load(this, R.raw.pig_sound, 1);
        sealSound = spool.load(this, R.raw.seal_sound, 1);
        wolfSound = spool.load(this, R.raw.wolf_sound, 1);

        buttonSound = spool.load(this, R.raw.button_push, 1);

        // Must run after the lookups and loads above, because each listener reads those fields.
        onClickImage();
    }

    /**
     * Attaches one anonymous listener per image. The twelve animal listeners only play a clip, and
     * the two arrows play the click and then start an activity.
     */
    public void onClickImage(){
        frog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Left and right volume 1 (full), priority 1, loop 0 (play once), rate 1 (normal
                // speed). Every listener in this class uses these same values.
                spool.play(frogSound, 1,1,1,0,1);
            }
        });
        dog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spool.play(dogSound, 1,1,1,0,1);
            }
        });
        cat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spool.play(catSound, 1,1,1,0,1);
            }
        });
        cow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spool.play(cowSound, 1,1,1,0,1);
            }
        });
        duck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spool.play(duckSound, 1,1,1,0,1);
            }
        });
        eagle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spool.play(eagleSound, 1,1,1,0,1);
            }
        });
        elephant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spool.play(elephantSound, 1,1,1,0,1);
            }
        });
        lion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spool.play(lionSound, 1,1,1,0,1);
            }
        });
        monkey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spool.play(monkeySound, 1,1,1,0,1);
            }
        });
        pig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spool.play(pigSound, 1,1,1,0,1);
            }
        });
        seal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spool.play(sealSound, 1,1,1,0,1);
            }
        });
        wolf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spool.play(wolfSound, 1,1,1,0,1);
            }
        });

        // This page is not finished here. A new MainActivity is started on top of it, and the page
        // keeps its pool until the system destroys it.
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click comes from this page's pool, which still exists after the switch
                // because the page is not finished.
                spool.play(buttonSound,1,1,1,0,1);
                Intent intent = new Intent(AboutActivity.this, MainActivity.class);
                startActivity(intent);
            }
        });

        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spool.play(buttonSound,1,1,1,0,1);
                Intent intent = new Intent(AboutActivity.this, AboutActivity2.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Frees every sample this pool loaded; each screen builds and loads its own pool.
        spool.release();
        super.onDestroy();
    }

}
