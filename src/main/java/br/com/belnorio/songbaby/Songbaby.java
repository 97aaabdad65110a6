/*
 * Plays short sounds on a full-screen activity with a banner ad: ten animal buttons and eight note
 * or song buttons each own one MediaPlayer, built from a raw resource and wired to a click handler
 * in onCreate. Animal taps first rewind and pause whichever animal is sounding through
 * pauseAnimal, so one animal plays at a time, while note taps restart only their own player. The
 * song button toggles between playing from the start and rewinding to a pause. Back stops both
 * groups before finishing, and onDestroy releases all eighteen players.
 */
package br.com.belnorio.songbaby;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class Songbaby extends Activity {
    /**
     * Filled by findViewById in onCreate; the first ten are animals and the last eight play notes
     * or the song.
     */
    Button dog, cat, horse, chicken, pig, lion, hawk, monkey, duck, frog, buttonDo, buttonRe, buttonMi, buttonFa, buttonSol, buttonLa, buttonSi, buttonSong;
    /**
     * One player per button, kept prepared for the activity's life so a tap only needs to seek and
     * start; a player added here must also be added to the array in onDestroy or it is never
     * released.
     */
    MediaPlayer mDog, mCat, mHorse, mChicken, mPig, mLion, mHawk, mMonkey, mDuck, mFrog, mDo, mRe, mMi, mFa, mSol, mLa, mSi, mSong;
    /**
     * Set from the layout and given one ad request in onCreate.
     */
    private AdView mAdView;

    /**
     * Stopping first ends the sound at once rather than waiting for onDestroy to release the
     * players.
     */
    @Override
    public void onBackPressed() {
        stopAnimal();
        stopPiano();
        finish();
    }

    /**
     * Releases every player, so no sound outlives the screen, also after a rotation.
     */
    @Override
    protected void onDestroy() {
        // The array has to list the same eighteen players that onCreate creates.
        for (MediaPlayer player : new MediaPlayer[] {mDog, mCat, mHorse, mChicken, mPig, mLion,
                mHawk, mMonkey, mDuck, mFrog, mDo, mRe, mMi, mFa, mSol, mLa, mSi, mSong}) {
            player.release();
        }
        super.onDestroy();
    }

    /**
     * Uses stop, not pause, so it suits only leaving the screen: a stopped MediaPlayer must be
     * prepared again before start, and the click handlers call start without prepare.
     */
    private void stopAnimal() {
        if(mDog.isPlaying())
            mDog.stop();

        if(mCat.isPlaying())
            mCat.stop();

        if(mLion.isPlaying())
            mLion.stop();

        if(mChicken.isPlaying())
            mChicken.stop();

        if(mHorse.isPlaying())
            mHorse.stop();

        if(mPig.isPlaying())
            mPig.stop();

        if(mLion.isPlaying())
            mLion.stop();

        if(mHawk.isPlaying())
            mHawk.stop();

        if(mMonkey.isPlaying())
            mMonkey.stop();

        if(mDuck.isPlaying())
            mDuck.stop();

        if(mFrog.isPlaying())
            mFrog.stop();
    }

    /**
     * Covers the notes and the song player, with the same stop-only rule as stopAnimal.
     */
    private void stopPiano() {
        if(mDo.isPlaying())
            mDo.stop();

        if(mRe.isPlaying())
            mRe.stop();

        if(mMi.isPlaying())
            mMi.stop();

        if(mFa.isPlaying())
            mFa.stop();

        if(mSol.isPlaying())
            mSol.stop();

        if(mLa.isPlaying())
            mLa.stop();

        if(mSi.isPlaying())
            mSi.stop();

        if(mSong.isPlaying())
            mSong.stop();
    }

    /**
     * Rewinds and pauses rather than stops, so each player stays prepared for the next click;
     * players not playing are skipped.
     */
    public void pauseAnimal() {

        if(mDog.isPlaying()) {
            // Seeking before the pause leaves the player at the beginning, so a dog clip cut off
            // partway resumes from zero.
            mDog.seekTo(0);
            mDog.pause();
        }

        if(mCat.isPlaying()) {
            mCat.seekTo(0);
            mCat.pause();
        }

        if(mChicken.isPlaying()) {
            mChicken.seekTo(0);
            mChicken.pause();
        }

        if(mHorse.isPlaying()) {
            mHorse.seekTo(0);
            mHorse.pause();
        }

        if(mPig.isPlaying()) {
            mPig.seekTo(0);
            mPig.pause();
        }

        if(mLion.isPlaying()) {
            mLion.seekTo(0);
            mLion.pause();
        }

        if(mHawk.isPlaying()) {
            mHawk.seekTo(0);
            mHawk.pause();
        }

        if(mMonkey.isPlaying()) {
            mMonkey.seekTo(0);
            mMonkey.pause();
        }

        if(mDuck.isPlaying()) {
            mDuck.seekTo(0);
            mDuck.pause();
        }

        if(mFrog.isPlaying()) {
            mFrog.seekTo(0);
            mFrog.pause();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Requested before setContentView below, as the window requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //Removendo barra de notificações
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.songbaby);

        // Starts the ads SDK with the app id before the banner's request is made.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("ca-app-pub-0000000000000000~0000000000");

        mAdView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();

        mAdView.loadAd(adRequest);

        dog = findViewById(R.id.buttonDog);
        cat = findViewById(R.id.buttonCat);
        horse = findViewById(R.id.buttonHorse);
        chicken = findViewById(R.id.buttonChicken);
        pig = findViewById(R.id.buttonPig);
        lion = findViewById(R.id.buttonLion);
        hawk = findViewById(R.id.buttonHawk);
        monkey = findViewById(R.id.buttonMonkey);
        duck = findViewById(R.id.buttonDuck);
        frog = findViewById(R.id.buttonFrog);
        buttonDo = findViewById(R.id.buttonDo);
        buttonRe = findViewById(R.id.buttonRe);
        buttonMi = findViewById(R.id.buttonMi);
        buttonFa = findViewById(R.id.buttonFa);
        buttonSol = findViewById(R.id.buttonSol);
        buttonLa = findViewById(R.id.buttonLa);
        buttonSi = findViewById(R.id.buttonSi);
        buttonSong = findViewById(R.id.buttonSong);

        // MediaPlayer.create returns an already prepared player, which is why the handlers can
        // seek and start without calling prepare.
        mDog = MediaPlayer.create(this, R.raw.dog);
        mCat = MediaPlayer.create(this, R.raw.cat);
        mChicken = MediaPlayer.create(this, R.raw.chicken);
        mHorse = MediaPlayer.create(this, R.raw.horse);
        mPig = MediaPlayer.create(this, R.raw.pig);
        mLion = MediaPlayer.create(this, R.raw.lion);
        mHawk = MediaPlayer.create(this, R.raw.falcon);
        mMonkey = MediaPlayer.create(this, R.raw.monkey);
        mDuck = MediaPlayer.create(this, R.raw.duck);
        mFrog = MediaPlayer.create(this, R.raw.frog);
        mDo = MediaPlayer.create(this, R.raw.doo);
        mRe = MediaPlayer.create(this, R.raw.re);
        mMi = MediaPlayer.create(this, R.raw.mi);
        mFa = MediaPlayer.create(this, R.raw.fa);
        mSol = MediaPlayer.create(this, R.raw.sol);
        mLa = MediaPlayer.create(this, R.raw.la);
        mSi = MediaPlayer.create(this, R.raw.si);
        mSong = MediaPlayer.create(this, R.raw.lobato);

        // Each animal handler silences any sounding animal, then rewinds its own player; tapping
        // dog while cat plays rewinds and pauses cat, then plays dog from zero, and tapping dog
        // twice restarts it.
        dog.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                pauseAnimal();
                mDog.seekTo(0);
                mDog.start();
            }
        });

        cat.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                pauseAnimal();
                mCat.seekTo(0);
                mCat.start();
            }
        });

        chicken.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                pauseAnimal();
                mChicken.seekTo(0);
                mChicken.start();
            }
        });

        horse.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                pauseAnimal();
                mHorse.seekTo(0);
                mHorse.start();
            }
        });

        pig.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                pauseAnimal();
                mPig.seekTo(0);
                mPig.start();
            }
        });

        lion.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                pauseAnimal();
                mLion.seekTo(0);
                mLion.start();
            }
        });

        hawk.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                pauseAnimal();
                mHawk.seekTo(0);
                mHawk.start();
            }
        });

        monkey.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                pauseAnimal();
                mMonkey.seekTo(0);
                mMonkey.start();
            }
        });

        duck.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                pauseAnimal();
                mDuck.seekTo(0);
                mDuck.start();
            }
        });

        frog.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                pauseAnimal();
                mFrog.seekTo(0);
                mFrog.start();
            }
        });

        // Note handlers skip pauseAnimal and leave other notes alone, so notes can overlap each
        // other and an animal sound; a repeat tap on one note restarts it from zero.
        buttonDo.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                mDo.seekTo(0);
                mDo.start();
            }
        });

        buttonRe.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                mRe.seekTo(0);
                mRe.start();
            }
        });

        buttonMi.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                mMi.seekTo(0);
                mMi.start();
            }
        });

        buttonFa.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                mFa.seekTo(0);
                mFa.start();
            }
        });

        buttonSol.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                mSol.seekTo(0);
                mSol.start();
            }
        });

        buttonLa.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                mLa.seekTo(0);
                mLa.start();
            }
        });

        buttonSi.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                mSi.seekTo(0);
                mSi.start();
            }
        });

        // Toggles: a tap while playing rewinds and pauses, so the next tap starts the song from
        // the beginning instead of resuming.
        buttonSong.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                if(mSong.isPlaying()){
                    mSong.seekTo(0);
                    mSong.pause();
                }else {
                    mSong.seekTo(0);
                    mSong.start();
                }
            }
        });
    }
}
