/*
 * Drives MainActivity under Robolectric as a launcher start and checks the home screen through its
 * fields: the view flipper pages, the looping background music and its play/mute icon, the topic
 * buttons, the about popup menu, and the review and back handling. Each test gets a fresh activity
 * from the @Before method, which first gives every media source decodable info so the activity's
 * players can start. Started activities are read back one by one from the shadow's queue. The main
 * looper is idled wherever an answer arrives by a later callback.
 */
package com.norbeto.englishforkids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.PopupMenu;

import app.review.listeners.ReviewRequestListener;

import com.google.android.play.core.review.testing.FakeReviewManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPopupMenu;

/**
 * The home screen as the launcher starts it: pages, music, topic buttons, about menu, review and back.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /**
     * The activity under test, built anew before each test and read directly through fields such
     * as mediaPlayer, viewFlipper and reviewInfo.
     */
    private MainActivity home;

    @Before
    public void start() {
        // Every data source gets media info of 100 ms length and no preparation delay, so each
        // player the activity creates can be prepared and started.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // setup runs the whole launch lifecycle through resume and visible, so the music is
        // already playing when a test begins.
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Returns the resource id that the play ImageView's current drawable came from, so icon checks
     * compare R.drawable ids, not drawable instances.
     */
    private int icon() {
        return shadowOf(((ImageView) home.findViewById(R.id.play)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Creates a player for a raw resource only to read its data source, which is what a player of
     * the activity reports when it plays that same resource.
     */
    private Object sound(int raw) {
        return shadowOf(MediaPlayer.create(home, raw)).getDataSource();
    }

    @Test
    public void startShowsTheFirstPageWithTheMusicLooping() {
        assertEquals(0, home.viewFlipper.getDisplayedChild());
        assertTrue(home.mediaPlayer.isPlaying());
        assertTrue(home.mediaPlayer.isLooping());
        // The background track is identified by comparing data sources, since the shadow records
        // what each player was created from.
        assertEquals(sound(R.raw.back_mussic), shadowOf(home.mediaPlayer).getDataSource());
        assertEquals(R.drawable.volume, icon());
        // The review dialog activity is enabled, and without a Play Store the request fails.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, home.getPackageManager().getComponentEnabledSetting(
                new ComponentName(home, "com.google.android.play.core.common.PlayCoreDialogWrapperActivity")));
        assertNull(home.reviewInfo);
    }

    @Test
    public void nextAndPreviousFlipThroughTheFivePagesBothWays() {
        // Five forward clicks give page % 5 = 1, 2, 3, 4, 0, so the fifth wraps back to the first
        // page, and one previous click from page 0 wraps to page 4.
        for (int page = 1; page <= 5; page++) {
            home.nextButton.performClick();
            assertEquals(page % 5, home.viewFlipper.getDisplayedChild());
        }
        home.previousButton.performClick();
        assertEquals(4, home.viewFlipper.getDisplayedChild());
    }

    @Test
    public void playPausesTheMusicAndStartsItAgain() {
        // The first player is kept in a local because the second click may replace it; the later
        // checks read home.mediaPlayer afresh.
        MediaPlayer music = home.mediaPlayer;
        home.playView.performClick();
        assertFalse(music.isPlaying());
        assertEquals(R.drawable.volume_mute, icon());

        home.playView.performClick();
        assertTrue(home.mediaPlayer.isPlaying());
        assertTrue(home.mediaPlayer.isLooping());
        assertEquals(R.drawable.volume, icon());
    }

    @Test
    public void eachTopicButtonOpensItsScreenAndPlaysItsSampleInPlaceOfTheMusic() {
        // Each row pairs a button id with the activity class it must start and the raw sample that
        // must replace the home music; ids and names are used as the resources declare them.
        Object[][] topics = {
                {R.id.fruit, Fruits.class, R.raw.apple}, {R.id.vegetable, vegetables.class, R.raw.potato},
                {R.id.animal, Animals.class, R.raw.cat}, {R.id.alphabets, Alphabets.class, R.raw.a},
                {R.id.number, Numbers.class, R.raw.a0}, {R.id.bird, Birds.class, R.raw.parrot},
                {R.id.weeks, WeekDays.class, R.raw.saturday}, {R.id.transport, Transportation.class, R.raw.car},
                {R.id.body, Bodyparts.class, R.raw.head}, {R.id.occupation, Occupation.class, R.raw.doctor},
                {R.id.frower, Flowers.class, R.raw.lilly}, {R.id.dryfruit, DryFruits.class, R.raw.almond},
                {R.id.colors, Colors.class, R.raw.red}, {R.id.shapes, Shapes.class, R.raw.square},
                {R.id.months, Months.class, R.raw.january}, {R.id.foods, Foods.class, R.raw.bread},
                {R.id.stationerie, Stationeres.class, R.raw.pencil}, {R.id.countres, Countries.class, R.raw.unitedstrate},
                {R.id.directions, Directions.class, R.raw.north}, {R.id.sports, Sports.class, R.raw.soccer},
                {R.id.aquatic, Aquatic.class, R.raw.crab}, {R.id.reptiles, Reptiles.class, R.raw.alligator},
                {R.id.myhome, MyHome.class, R.raw.bed}, {R.id.wonders, Wonders.class, R.raw.tajmahal},
                {R.id.festival, Festival.class, R.raw.newyear}, {R.id.musical, Musical.class, R.raw.clarinetflute},
                {R.id.nature, Nature.class, R.raw.island}, {R.id.natureevents, NatureEvent.class, R.raw.volcaniclighting},
                {R.id.seasons, Seasons.class, R.raw.summer}, {R.id.fish, Fish.class, R.raw.alligatorgar},
        };
        for (Object[] topic : topics) {
            // The player in use before the click must end released, state END, while a new one
            // plays the topic's sample.
            MediaPlayer before = home.mediaPlayer;
            home.findViewById((Integer) topic[0]).performClick();

            // getNextStartedActivity removes the intent from the queue, so each pass sees only the
            // intent its own click started.
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(((Class<?>) topic[1]).getName(), started.getComponent().getClassName());
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(before).getState());
            assertTrue(home.mediaPlayer.isPlaying());
            assertEquals(sound((Integer) topic[2]), shadowOf(home.mediaPlayer).getDataSource());
        }
    }

    @Test
    public void aboutMenuStartsHomeShareRateAndPrivacy() {
        home.aboutButton.performClick();
        // The shadow keeps the most recent popup, so its items are triggered directly through
        // performIdentifierAction without tapping any view.
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertNotNull(popup);

        popup.getMenu().performIdentifierAction(R.id.click_home, 0);
        Intent homeAgain = shadowOf(home).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), homeAgain.getComponent().getClassName());
        // It returns to this home screen instead of starting a second one with its own music.
        int top = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
        // Masking with the two flags lets the intent carry other flags while still requiring both
        // of these.
        assertEquals(top, homeAgain.getFlags() & top);

        popup.getMenu().performIdentifierAction(R.id.share, 0);
        // Share is wrapped in a chooser, so the send intent is unpacked from EXTRA_INTENT before
        // its text is checked.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.norbeto.englishforkids",
                share.getStringExtra(Intent.EXTRA_TEXT));

        popup.getMenu().performIdentifierAction(R.id.rating, 0);
        Intent rate = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.norbeto.englishforkids", rate.getDataString());

        popup.getMenu().performIdentifierAction(R.id.privacy, 0);
        Intent privacy = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://policy.example/privacy/home", privacy.getDataString());
    }

    @Test
    public void backWithoutReviewInfoClosesTheScreenAndReleasesTheMusic() {
        // With reviewInfo null back skips the review flow, so the only effects are finishing and
        // releasing the music; the empty queue shows no screen was started.
        MediaPlayer music = home.mediaPlayer;
        home.onBackPressed();
        assertTrue(home.isFinishing());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(music).getState());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void successfulReviewRequestIsKeptAndBackLaunchesTheFlow() {
        // The library's fake manager stands in for the Play Store, which this host lacks.
        home.reviewManager = new FakeReviewManager(home);
        // The request is made by hand with the same listener the activity uses; task listeners run
        // on the main thread, so reviewInfo is set only once the looper is idled.
        home.reviewManager.requestReviewFlow().addOnCompleteListener(new ReviewRequestListener(home));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(home.reviewInfo);

        home.onBackPressed();
        // Back launches the review flow with the kept info; idling lets the flow's completion
        // listener run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        // The flow ran to its end: its listener dropped the spent review info.
        assertNull(home.reviewInfo);
        assertTrue(home.isFinishing());
    }
}
