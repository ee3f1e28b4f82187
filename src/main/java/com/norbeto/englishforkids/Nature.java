/*
 * Runs a looping picture-word slideshow of fourteen nature places. Each place has an image, a
 * caption and a spoken clip, and the screen carries a banner ad plus a rewarded ad offered on
 * leaving. The current place is stored only in the display image's tag. next and previous read
 * that tag, pick the neighbour in a fixed ring, and then write image, tag, caption and sound
 * together. onCreate must run first, because it binds the views the handlers use and starts the
 * first rewarded-ad request. One MediaPlayer field is shared by next, previous and onDestroy, and
 * the nullable ad field is shared by the load callback, onBackPressed and back.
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
 * A full-screen activity whose state is the display view's tag, one media player and one optional
 * loaded ad.
 */
public class Nature extends AppCompatActivity {

    /**
     * Bound in onCreate and used by the handlers. nextButton and backButton are bounce targets,
     * and displayImage also holds the position tag.
     */
    public ImageView displayImage, nextButton, backButton;
    public TextView captionView;
    /**
     * Player for the current place's clip. It is null until the first next or previous tap, and
     * each tap releases it before replacing it.
     */
    public MediaPlayer mediaPlayer;

    public AdView bannerAd;

    /**
     * Holds a rewarded ad that has finished loading, or null when none has arrived, a load failed,
     * or the last one was already shown.
     */
    public RewardedAd interstitialAd;

