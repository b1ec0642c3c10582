/*
 * Plays seven short audio clips from one screen: each of seven images toggles its own clip between
 * playing and paused, and its icon shows the action the next tap will take. onCreate builds a
 * MediaPlayer per clip and finds the matching ImageView, links them by their shared number, and
 * wires two kinds of listener: one that restores the play icon when a clip ends, and one that
 * handles taps. Starting a clip pauses whichever other clip is playing, so at most one clip plays
 * at a time. Back stops all players, and onDestroy releases them. A banner ad is also requested at
 * startup.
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
 * Activity whose state is the seven players and seven icons below, set up in onCreate and used by
 * every listener until onDestroy.
 */
public class Hakam extends AppCompatActivity {
    /**
     * Player N belongs to imageN: every listener pairs them by that number, so a new clip needs
     * its own player, image and listener added together.
     */
    MediaPlayer player1, player2, player3, player4, player5, player6, player7;
    /**
     * Each image is both the tap target for its clip and the play/pause indicator for it.
     */
    ImageView image1, image2, image3, image4, image5, image6,image7;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hakam);

        // The Mobile Ads SDK is initialized with the app id before the banner below loads its
        // request.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // MediaPlayer.create returns an already prepared player, so start() can be called on the
        // first tap without a prepare step; each raw clip must load, since a null player would
        // throw at the listener setup below.
        player1 = MediaPlayer.create(this, R.raw.hk1);
        player2 = MediaPlayer.create(this, R.raw.hk2);
        player3 = MediaPlayer.create(this, R.raw.hk3);
        player4 = MediaPlayer.create(this, R.raw.hk4);
        player5 = MediaPlayer.create(this, R.raw.hk5);
        player6 = MediaPlayer.create(this, R.raw.hk6);
        player7 = MediaPlayer.create(this, R.raw.hk7);


        // The views come from activity_hakam, so setContentView must run before these lookups or
        // they return null.
        image1 = findViewById(R.id.img1);
        image2 = findViewById(R.id.img2);
        image3 = findViewById(R.id.img3);
        image4 = findViewById(R.id.img4);
        image5 = findViewById(R.id.img5);
        image6 = findViewById(R.id.img6);
        image7 = findViewById(R.id.img7);

        // A clip that plays to its end shows play again, since the next tap starts it over.
        player1.setOnCompletionListener(player -> image1.setImageResource(R.drawable.play));
        player2.setOnCompletionListener(player -> image2.setImageResource(R.drawable.play));
        player3.setOnCompletionListener(player -> image3.setImageResource(R.drawable.play));
        player4.setOnCompletionListener(player -> image4.setImageResource(R.drawable.play));
        player5.setOnCompletionListener(player -> image5.setImageResource(R.drawable.play));
        player6.setOnCompletionListener(player -> image6.setImageResource(R.drawable.play));
        player7.setOnCompletionListener(player -> image7.setImageResource(R.drawable.play));

        // Tap handler for clip 1; the six handlers below follow the same pattern with their own
        // numbers.
        image1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A playing clip is paused rather than stopped, so the next tap resumes from the
                // same position without preparing again.
                if(player1.isPlaying()) {
                    player1.pause();
                    image1.setImageResource(R.drawable.play);

                }
                else {
                    // The tapped clip starts before the others are checked, and its own player is
                    // left out of the chain below, so it is never paused by this step.
                    player1.start();
                    // The icon switches to pause because the next tap on this image will pause it.
                    image1.setImageResource(R.drawable.pause);

                    //pause the other player that is playing
                    if(player2.isPlaying()){
                        // Only the first other player found playing is paused and the chain stops
                        // there. That is enough because each start pauses the one other playing
                        // clip, so no more than one can be playing at this point. Example: clip 4
                        // plays and image 1 is tapped; player1 starts, 2 and 3 are not playing, so
                        // player4 is paused and image4 shows play, leaving only clip 1 audible.
                        player2.pause();
                        image2.setImageResource(R.drawable.play);
                    }
                    else if(player3.isPlaying()){
                        player3.pause();
                        image3.setImageResource(R.drawable.play);
                    }
                    else if(player4.isPlaying()){
                        player4.pause();
                        image4.setImageResource(R.drawable.play);
                    }
                    else if(player5.isPlaying()){
                        player5.pause();
                        image5.setImageResource(R.drawable.play);
                    }
                    else if(player6.isPlaying()){
                        player6.pause();
                        image6.setImageResource(R.drawable.play);
                    }
                    else if(player7.isPlaying()){
                        player7.pause();
                        image7.setImageResource(R.drawable.play);
                    }
                }
            }
        });
        // Same toggle for clip 2. Its chain checks 1, 3, 4, 5, 6 and 7; the order does not matter
        // while at most one other clip is playing.
        image2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(player2.isPlaying()) {
                    player2.pause();
                    image2.setImageResource(R.drawable.play);

                }
                else {
                    // Starting clip 2 comes before pausing the other one, just as for clip 1, so
                    // for a moment both may sound.
                    player2.start();
                    image2.setImageResource(R.drawable.pause);

                    //pause the other player that is playing
                    if(player1.isPlaying()){
                        player1.pause();
                        image1.setImageResource(R.drawable.play);
                    }
                    else if(player3.isPlaying()){
                        player3.pause();
                        image3.setImageResource(R.drawable.play);
                    }
                    else if(player4.isPlaying()){
                        player4.pause();
                        image4.setImageResource(R.drawable.play);
                    }
                    else if(player5.isPlaying()){
                        player5.pause();
                        image5.setImageResource(R.drawable.play);
                    }
                    else if(player6.isPlaying()){
                        player6.pause();
                        image6.setImageResource(R.drawable.play);
                    }
                    else if(player7.isPlaying()){
                        player7.pause();
                        image7.setImageResource(R.drawable.play);
                    }
                }
            }
        });
        // Clip 3 toggle. Its chain checks 2, 1, 4, 5, 6 and 7. Example: clip 5 is playing; a tap
        // starts clip 3, finds 2, 1 and 4 idle, pauses 5 and sets image5 to play.
        image3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(player3.isPlaying()) {
                    player3.pause();
                    image3.setImageResource(R.drawable.play);

                }
                else {
                    player3.start();
                    image3.setImageResource(R.drawable.pause);

                    //pause the other player that is playing
                    if(player2.isPlaying()){
                        player2.pause();
                        image2.setImageResource(R.drawable.play);
                    }
                    else if(player1.isPlaying()){
                        player1.pause();
                        image1.setImageResource(R.drawable.play);
                    }
                    else if(player4.isPlaying()){
                        player4.pause();
                        image4.setImageResource(R.drawable.play);
                    }
                    else if(player5.isPlaying()){
                        player5.pause();
                        image5.setImageResource(R.drawable.play);
                    }
                    else if(player6.isPlaying()){
                        player6.pause();
                        image6.setImageResource(R.drawable.play);
                    }
                    else if(player7.isPlaying()){
                        player7.pause();
                        image7.setImageResource(R.drawable.play);
                    }
                }
            }
        });
        // Clip 4 toggle. Its chain checks 2, 3, 1, 5, 6 and 7, skipping player4 itself.
        image4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(player4.isPlaying()) {
                    player4.pause();
                    image4.setImageResource(R.drawable.play);
                }
                else {
                    player4.start();
                    image4.setImageResource(R.drawable.pause);

                    //pause the other player that is playing
                    if(player2.isPlaying()){
                        player2.pause();
                        image2.setImageResource(R.drawable.play);
                    }
                    else if(player3.isPlaying()){
                        player3.pause();
                        image3.setImageResource(R.drawable.play);
                    }
                    else if(player1.isPlaying()){
                        player1.pause();
                        image1.setImageResource(R.drawable.play);
                    }
                    else if(player5.isPlaying()){
                        player5.pause();
                        image5.setImageResource(R.drawable.play);
                    }
                    else if(player6.isPlaying()){
                        player6.pause();
                        image6.setImageResource(R.drawable.play);
                    }
                    else if(player7.isPlaying()){
                        player7.pause();
                        image7.setImageResource(R.drawable.play);
                    }
                }
            }
        });
        // Clip 5 toggle. Its chain checks 2, 3, 1, 4, 6 and 7, skipping player5 itself.
        image5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(player5.isPlaying()) {
                    player5.pause();
                    image5.setImageResource(R.drawable.play);
                }
                else {
                    player5.start();
                    image5.setImageResource(R.drawable.pause);

                    //pause the other player that is playing
                    if(player2.isPlaying()){
                        player2.pause();
                        image2.setImageResource(R.drawable.play);
                    }
                    else if(player3.isPlaying()){
                        player3.pause();
                        image3.setImageResource(R.drawable.play);
                    }
                    else if(player1.isPlaying()){
                        player1.pause();
                        image1.setImageResource(R.drawable.play);
                    }
                    else if(player4.isPlaying()){
                        player4.pause();
                        image4.setImageResource(R.drawable.play);
                    }
                    else if(player6.isPlaying()){
                        player6.pause();
                        image6.setImageResource(R.drawable.play);
                    }
                    else if(player7.isPlaying()){
                        player7.pause();
                        image7.setImageResource(R.drawable.play);
                    }
                }
            }
        });
        // Clip 6 toggle. Its chain checks 2, 3, 1, 5, 4 and 7, skipping player6 itself.
        image6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(player6.isPlaying()) {
                    player6.pause();
                    image6.setImageResource(R.drawable.play);
                }
                else {
                    player6.start();
                    image6.setImageResource(R.drawable.pause);

                    //pause the other player that is playing
                    if(player2.isPlaying()){
                        player2.pause();
                        image2.setImageResource(R.drawable.play);
                    }
                    else if(player3.isPlaying()){
                        player3.pause();
                        image3.setImageResource(R.drawable.play);
                    }
                    else if(player1.isPlaying()){
                        player1.pause();
                        image1.setImageResource(R.drawable.play);
                    }
                    else if(player5.isPlaying()){
                        player5.pause();
                        image5.setImageResource(R.drawable.play);
                    }
                    else if(player4.isPlaying()){
                        player4.pause();
                        image4.setImageResource(R.drawable.play);
                    }
                    else if(player7.isPlaying()){
                        player7.pause();
                        image7.setImageResource(R.drawable.play);
                    }
                }
            }
        });
        // Clip 7 toggle. Its chain checks 2, 3, 1, 5, 6 and 4, skipping player7 itself.
        image7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(player7.isPlaying()) {
                    player7.pause();
                    image7.setImageResource(R.drawable.play);
                }
                else {
                    // Clip 7 is started here. A clip that has finished is not reported as playing,
                    // so tapping its play icon after completion lands in this branch.
                    player7.start();
                    image7.setImageResource(R.drawable.pause);

                    //pause the other player that is playing
                    if(player2.isPlaying()){
                        player2.pause();
                        image2.setImageResource(R.drawable.play);
                    }
                    else if(player3.isPlaying()){
                        player3.pause();
                        image3.setImageResource(R.drawable.play);
                    }
                    else if(player1.isPlaying()){
                        player1.pause();
                        image1.setImageResource(R.drawable.play);
                    }
                    else if(player5.isPlaying()){
                        player5.pause();
                        image5.setImageResource(R.drawable.play);
                    }
                    else if(player6.isPlaying()){
                        player6.pause();
                        image6.setImageResource(R.drawable.play);
                    }
                    else if(player4.isPlaying()){
                        // player4 is the last one checked for clip 7, so it is paused only when
                        // clips 2, 3, 1, 5 and 6 are all idle.
                        player4.pause();
                        image4.setImageResource(R.drawable.play);
                    }
                }
            }
        });

    }
    /**
     * Back handling is replaced: sound stops at once, then the activity finishes, and onDestroy
     * releases the players.
     */
    @Override
    public void onBackPressed() {
        // stop() is called on all seven whether playing, paused or finished, so no clip keeps
        // sounding while the activity closes.
        player1.stop();
        player2.stop();
        player3.stop();
        player4.stop();
        player5.stop();
        player6.stop();
        player7.stop();

        // finish() takes the place of the default Back behaviour, which this override does not
        // call, and leads on to onDestroy.
        finish();
    }

    /** Releases the seven players once the screen is destroyed, by Back, rotation or the system. */
    @Override
    protected void onDestroy() {
        // After release() a player cannot be used again; a rotation runs onCreate once more, which
        // builds seven new players for the new activity.
        player1.release();
        player2.release();
        player3.release();
        player4.release();
        player5.release();
        player6.release();
        player7.release();
        // The superclass teardown runs after all seven players have been released.
        super.onDestroy();
    }
}
