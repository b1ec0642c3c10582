/*
 * Plays seven audio clips on one screen. Each clip is paired with an image that you tap to switch
 * it between playing and paused, and the image's icon shows the next action. onCreate loads the
 * layout and requests a banner ad. It then creates one MediaPlayer per raw clip, finds the seven
 * images, and wires completion and click listeners to them. A click either pauses its own clip, or
 * starts it and pauses the first other clip it finds playing, so at most one clip sounds at a
 * time. Back stops every player and finishes the screen, and onDestroy then releases them.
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
 * Players and images are paired by number, bana1 with img1 through bana7 with img7, so each
 * listener can reach all six other pairs directly through these fields.
 */
public class Bana extends AppCompatActivity {

    /**
     * These players are created in onCreate and shared by every click listener. None plays until
     * its image is tapped, and each keeps its position across pause and start.
     */
    MediaPlayer bana1, bana2, bana3, bana4, bana5, bana6, bana7;
    /**
     * Each image's drawable mirrors the state of its player: play while the clip is silent, pause
     * while it sounds.
     */
    ImageView img1, img2, img3, img4, img5, img6, img7;

    @Override
    protected void onCreate (Bundle savedInstanceState){
        // super.onCreate must run first so the AppCompat delegate is ready before setContentView.
        super.onCreate (savedInstanceState);
        // The layout must be inflated before the findViewById calls below, because they search it
        // and would return null without it.
        setContentView (R.layout.activity_bana);

        // The ads SDK is initialized with the app ID before the first ad request is built and sent
        // to the banner.
        MobileAds.initialize (Bana.this, "ca-app-pub-0000000000000000~0000000000");
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // loadAd returns at once and the banner fills in when the ad arrives, so playback setup
        // below doesn't wait for it.
        mAdView.loadAd(adRequest);

        // MediaPlayer.create prepares each clip synchronously, so start() works on the first tap.
        // It returns null when a clip can't be prepared, and every later call on these fields
        // needs a non-null player.
        bana1 = MediaPlayer.create(this, R.raw.bana1);
        bana2 = MediaPlayer.create(this, R.raw.bana2);
        bana3 = MediaPlayer.create(this, R.raw.bana3);
        bana4 = MediaPlayer.create(this, R.raw.bana4);
        bana5 = MediaPlayer.create(this, R.raw.bana5);
        bana6 = MediaPlayer.create(this, R.raw.bana6);
        bana7 = MediaPlayer.create(this, R.raw.bana7);

        // These IDs must exist in activity_bana. A missing one yields null, and setting its
        // listener below then throws.
        img1 = findViewById(R.id.img1);
        img2 = findViewById(R.id.img2);
        img3 = findViewById(R.id.img3);
        img4 = findViewById(R.id.img4);
        img5 = findViewById(R.id.img5);
        img6 = findViewById(R.id.img6);
        img7 = findViewById(R.id.img7);

        // A clip that plays to its end shows play again, since the next tap starts it over.
        bana1.setOnCompletionListener(player -> img1.setImageResource(R.drawable.play));
        bana2.setOnCompletionListener(player -> img2.setImageResource(R.drawable.play));
        bana3.setOnCompletionListener(player -> img3.setImageResource(R.drawable.play));
        bana4.setOnCompletionListener(player -> img4.setImageResource(R.drawable.play));
        bana5.setOnCompletionListener(player -> img5.setImageResource(R.drawable.play));
        bana6.setOnCompletionListener(player -> img6.setImageResource(R.drawable.play));
        bana7.setOnCompletionListener(player -> img7.setImageResource(R.drawable.play));

        // A tap on img1 toggles clip 1. If it is sounding, the tap pauses it; otherwise the tap
        // starts it and silences whichever other clip was sounding.
        img1.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                // isPlaying is false both while paused and after completion, so a tap in either
                // state starts the clip. It resumes from the paused position, or begins again
                // after completion.
                if (bana1.isPlaying()) {
                    bana1.pause();
                    img1.setImageResource(R.drawable.play);
                }else {
                    // The clip starts before the others are checked; it isn't in the chain below,
                    // so its own new state plays no part there.
                    bana1.start();
                    img1.setImageResource(R.drawable.pause);

                    // The else-if chain stops at the first playing clip and pauses only that one.
                    // This is enough because every start pauses the clip that was sounding, so at
                    // most one other clip can be playing here. Example: with clip 3 playing, a tap
                    // on img1 starts clip 1, finds clip 2 silent, pauses clip 3, sets img3 to
                    // play, and never tests clips 4 to 7.
                    if (bana2.isPlaying()){
                        bana2.pause();
                        img2.setImageResource(R.drawable.play);
                    }else if (bana3.isPlaying()){
                        bana3.pause();
                        img3.setImageResource(R.drawable.play);
                    }else if (bana4.isPlaying()){
                        bana4.pause();
                        img4.setImageResource(R.drawable.play);
                    }else if (bana5.isPlaying()){
                        bana5.pause();
                        img5.setImageResource(R.drawable.play);
                    }else if (bana6.isPlaying()){
                        bana6.pause();
                        img6.setImageResource(R.drawable.play);
                    }else if (bana7.isPlaying()){
                        bana7.pause();
                        img7.setImageResource(R.drawable.play);
                    }
                }
            }
        });

        // Clip 2 gets the same toggle. Its chain tests clips 1, 3, 4, 5, 6 and 7 in that order.
        // The order doesn't change the outcome, since at most one of them is playing.
        img2.setOnClickListener (new View.OnClickListener () {

            @Override
            public void onClick (View v) {
                if (bana2.isPlaying()) {
                    bana2.pause();
                    img2.setImageResource(R.drawable.play);
                }else {
                    bana2.start();
                    img2.setImageResource(R.drawable.pause);

                    if (bana1.isPlaying()){
                        bana1.pause();
                        img1.setImageResource(R.drawable.play);
                    }else if (bana3.isPlaying()){
                        bana3.pause();
                        img3.setImageResource(R.drawable.play);
                    }else if (bana4.isPlaying()){
                        bana4.pause();
                        img4.setImageResource(R.drawable.play);
                    }else if (bana5.isPlaying()){
                        bana5.pause();
                        img5.setImageResource(R.drawable.play);
                    }else if (bana6.isPlaying()){
                        bana6.pause();
                        img6.setImageResource(R.drawable.play);
                    }else if (bana7.isPlaying()){
                        bana7.pause();
                        img7.setImageResource(R.drawable.play);
                    }
                }
            }
        });

        // Clip 3's handler tests clip 2 first, then 1, then 4 to 7.
        img3.setOnClickListener (new View.OnClickListener () {

            @Override
            public void onClick (View v) {
                if (bana3.isPlaying()) {
                    bana3.pause();
                    img3.setImageResource(R.drawable.play);
                }else {
                    bana3.start();
                    img3.setImageResource(R.drawable.pause);

                    if (bana2.isPlaying()){
                        bana2.pause();
                        img2.setImageResource(R.drawable.play);
                    }else if (bana1.isPlaying()){
                        bana1.pause();
                        img1.setImageResource(R.drawable.play);
                    }else if (bana4.isPlaying()){
                        bana4.pause();
                        img4.setImageResource(R.drawable.play);
                    }else if (bana5.isPlaying()){
                        bana5.pause();
                        img5.setImageResource(R.drawable.play);
                    }else if (bana6.isPlaying()){
                        bana6.pause();
                        img6.setImageResource(R.drawable.play);
                    }else if (bana7.isPlaying()){
                        bana7.pause();
                        img7.setImageResource(R.drawable.play);
                    }
                }
            }
        });

        // Clip 4's handler tests 2, 3, 1, 5, 6, 7. Each chain covers the six other clips exactly,
        // and an edit must keep that: a clip left out would keep sounding alongside the new one.
        img4.setOnClickListener (new View.OnClickListener () {

            @Override
            public void onClick (View v) {
                if (bana4.isPlaying()) {
                    bana4.pause();
                    img4.setImageResource(R.drawable.play);
                }else {
                    bana4.start();
                    img4.setImageResource(R.drawable.pause);

                    if (bana2.isPlaying()){
                        bana2.pause();
                        img2.setImageResource(R.drawable.play);
                    }else if (bana3.isPlaying()){
                        bana3.pause();
                        img3.setImageResource(R.drawable.play);
                    }else if (bana1.isPlaying()){
                        bana1.pause();
                        img1.setImageResource(R.drawable.play);
                    }else if (bana5.isPlaying()){
                        bana5.pause();
                        img5.setImageResource(R.drawable.play);
                    }else if (bana6.isPlaying()){
                        bana6.pause();
                        img6.setImageResource(R.drawable.play);
                    }else if (bana7.isPlaying()){
                        bana7.pause();
                        img7.setImageResource(R.drawable.play);
                    }
                }
            }
        });

        // Clip 5's handler tests 2, 3, 1, 4, 6, 7, so a started clip 5 silences whichever single
        // clip was playing before.
        img5.setOnClickListener (new View.OnClickListener () {

            @Override
            public void onClick (View v) {
                if (bana5.isPlaying()) {
                    bana5.pause();
                    img5.setImageResource(R.drawable.play);
                }else {
                    bana5.start();
                    img5.setImageResource(R.drawable.pause);

                    if (bana2.isPlaying()){
                        bana2.pause();
                        img2.setImageResource(R.drawable.play);
                    }else if (bana3.isPlaying()){
                        bana3.pause();
                        img3.setImageResource(R.drawable.play);
                    }else if (bana1.isPlaying()){
                        bana1.pause();
                        img1.setImageResource(R.drawable.play);
                    }else if (bana4.isPlaying()){
                        bana4.pause();
                        img4.setImageResource(R.drawable.play);
                    }else if (bana6.isPlaying()){
                        bana6.pause();
                        img6.setImageResource(R.drawable.play);
                    }else if (bana7.isPlaying()){
                        bana7.pause();
                        img7.setImageResource(R.drawable.play);
                    }
                }
            }
        });

        // Clip 6's handler tests 2, 3, 1, 5, 4, 7. Tapping img6 while clip 6 sounds pauses it and
        // touches no other clip.
        img6.setOnClickListener (new View.OnClickListener () {

            @Override
            public void onClick (View v) {
                if (bana6.isPlaying()) {
                    bana6.pause();
                    img6.setImageResource(R.drawable.play);
                }else {
                    bana6.start();
                    img6.setImageResource(R.drawable.pause);

                    if (bana2.isPlaying()){
                        bana2.pause();
                        img2.setImageResource(R.drawable.play);
                    }else if (bana3.isPlaying()){
                        bana3.pause();
                        img3.setImageResource(R.drawable.play);
                    }else if (bana1.isPlaying()){
                        bana1.pause();
                        img1.setImageResource(R.drawable.play);
                    }else if (bana5.isPlaying()){
                        bana5.pause();
                        img5.setImageResource(R.drawable.play);
                    }else if (bana4.isPlaying()){
                        bana4.pause();
                        img4.setImageResource(R.drawable.play);
                    }else if (bana7.isPlaying()){
                        bana7.pause();
                        img7.setImageResource(R.drawable.play);
                    }
                }
            }
        });

        // Clip 7's handler tests 2, 3, 1, 5, 6, 4, which still covers every clip but 7.
        img7.setOnClickListener (new View.OnClickListener () {

            @Override
            public void onClick (View v) {
                if (bana7.isPlaying()) {
                    bana7.pause();
                    img7.setImageResource(R.drawable.play);
                }else {
                    bana7.start();
                    img7.setImageResource(R.drawable.pause);

                    if (bana2.isPlaying()){
                        bana2.pause();
                        img2.setImageResource(R.drawable.play);
                    }else if (bana3.isPlaying()){
                        bana3.pause();
                        img3.setImageResource(R.drawable.play);
                    }else if (bana1.isPlaying()){
                        bana1.pause();
                        img1.setImageResource(R.drawable.play);
                    }else if (bana5.isPlaying()){
                        bana5.pause();
                        img5.setImageResource(R.drawable.play);
                    }else if (bana6.isPlaying()){
                        bana6.pause();
                        img6.setImageResource(R.drawable.play);
                    }else if (bana4.isPlaying()){
                        bana4.pause();
                        img4.setImageResource(R.drawable.play);
                    }
                }
            }
        });


    }

    /**
     * Back stops every player so no clip keeps sounding while the screen closes. It then ends the
     * screen with finish() rather than the superclass method, and onDestroy follows to release the
     * players.
     */
    @Override
    public void onBackPressed () {
        // stop() is accepted from the prepared, playing, paused and completed states, so each
        // player can be stopped whatever its last tap did.
        bana1.stop();
        bana2.stop();
        bana3.stop();
        bana4.stop();
        bana5.stop();
        bana6.stop();
        bana7.stop();

        // A stopped player needs prepare() before it can start again. Finishing here means no tap
        // reaches the players in that state.
        Bana.this.finish();
    }

    /** Releases the seven players once the screen is destroyed, by Back, rotation or the system. */
    @Override
    protected void onDestroy () {
        // After release the players' native resources are freed, and these fields must not be used
        // again.
        bana1.release();
        bana2.release();
        bana3.release();
        bana4.release();
        bana5.release();
        bana6.release();
        bana7.release();
        super.onDestroy();
    }
}
