/*
 * Runs a looping slideshow of fifteen unusual natural phenomena. Each one shows an image with a
 * caption and plays a spoken clip, with a banner ad on screen and a rewarded ad shown when the
 * user leaves. The slideshow position lives only in the display image's tag. next and previous
 * read that tag, move one place along a fixed ring, and then set image, tag, caption and sound in
 * one branch. onCreate has to run before either handler because it binds the views they touch and
 * sends the first rewarded-ad request. The MediaPlayer field is shared by next, previous and
 * onDestroy, and the nullable ad field by the load callback, onBackPressed and back.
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
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

/**
 * A full-screen activity whose state is the display tag, one media player and one optional
 * rewarded ad.
 */
public class NatureEvent extends AppCompatActivity {

    /**
     * Assigned in onCreate. The handlers animate these views, and displayImage's tag records which
     * phenomenon is showing.
     */
    public ImageView displayImage, nextButton, backButton;
    public TextView captionView;
    /**
     * The clip for the phenomenon on screen. It stays null until the first step, and every step
     * releases it before creating the next one.
     */
    public MediaPlayer mediaPlayer;

    public AdView bannerAd;

    /**
     * Holds a finished rewarded ad, or null when nothing has loaded, loading failed, or the ad was
     * already shown once.
     */
    public RewardedAd interstitialAd;

