/*
 * Robolectric tests for the three animal pages: each picture must play its own sound resource, and
 * each arrow or menu button must play the click and start the expected activity. Pools are read
 * straight from each page's spool, spool2 or spool3 field. The shadow below makes a released pool
 * silent, so the checks that leave a page, come back with comeBack and tap again pass only if the
 * page still holds a pool that plays.
 */
package com.dralalia.animalgo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.SoundPool;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AnimalPagesTest.ReleasedPoolIsSilent.class)
public class AnimalPagesTest {

    /** A pool as on a device: once released, it plays nothing. */
    @Implements(SoundPool.class)
    public static class ReleasedPoolIsSilent extends ShadowSoundPool {
        /**
         * Set per SoundPool instance, since each pool gets its own shadow.
         */
        private boolean released;

        @Implementation
        protected void release() {
            // Only marks the pool; the parent shadow is not called.
            released = true;
        }

        @Override
        @Implementation
        protected int _play(int soundId, float left, float right, int priority, int loop,
                float rate, int playerId) {
            // Once released, returns 0, the failed stream id, and skips the parent call that
            // records the playback, so wasResourcePlayed stays false for that tap.
            return released ? 0 : super._play(soundId, left, right, priority, loop, rate, playerId);
        }
    }

    /** Comes back to a page with the back key, as after a tap that opened another page. */
    static <T extends Activity> T comeBack(ActivityController<T> page) {
        // Pause and stop match leaving the page for the one a tap started; restart, start and
        // resume match the back key bringing it back; the same activity object is returned.
        return page.pause().stop().restart().start().resume().get();
    }

    static <T extends Activity> T open(Class<T> page) {
        // setup drives the new activity through create, start and resume, so its views and
        // listeners are ready to tap.
        return Robolectric.buildActivity(page).setup().get();
    }

    /** Taps each picture, given as {view id, sound id}, and checks that it played its own sound. */
    static void assertEachAnimalPlaysItsSound(Activity page, SoundPool pool, int[][] animals) {
        ShadowSoundPool sounds = shadowOf(pool);
        for (int[] animal : animals) {
            // Cleared per picture so a sound from an earlier tap cannot satisfy this check.
            sounds.clearPlayed();
            page.findViewById(animal[0]).performClick();
            // The message is the sound's entry name, for example frog_sound, so a failure names
            // the sound that did not play.
            assertTrue(page.getResources().getResourceEntryName(animal[1]),
                    sounds.wasResourcePlayed(animal[1]));
        }
    }

