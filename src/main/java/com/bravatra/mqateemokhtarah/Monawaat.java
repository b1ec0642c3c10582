/*
 * Runs a screen of seven tap-to-toggle audio clips under an ad banner. Each ImageView is paired
 * with the MediaPlayer of the same number, and its icon mirrors that player's state: pause while
 * it plays, play otherwise. Tapping a paused or finished clip starts it and pauses whichever other
 * clip is playing, so the screen keeps to one sound at a time. Players are created once in
 * onCreate, stopped on Back and released in onDestroy, so every slot's player exists for the whole
 * life of the screen.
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
 * Each slot N has three matching parts: imgN, mnN and the click listener on imgN, plus the
 * completion listener on mnN.
 */
public class Monawaat extends AppCompatActivity {
    /**
     * Tap targets, each also showing the play or pause icon for its clip.
     */
    ImageView img1, img2, img3, img4, img5, img6, img7;
    /**
     * One player per raw clip; pausing keeps the position, so a later start resumes where the clip
     * left off.
     */
    MediaPlayer mn1, mn2, mn3,mn4,mn5,mn6,mn7;


    /**
     * Builds the players and views first, because every listener set up afterwards reads them
     * through these fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monawaat);

        // The ads SDK is initialized before the banner request below is built and loaded.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        // The banner loads on its own; none of the audio logic depends on it.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // MediaPlayer.create returns a prepared player or null, and the calls below assume each
        // raw resource loads, since they call methods on every player without a check.
        mn1 = MediaPlayer.create(this, R.raw.mn1);
        mn2 = MediaPlayer.create(this, R.raw.mn2);
        mn3 = MediaPlayer.create(this, R.raw.mn3);
        mn4 = MediaPlayer.create(this, R.raw.mn4);
        mn5 = MediaPlayer.create(this, R.raw.mn5);
        mn6 = MediaPlayer.create(this, R.raw.mn6);
        mn7 = MediaPlayer.create(this, R.raw.mn7);

        // Slot N's view is looked up here so the listeners below can set its icon.
        img1 = findViewById(R.id.img1);
        img2 = findViewById(R.id.img2);
        img3 = findViewById(R.id.img3);
        img4 = findViewById(R.id.img4);
        img5 = findViewById(R.id.img5);
        img6 = findViewById(R.id.img6);
        img7 = findViewById(R.id.img7);

        // A clip that plays to its end shows play again, since the next tap starts it over.
        mn1.setOnCompletionListener(player -> img1.setImageResource(R.drawable.play));
        mn2.setOnCompletionListener(player -> img2.setImageResource(R.drawable.play));
        mn3.setOnCompletionListener(player -> img3.setImageResource(R.drawable.play));
        mn4.setOnCompletionListener(player -> img4.setImageResource(R.drawable.play));
        mn5.setOnCompletionListener(player -> img5.setImageResource(R.drawable.play));
        mn6.setOnCompletionListener(player -> img6.setImageResource(R.drawable.play));
        mn7.setOnCompletionListener(player -> img7.setImageResource(R.drawable.play));

        // Slot 1's toggle; the other six listeners follow the same steps with their own player and
        // icon.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A second tap on the playing clip pauses it in place rather than stopping it, so
                // the next tap resumes instead of restarting.
                if (mn1.isPlaying()) {
                    mn1.pause();
                    img1.setImageResource(R.drawable.play);
                } else {
                    // Start and icon change come before the others are checked, so a clip started
                    // here can't be mistaken for "another" clip and paused.
                    mn1.start();
                    img1.setImageResource(R.drawable.pause);
                    // The else-if chain pauses only the first other clip it finds playing. This is
                    // enough because every start pauses the clip already playing, leaving at most
                    // one to find. For example, with clip 4 playing, tapping img1 starts mn1,
                    // skips mn2 and mn3, then pauses mn4 and resets img4 to play.
                    if (mn2.isPlaying()) {
                        mn2.pause();
                        img2.setImageResource(R.drawable.play);
                    } else if (mn3.isPlaying()) {
                        mn3.pause();
                        img3.setImageResource(R.drawable.play);
                    } else if (mn4.isPlaying()) {
                        mn4.pause();
                        img4.setImageResource(R.drawable.play);
                    } else if (mn5.isPlaying()) {
                        mn5.pause();
                        img5.setImageResource(R.drawable.play);
                    } else if (mn6.isPlaying()) {
                        mn6.pause();
                        img6.setImageResource(R.drawable.play);
                    } else if (mn7.isPlaying()) {
                        mn7.pause();
                        img7.setImageResource(R.drawable.play);
                    }
                }
            }
        });

        // Same toggle for slot 2; the chain checks slot 1 first in place of slot 2, so it still
        // covers all six other clips.
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mn2.isPlaying()) {
                    mn2.pause();
                    img2.setImageResource(R.drawable.play);
                } else {
                    mn2.start();
                    img2.setImageResource(R.drawable.pause);
                    if (mn1.isPlaying()) {
                        mn1.pause();
                        img1.setImageResource(R.drawable.play);
                    } else if (mn3.isPlaying()) {
                        mn3.pause();
                        img3.setImageResource(R.drawable.play);
                    } else if (mn4.isPlaying()) {
                        mn4.pause();
                        img4.setImageResource(R.drawable.play);
                    } else if (mn5.isPlaying()) {
                        mn5.pause();
                        img5.setImageResource(R.drawable.play);
                    } else if (mn6.isPlaying()) {
                        mn6.pause();
                        img6.setImageResource(R.drawable.play);
                    } else if (mn7.isPlaying()) {
                        mn7.pause();
                        img7.setImageResource(R.drawable.play);
                    }
                }
            }
        });

        // Slot 3 checks the others in the order 2, 1, 4, 5, 6, 7. With at most one other clip
        // playing, the order doesn't change which one is paused.
        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mn3.isPlaying()) {
                    mn3.pause();
                    img3.setImageResource(R.drawable.play);
                } else {
                    mn3.start();
                    img3.setImageResource(R.drawable.pause);
                    if (mn2.isPlaying()) {
                        mn2.pause();
                        img2.setImageResource(R.drawable.play);
                    } else if (mn1.isPlaying()) {
                        mn1.pause();
                        img1.setImageResource(R.drawable.play);
                    } else if (mn4.isPlaying()) {
                        mn4.pause();
                        img4.setImageResource(R.drawable.play);
                    } else if (mn5.isPlaying()) {
                        mn5.pause();
                        img5.setImageResource(R.drawable.play);
                    } else if (mn6.isPlaying()) {
                        mn6.pause();
                        img6.setImageResource(R.drawable.play);
                    } else if (mn7.isPlaying()) {
                        mn7.pause();
                        img7.setImageResource(R.drawable.play);
                    }
                }
            }
        });

        // Slot 4 checks 2, 3, 1, 5, 6, 7; each slot's chain leaves out only its own player.
        img4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mn4.isPlaying()) {
                    mn4.pause();
                    img4.setImageResource(R.drawable.play);
                } else {
                    mn4.start();
                    img4.setImageResource(R.drawable.pause);
                    if (mn2.isPlaying()) {
                        mn2.pause();
                        img2.setImageResource(R.drawable.play);
                    } else if (mn3.isPlaying()) {
                        mn3.pause();
                        img3.setImageResource(R.drawable.play);
                    } else if (mn1.isPlaying()) {
                        mn1.pause();
                        img1.setImageResource(R.drawable.play);
                    } else if (mn5.isPlaying()) {
                        mn5.pause();
                        img5.setImageResource(R.drawable.play);
                    } else if (mn6.isPlaying()) {
                        mn6.pause();
                        img6.setImageResource(R.drawable.play);
                    } else if (mn7.isPlaying()) {
                        mn7.pause();
                        img7.setImageResource(R.drawable.play);
                    }
                }
            }
        });

        // Slot 5 checks 2, 3, 1, 4, 6, 7 before starting nothing else; the chain only pauses,
        // never starts.
        img5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mn5.isPlaying()) {
                    mn5.pause();
                    img5.setImageResource(R.drawable.play);
                } else {
                    mn5.start();
                    img5.setImageResource(R.drawable.pause);
                    if (mn2.isPlaying()) {
                        mn2.pause();
                        img2.setImageResource(R.drawable.play);
                    } else if (mn3.isPlaying()) {
                        mn3.pause();
                        img3.setImageResource(R.drawable.play);
                    } else if (mn1.isPlaying()) {
                        mn1.pause();
                        img1.setImageResource(R.drawable.play);
                    } else if (mn4.isPlaying()) {
                        mn4.pause();
                        img4.setImageResource(R.drawable.play);
                    } else if (mn6.isPlaying()) {
                        mn6.pause();
                        img6.setImageResource(R.drawable.play);
                    } else if (mn7.isPlaying()) {
                        mn7.pause();
                        img7.setImageResource(R.drawable.play);
                    }
                }
            }
        });

        // Slot 6 checks 2, 3, 1, 5, 4, 7.
        img6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mn6.isPlaying()) {
                    mn6.pause();
                    img6.setImageResource(R.drawable.play);
                } else {
                    mn6.start();
                    img6.setImageResource(R.drawable.pause);
                    if (mn2.isPlaying()) {
                        mn2.pause();
                        img2.setImageResource(R.drawable.play);
                    } else if (mn3.isPlaying()) {
                        mn3.pause();
                        img3.setImageResource(R.drawable.play);
                    } else if (mn1.isPlaying()) {
                        mn1.pause();
                        img1.setImageResource(R.drawable.play);
                    } else if (mn5.isPlaying()) {
                        mn5.pause();
                        img5.setImageResource(R.drawable.play);
                    } else if (mn4.isPlaying()) {
                        mn4.pause();
                        img4.setImageResource(R.drawable.play);
                    } else if (mn7.isPlaying()) {
                        mn7.pause();
                        img7.setImageResource(R.drawable.play);
                    }
                }
            }
        });

        // Slot 7 checks 2, 3, 1, 5, 6, 4, so all six other players appear once in the chain.
        img7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mn7.isPlaying()) {
                    mn7.pause();
                    img7.setImageResource(R.drawable.play);
                } else {
                    mn7.start();
                    img7.setImageResource(R.drawable.pause);
                    if (mn2.isPlaying()) {
                        mn2.pause();
                        img2.setImageResource(R.drawable.play);
                    } else if (mn3.isPlaying()) {
                        mn3.pause();
                        img3.setImageResource(R.drawable.play);
                    } else if (mn1.isPlaying()) {
                        mn1.pause();
                        img1.setImageResource(R.drawable.play);
                    } else if (mn5.isPlaying()) {
                        mn5.pause();
                        img5.setImageResource(R.drawable.play);
                    } else if (mn6.isPlaying()) {
                        mn6.pause();
                        img6.setImageResource(R.drawable.play);
                    } else if (mn4.isPlaying()) {
                        mn4.pause();
                        img4.setImageResource(R.drawable.play);
                    }
                }
            }
        });
    }

    /**
     * Back silences every clip at once, then closes the screen with finish(), which leads to
     * onDestroy.
     */
    @Override
    public void onBackPressed() {
        // stop() is called on all seven whether playing or not, so whichever clip is sounding ends
        // before the screen closes. A stopped player can't be started again without preparing it,
        // which is fine only because the screen is closing.
        mn1.stop();
        mn2.stop();
        mn3.stop();
        mn4.stop();
        mn5.stop();
        mn6.stop();
        mn7.stop();
        // Calling finish() directly closes the screen instead of going through the default Back
        // handling.
        finish();
    }

    /** Releases the seven players once the screen is destroyed, by Back, rotation or the system. */
    @Override
    protected void onDestroy() {
        mn1.release();
        mn2.release();
        mn3.release();
        mn4.release();
        mn5.release();
        mn6.release();
        mn7.release();
        // The players are released before the superclass teardown, and no listener is expected to
        // touch them after this point.
        super.onDestroy();
    }
}