    /**
     * Sends a rewarded-ad request and returns before it completes. The result arrives through the
     * callback below, so the field can still be null immediately afterwards.
     */
    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        RewardedAd.load(this, "YOUR_REWARDED_AD_UNIT_ID", adRequest,
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        // Keeps the loaded ad for the next exit through the back press or the back
                        // button.
                        interstitialAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // After a failed load the field remains null, and the next exit sends a
                        // fresh request through the else branch.
                        NatureEvent.this.interstitialAd = null;
                    }
                });
    }

    /**
     * Shows the cached rewarded ad if present, otherwise requests a new one. AppUtils.handleBackPressed()
     * runs after either branch.
     */
    @Override
    public void onBackPressed() {
        if (interstitialAd != null) {
            // Shows the ad over this activity. The reward listener fires only when the user
            // qualifies for the reward.
            interstitialAd.show(NatureEvent.this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    // The reward values are read but not used
                    rewardItem.getAmount();
                    rewardItem.getType();
                }
            });
            interstitialAd = null;
        } else {
            loadInterstitialAd();
        }
        // Reached in both branches immediately after show is called, not after the ad closes.
        AppUtils.handleBackPressed(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requests a full-screen window, hiding the status bar before the content view is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_nature_event);

        // The root layout view found by id receives the immersive flags. Sticky immersive lets a
        // swipe reveal the system bars for a moment before they hide again.
        View decorView = findViewById(R.id.lay20);
        int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        decorView.setSystemUiVisibility(uiOptions);
        // The first rewarded ad is requested at creation, giving it the whole visit to load before
        // an exit can show it.
        loadInterstitialAd();
        // The initialization listener is empty, so no code in this activity depends on
        // initialization completing.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        bannerAd = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // A single banner request per creation, and this code never reloads it.
        bannerAd.loadAd(adRequest);

        // The display view's tag comes from the layout and must be one of the fifteen tag strings
        // used in next and previous for the slideshow to move.
        displayImage = findViewById(R.id.display);
        nextButton = findViewById(R.id.next);
        // This is only a local variable. The previous handler animates the view it is handed.
        ImageView previousButton = findViewById(R.id.previous);
        captionView = findViewById(R.id.textView);
        backButton = findViewById(R.id.back);
    }

    /**
     * Runs the show-or-load step of onBackPressed once, then closes the screen.
     */
    public void back(View view) {
        // Bounces the backButton field regardless of which view fired the handler.
        YoYo.with(Techniques.Bounce).duration(700).delay(0).playOn(backButton);
        // Uses the same show-or-load branch as onBackPressed, so both ways of leaving treat the ad
        // identically.
        if (interstitialAd!= null){
            interstitialAd.show(NatureEvent.this, new OnUserEarnedRewardListener(){
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    rewardItem.getAmount();
                    rewardItem.getType();
                }
            });
            interstitialAd = null;
        }else {
            loadInterstitialAd();
        }
        AppUtils.handleBackPressed(this);
    }

    /**
     * Steps forward around a ring of fifteen: volcanic lightning, fire rainbows, halos, fire
     * whirls, Salar de Uyuni, blood falls, eye of the Sahara, bright red Lake Natron, waterspouts,
     * clonal tree groves, Lake Maracaibo, spotted lake, nacreous clouds, green sand beaches,
     * starling murmuration, then back to volcanic lightning. For example, tag "halos" selects the
     * branch that shows firewhirls, sets tag "firewhirls", caption "Fire whirls" and starts the
     * firewhirls clip.
     */
    public void next(View view) {
        // Releases the old player first so its sound stops before the next clip is created.
        if (mediaPlayer != null) mediaPlayer.release();
        // All three animations begin immediately and last 700 ms. The image and caption animate
        // while their new content is set later in this call.
        YoYo.with(Techniques.Bounce).duration(700).delay(0).playOn(nextButton);
        YoYo.with(Techniques.BounceIn).duration(700).delay(0).playOn(displayImage);
        YoYo.with(Techniques.BounceIn).duration(700).delay(0).playOn(captionView);
        // Each branch matches the tag with equals against an exact lowercase string. If the tag
        // matches none of the fifteen, the view and the sound stay as they are.
        if (displayImage.getTag().equals("volcaniclightning")) {
            displayImage.setImageResource(R.drawable.firerainbows);
            displayImage.setTag("firerainbows");
            captionView.setText("Fire rainbows");
            // Raw resource names do not always equal the tag text, for example firerainbow against
            // tag "firerainbows". Tag, drawable and sound id are therefore paired by hand in each
            // branch and cannot be derived from one another.
            mediaPlayer = MediaPlayer.create(this, R.raw.firerainbow);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("firerainbows")) {
            displayImage.setImageResource(R.drawable.halos);
            displayImage.setTag("halos");
            captionView.setText("Halos");
            mediaPlayer = MediaPlayer.create(this, R.raw.halos);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("halos")) {
            displayImage.setImageResource(R.drawable.firewhirls);
            displayImage.setTag("firewhirls");
            captionView.setText("Fire whirls");
            mediaPlayer = MediaPlayer.create(this, R.raw.firewhirls);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("firewhirls")) {
            displayImage.setImageResource(R.drawable.salardeuyuni);
            displayImage.setTag("salardeuyuni");
            captionView.setText("Salar de uyuni");
            mediaPlayer = MediaPlayer.create(this, R.raw.salardeuyuni);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("salardeuyuni")) {
            displayImage.setImageResource(R.drawable.bloodfalls);
            displayImage.setTag("bloodfalls");
            captionView.setText("Blood falls");
            mediaPlayer = MediaPlayer.create(this, R.raw.bloodfalls);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("bloodfalls")) {
            displayImage.setImageResource(R.drawable.eyeofthesahara);
            displayImage.setTag("eyeofthesahara");
            captionView.setText("Eye of the sahara");
            // The sound id here is eyeifthesahara while the drawable and tag are eyeofthesahara.
            // Keep that pairing when editing this branch and its mirror in previous.
            mediaPlayer = MediaPlayer.create(this, R.raw.eyeifthesahara);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("eyeofthesahara")) {
            displayImage.setImageResource(R.drawable.brightredlakenatron);
            displayImage.setTag("brightredlakenatron");
            captionView.setText("Bright red lake natron");
            mediaPlayer = MediaPlayer.create(this, R.raw.brightredlakenatron);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("brightredlakenatron")) {
            displayImage.setImageResource(R.drawable.waterspouts);
            displayImage.setTag("waterspouts");
            captionView.setText("Waterspouts");
            mediaPlayer = MediaPlayer.create(this, R.raw.waterspouts);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("waterspouts")) {
            displayImage.setImageResource(R.drawable.clonaltreegroves);
            displayImage.setTag("clonaltreegroves");
            captionView.setText("Clonal tree groves");
            mediaPlayer = MediaPlayer.create(this, R.raw.clonaltreegroves);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("clonaltreegroves")) {
            displayImage.setImageResource(R.drawable.lakemaracaibo);
            displayImage.setTag("lakemaracaibo");
            captionView.setText("Lake maracaibo");
            mediaPlayer = MediaPlayer.create(this, R.raw.lakemaracaibo);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("lakemaracaibo")) {
            displayImage.setImageResource(R.drawable.spottedlake);
            displayImage.setTag("spottedlake");
            captionView.setText("Spotted lake");
            // The sound resource is spotttedlake while the tag is "spottedlake". The same pairing
            // appears in the matching branch of previous.
            mediaPlayer = MediaPlayer.create(this, R.raw.spotttedlake);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("spottedlake")) {
            displayImage.setImageResource(R.drawable.nacreousclouds);
            displayImage.setTag("nacreousclouds");
            captionView.setText("Nacreous clouds");
            mediaPlayer = MediaPlayer.create(this, R.raw.nacreousclouds);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("nacreousclouds")) {
            displayImage.setImageResource(R.drawable.greensandbeaches);
            displayImage.setTag("greensandbeaches");
            captionView.setText("Green sand beaches");
            mediaPlayer = MediaPlayer.create(this, R.raw.greensandbeaches);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("greensandbeaches")) {
            displayImage.setImageResource(R.drawable.starlingmurmuration);
            displayImage.setTag("starlingmurmuration");
            // The caption adds an article that the tag lacks, so captions cannot be generated from
            // tag strings.
            captionView.setText("A starling murmuration");
            mediaPlayer = MediaPlayer.create(this, R.raw.astarlingmurmuration);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("starlingmurmuration")) {
            // The last phenomenon wraps around to the first. The sound id used is
            // volcaniclighting, which differs from the tag "volcaniclightning".
            displayImage.setImageResource(R.drawable.volcaniclightning);
            displayImage.setTag("volcaniclightning");
            captionView.setText("Volcanic lightning");
            mediaPlayer = MediaPlayer.create(this, R.raw.volcaniclighting);
            mediaPlayer.start();
        }
    }

    /**
     * Reverses next one step at a time, so volcanic lightning goes back to starling murmuration. A
     * next then a previous lands on the starting phenomenon.
     */
    public void previous(View view) {
        if (mediaPlayer != null) mediaPlayer.release();
        // Animates the view handed to the handler, whereas next animates its nextButton field.
        YoYo.with(Techniques.Bounce).duration(700).delay(0).playOn(view);
        YoYo.with(Techniques.BounceIn).duration(700).delay(0).playOn(displayImage);
        YoYo.with(Techniques.BounceIn).duration(700).delay(0).playOn(captionView);
        // Branches follow reverse ring order. Every branch must remain the exact inverse of its
        // counterpart in next, or the two directions would disagree.
        if (displayImage.getTag().equals("volcaniclightning")) {
            displayImage.setImageResource(R.drawable.starlingmurmuration);
            displayImage.setTag("starlingmurmuration");
            captionView.setText("A starling murmuration");
            // Every branch creates a fresh player; the old one was released on entry, so quick
            // taps do not leave several sounds playing at once.
            mediaPlayer = MediaPlayer.create(this, R.raw.astarlingmurmuration);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("starlingmurmuration")) {
            displayImage.setImageResource(R.drawable.greensandbeaches);
            displayImage.setTag("greensandbeaches");
            captionView.setText("Green sand beaches");
            mediaPlayer = MediaPlayer.create(this, R.raw.greensandbeaches);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("greensandbeaches")) {
            displayImage.setImageResource(R.drawable.nacreousclouds);
            displayImage.setTag("nacreousclouds");
            captionView.setText("Nacreous clouds");
            mediaPlayer = MediaPlayer.create(this, R.raw.nacreousclouds);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("nacreousclouds")) {
            displayImage.setImageResource(R.drawable.spottedlake);
            displayImage.setTag("spottedlake");
            captionView.setText("Spotted lake");
            mediaPlayer = MediaPlayer.create(this, R.raw.spotttedlake);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("spottedlake")) {
            displayImage.setImageResource(R.drawable.lakemaracaibo);
            displayImage.setTag("lakemaracaibo");
            captionView.setText("Lake maracaibo");
            mediaPlayer = MediaPlayer.create(this, R.raw.lakemaracaibo);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("lakemaracaibo")) {
            displayImage.setImageResource(R.drawable.clonaltreegroves);
            displayImage.setTag("clonaltreegroves");
            captionView.setText("Clonal tree groves");
            mediaPlayer = MediaPlayer.create(this, R.raw.clonaltreegroves);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("clonaltreegroves")) {
            displayImage.setImageResource(R.drawable.waterspouts);
            displayImage.setTag("waterspouts");
            captionView.setText("Waterspouts");
            mediaPlayer = MediaPlayer.create(this, R.raw.waterspouts);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("waterspouts")) {
            displayImage.setImageResource(R.drawable.brightredlakenatron);
            displayImage.setTag("brightredlakenatron");
            captionView.setText("Bright red lake natron");
            mediaPlayer = MediaPlayer.create(this, R.raw.brightredlakenatron);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("brightredlakenatron")) {
            displayImage.setImageResource(R.drawable.eyeofthesahara);
            displayImage.setTag("eyeofthesahara");
            captionView.setText("Eye of the sahara");
            mediaPlayer = MediaPlayer.create(this, R.raw.eyeifthesahara);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("eyeofthesahara")) {
            displayImage.setImageResource(R.drawable.bloodfalls);
            displayImage.setTag("bloodfalls");
            captionView.setText("Blood falls");
            mediaPlayer = MediaPlayer.create(this, R.raw.bloodfalls);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("bloodfalls")) {
            displayImage.setImageResource(R.drawable.salardeuyuni);
            displayImage.setTag("salardeuyuni");
            captionView.setText("Salar de uyuni");
            mediaPlayer = MediaPlayer.create(this, R.raw.salardeuyuni);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("salardeuyuni")) {
            displayImage.setImageResource(R.drawable.firewhirls);
            displayImage.setTag("firewhirls");
            captionView.setText("Fire whirls");
            mediaPlayer = MediaPlayer.create(this, R.raw.firewhirls);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("firewhirls")) {
            displayImage.setImageResource(R.drawable.halos);
            displayImage.setTag("halos");
            captionView.setText("Halos");
            mediaPlayer = MediaPlayer.create(this, R.raw.halos);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("halos")) {
            displayImage.setImageResource(R.drawable.firerainbows);
            displayImage.setTag("firerainbows");
            captionView.setText("Fire rainbows");
            mediaPlayer = MediaPlayer.create(this, R.raw.firerainbow);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("firerainbows")) {
            // Wraps backward, closing the ring from fire rainbows to volcanic lightning with the
            // same volcaniclighting sound id as next.
            displayImage.setImageResource(R.drawable.volcaniclightning);
            displayImage.setTag("volcaniclightning");
            captionView.setText("Volcanic lightning");
            mediaPlayer = MediaPlayer.create(this, R.raw.volcaniclighting);
            mediaPlayer.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player of the last step taken. The null check handles a visit in which neither
        // handler ran.
        if (mediaPlayer != null) mediaPlayer.release();
    }
}
