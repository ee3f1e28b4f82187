/*
 * Shows one musical instrument at a time with its picture, caption and sound, stepping through a
 * fixed ring of fifteen with next and previous, and adds a banner ad and a rewarded ad shown on
 * leaving. next and previous read the current item from the tag on displayImage and release the
 * last MediaPlayer. Then, in a single branch, they set the new picture, tag, caption and player,
 * so these four change together or not at all. The two methods are mirror chains, so each previous
 * branch undoes one next branch. onCreate binds the views and starts both ad loads, onBackPressed
 * and back share one show-or-reload step, and onDestroy releases the last player.
 */
package com.norbeto.englishforkids;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

import com.daimajia.androidanimations.library.Techniques;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Screen that cycles through fifteen instruments. The current item is kept only as the tag on
 * displayImage, so the layout must give displayImage one of the tags handled in next and previous.
 */
public class Musical extends AppCompatActivity {

    /**
     * Holds the player for the item last shown. It is null until the first tap, and each tap
     * releases it before replacing it.
     */
    public MediaPlayer mp;
    /**
     * Bound in onCreate. nextButton and backButton are used only as animation targets, and
     * displayImage's tag is read on every tap.
     */
    public ImageView displayImage, nextButton, backButton;
    /**
     * The caption can differ from the tag: tag keyboard1 shows Keyboard, drum_set shows Drum set
     * and jingle shows Jingle bell. Only the tag is ever read back, never this text.
     */
    public TextView captionText;


    /**
     * Null until a load succeeds, and set back to null when a load fails or the ad is shown.
     * onBackPressed and back treat null as "not ready" and start a new load instead of showing.
     */
    public RewardedAd interstitialAd;