    /**
     * Starts an asynchronous rewarded-ad request and returns at once. The field is filled later on
     * a callback, so an exit right after this call still finds null and only triggers another
     * request.
     */
    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        RewardedAd.load(this, "YOUR_REWARDED_AD_UNIT_ID", adRequest,
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        // Stores the ready ad so that the next back press or back tap shows it.
                        interstitialAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Leaves the field null after a failure, so the next exit takes the else
                        // branch and asks again.
                        Nature.this.interstitialAd = null;
                    }
                });
    }

    /**
     * Shows the rewarded ad if one is ready, otherwise requests one for next time. Either way it
     * continues to AppUtils.handleBackPressed(). A shown ad is cleared from the field, as it shows
     * only once.
     */
    @Override
    public void onBackPressed() {
        if (interstitialAd != null) {
            // The activity is passed as the host for the full-screen ad. The listener runs only if
            // the user earns the reward.
            interstitialAd.show(Nature.this, new OnUserEarnedRewardListener() {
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
        // Runs in both branches right after show is called, without waiting for the ad to be
        // dismissed.
        AppUtils.handleBackPressed(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar at the window level before the layout is inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_nature);

        // The immersive flags are set on the root layout view found by id. Sticky immersive lets a
        // swipe reveal the bars briefly before they hide again.
        View decorView = findViewById(R.id.lay19);
        int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        decorView.setSystemUiVisibility(uiOptions);
        // The rewarded ad is requested as early as possible so it has the whole visit to load
        // before the user leaves.
        loadInterstitialAd();
        // The completion listener is empty, so nothing in this activity waits for initialization
        // to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        bannerAd = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner request is sent once per creation of the activity and is not refreshed from
        // this code.
        bannerAd.loadAd(adRequest);

        // The display view's tag, assigned by the layout, is the slideshow position. next and
        // previous expect it to be one of the fourteen lowercase names they compare against.
        displayImage = findViewById(R.id.display);
        nextButton = findViewById(R.id.next);
        // Kept as a local only. The previous handler animates the view it is handed.
        ImageView previousButton = findViewById(R.id.previous);
        captionView = findViewById(R.id.textView);
        backButton = findViewById(R.id.back);
    }

    /**
     * Back button handler. It runs the show-or-load check of onBackPressed once, then closes the
     * screen.
     */
    public void back(View view) {
        // Always bounces the backButton field, whichever view triggered the call.
        YoYo.with(Techniques.Bounce).duration(700).delay(0).playOn(backButton);
        // Repeats the show-or-load logic of onBackPressed, so a tap and a system back press behave
        // the same way.
        if (interstitialAd!= null){
            interstitialAd.show(Nature.this, new OnUserEarnedRewardListener(){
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
     * Moves one step forward around the ring: island, bay, ocean, coast, ground, desert, cliff,
     * park, jungle, forest, hill, field, pond, volcano, then island again. For example, tag "hill"
     * matches the hill branch, which sets the field image, tag "field", caption "Field" and starts
     * the field clip.
     */
    public void next(View view) {
        // Stops the previous clip before the new one is created, so two clips never overlap.
        if (mediaPlayer != null) mediaPlayer.release();
        // The three animations start together with no delay and each lasts 700 ms. The image and
        // caption animate while their content is swapped in the same call.
        YoYo.with(Techniques.Bounce).duration(700).delay(0).playOn(nextButton);
        YoYo.with(Techniques.BounceIn).duration(700).delay(0).playOn(displayImage);
        YoYo.with(Techniques.BounceIn).duration(700).delay(0).playOn(captionView);
        // Tags are compared with equals against exact lowercase strings. A tag outside the ring
        // matches no branch, so only the release and the animations take effect.
        if (displayImage.getTag().equals("island")) {
            displayImage.setImageResource(R.drawable.bay);
            // The tag is rewritten along with the image. Without it, the next tap would read the
            // old position and repeat the same step.
            displayImage.setTag("bay");
            captionView.setText("Bay");
            // A new MediaPlayer is created on every step; the previous one was released on entry.
            // Each branch relies on create succeeding for its
            // raw resource.
            mediaPlayer = MediaPlayer.create(this, R.raw.bay);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("bay")) {
            displayImage.setImageResource(R.drawable.ocean);
            displayImage.setTag("ocean");
            captionView.setText("Ocean");
            mediaPlayer = MediaPlayer.create(this, R.raw.ocean);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("ocean")) {
            displayImage.setImageResource(R.drawable.coast);
            displayImage.setTag("coast");
            captionView.setText("Coast");
            mediaPlayer = MediaPlayer.create(this, R.raw.coast);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("coast")) {
            displayImage.setImageResource(R.drawable.ground);
            displayImage.setTag("ground");
            captionView.setText("Ground");
            mediaPlayer = MediaPlayer.create(this, R.raw.ground);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("ground")) {
            displayImage.setImageResource(R.drawable.desert);
            displayImage.setTag("desert");
            captionView.setText("Desert");
            mediaPlayer = MediaPlayer.create(this, R.raw.desert);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("desert")) {
            displayImage.setImageResource(R.drawable.cliff);
            displayImage.setTag("cliff");
            captionView.setText("Cliff");
            mediaPlayer = MediaPlayer.create(this, R.raw.cliff);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("cliff")) {
            displayImage.setImageResource(R.drawable.park);
            displayImage.setTag("park");
            captionView.setText("Park");
            mediaPlayer = MediaPlayer.create(this, R.raw.park);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("park")) {
            displayImage.setImageResource(R.drawable.jungle);
            displayImage.setTag("jungle");
            captionView.setText("Jungle");
            mediaPlayer = MediaPlayer.create(this, R.raw.jungle);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("jungle")) {
            displayImage.setImageResource(R.drawable.forest);
            displayImage.setTag("forest");
            captionView.setText("Forest");
            mediaPlayer = MediaPlayer.create(this, R.raw.forest);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("forest")) {
            displayImage.setImageResource(R.drawable.hill);
            displayImage.setTag("hill");
            captionView.setText("Hill");
            mediaPlayer = MediaPlayer.create(this, R.raw.hill);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("hill")) {
            displayImage.setImageResource(R.drawable.field);
            displayImage.setTag("field");
            captionView.setText("Field");
            mediaPlayer = MediaPlayer.create(this, R.raw.field);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("field")) {
            displayImage.setImageResource(R.drawable.pond);
            displayImage.setTag("pond");
            captionView.setText("Pond");
            mediaPlayer = MediaPlayer.create(this, R.raw.pond);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("pond")) {
            displayImage.setImageResource(R.drawable.volcano);
            displayImage.setTag("volcano");
            captionView.setText("Volcano");
            mediaPlayer = MediaPlayer.create(this, R.raw.volcano);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("volcano")) {
            // Wraps around: the last place in the ring leads back to the first.
            displayImage.setImageResource(R.drawable.island);
            displayImage.setTag("island");
            captionView.setText("Island");
            mediaPlayer = MediaPlayer.create(this, R.raw.island);
            mediaPlayer.start();
        }
    }

    /**
     * Mirrors next by stepping one place backward, so island goes to volcano. A next followed by a
     * previous returns to the same place.
     */
    public void previous(View view) {
        if (mediaPlayer != null) mediaPlayer.release();
        // Animates the tapped view passed in. next instead animates its nextButton field.
        YoYo.with(Techniques.Bounce).duration(700).delay(0).playOn(view);
        YoYo.with(Techniques.BounceIn).duration(700).delay(0).playOn(displayImage);
        YoYo.with(Techniques.BounceIn).duration(700).delay(0).playOn(captionView);
        // The branches run in reverse ring order. Each one must stay the exact inverse of the
        // matching branch in next, or the two directions drift apart.
        if (displayImage.getTag().equals("island")) {
            displayImage.setImageResource(R.drawable.volcano);
            displayImage.setTag("volcano");
            captionView.setText("Volcano");
            mediaPlayer = MediaPlayer.create(this, R.raw.volcano);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("volcano")) {
            displayImage.setImageResource(R.drawable.pond);
            displayImage.setTag("pond");
            captionView.setText("Pond");
            mediaPlayer = MediaPlayer.create(this, R.raw.pond);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("pond")) {
            displayImage.setImageResource(R.drawable.field);
            displayImage.setTag("field");
            captionView.setText("Field");
            mediaPlayer = MediaPlayer.create(this, R.raw.field);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("field")) {
            displayImage.setImageResource(R.drawable.hill);
            displayImage.setTag("hill");
            captionView.setText("Hill");
            mediaPlayer = MediaPlayer.create(this, R.raw.hill);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("hill")) {
            displayImage.setImageResource(R.drawable.forest);
            displayImage.setTag("forest");
            captionView.setText("Forest");
            mediaPlayer = MediaPlayer.create(this, R.raw.forest);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("forest")) {
            displayImage.setImageResource(R.drawable.jungle);
            displayImage.setTag("jungle");
            captionView.setText("Jungle");
            mediaPlayer = MediaPlayer.create(this, R.raw.jungle);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("jungle")) {
            displayImage.setImageResource(R.drawable.park);
            displayImage.setTag("park");
            captionView.setText("Park");
            mediaPlayer = MediaPlayer.create(this, R.raw.park);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("park")) {
            displayImage.setImageResource(R.drawable.cliff);
            displayImage.setTag("cliff");
            captionView.setText("Cliff");
            mediaPlayer = MediaPlayer.create(this, R.raw.cliff);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("cliff")) {
            displayImage.setImageResource(R.drawable.desert);
            displayImage.setTag("desert");
            captionView.setText("Desert");
            mediaPlayer = MediaPlayer.create(this, R.raw.desert);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("desert")) {
            displayImage.setImageResource(R.drawable.ground);
            displayImage.setTag("ground");
            captionView.setText("Ground");
            mediaPlayer = MediaPlayer.create(this, R.raw.ground);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("ground")) {
            displayImage.setImageResource(R.drawable.coast);
            displayImage.setTag("coast");
            captionView.setText("Coast");
            mediaPlayer = MediaPlayer.create(this, R.raw.coast);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("coast")) {
            displayImage.setImageResource(R.drawable.ocean);
            displayImage.setTag("ocean");
            captionView.setText("Ocean");
            mediaPlayer = MediaPlayer.create(this, R.raw.ocean);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("ocean")) {
            displayImage.setImageResource(R.drawable.bay);
            displayImage.setTag("bay");
            captionView.setText("Bay");
            mediaPlayer = MediaPlayer.create(this, R.raw.bay);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("bay")) {
            // Wraps backward: bay returns to island, which closes the ring from this side.
            displayImage.setImageResource(R.drawable.island);
            displayImage.setTag("island");
            captionView.setText("Island");
            mediaPlayer = MediaPlayer.create(this, R.raw.island);
            mediaPlayer.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the clip of the last step taken. The null check covers a visit in which no step
        // was tapped.
        if (mediaPlayer != null) mediaPlayer.release();
    }
}
