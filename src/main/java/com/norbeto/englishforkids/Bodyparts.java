/*
 * Runs a flashcard screen that steps through 26 body parts, showing one picture, caption and sound
 * clip at a time, alongside a banner ad and a rewarded ad. The current card is stored only as the
 * image view's tag string. next() and previous() read that tag, pick the neighbouring part in a
 * fixed ring, and write the new tag, image, caption and sound together. One MediaPlayer field is
 * shared by both of those methods and by onDestroy(), and it is released before each replacement.
 * A rewarded ad is requested at start-up and again whenever a back action finds none ready; a
 * ready ad is shown once on back and then dropped.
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

/**
 * onCreate() must run before next(), previous() or back(), because those methods use the views
 * looked up there.
 */
public class Bodyparts extends AppCompatActivity {

    /**
     * Its tag string is the only record of which part is on screen. next() and previous() compare
     * it against the 26 part names, so it must already hold one of those names before the first
     * tap, or no branch matches.
     */
    public ImageView displayImage;
    /**
     * The caption is kept in step with the image; every branch sets it to the capitalised part
     * name.
     */
    public TextView label;
    /**
     * The three button views are used only as animation targets. The click handlers receive a View
     * argument that they ignore.
     */
    public ImageView nextButton;
    public ImageView previousButton;
    public ImageView backButton;

    /**
     * The banner view is filled once in onCreate() with a plain ad request.
     */
    public AdView adView;
    /**
     * Holds a rewarded ad despite its name. Null means no ad is ready: none has loaded yet, the
     * last load failed, or the last ad was already shown.
     */
    public RewardedAd interstitialAd;

    /**
     * Null until the first next() or previous(). After that it holds the player created for the
     * most recently shown part; that player is released before being replaced and again in
     * onDestroy().
     */
    public MediaPlayer mediaPlayer;

    /**
     * Starts an asynchronous rewarded-ad request and returns at once. It is called from onCreate()
     * and from each back action that finds no ad ready, so a later back press can show an ad that
     * loaded after an earlier one.
     */
    public void loadInterstitialAd() {


        AdRequest adRequest = new AdRequest.Builder().build();
        // This callback sets interstitialAd to the loaded object on success and to null on
        // failure; showing the ad clears it too. Until one of these callbacks runs, the field
        // keeps whatever value it had before, so a check for null right after this call still
        // sees the old value.
        RewardedAd.load(this,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                // This is the only place a non-null ad enters the field.
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Clearing the field on failure means the next back action sees null and starts
                // another load.
                interstitialAd = null;

            }
        });



    }


    /**
     * Runs the same show-or-load step as back(), then calls AppUtils.handleBackPressed(). show()
     * only starts the full-screen ad and does not block, so the handler call follows straight away
     * rather than after the ad closes.
     */
    @Override
    public void onBackPressed() {

        if (interstitialAd != null) {
            // This activity is passed as the host for the full-screen ad. The listener fires only
            // if the user earns the reward.
            interstitialAd.show(this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {


                    // Both calls run as soon as the callback fires; they only read the reward.
                    rewardItem.getAmount();
                    rewardItem.getType();
                }
            });
            // The field is cleared right after show() because a rewarded ad object can be shown
            // only once; keeping it would make the next back press try to show it again.
            interstitialAd = null;
        } else {
            // With no ad ready, a load starts now. Its result arrives later through the callback,
            // so this same press never shows an ad.
            loadInterstitialAd();
        }


        // Reached on both branches, so the back action goes ahead whether or not an ad was shown.
        AppUtils.handleBackPressed(this);

    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //this code Make full screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //end

        setContentView(R.layout.activity_bodyparts);

        //this code Hide bottom bar
        View decorView = findViewById(R.id.lay6);
