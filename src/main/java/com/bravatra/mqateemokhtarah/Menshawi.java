/*
 * Plays seven bundled audio clips on one screen, each paired with an image that acts as its
 * play/pause button, and shows a banner ad. onCreate sets the layout, requests the ad, creates one
 * MediaPlayer per clip and matches it by number to an ImageView, then attaches completion and
 * click listeners. A tap toggles its own clip and, when starting it, pauses one other playing
 * clip, so normally one clip sounds at a time. The players are stopped on Back and released in
 * onDestroy, so they stay open for the activity's lifetime.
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

public class Menshawi extends AppCompatActivity {

    /**
     * Players for the seven clips; mnshN is paired with imgN by number, and every listener and
     * lifecycle method below depends on that pairing.
     */
    MediaPlayer mnsh1, mnsh2, mnsh3, mnsh4, mnsh5, mnsh6, mnsh7;
    /**
     * Buttons for the clips; each shows the play drawable while its clip is idle or paused and the
     * pause drawable while it plays, and the listeners keep that in step by hand on every state
     * change.
     */
    ImageView img1, img2, img3, img4, img5, img6, img7;


    /**
     * Sets everything up in a fixed order: the layout must be set before findViewById can find the
     * ad view and images, and both players and images must exist before the listeners that touch
     * them are attached.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menshawi);


        // Initializes the ads SDK with the app id, then requests a banner for the layout's ad
        // view; the load runs asynchronously and does not hold up the player setup below.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);




        // MediaPlayer.create returns a player already prepared from the raw resource, so start can
        // be called on the first tap with no prepare step; all seven are loaded up front.
        mnsh1 = MediaPlayer.create(Menshawi.this, R.raw.mnsh1);
        mnsh2 = MediaPlayer.create(Menshawi.this, R.raw.mnsh2);
        mnsh3 = MediaPlayer.create(Menshawi.this, R.raw.mnsh3);
        mnsh4 = MediaPlayer.create(Menshawi.this, R.raw.mnsh4);
        mnsh5 = MediaPlayer.create(Menshawi.this, R.raw.mnsh5);
        mnsh6 = MediaPlayer.create(Menshawi.this, R.raw.mnsh6);
        mnsh7 = MediaPlayer.create(Menshawi.this, R.raw.mnsh7);




        // Looks up the seven image buttons; their ids must exist in activity_menshawi for the
        // listener calls below to work.
        img1 = findViewById(R.id.img1);
        img2 = findViewById(R.id.img2);
        img3 = findViewById(R.id.img3);
        img4 = findViewById(R.id.img4);
        img5 = findViewById(R.id.img5);
        img6 = findViewById(R.id.img6);
        img7 = findViewById(R.id.img7);

        // A clip that plays to its end shows play again, since the next tap starts it over.
        mnsh1.setOnCompletionListener(player -> img1.setImageResource(R.drawable.play));
        mnsh2.setOnCompletionListener(player -> img2.setImageResource(R.drawable.play));
        mnsh3.setOnCompletionListener(player -> img3.setImageResource(R.drawable.play));
        mnsh4.setOnCompletionListener(player -> img4.setImageResource(R.drawable.play));
        mnsh5.setOnCompletionListener(player -> img5.setImageResource(R.drawable.play));
        mnsh6.setOnCompletionListener(player -> img6.setImageResource(R.drawable.play));
        mnsh7.setOnCompletionListener(player -> img7.setImageResource(R.drawable.play));

        // Toggle for clip 1: if it plays, pause it and show play, and a later tap resumes from the
        // same position. Otherwise start it, show pause, then walk the other clips in the order 2
        // to 7 and pause the first one found playing. Example: clip 3 plays and image 1 is tapped;
        // clip 1 starts, the chain skips 2, finds 3, pauses it, resets img3 to play and stops
        // there.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // isPlaying is false before the first tap and after a pause or completion, so each
                // of those cases takes the start branch.
                if (mnsh1.isPlaying()) {
                    mnsh1.pause();
                    img1.setImageResource(R.drawable.play);

                } else {
                    // The tapped clip starts before the others are checked; its own player is not
                    // in the chain below, so its new playing state cannot match.
                    mnsh1.start();
                    img1.setImageResource(R.drawable.pause);

                    // Because this is an else-if chain, at most one other clip is paused per tap.
                    if (mnsh2.isPlaying()) {
                        mnsh2.pause();
                        img2.setImageResource(R.drawable.play);


                    } else if (mnsh3.isPlaying()) {
                        mnsh3.pause();
                        img3.setImageResource(R.drawable.play);


                    } else if (mnsh4.isPlaying()) {
                        mnsh4.pause();
                        img4.setImageResource(R.drawable.play);


                    } else if (mnsh5.isPlaying()) {
                        mnsh5.pause();
                        img5.setImageResource(R.drawable.play);

                    }else if (mnsh6.isPlaying()) {
                        mnsh6.pause();
                        img6.setImageResource(R.drawable.play);

                    }else if (mnsh7.isPlaying()) {
                        mnsh7.pause();
                        img7.setImageResource(R.drawable.play);

                    }

                }
            }
        });

        // Same toggle for clip 2; the other clips are checked in the order 1, 3, 4, 5, 6, 7.
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mnsh2.isPlaying()) {
                    mnsh2.pause();
                    img2.setImageResource(R.drawable.play);

                } else {
                    mnsh2.start();
                    img2.setImageResource(R.drawable.pause);

                    if (mnsh1.isPlaying()) {
                        mnsh1.pause();
                        img1.setImageResource(R.drawable.play);

                    } else if (mnsh3.isPlaying()) {
                        mnsh3.pause();
                        img3.setImageResource(R.drawable.play);

                    } else if (mnsh4.isPlaying()) {
                        mnsh4.pause();
                        img4.setImageResource(R.drawable.play);

                    } else if (mnsh5.isPlaying()) {
                        mnsh5.pause();
                        img5.setImageResource(R.drawable.play);

                    } else if (mnsh6.isPlaying()) {
                        mnsh6.pause();
                        img6.setImageResource(R.drawable.play);

                    } else if (mnsh7.isPlaying()) {
                        mnsh7.pause();
                        img7.setImageResource(R.drawable.play);

                    }

                }
            }
        });

        // Same toggle for clip 3, checking 2, 1, 4, 5, 6, 7; the order only matters when more than
        // one other clip is playing, since only the first match is paused.
        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mnsh3.isPlaying()) {
                    mnsh3.pause();
                    img3.setImageResource(R.drawable.play);

                } else {
                    mnsh3.start();
                    img3.setImageResource(R.drawable.pause);

                    if (mnsh2.isPlaying()) {
                        mnsh2.pause();
                        img2.setImageResource(R.drawable.play);

                    } else if (mnsh1.isPlaying()) {
                        mnsh1.pause();
                        img1.setImageResource(R.drawable.play);

                    } else if (mnsh4.isPlaying()) {
                        mnsh4.pause();
                        img4.setImageResource(R.drawable.play);

                    } else if (mnsh5.isPlaying()) {
                        mnsh5.pause();
                        img5.setImageResource(R.drawable.play);

                    }else if (mnsh6.isPlaying()) {
                        mnsh6.pause();
                        img6.setImageResource(R.drawable.play);

                    } else if (mnsh7.isPlaying()) {
                        mnsh7.pause();
                        img7.setImageResource(R.drawable.play);

                    }

                }
            }
        });

        // Same toggle for clip 4, checking 2, 3, 1, 5, 6, 7.
        img4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mnsh4.isPlaying()) {
                    mnsh4.pause();
                    img4.setImageResource(R.drawable.play);

                } else {
                    mnsh4.start();
                    img4.setImageResource(R.drawable.pause);

                    if (mnsh2.isPlaying()) {
                        mnsh2.pause();
                        img2.setImageResource(R.drawable.play);

                    } else if (mnsh3.isPlaying()) {
                        mnsh3.pause();
                        img3.setImageResource(R.drawable.play);

                    } else if (mnsh1.isPlaying()) {
                        mnsh1.pause();
                        img1.setImageResource(R.drawable.play);

                    } else if (mnsh5.isPlaying()) {
                        mnsh5.pause();
                        img5.setImageResource(R.drawable.play);

                    }else if (mnsh6.isPlaying()) {
                        mnsh6.pause();
                        img6.setImageResource(R.drawable.play);

                    }else if (mnsh7.isPlaying()) {
                        mnsh7.pause();
                        img7.setImageResource(R.drawable.play);

                    }

                }
            }
        });

        // Same toggle for clip 5, checking 2, 3, 1, 4, 6, 7.
        img5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mnsh5.isPlaying()) {
                    mnsh5.pause();
                    img5.setImageResource(R.drawable.play);

                } else {
                    mnsh5.start();
                    img5.setImageResource(R.drawable.pause);

                    if (mnsh2.isPlaying()) {
                        mnsh2.pause();
                        img2.setImageResource(R.drawable.play);

                    } else if (mnsh3.isPlaying()) {
                        mnsh3.pause();
                        img3.setImageResource(R.drawable.play);

                    } else if (mnsh1.isPlaying()) {
                        mnsh1.pause();
                        img1.setImageResource(R.drawable.play);

                    } else if (mnsh4.isPlaying()) {
                        mnsh4.pause();
                        img4.setImageResource(R.drawable.play);

                    }else if (mnsh6.isPlaying()) {
                        mnsh6.pause();
                        img6.setImageResource(R.drawable.play);

                    }else if (mnsh7.isPlaying()) {
                        mnsh7.pause();
                        img7.setImageResource(R.drawable.play);

                    }

                }
            }
        });


        // Same toggle for clip 6, checking 2, 3, 1, 5, 4, 7.
        img6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mnsh6.isPlaying()) {
                    mnsh6.pause();
                    img6.setImageResource(R.drawable.play);

                } else {
                    mnsh6.start();
                    img6.setImageResource(R.drawable.pause);

                    if (mnsh2.isPlaying()) {
                        mnsh2.pause();
                        img2.setImageResource(R.drawable.play);

                    } else if (mnsh3.isPlaying()) {
                        mnsh3.pause();
                        img3.setImageResource(R.drawable.play);

                    } else if (mnsh1.isPlaying()) {
                        mnsh1.pause();
                        img1.setImageResource(R.drawable.play);

                    } else if (mnsh5.isPlaying()) {
                        mnsh5.pause();
                        img5.setImageResource(R.drawable.play);

                    }else if (mnsh4.isPlaying()) {
                        mnsh4.pause();
                        img4.setImageResource(R.drawable.play);

                    }
                    else if (mnsh7.isPlaying()) {
                        mnsh7.pause();
                        img7.setImageResource(R.drawable.play);

                    }

                }
            }
        });

        // Same toggle for clip 7, checking 2, 3, 1, 5, 6, 4.
        img7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mnsh7.isPlaying()) {
                    mnsh7.pause();
                    img7.setImageResource(R.drawable.play);

                } else {
                    mnsh7.start();
                    img7.setImageResource(R.drawable.pause);

                    if (mnsh2.isPlaying()) {
                        mnsh2.pause();
                        img2.setImageResource(R.drawable.play);

                    } else if (mnsh3.isPlaying()) {
                        mnsh3.pause();
                        img3.setImageResource(R.drawable.play);

                    } else if (mnsh1.isPlaying()) {
                        mnsh1.pause();
                        img1.setImageResource(R.drawable.play);

                    } else if (mnsh5.isPlaying()) {
                        mnsh5.pause();
                        img5.setImageResource(R.drawable.play);

                    }else if (mnsh6.isPlaying()) {
                        mnsh6.pause();
                        img6.setImageResource(R.drawable.play);

                    }else if (mnsh4.isPlaying()) {
                        mnsh4.pause();
                        img4.setImageResource(R.drawable.play);

                    }

                }
            }
        });


    }

    /**
     * On Back, halts every clip, paused ones included, before finishing, so no sound continues
     * while the screen closes; finish leads to onDestroy, which then releases the same players.
     */
    @Override
    public void onBackPressed() {
        mnsh1.stop();
        mnsh2.stop();
        mnsh3.stop();
        mnsh4.stop();
        mnsh5.stop();
        mnsh6.stop();
        mnsh7.stop();

        finish();
    }

    /** Releases the seven players once the screen is destroyed, by Back, rotation or the system. */
    @Override
    protected void onDestroy() {
        mnsh1.release();
        mnsh2.release();
        mnsh3.release();
        mnsh4.release();
        mnsh5.release();
        mnsh6.release();
        mnsh7.release();
        super.onDestroy();
    }
}