    // Loads the full-screen ad that is shown when leaving this screen.
    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The load runs in the background and reports through the callback below, so the field is
        // set later, not by the time this method returns. Calling this again before a result
        // arrives starts a second load, and whichever callback runs last decides the field.
        RewardedAd.load(this, "YOUR_MUSICAL_AD_UNIT_ID", adRequest,
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        // Storing the ad here is what lets the next back press show it instead of
                        // starting another load.
                        interstitialAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Setting null means the next back press starts another load rather than
                        // showing an ad.
                        interstitialAd = null;
                    }
                });
    }

    /**
     * Banner view, bound and loaded once in onCreate. It is separate from the rewarded ad used on
     * exit.
     */
    public AdView mAdView;
    @Override
    public void onBackPressed() {

        // Either shows the ready ad or, with none ready, starts a load. In both cases the call to
        // AppUtils.handleBackPressed below still runs.
        if (interstitialAd != null) {
            interstitialAd.show(this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem item) {
                    item.getAmount();
                    item.getType();
                }
            });
            // Cleared straight after show, so this loaded ad is never handed to show a second
            // time.
            interstitialAd = null;
        } else {
            // The result arrives later through the load callback, so this press itself shows no
            // ad.
            loadInterstitialAd();
        }

        AppUtils.handleBackPressed(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window-level flag that hides the status bar for this screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_musical);

        // Immersive sticky with hidden navigation keeps the system bars hidden, and a swipe shows
        // them only briefly. lay17 must exist in activity_musical, or findViewById returns null
        // and this call throws.
        findViewById(R.id.lay17).setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);

        // Started at creation so that an ad may be ready by the time the user leaves.
        loadInterstitialAd();

        // The completion callback body is empty, so nothing here waits for initialization to
        // finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        // One banner request per creation of the screen. Taps on next and previous do not reload
        // it.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // These IDs must exist in activity_musical. A missing one leaves its field null, and the
        // first method that uses it throws.
        displayImage = findViewById(R.id.display);
        nextButton = findViewById(R.id.next);
        // previousButton is looked up but not kept; previous animates the view it is handed.
        ImageView previousButton = findViewById(R.id.previous);
        captionText = findViewById(R.id.textView);
        backButton = findViewById(R.id.back);

    }

    /**
     * Tries to show the ad once, as onBackPressed does, then closes the screen. Any change to one
     * path should take the other into account.
     */
    public void back (View view) {

        // Animates the stored backButton field, not the view passed in.
        YoYo.with(Techniques.Bounce).duration(700).repeat(0).playOn(backButton);

        if (interstitialAd != null) {
            interstitialAd.show(this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem item) {
                    item.getAmount();
                    item.getType();
                }
            });
            interstitialAd = null;
        } else {
            loadInterstitialAd();
        }
        AppUtils.handleBackPressed(this);
    }

    // Steps forward through the instruments, showing and playing each one.
    public void next (View view){
        // Frees the previous player before a new one is created below. This runs before the tag
        // check, so even an unknown tag stops the last sound.
        if (mp != null) mp.release();

        // Animates nextButton here; previous animates its own button, the view it is handed.
        YoYo.with(Techniques.Bounce).duration(700).repeat(0).playOn(nextButton);
        // displayImage and captionText get the same BounceIn at 700 ms with no delay, so the
        // picture and its caption move together.
        YoYo.with(Techniques.BounceIn).duration(700).repeat(0).playOn(displayImage);
        YoYo.with(Techniques.BounceIn).duration(700).repeat(0).playOn(captionText);

        // Throws if displayImage has no tag. The layout must set one before the first tap.
        String imgTag = displayImage.getTag().toString();

        // Each branch maps the current tag to the following instrument. The strings must match
        // those in previous exactly, since equals is case-sensitive. Example: tag trumpet takes
        // the fourth branch and leaves tag tuba with caption Tuba.
        if (imgTag.equals("clarinet")) {
            displayImage.setImageResource(R.drawable.trombone);
            displayImage.setTag("trombone");
            captionText.setText("Trombone");
            mp=MediaPlayer.create(this, R.raw.trombone);
        } else if (imgTag.equals("trombone")) {
            displayImage.setImageResource(R.drawable.saxophone);
            displayImage.setTag("saxophone");
            captionText.setText("Saxophone");
            mp=MediaPlayer.create(this, R.raw.saxophone);
        } else if (imgTag.equals("saxophone")) {
            displayImage.setImageResource(R.drawable.trumpet);
            displayImage.setTag("trumpet");
            captionText.setText("Trumpet");
            mp=MediaPlayer.create(this, R.raw.trumpet);
        }else if (imgTag.equals("trumpet")) {
            displayImage.setImageResource(R.drawable.tuba);
            displayImage.setTag("tuba");
            captionText.setText("Tuba");
            mp=MediaPlayer.create(this, R.raw.tuba);
        }else if (imgTag.equals("tuba")) {
            displayImage.setImageResource(R.drawable.guitar);
            displayImage.setTag("guitar");
            captionText.setText("Guitar");
            mp=MediaPlayer.create(this, R.raw.guiter);
        }else if (imgTag.equals("guitar")) {
            displayImage.setImageResource(R.drawable.piano);
            displayImage.setTag("piano");
            captionText.setText("Piano");
            mp=MediaPlayer.create(this, R.raw.piano);
        }else if (imgTag.equals("piano")) {
            displayImage.setImageResource(R.drawable.violin);
            displayImage.setTag("violin");
            captionText.setText("Violin");
            mp=MediaPlayer.create(this, R.raw.violin);
        }else if (imgTag.equals("violin")) {
            displayImage.setImageResource(R.drawable.cello);
            displayImage.setTag("cello");
            captionText.setText("Cello");
            mp=MediaPlayer.create(this, R.raw.cello);
        }else if (imgTag.equals("cello")) {
            displayImage.setImageResource(R.drawable.drum_set);
            displayImage.setTag("drum_set");
            captionText.setText("Drum set");
            mp=MediaPlayer.create(this, R.raw.drumset);
        }else if (imgTag.equals("drum_set")) {
            displayImage.setImageResource(R.drawable.keyboard1);
            displayImage.setTag("keyboard1");
            captionText.setText("Keyboard");
            mp=MediaPlayer.create(this, R.raw.keyboard);
        }else if (imgTag.equals("keyboard1")) {
            displayImage.setImageResource(R.drawable.xylophone);
            displayImage.setTag("xylophone");
            captionText.setText("Xylophone");
            mp=MediaPlayer.create(this, R.raw.xylophone);
        }else if (imgTag.equals("xylophone")) {
            displayImage.setImageResource(R.drawable.jingle);
            displayImage.setTag("jingle");
            captionText.setText("Jingle bell");
            mp=MediaPlayer.create(this, R.raw.belljingle);
        }else if (imgTag.equals("jingle")) {
            displayImage.setImageResource(R.drawable.harmonica);
            displayImage.setTag("harmonica");
            captionText.setText("Harmonica");
            mp=MediaPlayer.create(this, R.raw.harmonica);
        }else if (imgTag.equals("harmonica")) {
            displayImage.setImageResource(R.drawable.harp);
            displayImage.setTag("harp");
            captionText.setText("Harp");
            mp=MediaPlayer.create(this, R.raw.harp);
        }else if (imgTag.equals("harp")) {
            // Wraps the ring from harp back to clarinet, so fifteen taps of next return to
            // whatever item was showing.
            displayImage.setImageResource(R.drawable.clarinet);
            displayImage.setTag("clarinet");
            captionText.setText("Clarinet flute");
            mp=MediaPlayer.create(this, R.raw.clarinetflute);
        }else {
            // An unrecognised tag lands here after the old player was released and the animations
            // began. The picture and caption stay as they were and nothing plays.
            return;
        }
        // A new player is created on every tap; the old one was released on entry.
        // MediaPlayer.create returns null when the resource cannot be prepared, and this
        // call would then throw.
        mp.start();

    }

    // Steps backward through the instruments, showing and playing each one.
    public void previous (View view){
        // Same release-first step as next, before the tag is checked.
        if (mp != null) mp.release();

        // Bounces the tapped view rather than a stored field, so whichever view is wired to
        // previous gets the animation.
        YoYo.with(Techniques.Bounce).duration(700).repeat(0).playOn(view);
        YoYo.with(Techniques.BounceIn).duration(700).repeat(0).playOn(displayImage);
        YoYo.with(Techniques.BounceIn).duration(700).repeat(0).playOn(captionText);

        // Same tag read as next. A display view with no tag throws here too.
        String imgTag = displayImage.getTag().toString();


        // Each branch here undoes one branch of next, so adding or moving an instrument needs an
        // edit in both chains. Example: clarinet steps back to harp, the inverse of next's
        // harp-to-clarinet wrap.
        if (imgTag.equals("clarinet")) {
            displayImage.setImageResource(R.drawable.harp);
            displayImage.setTag("harp");
            captionText.setText("Harp");
            mp=MediaPlayer.create(this, R.raw.harp);
        }else if (imgTag.equals("harp")) {
            displayImage.setImageResource(R.drawable.harmonica);
            displayImage.setTag("harmonica");
            captionText.setText("Harmonica");
            mp=MediaPlayer.create(this, R.raw.harmonica);
        }else if (imgTag.equals("harmonica")) {
            displayImage.setImageResource(R.drawable.jingle);
            displayImage.setTag("jingle");
            captionText.setText("Jingle bell");
            mp=MediaPlayer.create(this, R.raw.belljingle);
        }else if (imgTag.equals("jingle")) {
            displayImage.setImageResource(R.drawable.xylophone);
            displayImage.setTag("xylophone");
            captionText.setText("Xylophone");
            mp=MediaPlayer.create(this, R.raw.xylophone);
        }else if (imgTag.equals("xylophone")) {
            displayImage.setImageResource(R.drawable.keyboard1);
            displayImage.setTag("keyboard1");
            captionText.setText("Keyboard");
            mp=MediaPlayer.create(this, R.raw.keyboard);
        }else if (imgTag.equals("keyboard1")) {
            displayImage.setImageResource(R.drawable.drum_set);
            displayImage.setTag("drum_set");
            captionText.setText("Drum set");
            mp=MediaPlayer.create(this, R.raw.drumset);
        }else if (imgTag.equals("drum_set")) {
            displayImage.setImageResource(R.drawable.cello);
            displayImage.setTag("cello");
            captionText.setText("Cello");
            mp=MediaPlayer.create(this, R.raw.cello);
        }else if (imgTag.equals("cello")) {
            displayImage.setImageResource(R.drawable.violin);
            displayImage.setTag("violin");
            captionText.setText("Violin");
            mp=MediaPlayer.create(this, R.raw.violin);
        }else if (imgTag.equals("violin")) {
            displayImage.setImageResource(R.drawable.piano);
            displayImage.setTag("piano");
            captionText.setText("Piano");
            mp=MediaPlayer.create(this, R.raw.piano);
        }else if (imgTag.equals("piano")) {
            displayImage.setImageResource(R.drawable.guitar);
            displayImage.setTag("guitar");
            captionText.setText("Guitar");
            mp=MediaPlayer.create(this, R.raw.guiter);
        }else if (imgTag.equals("guitar")) {
            displayImage.setImageResource(R.drawable.tuba);
            displayImage.setTag("tuba");
            captionText.setText("Tuba");
            mp=MediaPlayer.create(this, R.raw.tuba);
        }else if (imgTag.equals("tuba")) {
            displayImage.setImageResource(R.drawable.trumpet);
            displayImage.setTag("trumpet");
            captionText.setText("Trumpet");
            mp=MediaPlayer.create(this, R.raw.trumpet);
        }else if (imgTag.equals("trumpet")) {
            displayImage.setImageResource(R.drawable.saxophone);
            displayImage.setTag("saxophone");
            captionText.setText("Saxophone");
            mp=MediaPlayer.create(this, R.raw.saxophone);
        }else if (imgTag.equals("saxophone")) {
            displayImage.setImageResource(R.drawable.trombone);
            displayImage.setTag("trombone");
            captionText.setText("Trombone");
            mp=MediaPlayer.create(this, R.raw.trombone);
        }else if (imgTag.equals("trombone")) {
            // Trombone steps back to clarinet, the item that follows harp in next's ring.
            displayImage.setImageResource(R.drawable.clarinet);
            displayImage.setTag("clarinet");
            captionText.setText("Clarinet flute");
            mp=MediaPlayer.create(this, R.raw.clarinetflute);
        }else {
            // As in next, an unknown tag leaves the picture unchanged and plays nothing.
            return;
        }
        // create returns null when the sound cannot be prepared, and this call would then throw,
        // as in next.
        mp.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the last player when the screen is destroyed. The check covers the case where no
        // tap ever happened.
        if (mp != null) mp.release();
    }
}
