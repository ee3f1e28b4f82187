/*
 * Runs an eight-picture slideshow of world landmarks, each with a title and a sound clip, and
 * shows ads. The current picture is known only by the string tag on displayImage. next and
 * previous read that tag, pick the neighbour in a fixed ring, then swap the image, tag and title
 * and start that clip on mediaPlayer. Leaving the screen, by system back or the on-screen back
 * button, shows a loaded RewardedAd if one is ready, or else starts loading one.
 */
package com.norbeto.englishforkids;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Activity for the landmark slideshow; the layout wires buttons to next, previous and back by
 * their View parameter.
 */
public class Wonders extends AppCompatActivity {
    /**
     * Player for the current clip; null until the first next or previous call, and replaced on
     * each later call.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Holds a ready RewardedAd, or null when none has loaded, loading failed, or the last one was
     * already shown.
     */
    public RewardedAd interstitialAd;
    public AdView adView;
    /**
     * These are looked up once in onCreate; next and previous need displayImage and titleText to
     * be set before a press.
     */
    public ImageView displayImage, nextButton, backbutton;
    public TextView titleText;

    /**
     * Loading runs in the background, so the field stays as it was until one of the callbacks
     * below runs.
     */
    public void loadInterstitialAd() {
        RewardedAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                // Store the fully loaded ad for later.
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Failure leaves no ad, so the next back action calls this method again instead of
                // showing.
                interstitialAd = null;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // A ready ad is shown once and then dropped; a new load starts only when a later back
        // action finds the field null.
        if (interstitialAd != null) {
            interstitialAd.show(Wonders.this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    // The reward amount and type are read here, but the results are not stored or
                    // used.
                    rewardItem.getAmount();
                    rewardItem.getType();
                }
            });
            interstitialAd = null;
        } else {
            loadInterstitialAd();
        }
        // Runs after the ad step whether or not an ad was shown.
        AppUtils.handleBackPressed(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window flags go in before setContentView, so the layout is drawn without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_wonders);
        // Sticky immersive mode keeps the navigation and status bars hidden; a swipe brings them
        // back only for a short time.
        findViewById(R.id.lay31).setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        // Starts loading the first rewarded ad at once, so one may be ready by the first back
        // action.
        loadInterstitialAd();
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // The banner gets its own fresh AdRequest, separate from the one used for the rewarded ad.
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        displayImage = findViewById(R.id.display);
        nextButton = findViewById(R.id.next);
        ImageView previousButton = findViewById(R.id.previous);
        titleText = findViewById(R.id.textView);
        backbutton = findViewById(R.id.back);
    }

    /**
     * Does the same ad step as onBackPressed, and also bounces the back button first.
     */
    public void back(View view) {
        YoYo.with(Techniques.Bounce).duration(700).repeat(0).playOn(backbutton);
        if (interstitialAd != null) {
            interstitialAd.show(Wonders.this, new OnUserEarnedRewardListener() {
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

    /**
     * The tag must not be null, since equals is called on it; a tag that matches none of the eight
     * names leaves the picture, title and clip unchanged after the animations.
     */
    public void next(View view) {
        // Frees the old player before a new one is created, so clips never overlap; the field is
        // then reassigned in the matching branch.
        if (mediaPlayer != null) mediaPlayer.release();
        // All three bounces last 700 ms and play once, so the button, picture and title move
        // together.
        YoYo.with(Techniques.Bounce).duration(700).repeat(0).playOn(nextButton);
        YoYo.with(Techniques.BounceIn).duration(700).repeat(0).playOn(displayImage);
        YoYo.with(Techniques.BounceIn).duration(700).repeat(0).playOn(titleText);
        // Forward ring: tajmahal, christtheredeemer, petra, thegrandwallofchina, thecolosseum,
        // machupicchu, chichenitza, greatpyramidofgiza, then back to tajmahal. For example, from
        // "petra" this reaches the branch that sets "thegrandwallofchina".
        if (displayImage.getTag().equals("tajmahal")) {
            displayImage.setImageResource(R.drawable.christtheredeemer);
            displayImage.setTag("christtheredeemer");
            titleText.setText("Christ the redeemer");
            mediaPlayer = MediaPlayer.create(this, R.raw.christtheredeemer);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("christtheredeemer")) {
            displayImage.setImageResource(R.drawable.petra);
            displayImage.setTag("petra");
            titleText.setText("Petra");
            mediaPlayer = MediaPlayer.create(this, R.raw.petra);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("petra")) {
            displayImage.setImageResource(R.drawable.thegrandwallofchina);
            displayImage.setTag("thegrandwallofchina");
            titleText.setText("The great wall of china");
            // The sound resource name differs from the tag and drawable name, so image and clip
            // are matched by hand in each branch.
            mediaPlayer = MediaPlayer.create(this, R.raw.thegreatwallofchaina);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("thegrandwallofchina")) {
            displayImage.setImageResource(R.drawable.thecolosseum);
            displayImage.setTag("thecolosseum");
            titleText.setText("The colosseum");
            mediaPlayer = MediaPlayer.create(this, R.raw.thecolosseum);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("thecolosseum")) {
            displayImage.setImageResource(R.drawable.machupicchu);
            displayImage.setTag("machupicchu");
            titleText.setText("Machu picchu");
            mediaPlayer = MediaPlayer.create(this, R.raw.machupicchu);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("machupicchu")) {
            displayImage.setImageResource(R.drawable.chichenitza);
            displayImage.setTag("chichenitza");
            titleText.setText("Chichen itza");
            mediaPlayer = MediaPlayer.create(this, R.raw.chichenitza);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("chichenitza")) {
            displayImage.setImageResource(R.drawable.greatpyramidofgiza);
            displayImage.setTag("greatpyramidofgiza");
            titleText.setText("Great pyramid of giza");
            mediaPlayer = MediaPlayer.create(this, R.raw.greatpyramid);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("greatpyramidofgiza")) {
            // Last branch wraps the ring around to the first picture.
            displayImage.setImageResource(R.drawable.tajmahal);
            displayImage.setTag("tajmahal");
            titleText.setText("Taj mahal");
            mediaPlayer = MediaPlayer.create(this, R.raw.tajmahal);
            mediaPlayer.start();
        }
    }

    /**
     * Walks the same ring as next in reverse; for example, from "petra" it goes to
     * "christtheredeemer", and from "tajmahal" it wraps to "greatpyramidofgiza".
     */
    public void previous(View view) {
        if (mediaPlayer != null) mediaPlayer.release();
        // Animates the clicked view itself, not a stored field, so the previous button needs no
        // field of its own.
        YoYo.with(Techniques.Bounce).duration(700).repeat(0).playOn(view);
        YoYo.with(Techniques.BounceIn).duration(700).repeat(0).playOn(displayImage);
        YoYo.with(Techniques.BounceIn).duration(700).repeat(0).playOn(titleText);
        if (displayImage.getTag().equals("tajmahal")) {
            displayImage.setImageResource(R.drawable.greatpyramidofgiza);
            displayImage.setTag("greatpyramidofgiza");
            titleText.setText("Great pyramid of giza");
            mediaPlayer = MediaPlayer.create(this, R.raw.greatpyramid);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("greatpyramidofgiza")) {
            displayImage.setImageResource(R.drawable.chichenitza);
            displayImage.setTag("chichenitza");
            titleText.setText("Chichen itza");
            mediaPlayer = MediaPlayer.create(this, R.raw.chichenitza);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("chichenitza")) {
            displayImage.setImageResource(R.drawable.machupicchu);
            displayImage.setTag("machupicchu");
            titleText.setText("Machu picchu");
            mediaPlayer = MediaPlayer.create(this, R.raw.machupicchu);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("machupicchu")) {
            displayImage.setImageResource(R.drawable.thecolosseum);
            displayImage.setTag("thecolosseum");
            titleText.setText("The colosseum");
            mediaPlayer = MediaPlayer.create(this, R.raw.thecolosseum);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("thecolosseum")) {
            displayImage.setImageResource(R.drawable.thegrandwallofchina);
            displayImage.setTag("thegrandwallofchina");
            titleText.setText("The great wall of china");
            mediaPlayer = MediaPlayer.create(this, R.raw.thegreatwallofchaina);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("thegrandwallofchina")) {
            displayImage.setImageResource(R.drawable.petra);
            displayImage.setTag("petra");
            titleText.setText("Petra");
            mediaPlayer = MediaPlayer.create(this, R.raw.petra);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("petra")) {
            displayImage.setImageResource(R.drawable.christtheredeemer);
            displayImage.setTag("christtheredeemer");
            titleText.setText("Christ the redeemer");
            mediaPlayer = MediaPlayer.create(this, R.raw.christtheredeemer);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("christtheredeemer")) {
            // Wraps around from the first forward entry to the start of the ring.
            displayImage.setImageResource(R.drawable.tajmahal);
            displayImage.setTag("tajmahal");
            titleText.setText("Taj mahal");
            mediaPlayer = MediaPlayer.create(this, R.raw.tajmahal);
            mediaPlayer.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player of the last clip shown when the activity ends; nothing was created if
        // no button was pressed.
        if (mediaPlayer != null) mediaPlayer.release();
    }
}