    /** Taps a button and checks that it played the click and started the target page. */
    static void assertTapOpens(Activity page, SoundPool pool, int button, Class<?> target) {
        // Cleared first so only this tap's click counts.
        shadowOf(pool).clearPlayed();
        page.findViewById(button).performClick();
        assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.button_push));
        // getNextStartedActivity takes the next recorded start intent; its component class must
        // match the target.
        assertEquals(target.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void firstPageAnimalsPlayTheirOwnSounds() {
        AboutActivity page = open(AboutActivity.class);
        assertEachAnimalPlaysItsSound(page, page.spool, new int[][] {
                {R.id.imageFrog, R.raw.frog_sound}, {R.id.imageDog, R.raw.dog_sound},
                {R.id.imageCat, R.raw.cat_sound}, {R.id.imageCow, R.raw.cow_sound},
                {R.id.imageDuck, R.raw.duck_sound}, {R.id.imageEagle, R.raw.eagle_sound},
                {R.id.imageElephant, R.raw.elephant_sound}, {R.id.imageLion, R.raw.lion_sound},
                {R.id.imageMonkey, R.raw.monkey_sound}, {R.id.imagePig, R.raw.pig_sound},
                {R.id.imageSeal, R.raw.seal_sound}, {R.id.imageWolf, R.raw.wolf_sound}});
    }

    @Test
    public void firstPageArrowsOpenMainScreenAndSecondPage() {
        AboutActivity page = open(AboutActivity.class);
        assertTapOpens(page, page.spool, R.id.imageLeft, MainActivity.class);
        // A second, separately built page whose controller is kept, because comeBack needs it to
        // bring the page back after its right arrow opens the second page.
        ActivityController<AboutActivity> leftPage =
                Robolectric.buildActivity(AboutActivity.class);
        page = leftPage.setup().get();
        assertTapOpens(page, page.spool, R.id.imageRight, AboutActivity2.class);
        // comeBack runs before page.spool is read, since arguments evaluate left to right, so the
        // pool checked is the one the page holds after it resumes.
        assertEachAnimalPlaysItsSound(comeBack(leftPage), page.spool,
                new int[][] {{R.id.imageFrog, R.raw.frog_sound}});
    }

    @Test
    public void secondPageAnimalsPlayTheirOwnSounds() {
        AboutActivity2 page = open(AboutActivity2.class);
        assertEachAnimalPlaysItsSound(page, page.spool2, new int[][] {
                {R.id.imageChiken, R.raw.chiken_sound}, {R.id.imageHorse, R.raw.horse_sound},
                {R.id.imagePigeon, R.raw.pigeon_sound}, {R.id.imageBear, R.raw.bear_sound},
                {R.id.imageFox, R.raw.fox_sound}, {R.id.imageDolphin, R.raw.dolphin_sound},
                {R.id.imageRaven, R.raw.raven_sound}, {R.id.imageOwl, R.raw.owl_sound},
                {R.id.imageSeagull, R.raw.seagull_sound}, {R.id.imageSheep, R.raw.sheep_sound},
                {R.id.imageSnake, R.raw.snake_sound}, {R.id.imageSparrow, R.raw.sparrow_sound}});
    }

    @Test
    public void secondPageButtonsOpenFirstPageMainScreenAndThirdPage() {
        AboutActivity2 page = open(AboutActivity2.class);
        assertTapOpens(page, page.spool2, R.id.imageBack, AboutActivity.class);
        // A fresh page for the menu tap, so nothing the back tap did to the first one carries
        // over.
        page = open(AboutActivity2.class);
        assertTapOpens(page, page.spool2, R.id.imageMenu, MainActivity.class);
        ActivityController<AboutActivity2> leftPage =
                Robolectric.buildActivity(AboutActivity2.class);
        page = leftPage.setup().get();
        assertTapOpens(page, page.spool2, R.id.imageRight, AboutActivity3.class);
        // Same left-to-right order as on the first page: the pool is read after the page comes
        // back.
        assertEachAnimalPlaysItsSound(comeBack(leftPage), page.spool2,
                new int[][] {{R.id.imageHorse, R.raw.horse_sound}});
    }

    @Test
    public void secondPageShowsItsBannerBelowTheButtons() {
        AboutActivity2 page = open(AboutActivity2.class);
        View banner = page.findViewById(R.id.adView);
        assertTrue(banner.isShown());
        // A background is expected once the banner's ad has been requested, as loadAd sets one.
        assertNotNull(banner.getBackground());
        // getParent returns a ViewParent, so it is cast to reach getBottom of the container
        // holding the right arrow.
        View buttons = (View) page.findViewById(R.id.imageRight).getParent();
        // The banner must have been laid out with some height and start no higher than the bottom
        // of that container.
        assertTrue(banner.getHeight() > 0 && banner.getTop() >= buttons.getBottom());
    }

    @Test
    public void thirdPageAnimalsPlayTheirOwnSounds() {
        AboutActivity3 page = open(AboutActivity3.class);
        assertEachAnimalPlaysItsSound(page, page.spool3, new int[][] {
                {R.id.imageDonkey, R.raw.donkey_sound}, {R.id.imageMouse, R.raw.mouse_sound},
                {R.id.imageFerret, R.raw.ferret_sound}, {R.id.imageFly, R.raw.fly_sound},
                {R.id.imageLama, R.raw.lama_sound}, {R.id.imageCuckoo, R.raw.cuckoo_sound},
                {R.id.imageHyena, R.raw.hyena_sound},
                {R.id.imageNightingale, R.raw.nightingale_sound},
                {R.id.imageHedgehog, R.raw.hedgehog_sound},
                {R.id.imageGrasshopper, R.raw.grasshopper_sound},
                {R.id.imageRacoon, R.raw.racoon_sound}, {R.id.imageHippo, R.raw.hippo_sound}});
    }

    @Test
    public void thirdPageButtonsOpenSecondPageAndMainScreen() {
        AboutActivity3 page = open(AboutActivity3.class);
        assertTapOpens(page, page.spool3, R.id.imageBack, AboutActivity2.class);
        ActivityController<AboutActivity3> leftPage =
                Robolectric.buildActivity(AboutActivity3.class);
        page = leftPage.setup().get();
        assertTapOpens(page, page.spool3, R.id.imageMenu, MainActivity.class);
        assertEachAnimalPlaysItsSound(comeBack(leftPage), page.spool3,
                new int[][] {{R.id.imageDonkey, R.raw.donkey_sound}});
    }
}