// Hide the status bar.
        int uiOptions =  View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                |View.SYSTEM_UI_FLAG_FULLSCREEN
                |View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        // The view with id lay6 is the target of the immersive flags. With IMMERSIVE_STICKY, bars
        // that a swipe brings in hide again on their own.
        decorView.setSystemUiVisibility(uiOptions);

        // The rewarded ad is requested before MobileAds.initialize() is called. Whenever the load
        // completes, its callback sets the field.
        loadInterstitialAd();

        //ads
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The completion listener is empty, so nothing waits for initialization to finish
            // before the banner request below.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        adView    = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner loads once per creation of the activity; no code here reloads it.
        adView.loadAd(adRequest);

        //ads

        displayImage = findViewById(R.id.display);
        // These lookups must come after setContentView(). Before it they would return null, and
        // the handlers would fail on first use.
        nextButton = findViewById(R.id.next);
        previousButton = findViewById(R.id.previous);
        // label refers to the view with id textView.
        label = findViewById(R.id.textView);
        backButton = findViewById(R.id.back);

    }



    //Back button method.
    public void back(View view){
        // playOn() starts the 700 ms bounce and returns without waiting for it, so the ad step and
        // the handler call below run while the animation plays.
        YoYo.with(Techniques.Bounce).duration(700).repeat(0)
                .playOn(backButton);
        // The same show-or-load step as onBackPressed(), run once, then the screen closes.

        if (interstitialAd != null) {
            interstitialAd.show(this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {


                    rewardItem.getAmount();
                    rewardItem.getType();
                }
            });
            // Cleared for the same reason as in onBackPressed(): a shown rewarded ad cannot be
            // shown again.
            interstitialAd = null;
        } else {
            loadInterstitialAd();
        }

        // Runs after either branch, exactly as in onBackPressed().
        AppUtils.handleBackPressed(this);
    }

    //Next button method.
    public void next(View view){
        // The old player is released before a new one is assigned below. Release also stops its
        // playback, so quick taps do not stack sounds or leave unreleased players behind.
        if (mediaPlayer != null) mediaPlayer.release();
        //animation
        YoYo.with(Techniques.Bounce).duration(700).repeat(0)
                .playOn(nextButton);

        // The image and caption play a BounceIn entry effect while the pressed button plays a
        // Bounce. Each effect lasts 700 ms and plays once, since repeat(0) adds no repeats.
        YoYo.with(Techniques.BounceIn).duration(700).repeat(0)
                .playOn(displayImage);
        YoYo.with(Techniques.BounceIn).duration(700).repeat(0)
                .playOn(label);


        // Each branch moves one step forward in a fixed ring of 26 parts (head, hair, ear, face,
        // eye, nose, mouth, chin, shoulder, chest, hand, belly, elbow, arm, back, navel, toes,
        // leg, knee, foot, beard, nail, lips, eyebrows, teeth, finger). It updates the image, tag,
        // caption and sound together. For example, a tag of chin leads to shoulder, with
        // R.drawable.shoulder and R.raw.shoulder. The tags are distinct, so at most one branch
        // matches. A tag matching none leaves the card unchanged.
        if(displayImage.getTag().equals("head")) {
            displayImage.setImageResource(R.drawable.hair);
            // Writing the tag is what advances the state. A branch that changed the image but not
            // the tag would make the next tap start again from the old part.
            displayImage.setTag("hair");
            label.setText("Hair");
            // A new player is created for each step and starts playing at once; players are not
            // reused between parts.
            mediaPlayer = MediaPlayer.create(this,R.raw.hair);
            mediaPlayer.start();
        } else if(displayImage.getTag().equals("hair")) {
            displayImage.setImageResource(R.drawable.ear);
            displayImage.setTag("ear");
            label.setText("Ear");
            mediaPlayer = MediaPlayer.create(this,R.raw.ear);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("ear")) {
            displayImage.setImageResource(R.drawable.face);
            displayImage.setTag("face");
            label.setText("Face");
            mediaPlayer = MediaPlayer.create(this,R.raw.face);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("face")) {
            displayImage.setImageResource(R.drawable.eye);
            displayImage.setTag("eye");
            label.setText("Eye");
            mediaPlayer = MediaPlayer.create(this,R.raw.eye);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("eye")) {
            displayImage.setImageResource(R.drawable.nose);
            displayImage.setTag("nose");
            label.setText("Nose");
            mediaPlayer = MediaPlayer.create(this,R.raw.nose);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("nose")) {
            displayImage.setImageResource(R.drawable.mouth);
            displayImage.setTag("mouth");
            label.setText("Mouth");
            mediaPlayer = MediaPlayer.create(this,R.raw.mouth);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("mouth")) {
            displayImage.setImageResource(R.drawable.chin);
            displayImage.setTag("chin");
            label.setText("Chin");
            mediaPlayer = MediaPlayer.create(this,R.raw.chin);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("chin")) {
            displayImage.setImageResource(R.drawable.shoulder);
            displayImage.setTag("shoulder");
            label.setText("Shoulder");
            mediaPlayer = MediaPlayer.create(this,R.raw.shoulder);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("shoulder")) {
            displayImage.setImageResource(R.drawable.chest);
            displayImage.setTag("chest");
            label.setText("Chest");
            mediaPlayer = MediaPlayer.create(this,R.raw.chest);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("chest")) {
            displayImage.setImageResource(R.drawable.hand);
            displayImage.setTag("hand");
            label.setText("Hand");
            mediaPlayer = MediaPlayer.create(this,R.raw.hand);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("hand")) {
            displayImage.setImageResource(R.drawable.belly);
            displayImage.setTag("belly");
            label.setText("Belly");
            mediaPlayer = MediaPlayer.create(this,R.raw.belly);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("belly")) {
            displayImage.setImageResource(R.drawable.elbow);
            displayImage.setTag("elbow");
            label.setText("Elbow");
            mediaPlayer = MediaPlayer.create(this,R.raw.elbow);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("elbow")) {
            displayImage.setImageResource(R.drawable.arm);
            displayImage.setTag("arm");
            label.setText("Arm");
            mediaPlayer = MediaPlayer.create(this,R.raw.arm);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("arm")) {
            displayImage.setImageResource(R.drawable.back);
            displayImage.setTag("back");
            label.setText("Back");
            mediaPlayer = MediaPlayer.create(this,R.raw.back);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("back")) {
            displayImage.setImageResource(R.drawable.navel);
            displayImage.setTag("navel");
            label.setText("Navel");
            mediaPlayer = MediaPlayer.create(this,R.raw.navel);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("navel")) {
            displayImage.setImageResource(R.drawable.toes);
            displayImage.setTag("toes");
            label.setText("Toes");
            mediaPlayer = MediaPlayer.create(this,R.raw.toes);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("toes")) {
            displayImage.setImageResource(R.drawable.leg);
            displayImage.setTag("leg");
            label.setText("Leg");
            mediaPlayer = MediaPlayer.create(this,R.raw.leg);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("leg")) {
            displayImage.setImageResource(R.drawable.knee);
            displayImage.setTag("knee");
            label.setText("Knee");
            mediaPlayer = MediaPlayer.create(this,R.raw.knee);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("knee")) {
            displayImage.setImageResource(R.drawable.foot);
            displayImage.setTag("foot");
            label.setText("Foot");
            mediaPlayer = MediaPlayer.create(this,R.raw.foot);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("foot")) {
            displayImage.setImageResource(R.drawable.beard);
            displayImage.setTag("beard");
            label.setText("Beard");
            mediaPlayer = MediaPlayer.create(this,R.raw.beard);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("beard")) {
            displayImage.setImageResource(R.drawable.nail);
            displayImage.setTag("nail");
            label.setText("Nail");
            mediaPlayer = MediaPlayer.create(this,R.raw.nail);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("nail")) {
            displayImage.setImageResource(R.drawable.lips);
            displayImage.setTag("lips");
            label.setText("Lips");
            mediaPlayer = MediaPlayer.create(this,R.raw.lips);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("lips")) {
            displayImage.setImageResource(R.drawable.eyebrows);
            displayImage.setTag("eyebrows");
            label.setText("Eyebrows");
            mediaPlayer = MediaPlayer.create(this,R.raw.eyebrows);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("eyebrows")) {
            displayImage.setImageResource(R.drawable.teeth);
            displayImage.setTag("teeth");
            label.setText("Teeth");
            mediaPlayer = MediaPlayer.create(this,R.raw.teeth);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("teeth")) {
            displayImage.setImageResource(R.drawable.finger);
            displayImage.setTag("finger");
            label.setText("Finger");
            mediaPlayer = MediaPlayer.create(this,R.raw.finger);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("finger")) {
            // The last part, finger, wraps back to head, so repeated taps cycle with no end state.
            displayImage.setImageResource(R.drawable.head);
            displayImage.setTag("head");
            label.setText("Head");
            mediaPlayer = MediaPlayer.create(this,R.raw.head);
            mediaPlayer.start();
        }
    }


    //Previous button method.
    public void previous(View view){
        // This is the same release-before-replace step as in next(), but here the previous button
        // bounces instead.
        if (mediaPlayer != null) mediaPlayer.release();
        //animation
        YoYo.with(Techniques.Bounce).duration(700).repeat(0)
                .playOn(previousButton);

        YoYo.with(Techniques.BounceIn).duration(700).repeat(0)
                .playOn(displayImage);
        YoYo.with(Techniques.BounceIn).duration(700).repeat(0)
                .playOn(label);

        // Walks the same ring backwards. Each branch exactly reverses the matching step in next();
        // for example, next() from chin gives shoulder and previous() from shoulder gives chin, so
        // next() followed by previous() returns to the starting part. Here head wraps to finger.
        if(displayImage.getTag().equals("head")) {
            displayImage.setImageResource(R.drawable.finger);
            // As in next(), the tag write is what moves the state; the image, caption and sound
            // only reflect it.
            displayImage.setTag("finger");
            label.setText("Finger");
            mediaPlayer = MediaPlayer.create(this,R.raw.finger);
            mediaPlayer.start();
        } else if(displayImage.getTag().equals("finger")) {
            displayImage.setImageResource(R.drawable.teeth);
            displayImage.setTag("teeth");
            label.setText("Teeth");
            mediaPlayer = MediaPlayer.create(this,R.raw.teeth);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("teeth")) {
            displayImage.setImageResource(R.drawable.eyebrows);
            displayImage.setTag("eyebrows");
            label.setText("Eyebrows");
            mediaPlayer = MediaPlayer.create(this,R.raw.eyebrows);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("eyebrows")) {
            displayImage.setImageResource(R.drawable.lips);
            displayImage.setTag("lips");
            label.setText("Lips");
            mediaPlayer = MediaPlayer.create(this,R.raw.lips);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("lips")) {
            displayImage.setImageResource(R.drawable.nail);
            displayImage.setTag("nail");
            label.setText("Nail");
            mediaPlayer = MediaPlayer.create(this,R.raw.nail);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("nail")) {
            displayImage.setImageResource(R.drawable.beard);
            displayImage.setTag("beard");
            label.setText("Beard");
            mediaPlayer = MediaPlayer.create(this,R.raw.beard);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("beard")) {
            displayImage.setImageResource(R.drawable.foot);
            displayImage.setTag("foot");
            label.setText("Foot");
            mediaPlayer = MediaPlayer.create(this,R.raw.foot);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("foot")) {
            displayImage.setImageResource(R.drawable.knee);
            displayImage.setTag("knee");
            label.setText("Knee");
            mediaPlayer = MediaPlayer.create(this,R.raw.knee);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("knee")) {
            displayImage.setImageResource(R.drawable.leg);
            displayImage.setTag("leg");
            label.setText("Leg");
            mediaPlayer = MediaPlayer.create(this,R.raw.leg);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("leg")) {
            displayImage.setImageResource(R.drawable.toes);
            displayImage.setTag("toes");
            label.setText("Toes");
            mediaPlayer = MediaPlayer.create(this,R.raw.toes);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("toes")) {
            displayImage.setImageResource(R.drawable.navel);
            displayImage.setTag("navel");
            label.setText("Navel");
            mediaPlayer = MediaPlayer.create(this,R.raw.navel);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("navel")) {
            displayImage.setImageResource(R.drawable.back);
            displayImage.setTag("back");
            label.setText("Back");
            mediaPlayer = MediaPlayer.create(this,R.raw.back);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("back")) {
            displayImage.setImageResource(R.drawable.arm);
            displayImage.setTag("arm");
            label.setText("Arm");
            mediaPlayer = MediaPlayer.create(this,R.raw.arm);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("arm")) {
            displayImage.setImageResource(R.drawable.elbow);
            displayImage.setTag("elbow");
            label.setText("Elbow");
            mediaPlayer = MediaPlayer.create(this,R.raw.elbow);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("elbow")) {
            displayImage.setImageResource(R.drawable.belly);
            displayImage.setTag("belly");
            label.setText("Belly");
            mediaPlayer = MediaPlayer.create(this,R.raw.belly);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("belly")) {
            displayImage.setImageResource(R.drawable.hand);
            displayImage.setTag("hand");
            label.setText("Hand");
            mediaPlayer = MediaPlayer.create(this,R.raw.hand);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("hand")) {
            displayImage.setImageResource(R.drawable.chest);
            displayImage.setTag("chest");
            label.setText("Chest");
            mediaPlayer = MediaPlayer.create(this,R.raw.chest);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("chest")) {
            displayImage.setImageResource(R.drawable.shoulder);
            displayImage.setTag("shoulder");
            label.setText("Shoulder");
            mediaPlayer = MediaPlayer.create(this,R.raw.shoulder);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("shoulder")) {
            displayImage.setImageResource(R.drawable.chin);
            displayImage.setTag("chin");
            label.setText("Chin");
            mediaPlayer = MediaPlayer.create(this,R.raw.chin);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("chin")) {
            displayImage.setImageResource(R.drawable.mouth);
            displayImage.setTag("mouth");
            label.setText("Mouth");
            mediaPlayer = MediaPlayer.create(this,R.raw.mouth);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("mouth")) {
            displayImage.setImageResource(R.drawable.nose);
            displayImage.setTag("nose");
            label.setText("Nose");
            mediaPlayer = MediaPlayer.create(this,R.raw.nose);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("nose")) {
            displayImage.setImageResource(R.drawable.eye);
            displayImage.setTag("eye");
            label.setText("Eye");
            mediaPlayer = MediaPlayer.create(this,R.raw.eye);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("eye")) {
            displayImage.setImageResource(R.drawable.face);
            displayImage.setTag("face");
            label.setText("Face");
            mediaPlayer = MediaPlayer.create(this,R.raw.face);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("face")) {
            displayImage.setImageResource(R.drawable.ear);
            displayImage.setTag("ear");
            label.setText("Ear");
            mediaPlayer = MediaPlayer.create(this,R.raw.ear);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("ear")) {
            displayImage.setImageResource(R.drawable.hair);
            displayImage.setTag("hair");
            label.setText("Hair");
            mediaPlayer = MediaPlayer.create(this,R.raw.hair);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("hair")) {
            // hair steps back to head, which closes the backward ring.
            displayImage.setImageResource(R.drawable.head);
            displayImage.setTag("head");
            label.setText("Head");
            mediaPlayer = MediaPlayer.create(this,R.raw.head);
            mediaPlayer.start();
        }
    }

    /**
     * Releases the last player when the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a screen that closes before any part has been played, when no
        // player was ever created.
        if (mediaPlayer != null) mediaPlayer.release();
    }
}
