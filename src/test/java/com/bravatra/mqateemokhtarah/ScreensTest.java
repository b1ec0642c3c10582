/*
 * Runs every test once per screen name, opening that activity through the app's launcher query and
 * then reaching its MediaPlayer fields by reflection and its seven images by id. Before the
 * activity starts, setup registers each raw clip with Robolectric's media simulation so the
 * players can prepare without real audio. The tests check the opening layout, that taps keep at
 * most one clip playing while swapping play and pause images, and that back stops clips and
 * destroy releases them. Players and images are paired by index: the i-th field in name order with
 * the i-th id here.
 */
package com.bravatra.mqateemokhtarah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

/** The three jobs of each of the nine screens, each screen opened from its launcher entry. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Index i here must match the i-th player after the name sort in open; the tests expect seven
     * of each.
     */
    private static final int[] IMAGES = {
        R.id.img1, R.id.img2, R.id.img3, R.id.img4, R.id.img5, R.id.img6, R.id.img7
    };

    /**
     * Each name is one parameter set, so every test runs nine times, with the name shown in the
     * run's title.
     */
    @Parameters(name = "{0}")
    public static Collection<Object[]> screens() {
        return Arrays.asList(new Object[][] {
            {"Bahtimi"}, {"Bana"}, {"Basit"}, {"Hakam"}, {"Ismail"},
            {"Menshawi"}, {"Monawaat"}, {"Neanaa"}, {"Refaat"}
        });
    }

    private final String screen;
    private ActivityController<? extends AppCompatActivity> controller;
    private AppCompatActivity activity;
    private List<MediaPlayer> players;
    private ImageView[] images;

    public ScreensTest(String screen) {
        this.screen = screen;
    }

    /**
     * Does the host's part (Robolectric decodes no audio, so its media simulation is told of the
     * clips), then starts the screen from its launcher entry, as Android does.
     */
    @Before
    public void open() throws Exception {
        // Each R.raw field is a static int resource id, read with getInt(null). The simulation
        // matches clips by this resource URI. MediaInfo gives each clip a 60000 ms duration and no
        // preparation delay.
        for (Field clip : R.raw.class.getFields()) {
            ShadowMediaPlayer.addMediaInfo(
                    DataSource.toDataSource("android.resource://com.bravatra.mqateemokhtarah/" + clip.getInt(null)),
                    new MediaInfo(60000, 0));
        }
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Only an entry whose class name matches exactly, such as
        // com.bravatra.mqateemokhtarah.Bana, is opened; if none matches, activity stays null and
        // the assertion below fails.
        String name = getClass().getPackage().getName() + "." + screen;
        for (ResolveInfo entry : RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0)) {
            if (entry.activityInfo.name.equals(name)) {
                Class<? extends AppCompatActivity> type =
                        Class.forName(name).asSubclass(AppCompatActivity.class);
                // setup drives create, start, resume and visible, so the players and listeners
                // exist before any test runs.
                controller = Robolectric.buildActivity(type, launcher.setClassName(entry.activityInfo.packageName, name))
                        .setup();
                activity = controller.get();
            }
        }
        assertNotNull(screen + " has a launcher entry", activity);
        // The screen's own players, in the order of their names, which end in their image's number.
        List<Field> fields = new ArrayList<>();
        // getDeclaredFields leaves out inherited fields and returns them in no fixed order, hence
        // the sort; a lexical sort orders names ending in 1 to 7 because each is a single digit.
        for (Field field : activity.getClass().getDeclaredFields()) {
            if (field.getType() == MediaPlayer.class) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        fields.sort(Comparator.comparing(Field::getName));
        players = new ArrayList<>();
        for (Field field : fields) {
            players.add((MediaPlayer) field.get(activity));
        }
        images = new ImageView[IMAGES.length];
        for (int i = 0; i < IMAGES.length; i++) {
            images[i] = activity.findViewById(IMAGES[i]);
        }
    }

    @Test
    public void opensWithBannerSevenReadyClipsAndPlayImages() {
        assertTrue(activity.findViewById(R.id.adView) instanceof AdView);
        assertEquals(7, players.size());
        for (int i = 0; i < 7; i++) {
            assertNotNull("player " + (i + 1), players.get(i));
            assertEquals("image " + (i + 1), R.drawable.play, shown(images[i]));
        }
    }

    /** Every ordered pair of images, so that a wrong index in any listener shows. */
    @Test
    public void tapPlaysOneClipAtATimeAndPausedClipResumes() {
        // There are 7 × 6 = 42 ordered pairs. Each pair ends by pausing the second clip, so the
        // next pair starts with nothing playing.
        for (int first = 0; first < 7; first++) {
            for (int second = 0; second < 7; second++) {
                if (first == second) {
                    continue;
                }
                String taps = "taps " + (first + 1) + ", " + (second + 1);
                images[first].performClick();
                assertOnlyPlaying(first, taps);
                images[second].performClick();
                assertOnlyPlaying(second, taps);
                images[second].performClick();
                assertOnlyPlaying(-1, taps + ", " + (second + 1));
            }
        }
        // The simulated position moves with the main looper's clock, so two seconds of idling puts
        // clip 1 at 2000 ms or later. The resume tap must continue from the paused position, not
        // restart at zero.
        images[0].performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        images[0].performClick();
        int pausedAt = players.get(0).getCurrentPosition();
        assertTrue(pausedAt >= 2000);
        images[0].performClick();
        assertOnlyPlaying(0, "resume");
        assertEquals(pausedAt, players.get(0).getCurrentPosition());
    }

    /** Back stops every clip; once the finished screen is destroyed, every player is released. */
    @Test
    public void backStopsEveryClipAndFinishes() {
        // Clip 3 is started so that one clip is actually playing when back arrives; both down and
        // up are sent as one full key press.
        images[2].performClick();
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        for (int i = 0; i < 7; i++) {
            assertEquals("player " + (i + 1), State.STOPPED, shadowOf(players.get(i)).getState());
        }
        assertTrue(activity.isFinishing());
        // Finishing does not destroy the activity, so the controller runs the rest of the
        // lifecycle; END is the state a player reaches after release.
        controller.pause().stop().destroy();
        for (int i = 0; i < 7; i++) {
            assertEquals("player " + (i + 1), State.END, shadowOf(players.get(i)).getState());
        }
    }

    /**
     * A playing value of -1 expects every clip to be idle and every image to show play.
     */
    private void assertOnlyPlaying(int playing, String taps) {
        for (int i = 0; i < 7; i++) {
            String what = screen + " after " + taps + ": clip " + (i + 1);
            assertEquals(what, i == playing, players.get(i).isPlaying());
            assertEquals(what, i == playing ? R.drawable.pause : R.drawable.play, shown(images[i]));
        }
    }

    /**
     * Returns the resource id the shown drawable was loaded from, so images can be compared with
     * R.drawable ids.
     */
    private static int shown(ImageView image) {
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }
}
