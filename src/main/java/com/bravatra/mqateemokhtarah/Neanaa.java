/*
 * Plays seven short audio clips, one per tappable image, with at most one clip sounding at a time,
 * and shows a banner ad. onCreate loads the layout, requests the ad, creates a player for each raw
 * clip and binds it to the image with the same index, nK to imgK. Each image's tap handler toggles
 * its own player and, when it starts that player, pauses whichever other player is running and
 * resets that image to the play icon. Completion listeners reset icons when a clip ends by itself,
 * Back stops every player before closing, and onDestroy releases them.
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
 * Screen activity whose whole state is the fourteen fields below, filled in onCreate and then read
 * by the listeners, onBackPressed and onDestroy.
 */
public class Neanaa extends AppCompatActivity {
    /**
     * Players for the seven clips, indexed to match the images: n1 plays R.raw.n1 and is shown by
     * img1, and so on. As fields they hold null until onCreate assigns them.
     */
    MediaPlayer n1,n2,n3,n4,n5,n6,n7;
    /**
     * Image buttons whose drawable mirrors their player, pause while it sounds and play otherwise;
     * the tap handlers and completion listeners are the only code here that changes them.
     */
    ImageView img1,img2,img3,img4,img5,img6,img7;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or the lookups for adView and
        // img1 to img7 would find nothing.
        setContentView(R.layout.activity_neanaa);

            //ADS

            MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
            // The ads SDK is initialized with the app ID just above; the banner view it fills
            // comes from the layout set earlier.
            AdView mAdView;
            mAdView =findViewById(R.id.adView);

            // A default request with no extra targeting; loadAd fetches in the background, so the
            // clip setup below does not wait for the ad.
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            mAdView.loadAd(adRequest);

        // MediaPlayer.create returns a player that is already prepared, so the first tap can call
        // start without prepare; it returns null if a resource can't be opened, and the listener
        // setup below expects all seven to be non-null.
        n1= MediaPlayer.create(Neanaa.this,R.raw.n1);
        n2= MediaPlayer.create(Neanaa.this,R.raw.n2);
        n3= MediaPlayer.create(Neanaa.this,R.raw.n3);
        n4= MediaPlayer.create(Neanaa.this,R.raw.n4);
        n5= MediaPlayer.create(Neanaa.this,R.raw.n5);
        n6= MediaPlayer.create(Neanaa.this,R.raw.n6);
        n7= MediaPlayer.create(Neanaa.this,R.raw.n7);

        // Looked up after setContentView; ids img1 to img7 pair one to one with the players above,
        // so changing an id here moves a clip to a different image.
        img1=findViewById(R.id.img1);
        img2=findViewById(R.id.img2);
        img3=findViewById(R.id.img3);
        img4=findViewById(R.id.img4);
        img5=findViewById(R.id.img5);
        img6=findViewById(R.id.img6);
        img7=findViewById(R.id.img7);

        // A clip that plays to its end shows play again, since the next tap starts it over.
        n1.setOnCompletionListener(player -> img1.setImageResource(R.drawable.play));
        n2.setOnCompletionListener(player -> img2.setImageResource(R.drawable.play));
        n3.setOnCompletionListener(player -> img3.setImageResource(R.drawable.play));
        n4.setOnCompletionListener(player -> img4.setImageResource(R.drawable.play));
        n5.setOnCompletionListener(player -> img5.setImageResource(R.drawable.play));
        n6.setOnCompletionListener(player -> img6.setImageResource(R.drawable.play));
        n7.setOnCompletionListener(player -> img7.setImageResource(R.drawable.play));

