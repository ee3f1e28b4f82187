/*
 * Shows one animal at a time as a picture, a caption and a sound clip, and steps forward or
 * backward through a fixed ring of seventeen entries. The only record of the current entry is the
 * string tag on the display image. next and previous each read that tag, pick its neighbour from
 * their own if-else chain, and then set the new tag, image, caption and sound together. Each step
 * releases the MediaPlayer in the field before it creates and starts a new one, and onDestroy
 * releases the last one. A rewarded ad is requested at creation. On leaving by the back button or
 * by system back, the ad is shown if it has loaded; otherwise another is requested. Control then
 * passes to AppUtils.handleBackPressed.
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

import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class Reptiles extends AppCompatActivity {

    /**
     * display's tag is the position in the ring, so it must always hold one of the seventeen tag
     * strings that next and previous compare against. nextButton and backButton are kept only as
     * animation targets.
     */
    public ImageView display, nextButton, backButton;
    public TextView animalName;
    /**
     * Holds the most recently created player. next, previous and onDestroy release it whenever it
     * is non-null, so at most one clip from this screen is playing at a time.
     */
    public MediaPlayer player;
    public AdView adView;
    /**
     * Set by the load callback when an ad arrives and cleared when loading fails or right after
     * the ad is shown, so a non-null value always means a loaded ad that has not yet been shown.
     */
    public RewardedAd interstitialAd;

    /**
     * Returns at once; the result arrives later through one of the two callbacks. Until then the
     * field keeps its old value, so a back press made just after this call still finds no ad.
     */
    public void loadInterstitialAd() {

        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad unit id and the request are passed together; a new AdRequest is built on every
        // call rather than reused.
        RewardedAd.load(this, "ca-app-pub-0000000000000000/0000000001", adRequest,
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        interstitialAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // The outer instance is named explicitly because this code runs inside the
                        // anonymous callback class; it is the same field that onAdLoaded sets.
                        Reptiles.this.interstitialAd = null;
                    }
                });


    }

    @Override
    public void onBackPressed() {

        // Example: if an ad loaded after onCreate, the first back press shows it and clears the
        // field. If none has arrived, this press starts a new request and shows nothing.
        if (interstitialAd != null) {
            interstitialAd.show(Reptiles.this,
                    new OnUserEarnedRewardListener() {
                        @Override
                        public void onUserEarnedReward(RewardItem item) {
                            // the item's values are read but not used
                            item.getAmount();
                            item.getType();
                        }
                    });
            // Cleared right after show() so that a second back press does not call show() on the
            // same ad object again; that later press takes the reload branch instead.
            interstitialAd = null;
        } else {
            loadInterstitialAd();
        }
        // Runs in both branches, straight after show() returns, without waiting for the ad to be
        // dismissed.
        AppUtils.handleBackPressed(this);


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The same flag is passed as value and mask, so only FLAG_FULLSCREEN is changed and the
        // other window flags stay as they were.
        getWindow().setFlags(
                (WindowManager.LayoutParams.FLAG_FULLSCREEN),
                (WindowManager.LayoutParams.FLAG_FULLSCREEN));
        setContentView(R.layout.activity_reptiles);
        // Hides the status and navigation bars on the root view. With IMMERSIVE_STICKY, a swipe
        // brings the bars back only for a moment before they hide again.
        findViewById(R.id.lay23)
                .setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        // The rewarded-ad request starts before MobileAds.initialize is called. The empty listener
        // means nothing here waits for initialization to finish.
        loadInterstitialAd();
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {

            }
        });




        // The banner loads independently of the rewarded ad; nothing else in this class reads
        // adView.
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        // These lookups must happen in onCreate because next, previous and back dereference
        // display, animalName, nextButton and backButton directly, and those handlers can only run
        // after creation.
        display = findViewById(R.id.display);
        nextButton = findViewById(R.id.next);
        ImageView previousButton = findViewById(R.id.previous);
        animalName = findViewById(R.id.textView);
        backButton = findViewById(R.id.back);


    }


    /**
     * The 700 ms bounce is only started here; handleBackPressed is reached without waiting for the
     * animation to end.
     */
    public void back(View v) {
        YoYo.with(Techniques.Bounce)
                .duration(700)
                .repeat(0)
                .playOn(backButton);
        // The same show-or-reload attempt as onBackPressed, once, then the screen closes.

        if (interstitialAd != null) {
            interstitialAd.show(Reptiles.this,
                    new OnUserEarnedRewardListener() {
                        @Override
                        public void onUserEarnedReward(RewardItem item) {
                            // the item's values are read but not used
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


    /**
     * Releases the current clip before changing anything, so a quick run of presses never leaves
     * two clips playing. If the tag matches no branch, only this release and the animations
     * happen.
     */
    public void next(View v) {
        if (player != null) player.release();
        YoYo.with(Techniques.Bounce)
                .duration(700)
                .repeat(0)
                .playOn(nextButton);
        YoYo.with(Techniques.BounceIn)
                .duration(700)
                .repeat(0)
                .playOn(display);
        YoYo.with(Techniques.BounceIn)
                .duration(700)
                .repeat(0)
                .playOn(animalName);


        // Each tag equals at most one literal, so the order of the branches does not change the
        // result. A new animal needs a branch here and a matching branch in previous.
        if (display.getTag().equals("alligator")) {
            display.setImageResource(R.drawable.iguana);
            display.setTag("iguana");
            animalName.setText("Iguana");
            // Each press creates a new MediaPlayer and overwrites the field; the one before was
            // released on entry.
            player = MediaPlayer.create(this, R.raw.iguana);
            player.start();
        }

        else if (display.getTag().equals("iguana")) {
            display.setImageResource(R.drawable.frog);
            display.setTag("frog");
            animalName.setText("Frog");
            player = MediaPlayer.create(this, R.raw.frog);
            player.start();
        }

        else  if (display.getTag().equals("frog")) {
            display.setImageResource(R.drawable.crocodile);
            display.setTag("crocodile");
            animalName.setText("Crocodile");
            player = MediaPlayer.create(this, R.raw.crocodile);
            player.start();
        }

        else  if (display.getTag().equals("crocodile")) {
            display.setImageResource(R.drawable.waterdragonlizard);
            display.setTag("waterdragonlizard");
            animalName.setText("Water dragon lizard");
            player = MediaPlayer.create(this, R.raw.waterdragonlizard);
            player.start();
        }

        else  if (display.getTag().equals("waterdragonlizard")) {
            display.setImageResource(R.drawable.turtle);
            display.setTag("turtle");
            animalName.setText("Turtle");
            player = MediaPlayer.create(this, R.raw.turtle);
            player.start();
        }

        else  if (display.getTag().equals("turtle")) {
            display.setImageResource(R.drawable.skink);
            display.setTag("skink");
            animalName.setText("Skink");
            player = MediaPlayer.create(this, R.raw.skink);
            player.start();
        }

        else  if (display.getTag().equals("skink")) {
            display.setImageResource(R.drawable.greenlizard);
            display.setTag("greenlizard");
            animalName.setText("Green lizard");
            player = MediaPlayer.create(this, R.raw.greenlizard);
            player.start();
        }

        else  if (display.getTag().equals("greenlizard")) {
            display.setImageResource(R.drawable.viper);
            display.setTag("viper");
            animalName.setText("Viper");
            player = MediaPlayer.create(this, R.raw.viper);
            player.start();
        }

        else  if (display.getTag().equals("viper")) {
            display.setImageResource(R.drawable.salamander);
            display.setTag("salamander");
            animalName.setText("Salamander");
            player = MediaPlayer.create(this, R.raw.salamander);
            player.start();
        }

        else  if (display.getTag().equals("salamander")) {
            display.setImageResource(R.drawable.houselizard);
            display.setTag("houselizard");
            animalName.setText("House lizard");
            player = MediaPlayer.create(this, R.raw.houselizard);
            player.start();
        }

        else  if (display.getTag().equals("houselizard")) {
            display.setImageResource(R.drawable.gecko);
            display.setTag("gecko");
            animalName.setText("Gecko");
            player = MediaPlayer.create(this, R.raw.gecko);
            player.start();
        }

        else  if (display.getTag().equals("gecko")) {
            display.setImageResource(R.drawable.capegopher);
            display.setTag("capegopher");
            animalName.setText("Cape gopher");
            player = MediaPlayer.create(this, R.raw.capegopher);
            player.start();
        }

        else  if (display.getTag().equals("capegopher")) {
            display.setImageResource(R.drawable.boa);
            display.setTag("boa");
            animalName.setText("Boa");
            player = MediaPlayer.create(this, R.raw.boa);
            player.start();
        }

        else  if (display.getTag().equals("boa")) {
            display.setImageResource(R.drawable.greentreesnake);
            display.setTag("greentreesnake");
            animalName.setText("Green tree snake");
            player = MediaPlayer.create(this, R.raw.greentreesnake);
            player.start();
        }

        else  if (display.getTag().equals("greentreesnake")) {
            display.setImageResource(R.drawable.cobra);
            display.setTag("cobra");
            animalName.setText("Cobra");
            player = MediaPlayer.create(this, R.raw.cobra);
            player.start();
        }

        else  if (display.getTag().equals("cobra")) {
            display.setImageResource(R.drawable.rattlesnake);
            display.setTag("rattlesnake");
            animalName.setText("Rattle snake");
            player = MediaPlayer.create(this, R.raw.rattlesnake);
            player.start();
        }

        else  if (display.getTag().equals("rattlesnake")) {
            // Closes the ring: pressing next on the last entry, rattlesnake, returns to alligator.
            display.setImageResource(R.drawable.alligator);
            display.setTag("alligator");
            animalName.setText("Alligator");
            player = MediaPlayer.create(this, R.raw.alligator);
            player.start();
        }




    }


    /**
     * The bounce is played on the clicked view, the previous button, since previousButton is
     * only a local in onCreate and is never stored.
     */
    public void previous(View v) {
        // Releases the current clip first for the same reason as in next.
        if (player != null) player.release();
        YoYo.with(Techniques.Bounce)
                .duration(700)
                .repeat(0)
                .playOn(v);
        YoYo.with(Techniques.BounceIn)
                .duration(700)
                .repeat(0)
                .playOn(display);
        YoYo.with(Techniques.BounceIn)
                .duration(700)
                .repeat(0)
                .playOn(animalName);



        // Mirrors next in reverse. For every pair of tags, next must go from A to B exactly when
        // this chain goes from B to A, so that a forward step followed by a back step lands on the
        // starting animal.
        if (display.getTag().equals("alligator")) {
            display.setImageResource(R.drawable.rattlesnake);
            display.setTag("rattlesnake");
            animalName.setText("Rattle snake");
            player = MediaPlayer.create(this, R.raw.rattlesnake);
            player.start();
        }

        else if (display.getTag().equals("rattlesnake")) {
            display.setImageResource(R.drawable.cobra);
            display.setTag("cobra");
            animalName.setText("Cobra");
            player = MediaPlayer.create(this, R.raw.cobra);
            player.start();
        }

        else  if (display.getTag().equals("cobra")) {
            display.setImageResource(R.drawable.greentreesnake);
            display.setTag("greentreesnake");
            animalName.setText("Green tree snake");
            player = MediaPlayer.create(this, R.raw.greentreesnake);
            player.start();
        }

        else  if (display.getTag().equals("greentreesnake")) {
            display.setImageResource(R.drawable.boa);
            display.setTag("boa");
            animalName.setText("Boa");
            player = MediaPlayer.create(this, R.raw.boa);
            player.start();
        }

        else  if (display.getTag().equals("boa")) {
            display.setImageResource(R.drawable.capegopher);
            display.setTag("capegopher");
            animalName.setText("Cape gopher");
            player = MediaPlayer.create(this, R.raw.capegopher);
            player.start();
        }

        else  if (display.getTag().equals("capegopher")) {
            display.setImageResource(R.drawable.gecko);
            display.setTag("gecko");
            animalName.setText("Gecko");
            player = MediaPlayer.create(this, R.raw.gecko);
            player.start();
        }

        else  if (display.getTag().equals("gecko")) {
            display.setImageResource(R.drawable.houselizard);
            display.setTag("houselizard");
            animalName.setText("House lizard");
            player = MediaPlayer.create(this, R.raw.houselizard);
            player.start();
        }

        else  if (display.getTag().equals("houselizard")) {
            display.setImageResource(R.drawable.salamander);
            display.setTag("salamander");
            animalName.setText("Salamander");
            player = MediaPlayer.create(this, R.raw.salamander);
            player.start();
        }

        else  if (display.getTag().equals("salamander")) {
            display.setImageResource(R.drawable.viper);
            display.setTag("viper");
            animalName.setText("Viper");
            player = MediaPlayer.create(this, R.raw.viper);
            player.start();
        }

        else  if (display.getTag().equals("viper")) {
            display.setImageResource(R.drawable.greenlizard);
            display.setTag("greenlizard");
            animalName.setText("Green lizard");
            player = MediaPlayer.create(this, R.raw.greenlizard);
            player.start();
        }

        else  if (display.getTag().equals("greenlizard")) {
            display.setImageResource(R.drawable.skink);
            display.setTag("skink");
            animalName.setText("Skink");
            player = MediaPlayer.create(this, R.raw.skink);
            player.start();
        }

        else  if (display.getTag().equals("skink")) {
            display.setImageResource(R.drawable.turtle);
            display.setTag("turtle");
            animalName.setText("Turtle");
            player = MediaPlayer.create(this, R.raw.turtle);
            player.start();
        }

        else  if (display.getTag().equals("turtle")) {
            display.setImageResource(R.drawable.waterdragonlizard);
            display.setTag("waterdragonlizard");
            animalName.setText("Water dragon lizard");
            player = MediaPlayer.create(this, R.raw.waterdragonlizard);
            player.start();
        }

        else  if (display.getTag().equals("waterdragonlizard")) {
            display.setImageResource(R.drawable.crocodile);
            display.setTag("crocodile");
            animalName.setText("Crocodile");
            player = MediaPlayer.create(this, R.raw.crocodile);
            player.start();
        }

        else  if (display.getTag().equals("crocodile")) {
            display.setImageResource(R.drawable.frog);
            display.setTag("frog");
            animalName.setText("Frog");
            player = MediaPlayer.create(this, R.raw.frog);
            player.start();
        }

        else  if (display.getTag().equals("frog")) {
            display.setImageResource(R.drawable.iguana);
            display.setTag("iguana");
            animalName.setText("Iguana");
            player = MediaPlayer.create(this, R.raw.iguana);
            player.start();
        }

        else  if (display.getTag().equals("iguana")) {
            // Closes the ring backward: from iguana, the second entry, previous returns to
            // alligator.
            display.setImageResource(R.drawable.alligator);
            display.setTag("alligator");
            animalName.setText("Alligator");
            player = MediaPlayer.create(this, R.raw.alligator);
            player.start();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the last clip created by next or previous; if neither was ever pressed, the
        // field is still null and nothing happens.
        if (player != null) player.release();
    }
}
