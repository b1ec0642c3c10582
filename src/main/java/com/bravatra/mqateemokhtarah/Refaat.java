/*
 * Plays seven short audio clips from tappable images, keeping at most one clip audible, and loads
 * a banner ad above them. onCreate sets the layout, requests the ad, creates one player per raw
 * clip and ties it to the image with the matching number, rK to imgK. A tap toggles that image's
 * player; starting it also pauses any other running player and puts its image back to the play
 * icon. Completion listeners restore the play icon when a clip finishes, Back stops all players
 * and closes the screen, and onDestroy releases them.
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
 * Screen activity whose state is the fourteen fields below: filled once in onCreate, then shared
 * by the listeners, onBackPressed and onDestroy.
 */
public class Refaat extends AppCompatActivity {
    /**
     * One player per clip, numbered to match the images, so r1 plays R.raw.r1 and belongs to img1;
     * the fields stay null until onCreate runs.
     */
    MediaPlayer r1,r2,r3,r4,r5,r6,r7;
    /**
     * Image buttons that double as the play state display: pause while their player sounds, play
     * otherwise, changed only by the tap handlers and completion listeners.
     */
    ImageView img1,img2,img3,img4,img5,img6,img7;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below, since adView and img1 to img7 are looked up
        // in this layout.
        setContentView(R.layout.activity_refaat);

       //ADS

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        // The ads SDK is initialized with the app ID just above, before the banner view is taken
        // from the layout and asked to load.
        AdView mAdView;
        mAdView =findViewById(R.id.adView);

        // Built with no options; loadAd works in the background, so creating the players below is
        // not held up by the ad.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        // create hands back a player that is already prepared, which is why the handlers call
        // start without prepare; it returns null when a resource can't be opened, and the code
        // below expects all seven to exist.
        r1= MediaPlayer.create(Refaat.this,R.raw.r1);
        r2= MediaPlayer.create(Refaat.this,R.raw.r2);
        r3= MediaPlayer.create(Refaat.this,R.raw.r3);
        r4= MediaPlayer.create(Refaat.this,R.raw.r4);
        r5= MediaPlayer.create(Refaat.this,R.raw.r5);
        r6= MediaPlayer.create(Refaat.this,R.raw.r6);
        r7= MediaPlayer.create(Refaat.this,R.raw.r7);

        // The ids img1 to img7 pair one to one with r1 to r7, so editing an id here changes which
        // image controls which clip.
        img1=findViewById(R.id.img1);
        img2=findViewById(R.id.img2);
        img3=findViewById(R.id.img3);
        img4=findViewById(R.id.img4);
        img5=findViewById(R.id.img5);
        img6=findViewById(R.id.img6);
        img7=findViewById(R.id.img7);

        // A clip that plays to its end shows play again, since the next tap starts it over.
        r1.setOnCompletionListener(player -> img1.setImageResource(R.drawable.play));
        r2.setOnCompletionListener(player -> img2.setImageResource(R.drawable.play));
        r3.setOnCompletionListener(player -> img3.setImageResource(R.drawable.play));
        r4.setOnCompletionListener(player -> img4.setImageResource(R.drawable.play));
        r5.setOnCompletionListener(player -> img5.setImageResource(R.drawable.play));
        r6.setOnCompletionListener(player -> img6.setImageResource(R.drawable.play));
        r7.setOnCompletionListener(player -> img7.setImageResource(R.drawable.play));

