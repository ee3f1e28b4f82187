/*
 * Runs every topic activity through the same checks, one parameter row per screen: it opens on its
 * first item, next and previous walk a closed ring of items in matching order, each step swaps in
 * a new playing sound and releases the old one, destroying the screen releases its sound, and
 * leaving shows a held rewarded ad once or loads one when none is held. Each screen's MediaPlayer
 * and RewardedAd fields are reached by reflection on their declared type, not by name. An item is
 * identified by a string joining its display tag, picture resource name and sound data source.
 */
package com.norbeto.englishforkids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardedAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

/**
 * Each topic screen, through its own code and layout: the first item, the ring both ways, and
 * the ad step of leaving the screen.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class TopicScreensTest {

    /**
     * The name pattern labels each run with the screen class. A row holds the screen class, the
     * tag and picture name of its first item, that item's caption, and how many items its ring
     * holds.
     */
    @Parameters(name = "{0}")
    public static Collection<Object[]> screens() {
        return Arrays.asList(new Object[][]{
                {Alphabets.class, "a", "A  a", 26},
                {Animals.class, "cat", "Cat", 35},
                {Aquatic.class, "crab", "Crab", 20},
                {Birds.class, "parrot", "Parrot", 34},
                {Bodyparts.class, "head", "Head", 26},
                {Colors.class, "red", "Red", 25},
                {Countries.class, "unitedstates", "United States Of America", 25},
                {Directions.class, "north", "North", 8},
                {DryFruits.class, "almond", "Almond", 15},
                {Festival.class, "newyear", "New year", 20},
                {Fish.class, "alligatorgar", "Alligator gar", 35},
                {Flowers.class, "lilly", "Lilly", 34},
                {Foods.class, "bread", "Bread", 25},
                {Fruits.class, "apple", "Apple", 33},
                {Months.class, "january", "January", 12},
                {Musical.class, "clarinet", "Clarinet flute", 15},
                {MyHome.class, "bed", "Bed", 26},
                {Nature.class, "island", "Island", 14},
                {NatureEvent.class, "volcaniclightning", "Volcanic lightning", 15},
                {Numbers.class, "a0", "0", 21},
                {Occupation.class, "doctor", "Doctor", 30},
                {Reptiles.class, "alligator", "Alligator", 17},
                {Seasons.class, "summer", "Summer", 6},
                {Shapes.class, "square", "", 22},
                {Sports.class, "soccer", "Soccer", 33},
                {Stationeres.class, "pencil", "Pencil", 23},
                {Transportation.class, "car", "Car", 25},
                {WeekDays.class, "saturday", "Saturday", 7},
                {Wonders.class, "tajmahal", "Taj mahal", 8},
                {vegetables.class, "potato", "Potato", 35},
        });
    }

    /**
     * Filled from one parameter row per test instance, in the row's order.
     */
    private final Class<? extends Activity> screen;
    private final String firstTag;
    private final String firstCaption;
    private final int ringSize;

    public TopicScreensTest(Class<? extends Activity> screen, String firstTag, String firstCaption, int ringSize) {
        this.screen = screen;
        this.firstTag = firstTag;
        this.firstCaption = firstCaption;
        this.ringSize = ringSize;
    }

    @Before
    public void decodeMedia() {
        // Runs before each test so every player a screen creates has media info of 100 ms with no
        // preparation delay and can be started.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    /** What one item shows: its tag and picture. */
    private static String item(Activity activity) {
        ImageView display = activity.findViewById(R.id.display);
        int picture = shadowOf(display.getDrawable()).getCreatedFromResId();
        // The picture is given by its resource entry name, so a first item tagged cat with
        // drawable R.drawable.cat yields cat|cat, the form the first-item check expects.
        return display.getTag() + "|" + activity.getResources().getResourceEntryName(picture);
    }

    private static String caption(Activity activity) {
        return ((TextView) activity.findViewById(R.id.textView)).getText().toString();
    }

    /**
     * Returns the first declared field whose type equals the class exactly; subclass-typed fields
     * and superclass fields are not matched, and no match throws an AssertionError.
     */
    private static Object fieldOfType(Activity activity, Class<?> type) throws Exception {
        for (Field field : activity.getClass().getDeclaredFields()) {
            if (field.getType() == type) {
                return field.get(activity);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " field");
    }

    /**
     * Unlike fieldOfType this sets every field of the exact type, and finding none passes
     * silently.
     */
    private static void setFieldOfType(Activity activity, Class<?> type, Object value) throws Exception {
        for (Field field : activity.getClass().getDeclaredFields()) {
            if (field.getType() == type) {
                field.set(activity, value);
            }
        }
    }

    /** Steps once with the given button and returns the item and the sound it started. */
    private String step(Activity activity, int button) throws Exception {
        // The player held before the click, which may still be null before the first step, is
        // compared with the one the click installs.
        MediaPlayer before = (MediaPlayer) fieldOfType(activity, MediaPlayer.class);
        String captionBefore = caption(activity);
        activity.findViewById(button).performClick();
        // A screen whose first caption is empty, Shapes in the rows, skips the caption-change
        // check.
        if (!firstCaption.isEmpty()) {
            assertNotEquals("each step sets the caption", captionBefore, caption(activity));
        }
        MediaPlayer sound = (MediaPlayer) fieldOfType(activity, MediaPlayer.class);
        assertNotNull(sound);
        assertNotSame("each step starts a new sound", before, sound);
        if (before != null) {
            assertEquals("each step releases the sound before it", ShadowMediaPlayer.State.END, shadowOf(before).getState());
        }
        assertTrue(sound.isPlaying());
        // The key joins tag, picture name and sound source, so the ring-length and uniqueness
        // checks compare all three.
        return item(activity) + "|" + shadowOf(sound).getDataSource();
    }

    @Test
    public void opensOnFirstItemAndStepsAroundTheRingBothWays() throws Exception {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        // The trailing bar keeps a first tag such as a from matching a longer tag that merely
        // starts with it.
        String first = firstTag + "|";
        assertEquals(firstTag + "|" + firstTag, item(activity));
        assertEquals(firstCaption, caption(activity));

        List<String> forward = new ArrayList<>();
        // Steps until the key starts with the first tag again, closing the ring; the size bound
        // ends the loop after at most ringSize + 1 steps so a ring that never returns fails the
        // next check instead of looping forever. For Seasons, ringSize 6: steps 1 to 5 show other
        // items and step 6 shows summer, ending at size 6.
        do {
            forward.add(step(activity, R.id.next));
        } while (!forward.get(forward.size() - 1).startsWith(first) && forward.size() <= ringSize);
        assertEquals("next comes back to the first item after the whole ring", ringSize, forward.size());
        assertEquals(firstCaption, caption(activity));
        // The forward list ends with the first item, so its set has ringSize members only when no
        // item repeats on the way.
        assertEquals("every item of the ring is shown once", ringSize, new HashSet<>(forward).size());

        List<String> backward = new ArrayList<>();
        for (int i = 0; i < ringSize; i++) {
            // Inserting at the front stores the backward walk in reverse, ready to compare with
            // forward order.
            backward.add(0, step(activity, R.id.previous));
        }
        // Stepping back from the first item visits the same items in reverse order.
        List<String> expected = new ArrayList<>(forward);
        // Forward ends on the first item, so moving its last entry to the front gives the reversed
        // backward walk: for a ring F, B, C forward is B, C, F, backward reversed is F, B, C, and
        // the moved list is F, B, C.
        expected.add(0, expected.remove(expected.size() - 1));
        assertEquals(expected, backward);
    }

    @Test
    public void leavingTheScreenReleasesItsSound() throws Exception {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
        // The next click makes sure the screen holds a sound started by a step; pause, stop and
        // destroy then run the lifecycle of leaving, and that sound must end released.
        controller.get().findViewById(R.id.next).performClick();
        MediaPlayer sound = (MediaPlayer) fieldOfType(controller.get(), MediaPlayer.class);

        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(sound).getState());
    }

    /** Stands in for a loaded ad and counts how often it is shown. */
    private static RewardedAd countingAd(int[] shown) {
        // Counts each show call before delegating, so the tests see how often a screen shows the
        // ad it holds; a one-element array lets the anonymous class change the count.
        return new RewardedAd("unit") {
            @Override
            public void show(Activity host, OnUserEarnedRewardListener listener) {
                shown[0]++;
                super.show(host, listener);
            }
        };
    }

    @Test
    public void systemBackShowsTheLoadedAdOnceAndCloses() throws Exception {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        // The load asked for on opening answers on the main looper, which setup has already run,
        // so an ad is held before the test swaps in the counting one.
        assertNotNull("the ad requested on opening has loaded", fieldOfType(activity, RewardedAd.class));
        int[] shown = {0};
        RewardedAd ad = countingAd(shown);
        setFieldOfType(activity, RewardedAd.class, ad);

        activity.onBackPressed();
        assertEquals(1, shown[0]);
        assertTrue(activity.isFinishing());

        // The spent ad is not shown again: a second press loads a fresh one.
        activity.onBackPressed();
        assertEquals(1, shown[0]);
        // The second press starts a load whose answer is posted to the main looper; idling
        // delivers it so a fresh ad, not the spent one, is held.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(fieldOfType(activity, RewardedAd.class));
        assertNotSame(ad, fieldOfType(activity, RewardedAd.class));
    }

    @Test
    public void backImageShowsTheLoadedAdOnceAndCloses() throws Exception {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        int[] shown = {0};
        setFieldOfType(activity, RewardedAd.class, countingAd(shown));

        activity.findViewById(R.id.back).performClick();
        assertEquals(1, shown[0]);
        assertTrue(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        // Showing the held ad leaves the field empty, and idling proves no load was started to
        // refill it.
        assertNull("showing the ad starts no load", fieldOfType(activity, RewardedAd.class));
    }

    @Test
    public void backImageLoadsAnAdWhenNoneIsReadyAndCloses() throws Exception {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        // The state that a failed load leaves.
        setFieldOfType(activity, RewardedAd.class, null);

        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
        // The load answers by a post to the main looper, so the field stays null until idle runs
        // that post.
        assertNull("the load answers later, not during the press", fieldOfType(activity, RewardedAd.class));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(fieldOfType(activity, RewardedAd.class));
    }
}
