/*
 * Plays seven audio clips on one screen. Each clip is paired with an image that you tap to switch
 * it between playing and paused, and the image's icon shows the next action. onCreate loads the
 * layout and requests a banner ad. It then creates one MediaPlayer per raw clip, finds the seven
 * images, and wires completion and click listeners to them. A click either pauses its own clip, or
 * starts it and tests each of the six other players in turn, pausing every one that is sounding.
 * Back stops all players and finishes the screen, and onDestroy then releases them.
 */
package com.bravatra.mqateemokhtarah;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

/**
 * Players and images are paired by number, bs1 with img1 through bs7 with img7, and every listener
 * below reaches the other pairs through these fields.
 */
public class Basit extends AppCompatActivity {

    /**
     * These players are created in onCreate and shared by all click listeners. None plays until
     * its image is tapped, and a paused one resumes from where it stopped.
     */
    MediaPlayer bs1, bs2, bs3, bs4, bs5, bs6, bs7;
    /**
     * Each image's drawable tracks its player: play while the clip is silent, pause while it
     * sounds.
     */
    ImageView img1, img2, img3, img4, img5, img6, img7;

    @Override
    protected void onCreate (Bundle savedInstanceState){
        // super.onCreate runs first so the AppCompat delegate exists before the content view is
        // set.
        super.onCreate (savedInstanceState);
        // The layout must be inflated before the findViewById calls below, or they return null.
        setContentView (R.layout.activity_basit);

        // The ads SDK is initialized with the app ID before the banner's first request.
        MobileAds.initialize (Basit.this, "ca-app-pub-0000000000000000~0000000000");
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // loadAd returns immediately and the banner fills in later, so creating the players
        // doesn't wait on the ad.
        mAdView.loadAd(adRequest);

        // MediaPlayer.create returns an already prepared player, so start() is valid on the first
        // tap. It returns null if a clip can't be prepared, and all later calls on these fields
        // need a non-null player.
        bs1 = MediaPlayer.create (this, R.raw.bs1);
        bs2 = MediaPlayer.create (this, R.raw.bs2);
        bs3 = MediaPlayer.create (this, R.raw.bs3);
        bs4 = MediaPlayer.create (this, R.raw.bs4);
        bs5 = MediaPlayer.create (this, R.raw.bs5);
        bs6 = MediaPlayer.create (this, R.raw.bs6);
        bs7 = MediaPlayer.create (this, R.raw.bs7);

        // These IDs must exist in activity_basit. A missing one gives null, and wiring its
        // listener then throws.
        img1 = findViewById (R.id.img1);
        img2 = findViewById (R.id.img2);
        img3 = findViewById (R.id.img3);
        img4 = findViewById (R.id.img4);
        img5 = findViewById (R.id.img5);
        img6 = findViewById (R.id.img6);
        img7 = findViewById (R.id.img7);

        // A clip that plays to its end shows play again, since the next tap starts it over.
        bs1.setOnCompletionListener(player -> img1.setImageResource(R.drawable.play));
        bs2.setOnCompletionListener(player -> img2.setImageResource(R.drawable.play));
        bs3.setOnCompletionListener(player -> img3.setImageResource(R.drawable.play));
        bs4.setOnCompletionListener(player -> img4.setImageResource(R.drawable.play));
        bs5.setOnCompletionListener(player -> img5.setImageResource(R.drawable.play));
        bs6.setOnCompletionListener(player -> img6.setImageResource(R.drawable.play));
        bs7.setOnCompletionListener(player -> img7.setImageResource(R.drawable.play));

        // A tap on img1 pauses clip 1 if it is sounding. Otherwise the tap starts clip 1 and
        // silences any other clip that is sounding.
        img1.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                // isPlaying is false while paused and after completion alike. A paused clip
                // therefore resumes from its position, and a finished one starts over.
                if (bs1.isPlaying()) {
                    bs1.pause();
                    img1.setImageResource (R.drawable.play);
                }else {
                    // Clip 1 starts before the checks below. It has no test of its own there, so
                    // its new state can't pause it.
                    bs1.start();
                    img1.setImageResource (R.drawable.pause);

                    // These are separate if tests, not an else-if chain, so every other playing
                    // clip gets paused, not just the first one found. Example: with bs4 playing, a
                    // tap on img1 starts bs1, finds bs2 and bs3 silent, pauses bs4 and sets img4
                    // to play, then still tests bs5 to bs7 and leaves them alone.
                    if (bs2.isPlaying()){
                        bs2.pause();
                        img2.setImageResource (R.drawable.play);
                    }
                    if (bs3.isPlaying()){
                        bs3.pause();
                        img3.setImageResource (R.drawable.play);
                    }
                    if (bs4.isPlaying()){
                        bs4.pause();
                        img4.setImageResource (R.drawable.play);
                    }
                    if (bs5.isPlaying()){
                        bs5.pause();
                        img5.setImageResource (R.drawable.play);
                    }
                    if (bs6.isPlaying()){
                        bs6.pause();
                        img6.setImageResource (R.drawable.play);
                    }
                    if (bs7.isPlaying()){
                        bs7.pause();
                        img7.setImageResource (R.drawable.play);
                    }
                }
            }
        });

        // Clip 2 gets the same toggle. Its tests cover clips 1 and 3 to 7. Since each test is
        // independent, the order in which they run doesn't change which clips end up paused.
        img2.setOnClickListener (new View.OnClickListener () {

            @Override
            public void onClick (View v) {
                if (bs2.isPlaying()) {
                    bs2.pause();
                    img2.setImageResource (R.drawable.play);
                }else {
                    bs2.start();
                    img2.setImageResource (R.drawable.pause);

                    if (bs1.isPlaying()){
                        bs1.pause();
                        img1.setImageResource (R.drawable.play);
                    }
                    if (bs3.isPlaying()){
                        bs3.pause();
                        img3.setImageResource (R.drawable.play);
                    }
                    if (bs4.isPlaying()){
                        bs4.pause();
                        img4.setImageResource (R.drawable.play);
                    }
                    if (bs5.isPlaying()){
                        bs5.pause();
                        img5.setImageResource (R.drawable.play);
                    }
                    if (bs6.isPlaying()){
                        bs6.pause();
                        img6.setImageResource (R.drawable.play);
                    }
                    if (bs7.isPlaying()){
                        bs7.pause();
                        img7.setImageResource (R.drawable.play);
                    }
                }
            }
        });

        // Clip 3's handler tests 2, then 1, then 4 to 7, pausing each that is playing.
        img3.setOnClickListener (new View.OnClickListener () {

            @Override
            public void onClick (View v) {
                if (bs3.isPlaying()) {
                    bs3.pause();
                    img3.setImageResource (R.drawable.play);
                }else {
                    bs3.start();
                    img3.setImageResource (R.drawable.pause);

                    if (bs2.isPlaying()){
                        bs2.pause();
                        img2.setImageResource (R.drawable.play);
                    }
                    if (bs1.isPlaying()){
                        bs1.pause();
                        img1.setImageResource (R.drawable.play);
                    }
                    if (bs4.isPlaying()){
                        bs4.pause();
                        img4.setImageResource (R.drawable.play);
                    }
                    if (bs5.isPlaying()){
                        bs5.pause();
                        img5.setImageResource (R.drawable.play);
                    }
                    if (bs6.isPlaying()){
                        bs6.pause();
                        img6.setImageResource (R.drawable.play);
                    }
                    if (bs7.isPlaying()){
                        bs7.pause();
                        img7.setImageResource (R.drawable.play);
                    }
                }
            }
        });

        // Clip 4's handler tests 2, 3, 1, 5, 6, 7. Each handler must test all six other clips; a
        // clip missing from the list would keep sounding over the new one.
        img4.setOnClickListener (new View.OnClickListener () {

            @Override
            public void onClick (View v) {
                if (bs4.isPlaying()) {
                    bs4.pause();
                    img4.setImageResource (R.drawable.play);
                }else {
                    bs4.start();
                    img4.setImageResource (R.drawable.pause);

                    if (bs2.isPlaying()){
                        bs2.pause();
                        img2.setImageResource (R.drawable.play);
                    }
                    if (bs3.isPlaying()){
                        bs3.pause();
                        img3.setImageResource (R.drawable.play);
                    }
                    if (bs1.isPlaying()){
                        bs1.pause();
                        img1.setImageResource (R.drawable.play);
                    }
                    if (bs5.isPlaying()){
                        bs5.pause();
                        img5.setImageResource (R.drawable.play);
                    }
                    if (bs6.isPlaying()){
                        bs6.pause();
                        img6.setImageResource (R.drawable.play);
                    }
                    if (bs7.isPlaying()){
                        bs7.pause();
                        img7.setImageResource (R.drawable.play);
                    }
                }
            }
        });

        // Clip 5's handler tests 2, 3, 1, 4, 6, 7. A tap while clip 5 sounds only pauses it and
        // leaves the others as they are.
        img5.setOnClickListener (new View.OnClickListener () {

            @Override
            public void onClick (View v) {
                if (bs5.isPlaying()) {
                    bs5.pause();
                    img5.setImageResource (R.drawable.play);
                }else {
                    bs5.start();
                    img5.setImageResource (R.drawable.pause);

                    if (bs2.isPlaying()){
                        bs2.pause();
                        img2.setImageResource (R.drawable.play);
                    }
                    if (bs3.isPlaying()){
                        bs3.pause();
                        img3.setImageResource (R.drawable.play);
                    }
                    if (bs1.isPlaying()){
                        bs1.pause();
                        img1.setImageResource (R.drawable.play);
                    }
                    if (bs4.isPlaying()){
                        bs4.pause();
                        img4.setImageResource (R.drawable.play);
                    }
                    if (bs6.isPlaying()){
                        bs6.pause();
                        img6.setImageResource (R.drawable.play);
                    }
                    if (bs7.isPlaying()){
                        bs7.pause();
                        img7.setImageResource (R.drawable.play);
                    }
                }
            }
        });

        // Clip 6's handler tests 2, 3, 1, 4, 5, 7. Example: with bs7 playing, tapping img6 starts
        // bs6, finds the first five silent, then pauses bs7 and sets img7 to play.
        img6.setOnClickListener (new View.OnClickListener () {

            @Override
            public void onClick (View v) {
                if (bs6.isPlaying()) {
                    bs6.pause();
                    img6.setImageResource (R.drawable.play);
                }else {
                    bs6.start();
                    img6.setImageResource (R.drawable.pause);

                    if (bs2.isPlaying()){
                        bs2.pause();
                        img2.setImageResource (R.drawable.play);
                    }
                    if (bs3.isPlaying()){
                        bs3.pause();
                        img3.setImageResource (R.drawable.play);
                    }
                    if (bs1.isPlaying()){
                        bs1.pause();
                        img1.setImageResource (R.drawable.play);
                    }
                    if (bs4.isPlaying()){
                        bs4.pause();
                        img4.setImageResource (R.drawable.play);
                    }
                    if (bs5.isPlaying()){
                        bs5.pause();
                        img5.setImageResource (R.drawable.play);
                    }
                    if (bs7.isPlaying()){
                        bs7.pause();
                        img7.setImageResource (R.drawable.play);
                    }
                }
            }
        });

        // Clip 7's handler tests 2, 3, 1, 5, 6, 4, which still covers every clip but 7.
        img7.setOnClickListener (new View.OnClickListener () {

            @Override
            public void onClick (View v) {
                if (bs7.isPlaying()) {
                    bs7.pause();
                    img7.setImageResource (R.drawable.play);
                }else {
                    bs7.start();
                    img7.setImageResource (R.drawable.pause);

                    if (bs2.isPlaying()){
                        bs2.pause();
                        img2.setImageResource (R.drawable.play);
                    }
                    if (bs3.isPlaying()){
                        bs3.pause();
                        img3.setImageResource (R.drawable.play);
                    }
                    if (bs1.isPlaying()){
                        bs1.pause();
                        img1.setImageResource (R.drawable.play);
                    }
                    if (bs5.isPlaying()){
                        bs5.pause();
                        img5.setImageResource (R.drawable.play);
                    }
                    if (bs6.isPlaying()){
                        bs6.pause();
                        img6.setImageResource (R.drawable.play);
                    }
                    if (bs4.isPlaying()){
                        bs4.pause();
                        img4.setImageResource (R.drawable.play);
                    }
                }
            }
        });
    }

    /**
     * Back stops every player so nothing keeps sounding while the screen closes. It then ends the
     * screen with finish() instead of the superclass method, and onDestroy follows and releases
     * the players.
     */
    @Override
    public void onBackPressed () {
        // stop() is accepted whether a player was playing, paused, completed or never started, so
        // all seven can be stopped unconditionally.
        bs1.stop();
        bs2.stop();
        bs3.stop();
        bs4.stop();
        bs5.stop();
        bs6.stop();
        bs7.stop();

        // A stopped player can't start again without prepare(). Finishing the screen right after
        // ensures no tap reaches one in that state.
        Basit.this.finish();
    }

    /** Releases the seven players once the screen is destroyed, by Back, rotation or the system. */
    @Override
    protected void onDestroy () {
        // Releasing frees each player's native resources. After this point the fields must not be
        // touched.
        bs1.release();
        bs2.release();
        bs3.release();
        bs4.release();
        bs5.release();
        bs6.release();
        bs7.release();
        // The superclass teardown runs only after all seven players are released.
        super.onDestroy();
    }
}
