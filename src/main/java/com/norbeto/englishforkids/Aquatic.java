/*
 * Shows one sea creature at a time on a full-screen screen. The display view's tag records the
 * current creature, and next and previous step it around a fixed ring of twenty names. When the
 * tag matches, each step swaps the image and the label text, then creates and starts that
 * creature's sound. A single MediaPlayer field is shared by both step methods and onDestroy, so
 * each step releases the old player before making a new one. A rewarded ad is requested in
 * onCreate and on any back action that finds none ready. A banner is loaded once in onCreate.
 */
package com.norbeto.englishforkids;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class Aquatic extends AppCompatActivity {
    /**
     * Target of the bounce played in back; assigned in onCreate, so it is null until then.
     */
    public ImageView backButton;
    public TextView nameLabel;
    public ImageView nextButton;
    /**
     * Its tag, a plain string, is the only record of which creature is on screen; next and
     * previous both read it to choose a branch and rewrite it to the new name.
     */
    public ImageView displayImage;
    /**
     * Null until the first step; after that it holds the most recently created player, which the
     * next step or onDestroy releases.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Holds a RewardedAd despite its name. Null means no ad is ready: none has loaded yet, the
     * last load failed, or the last one was already shown. The load callbacks write it later on;
     * the back handlers read it and set it back to null.
     */
    public RewardedAd interstitialAd;

    /**
     * Only starts an asynchronous request and returns before it finishes, so the field changes
     * later, inside a callback. If two loads are in flight, whichever callback runs last decides
     * the field.
     */
    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        RewardedAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Clearing the field on failure sends the next back action down the load branch
                // instead of trying to show an ad that does not exist.
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(RewardedAd ad) {
                // The callback receives the loaded ad, which is kept as the interstitial.
                interstitialAd = ad;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Show the loaded ad if there is one, otherwise request a new one
        if (interstitialAd != null) {
            // Showing needs the activity and a listener that is called if the user earns the
            // reward.
            interstitialAd.show(this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    rewardItem.getAmount();
                    rewardItem.getType();
                }
            });
            // Cleared right after show so the same ad is never shown twice. No reload is started
            // here; a new request only happens on a later back action that finds the field null.
            interstitialAd = null;
        } else {
            loadInterstitialAd();
        }
        // Runs on both branches, so the back handling goes ahead whether or not an ad was shown.
        AppUtils.handleBackPressed(this);
    }

    /**
     * Banner view, looked up and given its one ad request in onCreate.
     */
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar at the window level; the view flags set below also hide the
        // navigation bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_aquatic);


        // This root view is used only to carry the system UI flags below.
        View rootLayout = findViewById(R.id.lay4);

        // With IMMERSIVE_STICKY, a swipe from the edge shows the hidden bars only for a moment;
        // they hide again on their own without clearing these flags.
        rootLayout.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        // The rewarded ad load is started before MobileAds.initialize is called just below.
        loadInterstitialAd();

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Nothing to do once initialization has completed
            }
        });


        adView = findViewById(R.id.adView);


        // A fresh default request is built for the banner. It is loaded once here and is not
        // refreshed anywhere else in this class.
        AdRequest adRequest = new AdRequest.Builder().build();


        adView.loadAd(adRequest);


        // These lookups need setContentView to have run first. next, previous and back dereference
        // these fields, so those handlers depend on onCreate having completed.
        displayImage = findViewById(R.id.display);
        nextButton = findViewById(R.id.next);
        previousButton = findViewById(R.id.previous);
        nameLabel = findViewById(R.id.textView);


        backButton = findViewById(R.id.back);
    }

    /**
     * Used only as the target of the bounce animation in previous.
     */
    private ImageView previousButton;

    /**
     * Has the public void (View) shape that an android:onClick layout attribute requires.
     */
    public void back(View view) {
        // A 700 ms bounce; repeat(0) plays it once with no extra repeats.
        YoYo.with(Techniques.Bounce)
                .duration(700)
                .repeat(0)
                .playOn(backButton);


        // The bounce is started before the back handling, so the animation is queued on the button
        // before any ad or navigation work begins.
        // The same show-or-load step as onBackPressed(), run once, then the screen closes.
        if (interstitialAd != null) {
            interstitialAd.show(this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    rewardItem.getAmount();
                    rewardItem.getType();
                }
            });
            interstitialAd = null;
        } else {
            loadInterstitialAd();
        }
        AppUtils.handleBackPressed(this);
    }

    // Moves forward to the next sea creature and plays its name
    public void next(View view) {
        // Releasing first means a quick second tap cuts off the sound still playing instead of
        // overlapping it. If the tag then matches no branch, the field still points at this
        // released player.
        if (mediaPlayer != null) mediaPlayer.release();

        YoYo.with(Techniques.Bounce)
                .duration(700)
                .repeat(0)
                .playOn(nextButton);


        // The image and label animations start before the tag check, so they play even when no
        // branch matches. They run alongside the 700 ms button bounce.
        YoYo.with(Techniques.BounceIn)
                .duration(700)
                .repeat(0)
                .playOn(displayImage);


        YoYo.with(Techniques.BounceIn)
                .duration(700)
                .repeat(0)
                .playOn(nameLabel);
        // Each branch compares the tag with one name, then sets the next creature's drawable, tag,
        // label and sound. Example: tag "crab" becomes "fish", showing R.drawable.fish1 and
        // playing R.raw.fish. The tag text and the resource names need not match, but the tag must
        // be exactly one of the twenty names.
        if (displayImage.getTag().equals("crab")) {
            displayImage.setImageResource(R.drawable.fish1);
            displayImage.setTag("fish");
            nameLabel.setText("Fish");
            // A new player is assigned on every tap, replacing the previous one, which was released
            // on entry.
            mediaPlayer = MediaPlayer.create(this, R.raw.fish);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("fish")) {
            displayImage.setImageResource(R.drawable.seal);
            displayImage.setTag("seal");
            nameLabel.setText("Seal");
            mediaPlayer = MediaPlayer.create(this, R.raw.seal);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("seal")) {
            displayImage.setImageResource(R.drawable.octopus);
            displayImage.setTag("octopus");
            nameLabel.setText("Octopus");
            mediaPlayer = MediaPlayer.create(this, R.raw.octopus);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("octopus")) {
            displayImage.setImageResource(R.drawable.shark);
            displayImage.setTag("shark");
            nameLabel.setText("Shark");
            mediaPlayer = MediaPlayer.create(this, R.raw.shark);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("shark")) {
            displayImage.setImageResource(R.drawable.seahorse);
            displayImage.setTag("seahorse");
            nameLabel.setText("Seahorse");
            mediaPlayer = MediaPlayer.create(this, R.raw.seahorse);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("seahorse")) {
            displayImage.setImageResource(R.drawable.walrus);
            displayImage.setTag("walrus");
            nameLabel.setText("Walrus");

            mediaPlayer = MediaPlayer.create(this, R.raw.walrus);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("walrus")) {
            displayImage.setImageResource(R.drawable.starfish);
            displayImage.setTag("starfish");
            nameLabel.setText("Starfish");
            mediaPlayer = MediaPlayer.create(this, R.raw.starfish);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("starfish")) {
            displayImage.setImageResource(R.drawable.whale);
            displayImage.setTag("whale");
            nameLabel.setText("Whale");
            mediaPlayer = MediaPlayer.create(this, R.raw.whale);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("whale")) {
            displayImage.setImageResource(R.drawable.penguin);
            displayImage.setTag("penguin");
            nameLabel.setText("Penguin");
            mediaPlayer = MediaPlayer.create(this, R.raw.penguin);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("penguin")) {
            displayImage.setImageResource(R.drawable.jellyfish);
            displayImage.setTag("jellyfish");
            nameLabel.setText("Jellyfish");
            mediaPlayer = MediaPlayer.create(this, R.raw.jellyfish);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("jellyfish")) {
            displayImage.setImageResource(R.drawable.squid);
            displayImage.setTag("squid");
            nameLabel.setText("Squid");
            mediaPlayer = MediaPlayer.create(this, R.raw.squid);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("squid")) {
            displayImage.setImageResource(R.drawable.lobster);
            displayImage.setTag("lobster");
            nameLabel.setText("Lobster");
            mediaPlayer = MediaPlayer.create(this, R.raw.lobster);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("lobster")) {
            displayImage.setImageResource(R.drawable.pelican);
            displayImage.setTag("pelican");
            nameLabel.setText("Pelican");
            mediaPlayer = MediaPlayer.create(this, R.raw.pelican);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("pelican")) {
            displayImage.setImageResource(R.drawable.shrimp);
            displayImage.setTag("shrimp");
            nameLabel.setText("Shrimp");
            mediaPlayer = MediaPlayer.create(this, R.raw.shrimp);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("shrimp")) {
            displayImage.setImageResource(R.drawable.oyster);
            displayImage.setTag("oyster");
            nameLabel.setText("Oyster");
            mediaPlayer = MediaPlayer.create(this, R.raw.oyster);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("oyster")) {
            displayImage.setImageResource(R.drawable.clams);
            displayImage.setTag("clams");
            nameLabel.setText("Clams");
            mediaPlayer = MediaPlayer.create(this, R.raw.clams);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("clams")) {
            displayImage.setImageResource(R.drawable.seagull);
            displayImage.setTag("seagull");
            nameLabel.setText("Seagull");
            mediaPlayer = MediaPlayer.create(this, R.raw.seagull);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("seagull")) {
            displayImage.setImageResource(R.drawable.dolphin);
            displayImage.setTag("dolphin");
            nameLabel.setText("Dolphin");
            mediaPlayer = MediaPlayer.create(this, R.raw.dolphin);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("dolphin")) {
            displayImage.setImageResource(R.drawable.shells);
            displayImage.setTag("shells");
            nameLabel.setText("Shells");
            mediaPlayer = MediaPlayer.create(this, R.raw.shells);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("shells")) {
            // Last link of the forward ring: "shells" goes back to "crab", so repeated next taps
            // cycle through all twenty creatures.
            displayImage.setImageResource(R.drawable.crab);
            displayImage.setTag("crab");
            nameLabel.setText("Crab");
            mediaPlayer = MediaPlayer.create(this, R.raw.crab);
            mediaPlayer.start();
        }


    }

    // Moves back to the previous sea creature and plays its name
    public void previous(View view) {
        // Same release-then-animate sequence as next. Only the branch order is reversed, so the
        // two methods stay exact inverses.
        if (mediaPlayer != null) mediaPlayer.release();

        YoYo.with(Techniques.Bounce)
                .duration(700)
                .repeat(0)
                .playOn(previousButton);


        YoYo.with(Techniques.BounceIn)
                .duration(700)
                .repeat(0)
                .playOn(displayImage);


        YoYo.with(Techniques.BounceIn)
                .duration(700)
                .repeat(0)
                .playOn(nameLabel);
        // Walks the ring backward. Example: tag "crab" wraps to "shells", and calling next from
        // "shells" returns to "crab". Adding a creature means adding one branch here and one in
        // next, or the two directions stop undoing each other.
        if (displayImage.getTag().equals("crab")) {
            displayImage.setImageResource(R.drawable.shells);
            displayImage.setTag("shells");
            nameLabel.setText("Shells");
            mediaPlayer = MediaPlayer.create(this, R.raw.shells);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("shells")) {
            displayImage.setImageResource(R.drawable.dolphin);
            displayImage.setTag("dolphin");
            nameLabel.setText("Dolphin");
            mediaPlayer = MediaPlayer.create(this, R.raw.dolphin);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("dolphin")) {
            displayImage.setImageResource(R.drawable.seagull);
            displayImage.setTag("seagull");
            nameLabel.setText("Seagull");
            mediaPlayer = MediaPlayer.create(this, R.raw.seagull);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("seagull")) {
            displayImage.setImageResource(R.drawable.clams);
            displayImage.setTag("clams");
            nameLabel.setText("Clams");
            mediaPlayer = MediaPlayer.create(this, R.raw.clams);
            mediaPlayer.start();

        } else if (displayImage.getTag().equals("clams")) {
            displayImage.setImageResource(R.drawable.oyster);
            displayImage.setTag("oyster");
            nameLabel.setText("Oyster");
            mediaPlayer = MediaPlayer.create(this, R.raw.oyster);
            mediaPlayer.start();

        } else if (displayImage.getTag().equals("oyster")) {
            displayImage.setImageResource(R.drawable.shrimp);
            displayImage.setTag("shrimp");
            nameLabel.setText("Shrimp");
            mediaPlayer = MediaPlayer.create(this, R.raw.shrimp);
            mediaPlayer.start();

        } else if (displayImage.getTag().equals("shrimp")) {
            displayImage.setImageResource(R.drawable.pelican);
            displayImage.setTag("pelican");
            nameLabel.setText("Pelican");
            mediaPlayer = MediaPlayer.create(this, R.raw.pelican);
            mediaPlayer.start();

        } else if (displayImage.getTag().equals("pelican")) {
            displayImage.setImageResource(R.drawable.lobster);
            displayImage.setTag("lobster");
            nameLabel.setText("Lobster");
            mediaPlayer = MediaPlayer.create(this, R.raw.lobster);
            mediaPlayer.start();

        } else if (displayImage.getTag().equals("lobster")) {
            displayImage.setImageResource(R.drawable.squid);
            displayImage.setTag("squid");
            nameLabel.setText("Squid");
            mediaPlayer = MediaPlayer.create(this, R.raw.squid);
            mediaPlayer.start();

        } else if (displayImage.getTag().equals("squid")) {
            displayImage.setImageResource(R.drawable.jellyfish);
            displayImage.setTag("jellyfish");
            nameLabel.setText("Jellyfish");
            mediaPlayer = MediaPlayer.create(this, R.raw.jellyfish);
            mediaPlayer.start();

        } else if (displayImage.getTag().equals("jellyfish")) {
            displayImage.setImageResource(R.drawable.penguin);
            displayImage.setTag("penguin");
            nameLabel.setText("Penguin");
            mediaPlayer = MediaPlayer.create(this, R.raw.penguin);
            mediaPlayer.start();

        } else if (displayImage.getTag().equals("penguin")) {
            displayImage.setImageResource(R.drawable.whale);
            displayImage.setTag("whale");
            nameLabel.setText("Whale");
            mediaPlayer = MediaPlayer.create(this, R.raw.whale);
            mediaPlayer.start();

        } else if (displayImage.getTag().equals("whale")) {
            displayImage.setImageResource(R.drawable.starfish);
            displayImage.setTag("starfish");
            nameLabel.setText("Starfish");
            mediaPlayer = MediaPlayer.create(this, R.raw.starfish);
            mediaPlayer.start();

        } else if (displayImage.getTag().equals("starfish")) {
            displayImage.setImageResource(R.drawable.walrus);
            displayImage.setTag("walrus");
            nameLabel.setText("Walrus");
            mediaPlayer = MediaPlayer.create(this, R.raw.walrus);
            mediaPlayer.start();

        } else if (displayImage.getTag().equals("walrus")) {
            displayImage.setImageResource(R.drawable.seahorse);
            displayImage.setTag("seahorse");
            nameLabel.setText("Seahorse");
            mediaPlayer = MediaPlayer.create(this, R.raw.seahorse);
            mediaPlayer.start();

        } else if (displayImage.getTag().equals("seahorse")) {
            displayImage.setImageResource(R.drawable.shark);
            displayImage.setTag("shark");
            nameLabel.setText("Shark");
            mediaPlayer = MediaPlayer.create(this, R.raw.shark);
            mediaPlayer.start();

        } else if (displayImage.getTag().equals("shark")) {
            displayImage.setImageResource(R.drawable.octopus);
            displayImage.setTag("octopus");
            nameLabel.setText("Octopus");
            mediaPlayer = MediaPlayer.create(this, R.raw.octopus);
            mediaPlayer.start();

        } else if (displayImage.getTag().equals("octopus")) {
            displayImage.setImageResource(R.drawable.seal);
            displayImage.setTag("seal");
            nameLabel.setText("Seal");
            mediaPlayer = MediaPlayer.create(this, R.raw.seal);
            mediaPlayer.start();

        } else if (displayImage.getTag().equals("seal")) {
            // Stepping back from "seal" sets the tag "fish" while loading the fish1 drawable,
            // matching the forward step from "crab".
            displayImage.setImageResource(R.drawable.fish1);
            displayImage.setTag("fish");
            nameLabel.setText("Fish");
            mediaPlayer = MediaPlayer.create(this, R.raw.fish);
            mediaPlayer.start();

        } else if (displayImage.getTag().equals("fish")) {
            // Closes the backward ring: "fish" returns to "crab", the creature that next moves
            // away from first.
            displayImage.setImageResource(R.drawable.crab);
            displayImage.setTag("crab");
            nameLabel.setText("Crab");
            mediaPlayer = MediaPlayer.create(this, R.raw.crab);
            mediaPlayer.start();

        }


    }

    @Override
    protected void onDestroy() {
        // The superclass call runs before the player is released.
        super.onDestroy();
        // Releases the last player created by a step; if no step ever ran, the field is still null
        // and nothing is released.
        if (mediaPlayer != null) mediaPlayer.release();
    }
}
