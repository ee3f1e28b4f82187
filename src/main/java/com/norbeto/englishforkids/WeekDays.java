/*
 * Steps a picture card through the seven weekdays in a ring (forward from Saturday goes to Sunday,
 * backward from Sunday goes to Saturday), showing each day's image and caption and playing its
 * sound. As in Transportation, the only position state is the String tag on the display image,
 * which next and previous test against day names and then overwrite. A banner ad loads in
 * onCreate. A single rewarded ad kept in a field is shown and cleared by a back press that finds
 * it, or requested when none is ready.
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

public class WeekDays extends AppCompatActivity {


    public AdView adView;
    public ImageView displayImage;
    public ImageView nextButton;
    public ImageView previousButton;
    public TextView label;
    public MediaPlayer mediaPlayer;
    public ImageView backButton;
    /**
     * Null until a load succeeds and again after each show; written by the load callback and read
     * by onBackPressed and back.
     */
    public RewardedAd interstitialAd;

    /**
     * Asynchronous request: the callback sets the field later, so an ad requested on one back
     * press can be shown on a later press at the earliest.
     */
    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new RewardedAdLoadCallback() {

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(RewardedAd ad) {
                interstitialAd = ad;
            }
        });


    }
    @Override
    public void onBackPressed() {
        if (interstitialAd != null) {
            interstitialAd.show(this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    // The reward values are read but not used
                    rewardItem.getAmount();
                    rewardItem.getType();
                }

            });
            // Cleared so the next back press requests a new ad instead of showing this one again.
            interstitialAd = null;
        } else {
            loadInterstitialAd();
        }
        // Called whether or not an ad was shown; super.onBackPressed is not called, so leaving the
        // screen is up to this helper.
        AppUtils.handleBackPressed(this);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_week_days);
        // Immersive sticky mode on the root view lay30 hides the navigation and status bars; an
        // edge swipe shows them briefly and they hide again.
        findViewById(R.id.lay30).setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        // Requested at startup so that an ad may be ready by the first back press.
        loadInterstitialAd();
        //Ad
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        //Ad
        displayImage = findViewById(R.id.display);
        nextButton = findViewById(R.id.next);
        previousButton = findViewById(R.id.previous);
        label = findViewById(R.id.textView);
        backButton = findViewById(R.id.back);
    }


    /**
     * Runs the same show-or-load check as onBackPressed, once, then closes the screen.
     */
    public void back(View view) {
        // One 700 ms bounce on the back button, started together with the ad check below.
        YoYo.with(Techniques.Bounce).duration(700).repeat(0).playOn(backButton);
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

    /**
     * Forward step: the branch for the current tag sets the next day's image, tag, caption and
     * sound. The else-if chain keeps it to one branch, although the tag is rewritten inside that
     * branch.
     */
    public void next(View view) {
        // Releases the sound of the day shown before, so clips do not overlap on quick presses.
        if (mediaPlayer != null) mediaPlayer.release();
        YoYo.with(Techniques.Bounce).duration(700).repeat(0).playOn(nextButton);
        YoYo.with(Techniques.BounceIn).duration(700).repeat(0).playOn(displayImage);
        YoYo.with(Techniques.BounceIn).duration(700).repeat(0).playOn(this.label);
        // Example: tag "saturday" shows sunday and plays R.raw.sunday, which starts the week order
        // of Sunday through Saturday.
        if (this.displayImage.getTag().equals("saturday")) {
            this.displayImage.setImageResource(R.drawable.sunday);
            this.displayImage.setTag("sunday");
            this.label.setText("Sunday");
            // A new MediaPlayer is created on each press; the old one was released on entry.
            this.mediaPlayer = MediaPlayer.create(this, R.raw.sunday);
            this.mediaPlayer.start();
        } else if (this.displayImage.getTag().equals("sunday")) {
            this.displayImage.setImageResource(R.drawable.monday);
            this.displayImage.setTag("monday");
            this.label.setText("Monday");
            this.mediaPlayer = MediaPlayer.create(this, R.raw.monday);
            this.mediaPlayer.start();
        } else if (this.displayImage.getTag().equals("monday")) {
            this.displayImage.setImageResource(R.drawable.tuesday);
            this.displayImage.setTag("tuesday");
            this.label.setText("Tuesday");
            this.mediaPlayer = MediaPlayer.create(this, R.raw.tuesday);
            this.mediaPlayer.start();
        } else if (this.displayImage.getTag().equals("tuesday")) {
            this.displayImage.setImageResource(R.drawable.wednesday);
            this.displayImage.setTag("wednesday");
            this.label.setText("Wednesday");
            this.mediaPlayer = MediaPlayer.create(this, R.raw.wednesday);
            this.mediaPlayer.start();
        } else if (this.displayImage.getTag().equals("wednesday")) {
            this.displayImage.setImageResource(R.drawable.thursday);
            this.displayImage.setTag("thursday");
            this.label.setText("Thursday");
            this.mediaPlayer = MediaPlayer.create(this, R.raw.thursday);
            this.mediaPlayer.start();
        } else if (this.displayImage.getTag().equals("thursday")) {
            this.displayImage.setImageResource(R.drawable.friday);
            this.displayImage.setTag("friday");
            this.label.setText("Friday");
            this.mediaPlayer = MediaPlayer.create(this, R.raw.friday);
            this.mediaPlayer.start();
        } else if (this.displayImage.getTag().equals("friday")) {
            // Friday wraps to Saturday, so seven forward presses return to the starting day.
            this.displayImage.setImageResource(R.drawable.saturday);
            this.displayImage.setTag("saturday");
            this.label.setText("Saturday");
            this.mediaPlayer = MediaPlayer.create(this, R.raw.saturday);
            this.mediaPlayer.start();
        }
    }

    /**
     * Backward step through the same seven days; each branch is the inverse of a next branch, so
     * next followed by previous lands on the starting day.
     */
    public void previous(View view) {
        if (mediaPlayer != null) mediaPlayer.release();
        YoYo.with(Techniques.Bounce).duration(700).repeat(0).playOn(previousButton);
        YoYo.with(Techniques.BounceIn).duration(700).repeat(0).playOn(displayImage);
        YoYo.with(Techniques.BounceIn).duration(700).repeat(0).playOn(this.label);
        // Example: from "saturday" a backward press shows Friday and plays R.raw.friday.
        if (this.displayImage.getTag().equals("saturday")) {
            this.displayImage.setImageResource(R.drawable.friday);
            this.displayImage.setTag("friday");
            this.label.setText("Friday");
            this.mediaPlayer = MediaPlayer.create(this, R.raw.friday);
            this.mediaPlayer.start();
        } else if (this.displayImage.getTag().equals("friday")) {
            this.displayImage.setImageResource(R.drawable.thursday);
            this.displayImage.setTag("thursday");
            this.label.setText("Thursday");
            this.mediaPlayer = MediaPlayer.create(this, R.raw.thursday);
            this.mediaPlayer.start();
        } else if (this.displayImage.getTag().equals("thursday")) {
            this.displayImage.setImageResource(R.drawable.wednesday);
            this.displayImage.setTag("wednesday");
            this.label.setText("Wednesday");
            this.mediaPlayer = MediaPlayer.create(this, R.raw.wednesday);
            this.mediaPlayer.start();
        } else if (this.displayImage.getTag().equals("wednesday")) {
            this.displayImage.setImageResource(R.drawable.tuesday);
            this.displayImage.setTag("tuesday");
            this.label.setText("Tuesday");
            this.mediaPlayer = MediaPlayer.create(this, R.raw.tuesday);
            this.mediaPlayer.start();
        } else if (this.displayImage.getTag().equals("tuesday")) {
            this.displayImage.setImageResource(R.drawable.monday);
            this.displayImage.setTag("monday");
            this.label.setText("Monday");
            this.mediaPlayer = MediaPlayer.create(this, R.raw.monday);
            this.mediaPlayer.start();
        } else if (this.displayImage.getTag().equals("monday")) {
            this.displayImage.setImageResource(R.drawable.sunday);
            this.displayImage.setTag("sunday");
            this.label.setText("Sunday");
            this.mediaPlayer = MediaPlayer.create(this, R.raw.sunday);
            this.mediaPlayer.start();
        } else if (this.displayImage.getTag().equals("sunday")) {
            // From Sunday a backward press wraps to Saturday, the inverse of next's
            // Saturday-to-Sunday branch.
            this.displayImage.setImageResource(R.drawable.saturday);
            this.displayImage.setTag("saturday");
            this.label.setText("Saturday");
            this.mediaPlayer = MediaPlayer.create(this, R.raw.saturday);
            this.mediaPlayer.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player of the last day shown when the screen is destroyed.
        if (mediaPlayer != null) mediaPlayer.release();
    }
}
