/*
 * Taps Songbaby's buttons under Robolectric and checks its player fields: animal sounds cut one
 * another off, notes layer over anything, the song toggles, back stops everything and finishes,
 * and recreation releases every old player. tap() idles the looper after each click, and playFor()
 * moves the fake clock so that positions grow before a rewind is checked.
 */
package br.com.belnorio.songbaby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class SongbabyTest {
    private ActivityController<Songbaby> controller;
    private Songbaby songbaby;

    /**
     * Gives every source a 10 s length and no preparation delay, so no clip ends within the
     * longest wait here, which is 1000 ms.
     */
    @Before
    public void setUp() {
        // The host decodes no audio: every raw sound plays as a 10 s clip.
        ShadowMediaPlayer.setMediaInfoProvider(
                (DataSource source) -> new ShadowMediaPlayer.MediaInfo(10_000, 0));
        controller = Robolectric.buildActivity(Songbaby.class).setup();
        songbaby = controller.get();
    }

    private void tap(int id) {
        songbaby.findViewById(id).performClick();
        ShadowLooper.idleMainLooper(); // lets the players finish their seeks
    }

    /**
     * The back and rotation tests check only the players listed here.
     */
    private static MediaPlayer[] allPlayers(Songbaby s) {
        return new MediaPlayer[] {s.mDog, s.mCat, s.mHorse, s.mChicken, s.mPig, s.mLion, s.mHawk,
                s.mMonkey, s.mDuck, s.mFrog, s.mDo, s.mRe, s.mMi, s.mFa, s.mSol, s.mLa, s.mSi,
                s.mSong};
    }

    private static void playFor(int milliseconds) {
        ShadowLooper.idleMainLooper(milliseconds, TimeUnit.MILLISECONDS);
    }

    @Test
    public void anAnimalTapSilencesTheOtherAnimalsAndRestartsItsOwnSound() {
        tap(R.id.buttonDog);
        playFor(500);
        assertTrue(songbaby.mDog.isPlaying());

        // Dog has played for 500 ms, so a position of 0 shows it was rewound, not just paused.
        tap(R.id.buttonHawk);
        assertFalse(songbaby.mDog.isPlaying());
        assertEquals(0, songbaby.mDog.getCurrentPosition());
        assertTrue(songbaby.mHawk.isPlaying());

        playFor(500);
        // A repeat tap on the playing hawk restarts it from 0 instead of pausing it.
        tap(R.id.buttonHawk);
        assertTrue(songbaby.mHawk.isPlaying());
        assertEquals(0, songbaby.mHawk.getCurrentPosition());
    }

    @Test
    public void notesPlayFromTheStartAndSilenceNothing() {
        tap(R.id.buttonFrog);
        tap(R.id.buttonSong);
        int[] notes = {R.id.buttonDo, R.id.buttonRe, R.id.buttonMi, R.id.buttonFa, R.id.buttonSol,
                R.id.buttonLa, R.id.buttonSi};
        for (int note : notes) {
            tap(note);
            playFor(100);
        }
        // Do has run about 700 ms across the loop, so a position of 0 proves that a note tap
        // rewinds.
        tap(R.id.buttonDo);
        assertEquals(0, songbaby.mDo.getCurrentPosition());
        Songbaby s = songbaby;
        // Frog, the song and all the notes play together, so notes stop nothing.
        for (MediaPlayer player : new MediaPlayer[] {s.mFrog, s.mSong, s.mDo, s.mRe, s.mMi, s.mFa,
                s.mSol, s.mLa, s.mSi}) {
            assertTrue(player.isPlaying());
        }
    }

    @Test
    public void theSongTogglesAndAlwaysStartsOver() {
        tap(R.id.buttonSong);
        playFor(1000);
        assertTrue(songbaby.mSong.isPlaying());

        // After 1000 ms of play, stopping rewinds to 0 rather than keeping the position.
        tap(R.id.buttonSong);
        assertFalse(songbaby.mSong.isPlaying());
        assertEquals(0, songbaby.mSong.getCurrentPosition());

        tap(R.id.buttonSong);
        assertTrue(songbaby.mSong.isPlaying());
        assertEquals(0, songbaby.mSong.getCurrentPosition());
    }

    @Test
    public void backStopsAllThatPlaysAndFinishes() {
        tap(R.id.buttonLion);
        tap(R.id.buttonSi);
        tap(R.id.buttonSong);

        songbaby.onBackPressed();
        for (MediaPlayer player : allPlayers(songbaby)) {
            assertFalse(player.isPlaying());
        }
        assertTrue(songbaby.isFinishing());
    }

    @Test
    public void aRotationReleasesEveryPlayerOfTheOldScreen() {
        tap(R.id.buttonLion);
        tap(R.id.buttonSong);

        MediaPlayer[] oldPlayers = allPlayers(songbaby);
        // recreate() destroys the old activity, and the shadow reaches END only through release(),
        // so every old player must be released.
        controller.recreate();
        for (MediaPlayer player : oldPlayers) {
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        }
    }

    @Test
    public void theBannerIsHandedAnAdRequest() {
        // The stub AdView gains a background only in loadAd, so this check is taken as proof that
        // the activity requested an ad.
        assertNotNull(songbaby.findViewById(R.id.adView).getBackground());
    }
}