        // Toggle for clip 1: pause it if it is playing, otherwise start it and pause at most one
        // other clip. Example: with n4 playing, a tap on img1 starts n1, shows pause on img1,
        // finds n2 and n3 idle, pauses n4 and shows play on img4; n5 to n7 are not checked.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isPlaying is false for a paused, completed or never-started clip, so each of
                // those takes the start branch.
                if(n1.isPlaying())
                {
                    n1.pause();
                    img1.setImageResource(R.drawable.play);

                }
                else {
                    // start resumes a paused clip from where it stopped, so two taps pause and
                    // then continue rather than restart.
                    n1.start();
                    img1.setImageResource(R.drawable.pause);
                    // The else-if chain pauses only the first other clip it finds playing. That is
                    // enough because every start goes through a handler like this one, so before a
                    // tap at most one other clip can be sounding; a new path that started a clip
                    // without pausing the rest would break this.
                    if(n2.isPlaying())
                    {
                        n2.pause();
                        img2.setImageResource(R.drawable.play);

                    }
                    else if(n3.isPlaying())
                    {
                        n3.pause();
                        img3.setImageResource(R.drawable.play);

                    }
                    else if(n4.isPlaying())
                    {
                        n4.pause();
                        img4.setImageResource(R.drawable.play);

                    }
                    else if(n5.isPlaying())
                    {
                        n5.pause();
                        img5.setImageResource(R.drawable.play);

                    }
                    else if(n6.isPlaying())
                    {
                        n6.pause();
                        img6.setImageResource(R.drawable.play);
                    }
                    else if(n7.isPlaying())
                    {
                        n7.pause();
                        img7.setImageResource(R.drawable.play);
                    }
                }
            }
        });
        // Same toggle for clip 2; its chain checks n1 first, then n3 to n7. The order of checks
        // does not change the outcome while at most one other clip plays.
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(n2.isPlaying())
                {
                    n2.pause();
                    img2.setImageResource(R.drawable.play);
                }
                else {
                    n2.start();
                    img2.setImageResource(R.drawable.pause);
                    if(n1.isPlaying())
                    {
                        n1.pause();
                        img1.setImageResource(R.drawable.play);
                    }
                    else if(n3.isPlaying())
                    {
                        n3.pause();
                        img3.setImageResource(R.drawable.play);

                    }
                    else if(n4.isPlaying())
                    {
                        n4.pause();
                        img4.setImageResource(R.drawable.play);

                    }
                    else if(n5.isPlaying())
                    {
                        n5.pause();
                        img5.setImageResource(R.drawable.play);

                    }
                    else if(n6.isPlaying())
                    {
                        n6.pause();

                        img6.setImageResource(R.drawable.play);
                    }
                    else if(n7.isPlaying())
                    {
                        n7.pause();
                        img7.setImageResource(R.drawable.play);
                    }
                }
            }
        });
        // Clip 3's toggle; the chain checks n2, n1, then n4 to n7.
        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(n3.isPlaying())
                {
                    n3.pause();

                    img3.setImageResource(R.drawable.play);
                }
                else {
                    n3.start();

                    img3.setImageResource(R.drawable.pause);
                    if(n2.isPlaying())
                    {
                        n2.pause();
                        img2.setImageResource(R.drawable.play);
                    }
                    else if(n1.isPlaying())
                    {
                        n1.pause();
                        img1.setImageResource(R.drawable.play);
                    }
                    else if(n4.isPlaying())
                    {
                        n4.pause();
                        img4.setImageResource(R.drawable.play);

                    }
                    else if(n5.isPlaying())
                    {
                        n5.pause();
                        img5.setImageResource(R.drawable.play);

                    }
                    else if(n6.isPlaying())
                    {
                        n6.pause();
                        img6.setImageResource(R.drawable.play);
                    }
                    else if(n7.isPlaying())
                    {
                        n7.pause();
                        img7.setImageResource(R.drawable.play);
                    }
                }
            }
        });
        // Clip 4's toggle; it checks n2, n3, n1, n5, n6, n7. Example: with n6 playing, a tap on
        // img4 starts n4, finds n2, n3, n1 and n5 idle, then pauses n6 and shows play on img6.
        img4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(n4.isPlaying())
                {
                    n4.pause();
                    img4.setImageResource(R.drawable.play);

                }
                else {
                    n4.start();
                    img4.setImageResource(R.drawable.pause);
                    if(n2.isPlaying())
                    {
                        n2.pause();
                        img2.setImageResource(R.drawable.play);
                    }
                    else if(n3.isPlaying())
                    {
                        n3.pause();
                        img3.setImageResource(R.drawable.play);

                    }
                    else if(n1.isPlaying())
                    {
                        n1.pause();
                        img1.setImageResource(R.drawable.play);

                    }
                    else if(n5.isPlaying())
                    {
                        n5.pause();
                        img5.setImageResource(R.drawable.play);

                    }
                    else if(n6.isPlaying())
                    {
                        n6.pause();
                        img6.setImageResource(R.drawable.play);
                    }
                    else if(n7.isPlaying())
                    {
                        n7.pause();
                        img7.setImageResource(R.drawable.play);
                    }
                }
            }
        });
        // Clip 5's toggle; it checks n2, n3, n1, n4, n6, n7.
        img5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(n5.isPlaying())
                {
                    n5.pause();
                    img5.setImageResource(R.drawable.play);
                }
                else {
                    n5.start();
                    img5.setImageResource(R.drawable.pause);
                    if(n2.isPlaying())
                    {
                        n2.pause();
                        img2.setImageResource(R.drawable.play);
                    }
                    else if(n3.isPlaying())
                    {
                        n3.pause();
                        img3.setImageResource(R.drawable.play);

                    }
                    else if(n1.isPlaying())
                    {
                        n1.pause();
                        img1.setImageResource(R.drawable.play);

                    }
                    else if(n4.isPlaying())
                    {
                        n4.pause();
                        img4.setImageResource(R.drawable.play);

                    }
                    else if(n6.isPlaying())
                    {
                        n6.pause();
                        img6.setImageResource(R.drawable.play);
                    }
                    else if(n7.isPlaying())
                    {
                        n7.pause();
                        img7.setImageResource(R.drawable.play);
                    }
                }
            }
        });
        // Clip 6's toggle; it checks n2, n3, n1, n5, n4, n7.
        img6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(n6.isPlaying())
                {
                    n6.pause();
                    img6.setImageResource(R.drawable.play);
                }
                else {
                    n6.start();
                    img6.setImageResource(R.drawable.pause);
                    if(n2.isPlaying())
                    {
                        n2.pause();
                        img2.setImageResource(R.drawable.play);
                    }
                    else if(n3.isPlaying())
                    {
                        n3.pause();
                        img3.setImageResource(R.drawable.play);

                    }
                    else if(n1.isPlaying())
                    {
                        n1.pause();
                        img1.setImageResource(R.drawable.play);

                    }
                    else if(n5.isPlaying())
                    {
                        n5.pause();
                        img5.setImageResource(R.drawable.play);

                    }
                    else if(n4.isPlaying())
                    {
                        n4.pause();
                        img4.setImageResource(R.drawable.play);
                    }
                    else if(n7.isPlaying())
                    {
                        n7.pause();
                        img7.setImageResource(R.drawable.play);
                    }
                }
            }
        });
        // Clip 7's toggle; it checks n2, n3, n1, n5, n6, n4. Tapping img7 while n7 plays only
        // pauses it, which leaves every clip silent.
        img7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(n7.isPlaying())
                {
                    n7.pause();
                    img7.setImageResource(R.drawable.play);
                }
                else {
                    n7.start();
                    img7.setImageResource(R.drawable.pause);
                    if(n2.isPlaying())
                    {
                        n2.pause();
                        img2.setImageResource(R.drawable.play);
                    }
                    else if(n3.isPlaying())
                    {
                        n3.pause();
                        img3.setImageResource(R.drawable.play);

                    }
                    else if(n1.isPlaying())
                    {
                        n1.pause();
                        img1.setImageResource(R.drawable.play);

                    }
                    else if(n5.isPlaying())
                    {
                        n5.pause();
                        img5.setImageResource(R.drawable.play);

                    }
                    else if(n6.isPlaying())
                    {
                        n6.pause();
                        img6.setImageResource(R.drawable.play);
                    }
                    else if(n4.isPlaying())
                    {
                        n4.pause();
                        img4.setImageResource(R.drawable.play);
                    }
                }
            }
        });
    }
    @Override
    public void onBackPressed() {
        // Back stops all seven players, playing or paused, so no clip keeps sounding while the
        // screen closes; finish then leads to onDestroy, which releases them.
        n1.stop();
        n2.stop();
        n3.stop();
        n4.stop();
        n5.stop();
        n6.stop();
        n7.stop();
        // finish closes the screen directly in place of the default Back handling, since
        // super.onBackPressed is not called.
        finish();
    }

    /** Releases the seven players once the screen is destroyed, by Back, rotation or the system. */
    @Override
    protected void onDestroy() {
        // Release runs on every destroy, not only after Back, so players stopped by onBackPressed
        // and players still sounding are both freed here.
        n1.release();
        n2.release();
        n3.release();
        n4.release();
        n5.release();
        n6.release();
        n7.release();
        // The parent teardown runs after the seven releases, so the players are freed first.
        super.onDestroy();
    }
}
