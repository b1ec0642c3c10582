/*
 * Plays seven bundled audio clips on one screen under a banner ad. Each clip is toggled by tapping
 * its own image, which swaps between a play icon and a pause icon to show the clip's state.
 * onCreate builds a prepared MediaPlayer for each raw resource and pairs it by number with an
 * ImageView. It then wires completion and click listeners that all share these fields. Starting
 * one clip pauses whichever other clip is playing, so only one plays at a time. Back stops every
 * player and finishes the screen, and onDestroy then releases them.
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

public class Bahtimi extends AppCompatActivity {

    /**
     * Each playerN plays raw clip bhN and is created in onCreate. It stays paired with imgN, so
     * the icon in imgN must be changed wherever playerN is started, paused or reaches its end.
     */
    MediaPlayer player1;
    MediaPlayer player2;
    MediaPlayer player3;
    MediaPlayer player4;
    MediaPlayer player5;
    MediaPlayer player6;
    MediaPlayer player7;
    /**
     * Tap targets for the clips. Each shows the play icon while its player is idle, paused or
     * finished, and the pause icon while it plays. Only the click and completion listeners set
     * these icons.
     */
    ImageView img1;
    ImageView img2;
    ImageView img3;
    ImageView img4;
    ImageView img5;
    ImageView img6;
    ImageView img7;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, since the ad view and the
        // seven images are looked up in it.
        setContentView(R.layout.activity_bahtimi);

        // Starts the mobile ads SDK with the app id before the banner makes its first request.
        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");
        AdView adView = findViewById(R.id.adView);
        // A default request with no extra targeting. loadAd fetches and shows the banner
        // asynchronously, so the rest of onCreate is not held up by the network.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // MediaPlayer.create returns a player that is already prepared, so the first tap can call
        // start without a separate prepare step.
        player1 = MediaPlayer.create(this, R.raw.bh1);
        player2 = MediaPlayer.create(this, R.raw.bh2);
        player3 = MediaPlayer.create(this, R.raw.bh3);
        player4 = MediaPlayer.create(this, R.raw.bh4);
        player5 = MediaPlayer.create(this, R.raw.bh5);
        player6 = MediaPlayer.create(this, R.raw.bh6);
        player7 = MediaPlayer.create(this, R.raw.bh7);
        // onCreate sets no starting icon, so each image shows what the layout gives it until a
        // listener below changes it.
        img1 = findViewById(R.id.img1);
        img2 = findViewById(R.id.img2);
        img3 = findViewById(R.id.img3);
        img4 = findViewById(R.id.img4);
        img5 = findViewById(R.id.img5);
        img6 = findViewById(R.id.img6);
        img7 = findViewById(R.id.img7);

        // A clip that plays to its end shows play again, since the next tap starts it over.
        player1.setOnCompletionListener(player -> img1.setImageResource(R.drawable.play));
        player2.setOnCompletionListener(player -> img2.setImageResource(R.drawable.play));
        player3.setOnCompletionListener(player -> img3.setImageResource(R.drawable.play));
        player4.setOnCompletionListener(player -> img4.setImageResource(R.drawable.play));
        player5.setOnCompletionListener(player -> img5.setImageResource(R.drawable.play));
        player6.setOnCompletionListener(player -> img6.setImageResource(R.drawable.play));
        player7.setOnCompletionListener(player -> img7.setImageResource(R.drawable.play));

        // Toggle for clip 1. If the clip is playing, the tap pauses it. Otherwise the tap starts
        // it and then pauses one other playing clip, checking the others in the order 2, 3, 4, 5,
        // 6, 7.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isPlaying is false both when the clip is paused and when it has played to its
                // end, so both of these cases take the start branch.
                if (player1.isPlaying()) {
                    // pause keeps the current position, so the next tap resumes from there instead
                    // of starting over.
                    player1.pause();
                    img1.setImageResource(R.drawable.play);
                } else {
                    player1.start();
                    // The icon flips to pause so the next tap on this image takes the pause branch
                    // above.
                    img1.setImageResource(R.drawable.pause);
                    // The else-if chain stops at the first player it finds playing. Every start
                    // goes through one of these handlers, which pauses any other playing clip, so
                    // at most one other clip can be playing at this point. Example: clip 4 is
                    // playing and img1 is tapped. player1 starts, players 2 and 3 are idle,
                    // player4 is paused and img4 shows play, and players 5 to 7 are never checked.
                    if (player2.isPlaying()) {
                        player2.pause();
                        img2.setImageResource(R.drawable.play);
                    } else {
                        if (player3.isPlaying()) {
                            player3.pause();
                            img3.setImageResource(R.drawable.play);
                        } else {
                            if (player4.isPlaying()) {
                                player4.pause();
                                img4.setImageResource(R.drawable.play);
                            } else {
                                if (player5.isPlaying()) {
                                    player5.pause();
                                    img5.setImageResource(R.drawable.play);
                                } else {
                                    if (player6.isPlaying()) {
                                        player6.pause();
                                        img6.setImageResource(R.drawable.play);
                                    } else {
                                        if (player7.isPlaying()) {
                                            player7.pause();
                                            img7.setImageResource(R.drawable.play);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
        // Toggle for clip 2, built like the one for clip 1, except that the chain checks the other
        // players in the order 1, 3, 4, 5, 6, 7.
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (player2.isPlaying()) {
                    player2.pause();
                    img2.setImageResource(R.drawable.play);
                } else {
                    player2.start();
                    img2.setImageResource(R.drawable.pause);
                    // Only the first playing clip found here is paused, which is enough because at
                    // most one other clip can be playing when this runs.
                    if (player1.isPlaying()) {
                        player1.pause();
                        img1.setImageResource(R.drawable.play);
                    } else {
                        if (player3.isPlaying()) {
                            player3.pause();
                            img3.setImageResource(R.drawable.play);
                        } else {
                            if (player4.isPlaying()) {
                                player4.pause();
                                img4.setImageResource(R.drawable.play);
                            } else {
                                if (player5.isPlaying()) {
                                    player5.pause();
                                    img5.setImageResource(R.drawable.play);
                                } else {
                                    if (player6.isPlaying()) {
                                        player6.pause();
                                        img6.setImageResource(R.drawable.play);
                                    } else {
                                        if (player7.isPlaying()) {
                                            player7.pause();
                                            img7.setImageResource(R.drawable.play);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
        // Toggle for clip 3, with the chain checking 2, 1, 4, 5, 6, 7. The check order differs
        // from handler to handler. However, at most one other clip can be playing, so whatever the
        // order, that same clip is the one paused.
        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (player3.isPlaying()) {
                    player3.pause();
                    img3.setImageResource(R.drawable.play);
                } else {
                    // Starting a clip that has already played to its end begins it again from the
                    // start. Starting one that was paused resumes it from where it stopped.
                    player3.start();
                    img3.setImageResource(R.drawable.pause);
                    if (player2.isPlaying()) {
                        player2.pause();
                        img2.setImageResource(R.drawable.play);
                    } else {
                        if (player1.isPlaying()) {
                            player1.pause();
                            img1.setImageResource(R.drawable.play);
                        } else {
                            if (player4.isPlaying()) {
                                player4.pause();
                                img4.setImageResource(R.drawable.play);
                            } else {
                                if (player5.isPlaying()) {
                                    player5.pause();
                                    img5.setImageResource(R.drawable.play);
                                } else {
                                    if (player6.isPlaying()) {
                                        player6.pause();
                                        img6.setImageResource(R.drawable.play);
                                    } else {
                                        if (player7.isPlaying()) {
                                            player7.pause();
                                            img7.setImageResource(R.drawable.play);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
        // Toggle for clip 4, with the chain checking 2, 3, 1, 5, 6, 7.
        img4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (player4.isPlaying()) {
                    player4.pause();
                    img4.setImageResource(R.drawable.play);
                } else {
                    player4.start();
                    img4.setImageResource(R.drawable.pause);
                    // Example: clip 7 is playing and img4 is tapped. player4 starts, players 2, 3,
                    // 1, 5 and 6 are idle, and player7 is paused and shown with the play icon.
                    if (player2.isPlaying()) {
                        player2.pause();
                        img2.setImageResource(R.drawable.play);
                    } else {
                        if (player3.isPlaying()) {
                            player3.pause();
                            img3.setImageResource(R.drawable.play);
                        } else {
                            if (player1.isPlaying()) {
                                player1.pause();
                                img1.setImageResource(R.drawable.play);
                            } else {
                                if (player5.isPlaying()) {
                                    player5.pause();
                                    img5.setImageResource(R.drawable.play);
                                } else {
                                    if (player6.isPlaying()) {
                                        player6.pause();
                                        img6.setImageResource(R.drawable.play);
                                    } else {
                                        if (player7.isPlaying()) {
                                            player7.pause();
                                            img7.setImageResource(R.drawable.play);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
        // Toggle for clip 5, with the chain checking 2, 3, 1, 4, 6, 7.
        img5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (player5.isPlaying()) {
                    player5.pause();
                    img5.setImageResource(R.drawable.play);
                } else {
                    // The tapped clip starts before the other clip is found and paused, and both
                    // calls run on the UI thread in one tap.
                    player5.start();
                    img5.setImageResource(R.drawable.pause);
                    if (player2.isPlaying()) {
                        player2.pause();
                        img2.setImageResource(R.drawable.play);
                    } else {
                        if (player3.isPlaying()) {
                            player3.pause();
                            img3.setImageResource(R.drawable.play);
                        } else {
                            if (player1.isPlaying()) {
                                player1.pause();
                                img1.setImageResource(R.drawable.play);
                            } else {
                                if (player4.isPlaying()) {
                                    player4.pause();
                                    img4.setImageResource(R.drawable.play);
                                } else {
                                    if (player6.isPlaying()) {
                                        player6.pause();
                                        img6.setImageResource(R.drawable.play);
                                    } else {
                                        if (player7.isPlaying()) {
                                            player7.pause();
                                            img7.setImageResource(R.drawable.play);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
        // Toggle for clip 6, with the chain checking 2, 3, 1, 5, 4, 7.
        img6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (player6.isPlaying()) {
                    player6.pause();
                    img6.setImageResource(R.drawable.play);
                } else {
                    player6.start();
                    img6.setImageResource(R.drawable.pause);
                    // If no other clip is playing, every check fails and only this clip's own icon
                    // changes.
                    if (player2.isPlaying()) {
                        player2.pause();
                        img2.setImageResource(R.drawable.play);
                    } else {
                        if (player3.isPlaying()) {
                            player3.pause();
                            img3.setImageResource(R.drawable.play);
                        } else {
                            if (player1.isPlaying()) {
                                player1.pause();
                                img1.setImageResource(R.drawable.play);
                            } else {
                                if (player5.isPlaying()) {
                                    player5.pause();
                                    img5.setImageResource(R.drawable.play);
                                } else {
                                    if (player4.isPlaying()) {
                                        player4.pause();
                                        img4.setImageResource(R.drawable.play);
                                    } else {
                                        if (player7.isPlaying()) {
                                            player7.pause();
                                            img7.setImageResource(R.drawable.play);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
        // Toggle for clip 7, with the chain checking 2, 3, 1, 5, 6, 4.
        img7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (player7.isPlaying()) {
                    player7.pause();
                    img7.setImageResource(R.drawable.play);
                } else {
                    player7.start();
                    img7.setImageResource(R.drawable.pause);
                    // Example: clip 4 is playing and img7 is tapped. The chain finds 2, 3, 1, 5
                    // and 6 idle, then reaches player4 last, pauses it and sets img4 to play.
                    if (player2.isPlaying()) {
                        player2.pause();
                        img2.setImageResource(R.drawable.play);
                    } else {
                        if (player3.isPlaying()) {
                            player3.pause();
                            img3.setImageResource(R.drawable.play);
                        } else {
                            if (player1.isPlaying()) {
                                player1.pause();
                                img1.setImageResource(R.drawable.play);
                            } else {
                                if (player5.isPlaying()) {
                                    player5.pause();
                                    img5.setImageResource(R.drawable.play);
                                } else {
                                    if (player6.isPlaying()) {
                                        player6.pause();
                                        img6.setImageResource(R.drawable.play);
                                    } else {
                                        if (player4.isPlaying()) {
                                            player4.pause();
                                            img4.setImageResource(R.drawable.play);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Back stops all seven clips, whether they are playing or not, and then calls finish itself
     * instead of the superclass method. A stopped player would need preparing again before it
     * could start, but the screen is closing, so nothing starts these players again.
     */
    @Override
    public void onBackPressed() {
        player1.stop();
        player2.stop();
        player3.stop();
        player4.stop();
        player5.stop();
        player6.stop();
        player7.stop();
        // finish closes the activity, which in turn leads to onDestroy releasing the players.
        finish();
    }

    /** Releases the seven players once the screen is destroyed, by Back, rotation or the system. */
    @Override
    protected void onDestroy() {
        // A released player can no longer be used, so nothing in this activity may touch any
        // player once this method runs. The players are freed before the superclass teardown runs.
        player1.release();
        player2.release();
        player3.release();
        player4.release();
        player5.release();
        player6.release();
        player7.release();
        super.onDestroy();
    }
}
