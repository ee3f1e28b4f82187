/*
 * Shows one season at a time as a picture, a caption and a sound clip, and cycles through six
 * entries: summer, rainy season, autumn, late autumn, winter and spring. The current season is
 * stored only as the string tag on the display image. next and previous each read that tag, choose
 * its neighbour in their own if-else chain, and replace the player after releasing the old one. A
 * rewarded ad is requested at creation and, on leaving by the back button or system back, is shown
 * if it has loaded or requested again if not, before AppUtils.handleBackPressed runs.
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

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.daimajia.androidanimations.library.YoYo;
import com.daimajia.androidanimations.library.Techniques;

public class Seasons extends AppCompatActivity {
    /**
     * display's tag must always be one of the six season tags, since it is the only record of
     * which season is shown.
     */
    public ImageView display, nextButton, backButton;
    public TextView seasonName;
    public MediaPlayer player;
    public AdView adView;
    /**
     * Non-null only between a successful load and the next show; a failed load or a show sets it
     * back to null.
     */
    public RewardedAd interstitialAd;

    public void loadInterstitialAd() {

        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous; the result lands in the field through the callbacks below, not
        // through a return value.
        RewardedAd.load(this, "ca-app-pub-0000000000000000/0000000002", adRequest,
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        interstitialAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Seasons.this.interstitialAd = null;
                    }
                });


    }

    @Override
    public void onBackPressed() {

        // If no ad has arrived yet, this press only starts a new request; the ad can only be shown
        // on a later back press.
        if (interstitialAd != null) {
            interstitialAd.show(Seasons.this,
                    new OnUserEarnedRewardListener() {
                        @Override
                        public void onUserEarnedReward(RewardItem item) {
                            // the item's values are read but not used
                            item.getAmount();
                            item.getType();
                        }
                    });
            // Cleared at once so the ad object that was just shown is not passed to show() again.
            interstitialAd = null;
        } else {
            loadInterstitialAd();
        }
        AppUtils.handleBackPressed(this);


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Value and mask are both FLAG_FULLSCREEN, so the other window flags are left unchanged.
        getWindow().setFlags(
                (WindowManager.LayoutParams.FLAG_FULLSCREEN),
                (WindowManager.LayoutParams.FLAG_FULLSCREEN));
        setContentView(R.layout.activity_seasons);
        // Hides the status and navigation bars on the root view lay24, and keeps them hidden again
        // after a swipe reveals them.
        findViewById(R.id.lay24)
                .setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        // The ad request starts before initialize is called, and the empty completion listener
        // means nothing waits for initialization.
        loadInterstitialAd();
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {

            }
        });




        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        // next, previous and back use these fields directly, so these lookups must run before any
        // click can arrive.
        display = findViewById(R.id.display);
        nextButton = findViewById(R.id.next);
        ImageView previousButton = findViewById(R.id.previous);
        seasonName = findViewById(R.id.textView);
        backButton = findViewById(R.id.back);



    }



    /**
     * Starts the bounce and then reaches handleBackPressed straight away, without waiting for the
     * 700 ms animation.
     */
    public void back(View v) {
        YoYo.with(Techniques.Bounce)
                .duration(700)
                .repeat(0)
                .playOn(backButton);
        // The same show-or-reload step as onBackPressed, once, then the screen closes.

        if (interstitialAd != null) {
            interstitialAd.show(Seasons.this,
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
     * Releases the previous clip first, so only one clip from this screen plays at a time. If the
     * tag matches no branch, nothing else changes.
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
                .playOn(seasonName);


        if (display.getTag().equals("summer")) {
            display.setImageResource(R.drawable.rainyseason);
            display.setTag("rainyseason");
            seasonName.setText("The rainy season");
            // The sound resource names differ from the tags for two entries (therainy for
            // rainyseason, theautumn for autumn), so renaming a tag does not rename its sound.
            player = MediaPlayer.create(this, R.raw.therainy);
            player.start();
        }

        else if (display.getTag().equals("rainyseason")) {
            display.setImageResource(R.drawable.autumn);
            display.setTag("autumn");
            seasonName.setText("The autumn");
            player = MediaPlayer.create(this, R.raw.theautumn);
            player.start();
        }

        else  if (display.getTag().equals("autumn")) {
            display.setImageResource(R.drawable.lateautumn);
            display.setTag("lateautumn");
            seasonName.setText("Late autumn");
            player = MediaPlayer.create(this, R.raw.lateautumn);
            player.start();
        }

        else  if (display.getTag().equals("lateautumn")) {
            display.setImageResource(R.drawable.winter);
            display.setTag("winter");
            seasonName.setText("Winter");
            player = MediaPlayer.create(this, R.raw.winter);
            player.start();
        }

        else  if (display.getTag().equals("winter")) {
            display.setImageResource(R.drawable.spring);
            display.setTag("spring");
            seasonName.setText("Spring");
            player = MediaPlayer.create(this, R.raw.spring);
            player.start();
        }

        else  if (display.getTag().equals("spring")) {
            // Closes the cycle: from spring, next returns to summer.
            display.setImageResource(R.drawable.summer);
            display.setTag("summer");
            seasonName.setText("Summer");
            player = MediaPlayer.create(this, R.raw.summer);
            player.start();
        }







    }


    /**
     * Bounces the clicked view, the previous button, since no previous button field is kept.
     */
    public void previous(View v) {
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
                .playOn(seasonName);



        // Reverses next. Each forward step A to B needs a branch here going from B to A, so that
        // next followed by previous lands on the starting season.
        if (display.getTag().equals("summer")) {
            display.setImageResource(R.drawable.spring);
            display.setTag("spring");
            seasonName.setText("Spring");
            player = MediaPlayer.create(this, R.raw.spring);
            player.start();
        }

        else if (display.getTag().equals("spring")) {
            display.setImageResource(R.drawable.winter);
            display.setTag("winter");
            seasonName.setText("Winter");
            player = MediaPlayer.create(this, R.raw.winter);
            player.start();
        }

        else  if (display.getTag().equals("winter")) {
            display.setImageResource(R.drawable.lateautumn);
            display.setTag("lateautumn");
            seasonName.setText("Late autumn");
            player = MediaPlayer.create(this, R.raw.lateautumn);
            player.start();
        }

        else  if (display.getTag().equals("lateautumn")) {
            display.setImageResource(R.drawable.autumn);
            display.setTag("autumn");
            seasonName.setText("The autumn");
            player = MediaPlayer.create(this, R.raw.theautumn);
            player.start();
        }

        else  if (display.getTag().equals("autumn")) {
            display.setImageResource(R.drawable.rainyseason);
            display.setTag("rainyseason");
            seasonName.setText("The rainy season");
            player = MediaPlayer.create(this, R.raw.therainy);
            player.start();
        }

        else if (display.getTag().equals("rainyseason")) {
            // Closes the cycle backward: from rainyseason, previous returns to summer.
            display.setImageResource(R.drawable.summer);
            display.setTag("summer");
            seasonName.setText("Summer");
            player = MediaPlayer.create(this, R.raw.summer);
            player.start();
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the last clip; the field is still null if no step was ever taken.
        if (player != null) player.release();
    }
}
