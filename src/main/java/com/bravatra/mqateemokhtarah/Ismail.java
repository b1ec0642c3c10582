/*
 * Plays seven short audio clips, each toggled by tapping its own image, and shows a banner ad on
 * the same screen. onCreate loads each clip into its own MediaPlayer, finds the matching
 * ImageView, and gives each pair two listeners: a click listener that toggles play and pause, and
 * a completion listener that resets the icon. The players and images are shared fields matched by
 * their digit, so msN always drives the icon of imgN. Starting any clip pauses whichever other
 * clip was playing, so at most one sounds at a time. Back stops all players and closes the screen,
 * and onDestroy then frees them.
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
 * Holds no state beyond the fourteen fields below; all behavior is set up in onCreate and the two
 * teardown callbacks.
 */
public class Ismail extends AppCompatActivity {
    /**
     * Players are created once in onCreate and kept for the life of the screen. Each one is paused
     * and resumed in place rather than recreated, so a paused clip resumes where it stopped.
     */
    MediaPlayer ms1,ms2,ms3,ms4,ms5,ms6,ms7;
    /**
     * Tappable icons, one per player, that also show state: the pause drawable means that clip is
     * playing, and the play drawable means it is paused, finished or not yet started.
     */
    ImageView img1,img2,img3,img4,img5,img6,img7;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ismail);
        // Initializes the mobile ads SDK with the app id before the banner asks for an ad.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        // The banner view comes from the layout, and a default request with no extra settings is
        // loaded into it.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);




         // MediaPlayer.create prepares each clip from the raw resources, so every player is ready
         // to start on the first tap. If a clip cannot be loaded, create returns null and the
         // later calls on that player throw NullPointerException.
         ms1= MediaPlayer.create(this,R.raw.ms1);
         ms2= MediaPlayer.create(this,R.raw.ms2);
         ms3= MediaPlayer.create(this,R.raw.ms3);
         ms4= MediaPlayer.create(this,R.raw.ms4);
         ms5= MediaPlayer.create(this,R.raw.ms5);
         ms6= MediaPlayer.create(this,R.raw.ms6);
         ms7= MediaPlayer.create(this,R.raw.ms7);


         // Each lookup assumes the layout declares these ids as ImageViews. A different view type
         // would throw ClassCastException here.
         img1=findViewById(R.id.img1);
         img2=findViewById(R.id.img2);
         img3=findViewById(R.id.img3);
         img4=findViewById(R.id.img4);
         img5=findViewById(R.id.img5);
         img6=findViewById(R.id.img6);
         img7=findViewById(R.id.img7);

        // A clip that plays to its end shows play again, since the next tap starts it over.
        ms1.setOnCompletionListener(player -> img1.setImageResource(R.drawable.play));
        ms2.setOnCompletionListener(player -> img2.setImageResource(R.drawable.play));
        ms3.setOnCompletionListener(player -> img3.setImageResource(R.drawable.play));
        ms4.setOnCompletionListener(player -> img4.setImageResource(R.drawable.play));
        ms5.setOnCompletionListener(player -> img5.setImageResource(R.drawable.play));
        ms6.setOnCompletionListener(player -> img6.setImageResource(R.drawable.play));
        ms7.setOnCompletionListener(player -> img7.setImageResource(R.drawable.play));

        // Toggle handler for clip 1. The same shape repeats for every other image, each with its
        // own player and its own list of the other six.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A playing clip is paused, not stopped, so the next tap resumes from the same
                // position without preparing it again.
                if(ms1.isPlaying()){
                    ms1.pause();
                    img1.setImageResource(R.drawable.play);

                }
                else{
                    // The tapped clip is started before the others are checked. Its own player is
                    // not in the chain below, so starting it first cannot get it paused again.
                    ms1.start();
                    // The icon switches to pause as soon as start is called. The completion
                    // listener set above turns it back to play when the clip ends on its own.
                    img1.setImageResource(R.drawable.pause);

                    // The chain pauses at most one other player and then stops checking. That is
                    // enough because every start path pauses whichever clip was playing, so no
                    // more than one other can be playing here. Example: clip 3 is playing and
                    // image 1 is tapped. ms1 starts and image 1 shows pause. ms2 is idle, ms3 is
                    // found playing and paused, and image 3 returns to play. ms4 to ms7 are not
                    // checked.
                    if(ms2.isPlaying()){
                        ms2.pause();
                        img2.setImageResource(R.drawable.play);
                    }
                    else if(ms3.isPlaying()){
                        ms3.pause();
                        img3.setImageResource(R.drawable.play);
                    }
                    else if(ms4.isPlaying()){
                        ms4.pause();
                        img4.setImageResource(R.drawable.play);
                    }
                    else if(ms5.isPlaying()){
                        ms5.pause();
                        img5.setImageResource(R.drawable.play);
                    }
                    else if(ms6.isPlaying()){
                        ms6.pause();
                        img6.setImageResource(R.drawable.play);
                    }
                    else if(ms7.isPlaying()){
                        ms7.pause();
                        img7.setImageResource(R.drawable.play);
                    }

                }
            }
        });

        // Same toggle for clip 2. Its chain checks ms1 and ms3 through ms7 and leaves out ms2,
        // which was just started.
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ms2.isPlaying()){
                    ms2.pause();
                    img2.setImageResource(R.drawable.play);

                }
                else{
                    ms2.start();
                    img2.setImageResource(R.drawable.pause);

                    if(ms1.isPlaying()){
                        ms1.pause();
                        img1.setImageResource(R.drawable.play);
                    }
                    else if(ms3.isPlaying()){
                        ms3.pause();
                        img3.setImageResource(R.drawable.play);
                    }
                    else if(ms4.isPlaying()){
                        ms4.pause();
                        img4.setImageResource(R.drawable.play);
                    }
                    else if(ms5.isPlaying()){
                        ms5.pause();
                        img5.setImageResource(R.drawable.play);
                    }
                    else if(ms6.isPlaying()){
                        ms6.pause();
                        img6.setImageResource(R.drawable.play);
                    }
                    else if(ms7.isPlaying()){
                        ms7.pause();
                        img7.setImageResource(R.drawable.play);
                    }

                }
            }
        });


        // Same toggle for clip 3. The checks run ms2 then ms1, which does not change the result
        // because at most one other clip can be playing.
        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ms3.isPlaying()){
                    ms3.pause();
                    img3.setImageResource(R.drawable.play);

                }
                else{
                    ms3.start();
                    img3.setImageResource(R.drawable.pause);

                    if(ms2.isPlaying()){
                        ms2.pause();
                        img2.setImageResource(R.drawable.play);
                    }
                    else if(ms1.isPlaying()){
                        ms1.pause();
                        img1.setImageResource(R.drawable.play);
                    }
                    else if(ms4.isPlaying()){
                        ms4.pause();
                        img4.setImageResource(R.drawable.play);
                    }
                    else if(ms5.isPlaying()){
                        ms5.pause();
                        img5.setImageResource(R.drawable.play);
                    }
                    else if(ms6.isPlaying()){
                        ms6.pause();
                        img6.setImageResource(R.drawable.play);
                    }
                    else if(ms7.isPlaying()){
                        ms7.pause();
                        img7.setImageResource(R.drawable.play);
                    }
                }
            }
        });



        // Same toggle for clip 4, checking ms2, ms3, ms1, ms5, ms6 and ms7 in that order.
        img4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ms4.isPlaying()){
                    ms4.pause();
                    img4.setImageResource(R.drawable.play);

                }
                else{
                    ms4.start();
                    img4.setImageResource(R.drawable.pause);

                    if(ms2.isPlaying()){
                        ms2.pause();
                        img2.setImageResource(R.drawable.play);
                    }
                    else if(ms3.isPlaying()){
                        ms3.pause();
                        img3.setImageResource(R.drawable.play);
                    }
                    else if(ms1.isPlaying()){
                        ms1.pause();
                        img1.setImageResource(R.drawable.play);
                    }
                    else if(ms5.isPlaying()){
                        ms5.pause();
                        img5.setImageResource(R.drawable.play);
                    }
                    else if(ms6.isPlaying()){
                        ms6.pause();
                        img6.setImageResource(R.drawable.play);
                    }
                    else if(ms7.isPlaying()){
                        ms7.pause();
                        img7.setImageResource(R.drawable.play);
                    }
                }
            }
        });

        img4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ms4.isPlaying()){
                    ms4.pause();
                    img4.setImageResource(R.drawable.play);

                }
                else{
                    ms4.start();
                    img4.setImageResource(R.drawable.pause);

                    if(ms2.isPlaying()){
                        ms2.pause();
                        img2.setImageResource(R.drawable.play);
                    }
                    else if(ms3.isPlaying()){
                        ms3.pause();
                        img3.setImageResource(R.drawable.play);
                    }
                    else if(ms1.isPlaying()){
                        ms1.pause();
                        img1.setImageResource(R.drawable.play);
                    }
                    else if(ms5.isPlaying()){
                        ms5.pause();
                        img5.setImageResource(R.drawable.play);
                    }
                    else if(ms6.isPlaying()){
                        ms6.pause();
                        img6.setImageResource(R.drawable.play);
                    }
                    else if(ms7.isPlaying()){
                        ms7.pause();
                        img7.setImageResource(R.drawable.play);
                    }
                }
            }
        });


        // Same toggle for clip 5, with ms5 left out of the chain and ms1 checked fourth.
        img5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ms5.isPlaying()){
                    ms5.pause();
                    img5.setImageResource(R.drawable.play);

                }
                else{
                    ms5.start();
                    img5.setImageResource(R.drawable.pause);

                    if(ms2.isPlaying()){
                        ms2.pause();
                        img2.setImageResource(R.drawable.play);
                    }
                    else if(ms3.isPlaying()){
                        ms3.pause();
                        img3.setImageResource(R.drawable.play);
                    }
                    else if(ms4.isPlaying()){
                        ms4.pause();
                        img4.setImageResource(R.drawable.play);
                    }
                    else if(ms1.isPlaying()){
                        ms1.pause();
                        img1.setImageResource(R.drawable.play);
                    }
                    else if(ms6.isPlaying()){
                        ms6.pause();
                        img6.setImageResource(R.drawable.play);
                    }
                    else if(ms7.isPlaying()){
                        ms7.pause();
                        img7.setImageResource(R.drawable.play);
                    }
                }
            }
        });



        // Same toggle for clip 6. Checks run ms2, ms3, ms1, ms5, ms4 and then ms7.
        img6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ms6.isPlaying()){
                    ms6.pause();
                    img6.setImageResource(R.drawable.play);

                }
                else{
                    ms6.start();
                    img6.setImageResource(R.drawable.pause);

                    if(ms2.isPlaying()){
                        ms2.pause();
                        img2.setImageResource(R.drawable.play);
                    }
                    else if(ms3.isPlaying()){
                        ms3.pause();
                        img3.setImageResource(R.drawable.play);
                    }
                    else if(ms1.isPlaying()){
                        ms1.pause();
                        img1.setImageResource(R.drawable.play);
                    }
                    else if(ms5.isPlaying()){
                        ms5.pause();
                        img5.setImageResource(R.drawable.play);
                    }
                    else if(ms4.isPlaying()){
                        ms4.pause();
                        img4.setImageResource(R.drawable.play);
                    }
                    else if(ms7.isPlaying()){
                        ms7.pause();
                        img7.setImageResource(R.drawable.play);
                    }
                }
            }
        });



        // Same toggle for clip 7. ms7 is left out and ms6 is checked last.
        img7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ms7.isPlaying()){
                    ms7.pause();
                    img7.setImageResource(R.drawable.play);

                }
                else{
                    ms7.start();
                    img7.setImageResource(R.drawable.pause);

                    if(ms2.isPlaying()){
                        ms2.pause();
                        img2.setImageResource(R.drawable.play);
                    }
                    else if(ms3.isPlaying()){
                        ms3.pause();
                        img3.setImageResource(R.drawable.play);
                    }
                    else if(ms1.isPlaying()){
                        ms1.pause();
                        img1.setImageResource(R.drawable.play);
                    }
                    else if(ms5.isPlaying()){
                        ms5.pause();
                        img5.setImageResource(R.drawable.play);
                    }
                    else if(ms4.isPlaying()){
                        ms4.pause();
                        img4.setImageResource(R.drawable.play);
                    }
                    else if(ms6.isPlaying()){
                        ms6.pause();
                        img6.setImageResource(R.drawable.play);
                    }
                }
            }
        });
    }

    /**
     * Replaces the default Back handling. The players are stopped first so no clip keeps sounding
     * while the screen closes, and then the activity is finished directly.
     */
    @Override
    public void onBackPressed() {
        // stop is accepted whether a player was never started, is playing, is paused or has
        // finished. The stopped players are not started again because the screen is closing.
        ms1.stop();
        ms2.stop();
        ms3.stop();
        ms4.stop();
        ms5.stop();
        ms6.stop();
        ms7.stop();
        // Finishing leads to onDestroy, where the stopped players are released.
        Ismail.this.finish();

    }

    /** Releases the seven players once the screen is destroyed, by Back, rotation or the system. */
    @Override
    protected void onDestroy() {
        // Each release frees the player's native resources. The fields still point at the released
        // objects, so no call on them may follow.
        ms1.release();
        ms2.release();
        ms3.release();
        ms4.release();
        ms5.release();
        ms6.release();
        ms7.release();
        // super.onDestroy runs last, after all seven players are freed.
        super.onDestroy();
    }



}