        // Toggle for clip 1. Example: with r5 playing, a tap on img1 starts r1 and shows pause on
        // img1, skips idle r2, r3 and r4, pauses r5 and shows play on img5; r6 and r7 are never
        // checked.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A paused, finished or never-started clip reports false here and so is started.
                if(r1.isPlaying())
                {
                    r1.pause();
                    img1.setImageResource(R.drawable.play);
                }
                else {
                    // start continues a paused clip from its current position instead of
                    // restarting it.
                    r1.start();
                    img1.setImageResource(R.drawable.pause);
                    // Only the first other clip found playing is paused, which is enough because
                    // every start passes through a handler like this, so before a tap no more than
                    // one other clip is sounding; any new way to start a clip must keep that or
                    // two could overlap.
                    if(r2.isPlaying())
                    {
                        r2.pause();
                        img2.setImageResource(R.drawable.play);
                    }
                    else if(r3.isPlaying())
                    {
                        r3.pause();
                        img3.setImageResource(R.drawable.play);
                    }
                    else if(r4.isPlaying())
                    {
                        r4.pause();
                        img4.setImageResource(R.drawable.play);

                    }
                    else if(r5.isPlaying())
                    {
                        r5.pause();
                        img5.setImageResource(R.drawable.play);

                    }
                    else if(r6.isPlaying())
                    {
                        r6.pause();
                        img6.setImageResource(R.drawable.play);

                    }
                    else if(r7.isPlaying())
                    {
                        r7.pause();
                        img7.setImageResource(R.drawable.play);

                    }
                }
            }
        });
        // Clip 2's toggle; its chain checks r1 first, then r3 to r7. The order is harmless while
        // at most one other clip plays.
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(r2.isPlaying())
                {
                    r2.pause();
                    img2.setImageResource(R.drawable.play);
                }
                else {
                    r2.start();
                    img2.setImageResource(R.drawable.pause);
                    if(r1.isPlaying())
                    {
                        r1.pause();
                        img1.setImageResource(R.drawable.play);

                    }
                    else if(r3.isPlaying()){
                        r3.pause();
                        img3.setImageResource(R.drawable.play);
                    }
                    else if(r4.isPlaying())
                    {
                        r4.pause();
                        img4.setImageResource(R.drawable.play);

                    }
                    else if(r5.isPlaying())
                    {
                        r5.pause();
                        img5.setImageResource(R.drawable.play);

                    }
                    else if(r6.isPlaying())
                    {
                        r6.pause();
                        img6.setImageResource(R.drawable.play);

                    }
                    else if(r7.isPlaying())
                    {
                        r7.pause();
                        img7.setImageResource(R.drawable.play);

                    }
                }
            }
        });
        // Clip 3's toggle; the chain checks r2, r1, then r4 to r7.
        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(r3.isPlaying())
                {
                    r3.pause();
                    img3.setImageResource(R.drawable.play);
                }
                else {
                    r3.start();
                    img3.setImageResource(R.drawable.pause);
                    if(r2.isPlaying())
                    {
                        r2.pause();
                        img2.setImageResource(R.drawable.play);

                    }
                    else if(r1.isPlaying())
                    {
                        r1.pause();
                        img1.setImageResource(R.drawable.play);
                    }
                    else if(r4.isPlaying())
                    {
                        r4.pause();
                        img4.setImageResource(R.drawable.play);

                    }
                    else if(r5.isPlaying())
                    {
                        r5.pause();
                        img5.setImageResource(R.drawable.play);

                    }
                    else if(r6.isPlaying())
                    {
                        r6.pause();
                        img6.setImageResource(R.drawable.play);

                    }
                    else if(r7.isPlaying())
                    {
                        r7.pause();
                        img7.setImageResource(R.drawable.play);

                    }
                }
            }
        });
        // Clip 4's toggle; it checks r2, r3, r1, r5, r6, r7. Example: with r7 playing, a tap on
        // img4 starts r4, finds r2, r3, r1, r5 and r6 idle, then pauses r7 and shows play on img7.
        img4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(r4.isPlaying())
                {
                    r4.pause();
                    img4.setImageResource(R.drawable.play);
                }
                else {
                    r4.start();
                    img4.setImageResource(R.drawable.pause);
                    if(r2.isPlaying())
                    {
                        r2.pause();
                        img2.setImageResource(R.drawable.play);

                    }
                    else if(r3.isPlaying())
                    {
                        r3.pause();
                        img3.setImageResource(R.drawable.play);

                    }
                    else if(r1.isPlaying())
                    {
                        r1.pause();
                        img1.setImageResource(R.drawable.play);

                    }
                    else if(r5.isPlaying())
                    {
                        r5.pause();
                        img5.setImageResource(R.drawable.play);

                    }
                    else if(r6.isPlaying())
                    {
                        r6.pause();
                        img6.setImageResource(R.drawable.play);

                    }
                    else if(r7.isPlaying())
                    {
                        r7.pause();
                        img7.setImageResource(R.drawable.play);

                    }
                }
            }
        });
        // Clip 5's toggle; it checks r2, r3, r1, r4, r6, r7.
        img5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(r5.isPlaying())
                {
                    r5.pause();
                    img5.setImageResource(R.drawable.play);
                }
                else {
                    r5.start();
                    img5.setImageResource(R.drawable.pause);
                    if(r2.isPlaying())
                    {
                        r2.pause();
                        img2.setImageResource(R.drawable.play);

                    }
                    else if(r3.isPlaying())
                    {
                        r3.pause();
                        img3.setImageResource(R.drawable.play);

                    }
                    else if(r1.isPlaying())
                    {
                        r1.pause();
                        img1.setImageResource(R.drawable.play);

                    }
                    else if(r4.isPlaying())
                    {
                        r4.pause();
                        img4.setImageResource(R.drawable.play);

                    }
                    else if(r6.isPlaying())
                    {
                        r6.pause();
                        img6.setImageResource(R.drawable.play);

                    }
                    else if(r7.isPlaying())
                    {
                        r7.pause();
                        img7.setImageResource(R.drawable.play);

                    }
                }
            }
        });
        // Clip 6's toggle; it checks r2, r3, r1, r5, r4, r7.
        img6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(r6.isPlaying())
                {
                    r6.pause();
                    img6.setImageResource(R.drawable.play);
                }
                else {
                    r6.start();
                    img6.setImageResource(R.drawable.pause);
                    if(r2.isPlaying())
                    {
                        r2.pause();
                        img2.setImageResource(R.drawable.play);

                    }
                    else if(r3.isPlaying())
                    {
                        r3.pause();
                        img3.setImageResource(R.drawable.play);

                    }
                    else if(r1.isPlaying())
                    {
                        r1.pause();
                        img1.setImageResource(R.drawable.play);

                    }
                    else if(r5.isPlaying())
                    {
                        r5.pause();
                        img5.setImageResource(R.drawable.play);

                    }
                    else if(r4.isPlaying())
                    {
                        r4.pause();
                        img4.setImageResource(R.drawable.play);

                    }
                    else if(r7.isPlaying())
                    {
                        r7.pause();
                        img7.setImageResource(R.drawable.play);

                    }
                }
            }
        });
        // Clip 7's toggle; it checks r2, r3, r1, r5, r6, r4. A second tap on img7 while r7 plays
        // just pauses it, leaving all clips silent.
        img7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(r7.isPlaying())
                {
                    r7.pause();
                    img7.setImageResource(R.drawable.play);
                }
                else {
                    r7.start();
                    img7.setImageResource(R.drawable.pause);
                    if(r2.isPlaying())
                    {
                        r2.pause();
                        img2.setImageResource(R.drawable.play);

                    }
                    else if(r3.isPlaying())
                    {
                        r3.pause();
                        img3.setImageResource(R.drawable.play);

                    }
                    else if(r1.isPlaying())
                    {
                        r1.pause();
                        img1.setImageResource(R.drawable.play);

                    }
                    else if(r5.isPlaying())
                    {
                        r5.pause();
                        img5.setImageResource(R.drawable.play);

                    }
                    else if(r6.isPlaying())
                    {
                        r6.pause();
                        img6.setImageResource(R.drawable.play);

                    }
                    else if(r4.isPlaying())
                    {
                        r4.pause();
                        img4.setImageResource(R.drawable.play);

                    }
                }
            }
        });

    }
    @Override
    public void onBackPressed() {
        // Stops every player, whether playing or paused, so no sound carries past the screen;
        // onDestroy releases them after finish.
        r1.stop();
        r2.stop();
        r3.stop();
        r4.stop();
        r5.stop();
        r6.stop();
        r7.stop();

         // The screen is closed here directly, without calling super.onBackPressed.
         finish();

    }

    /** Releases the seven players once the screen is destroyed, by Back, rotation or the system. */
    @Override
    protected void onDestroy() {
        // Runs on every destroy, not only after Back, so both stopped players and ones still
        // sounding are freed here.
        r1.release();
        r2.release();
        r3.release();
        r4.release();
        r5.release();
        r6.release();
        r7.release();
        // The parent teardown runs last, after all seven players are released.
        super.onDestroy();
    }
}
