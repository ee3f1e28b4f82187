/*
 * Steps a single picture card through a fixed ring of 25 transportation words, showing the
 * matching image and caption and playing that word's sound on a forward or backward press. The
 * current word lives only in the display image's tag, which next and previous read to pick the
 * neighbouring entry and then overwrite, so the tag, image, label and sound must always be changed
 * together. A banner ad loads in onCreate. One rewarded ad is kept in a field: it is requested at
 * startup, shown and cleared by the first back press that finds it, and requested again by a back
 * press that finds none.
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

public class Transportation extends AppCompatActivity {

    public AdView adView;
    /**
     * Holds the current word as its view tag; next and previous treat that String tag as the only
     * record of position in the ring, so it must equal one of the names they test or a press shows
     * no new word and plays no sound.
     */
    public ImageView displayImage;
    public ImageView nextButton;
    public ImageView previousButton;
    public TextView label;
    /**
     * Player for the word now sounding; next and previous release it on entry and assign a new one
     * only inside a matching branch, and onDestroy releases it when the screen goes away.
     */
    public MediaPlayer mediaPlayer;
    public ImageView backButton;
    /**
     * Holds a RewardedAd despite the field name; null means no ad is ready. Only the load callback
     * sets it, while both show paths and a failed load clear it.
     */
    public RewardedAd interstitialAd;

    /**
     * Requests one rewarded ad without blocking; the result arrives later through the callback, so
     * the field keeps its old value (null after a show) until then. Called from onCreate and from
     * each back path that finds no ad ready.
     */
    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new RewardedAdLoadCallback() {

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // A failed load leaves no ad, so the next back press finds null and starts another
                // load; there is no retry in this callback.
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(RewardedAd ad) {
                // The loaded ad is kept in the field; the show paths clear it, as it shows once.
                interstitialAd = ad;
            }
        });


    }

    /**
     * Shows a ready ad once, or else requests one for a later press, then calls
     * AppUtils.handleBackPressed; super.onBackPressed is not called, so any leaving of the screen
     * is up to that helper.
     */
    @Override
    public void onBackPressed() {
        if (interstitialAd != null) {
            // show only starts presenting the ad; nothing here waits for it to close before the
            // helper call below runs.
            interstitialAd.show(this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    // The reward values are read but not used
                    rewardItem.getAmount();
                    rewardItem.getType();
                }

            });
            // With the field cleared, the next back press takes the else branch and requests a
            // fresh ad rather than reusing this one.
            interstitialAd = null;
        } else {
            // No ad is ready yet, as after a failed or still pending load: ask for one, which can
            // only be shown on a later press because the load returns before the ad arrives.
            loadInterstitialAd();
        }
        // Runs on both branches, so back handling does not depend on whether an ad was available.
        AppUtils.handleBackPressed(this);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_transportation);
        // The root view lay28 also hides the navigation bar; with IMMERSIVE_STICKY an edge swipe
        // shows the bars briefly and they hide again on their own, without code here handling it.
        findViewById(R.id.lay28).setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        // The rewarded ad is requested at startup so that one may already be ready by the first
        // back press.
        loadInterstitialAd();
        //Ad
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The initialization listener is empty, so neither the rewarded load above nor the
            // banner load below waits for initialization to finish.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner is requested once here; no code in this class requests it again.
        adView.loadAd(adRequest);
        //Ad
        displayImage = findViewById(R.id.display);
        // The buttons are kept only to be animated. next, previous and back take a View parameter,
        // the form an android:onClick handler needs, and no listener is set in this class.
        nextButton = findViewById(R.id.next);
        previousButton = findViewById(R.id.previous);
        label = findViewById(R.id.textView);
        backButton = findViewById(R.id.back);
    }

    /**
     * Handler for the back button; it shows the ad or loads one, once, as onBackPressed does, and
     * then closes the screen.
     */
    public void back(View view) {
        // Bounces the back button once over 700 ms; the animation runs alongside the ad and back
        // handling below rather than before them.
        YoYo.with(Techniques.Bounce).duration(700).repeat(0).playOn(backButton);
        if (interstitialAd != null) {
            interstitialAd.show(this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    rewardItem.getAmount();
                    rewardItem.getType();
                }

            });
            // Clearing here too keeps back and onBackPressed in step: whichever runs first after a
            // load uses the ad, and the other then starts a new load.
            interstitialAd = null;
        } else {
            loadInterstitialAd();
        }
        AppUtils.handleBackPressed(this);
    }

    /**
     * Moves one step forward in the ring: the branch whose name equals the current tag sets the
     * following word's image, tag, caption and sound. The else-if chain lets only one branch run
     * per press, even though the tag is rewritten inside the branch that runs.
     */
    public void next(View view) {
        // Stops the previous word's sound before the new one starts, so two clips do not overlap
        // when presses come faster than a clip plays.
        if (mediaPlayer != null) mediaPlayer.release();
        // Plays Bounce on the pressed button and BounceIn on the image and caption, each once over
        // 700 ms; they start together with the image swap below, so the new image is the one that
        // bounces in.
        YoYo.with(Techniques.Bounce).duration(700).repeat(0).playOn(nextButton);
        YoYo.with(Techniques.BounceIn).duration(700).repeat(0).playOn(displayImage);
        YoYo.with(Techniques.BounceIn).duration(700).repeat(0).playOn(this.label);
        // Example: tag "car" matches here, so the view shows bus, the tag becomes "bus" and
        // R.raw.bus plays; the next press then matches the "bus" branch.
        if (this.displayImage.getTag().equals("car")) {
            this.displayImage.setImageResource(R.drawable.bus);
            this.displayImage.setTag("bus");
            this.label.setText("Bus");
            // Each press creates a new MediaPlayer and overwrites the field; the previous one was
            // released on entry, so it is no longer playing.
            this.mediaPlayer = MediaPlayer.create(this, R.raw.bus);
            this.mediaPlayer.start();
        } else if (this.displayImage.getTag().equals("bus")) {
            this.displayImage.setImageResource(R.drawable.boat);
            this.displayImage.setTag("boat");
            this.label.setText("Boat");
            this.mediaPlayer = MediaPlayer.create(this, R.raw.boat);
            this.mediaPlayer.start();
        } else if (this.displayImage.getTag().equals("boat")) {
            this.displayImage.setImageResource(R.drawable.bicycle);
            this.displayImage.setTag("bicycle");
            this.label.setText("Bicycle");
            this.mediaPlayer = MediaPlayer.create(this, R.raw.bicycle);
            this.mediaPlayer.start();
        } else if (this.displayImage.getTag().equals("bicycle")) {
            this.displayImage.setImageResource(R.drawable.ship);
            this.displayImage.setTag("ship");
            this.label.setText("Ship");
            this.mediaPlayer = MediaPlayer.create(this, R.raw.ship);
            this.mediaPlayer.start();
        } else if (this.displayImage.getTag().equals("ship")) {
            this.displayImage.setImageResource(R.drawable.truck);
            this.displayImage.setTag("truck");
            this.label.setText("Truck");
            this.mediaPlayer = MediaPlayer.create(this, R.raw.truck);
            this.mediaPlayer.start();
        } else if (this.displayImage.getTag().equals("truck")) {
            this.displayImage.setImageResource(R.drawable.submarine);
            this.displayImage.setTag("submarine");
            this.label.setText("Submarine");
            this.mediaPlayer = MediaPlayer.create(this, R.raw.submarine);
            this.mediaPlayer.start();
        } else if (this.displayImage.getTag().equals("submarine")) {
            this.displayImage.setImageResource(R.drawable.train);
            this.displayImage.setTag("train");
            this.label.setText("Train");
            this.mediaPlayer = MediaPlayer.create(this, R.raw.train);
            this.mediaPlayer.start();
        } else if (this.displayImage.getTag().equals("train")) {
            this.displayImage.setImageResource(R.drawable.plane);
            this.displayImage.setTag("plane");
            this.label.setText("Plane");
            this.mediaPlayer = MediaPlayer.create(this, R.raw.plane);
            this.mediaPlayer.start();
        } else if (this.displayImage.getTag().equals("plane")) {
            this.displayImage.setImageResource(R.drawable.motorcycle);
            this.displayImage.setTag("motorcycle");
            this.label.setText("Motorcycle");
            this.mediaPlayer = MediaPlayer.create(this, R.raw.motorcycle);
            this.mediaPlayer.start();
        } else if (this.displayImage.getTag().equals("motorcycle")) {
            this.displayImage.setImageResource(R.drawable.helicopter);
            this.displayImage.setTag("helicopter");
            this.label.setText("Helicopter");
            this.mediaPlayer = MediaPlayer.create(this, R.raw.helicopter);
            this.mediaPlayer.start();
        } else if (this.displayImage.getTag().equals("helicopter")) {
            this.displayImage.setImageResource(R.drawable.tractor);
            this.displayImage.setTag("tractor");
            this.label.setText("Tractor");
            this.mediaPlayer = MediaPlayer.create(this, R.raw.tractor);
            this.mediaPlayer.start();
        } else if (this.displayImage.getTag().equals("tractor")) {
            this.displayImage.setImageResource(R.drawable.speedboat);
            this.displayImage.setTag("speedboat");
            this.label.setText("Speed boat");
            this.mediaPlayer = MediaPlayer.create(this, R.raw.speedboat);
            this.mediaPlayer.start();
        } else if (this.displayImage.getTag().equals("speedboat")) {
            this.displayImage.setImageResource(R.drawable.scooter);
            this.displayImage.setTag("scooter");
            this.label.setText("Scooter");
            this.mediaPlayer = MediaPlayer.create(this, R.raw.scooter);
            this.mediaPlayer.start();
        } else if (this.displayImage.getTag().equals("scooter")) {
            this.displayImage.setImageResource(R.drawable.taxi);
            this.displayImage.setTag("taxi");
            this.label.setText("Taxi");
            this.mediaPlayer = MediaPlayer.create(this, R.raw.taxi);
            this.mediaPlayer.start();
        } else if (this.displayImage.getTag().equals("taxi")) {
            this.displayImage.setImageResource(R.drawable.trafficlight);
            this.displayImage.setTag("trafficlight");
            this.label.setText("Traffic light");
            this.mediaPlayer = MediaPlayer.create(this, R.raw.trafficlight);
            this.mediaPlayer.start();
        } else if (this.displayImage.getTag().equals("trafficlight")) {
            this.displayImage.setImageResource(R.drawable.wheel);
            this.displayImage.setTag("wheel");
            this.label.setText("Wheel");
            this.mediaPlayer = MediaPlayer.create(this, R.raw.wheel);
            this.mediaPlayer.start();
        } else if (this.displayImage.getTag().equals("wheel")) {
            this.displayImage.setImageResource(R.drawable.surf);
            this.displayImage.setTag("surf");
            this.label.setText("Surf");
            this.mediaPlayer = MediaPlayer.create(this, R.raw.surf);
            this.mediaPlayer.start();
        } else if (this.displayImage.getTag().equals("surf")) {
            this.displayImage.setImageResource(R.drawable.yacht);
            this.displayImage.setTag("yacht");
            this.label.setText("Yacht");
            this.mediaPlayer = MediaPlayer.create(this, R.raw.yacht);
            this.mediaPlayer.start();
        } else if (this.displayImage.getTag().equals("yacht")) {
            this.displayImage.setImageResource(R.drawable.cablecar);
            this.displayImage.setTag("cablecar");
            this.label.setText("Cable car");
            this.mediaPlayer = MediaPlayer.create(this, R.raw.cablecar);
            this.mediaPlayer.start();
        } else if (this.displayImage.getTag().equals("cablecar")) {
            this.displayImage.setImageResource(R.drawable.ferry);
            this.displayImage.setTag("ferry");
            this.label.setText("Ferry");
            // The ferry entry plays the raw resource freey; previous uses the same resource for
            // this word.
            this.mediaPlayer = MediaPlayer.create(this, R.raw.freey);
            this.mediaPlayer.start();
        } else if (this.displayImage.getTag().equals("ferry")) {
            this.displayImage.setImageResource(R.drawable.hotairballoon);
            this.displayImage.setTag("hotairballoon");
            this.label.setText("Hot air balloon");
            this.mediaPlayer = MediaPlayer.create(this, R.raw.hotairballoon);
            this.mediaPlayer.start();
        } else if (this.displayImage.getTag().equals("hotairballoon")) {
            this.displayImage.setImageResource(R.drawable.kayak);
            this.displayImage.setTag("kayak");
            this.label.setText("Kayak");
            this.mediaPlayer = MediaPlayer.create(this, R.raw.kayak);
            this.mediaPlayer.start();
        } else if (this.displayImage.getTag().equals("kayak")) {
            this.displayImage.setImageResource(R.drawable.bullettrain);
            this.displayImage.setTag("bullettrain");
            this.label.setText("Bullet train");
            this.mediaPlayer = MediaPlayer.create(this, R.raw.bullettrain);
            this.mediaPlayer.start();
        } else if (this.displayImage.getTag().equals("bullettrain")) {
            this.displayImage.setImageResource(R.drawable.pickup);
            this.displayImage.setTag("pickup");
            this.label.setText("Pickup");
            this.mediaPlayer = MediaPlayer.create(this, R.raw.pickup);
            this.mediaPlayer.start();
        } else if (this.displayImage.getTag().equals("pickup")) {
            // The last entry wraps around: from pickup a forward press returns to car, closing the
            // ring of 25 so that next never runs off the end.
            this.displayImage.setImageResource(R.drawable.car);
            this.displayImage.setTag("car");
            this.label.setText("Car");
            this.mediaPlayer = MediaPlayer.create(this, R.raw.car);
            this.mediaPlayer.start();
        }
    }

    /**
     * Mirror of next: each branch maps a word to the one before it in the same ring, so next
     * followed by previous returns to the starting word. A tag not listed here leaves the image
     * and caption unchanged and starts no sound, after the old sound has already been released.
     */
    public void previous(View view) {
        // Same release as in next; the field is reassigned only inside a matching branch below.
        if (mediaPlayer != null) mediaPlayer.release();
        YoYo.with(Techniques.Bounce).duration(700).repeat(0).playOn(previousButton);
        YoYo.with(Techniques.BounceIn).duration(700).repeat(0).playOn(displayImage);
        YoYo.with(Techniques.BounceIn).duration(700).repeat(0).playOn(this.label);

        // Example: from "car" a backward press goes to pickup, the end of the ring; this is the
        // inverse of next's pickup-to-car wrap.
        if (this.displayImage.getTag().equals("car")) {
            this.displayImage.setImageResource(R.drawable.pickup);
            this.displayImage.setTag("pickup");
            this.label.setText("Pickup");
            this.mediaPlayer = MediaPlayer.create(this, R.raw.pickup);
            this.mediaPlayer.start();

        } else if (this.displayImage.getTag().equals("pickup")) {
            this.displayImage.setImageResource(R.drawable.bullettrain);
            this.displayImage.setTag("bullettrain");
            this.label.setText("Bullet train");
            this.mediaPlayer = MediaPlayer.create(this, R.raw.bullettrain);
            this.mediaPlayer.start();
        } else if (this.displayImage.getTag().equals("bullettrain")) {
            this.displayImage.setImageResource(R.drawable.kayak);
            this.displayImage.setTag("kayak");
            this.label.setText("Kayak");
            this.mediaPlayer = MediaPlayer.create(this, R.raw.kayak);
            this.mediaPlayer.start();

        } else if (this.displayImage.getTag().equals("kayak")) {
            this.displayImage.setImageResource(R.drawable.hotairballoon);
            this.displayImage.setTag("hotairballoon");
            this.label.setText("Hot air balloon");
            this.mediaPlayer = MediaPlayer.create(this, R.raw.hotairballoon);
            this.mediaPlayer.start();


        } else if (this.displayImage.getTag().equals("hotairballoon")) {
            this.displayImage.setImageResource(R.drawable.ferry);
            this.displayImage.setTag("ferry");
            this.label.setText("Ferry");
            this.mediaPlayer = MediaPlayer.create(this, R.raw.freey);
            this.mediaPlayer.start();

        } else if (this.displayImage.getTag().equals("ferry")) {
            this.displayImage.setImageResource(R.drawable.cablecar);
            this.displayImage.setTag("cablecar");
            this.label.setText("Cable car");
            this.mediaPlayer = MediaPlayer.create(this, R.raw.cablecar);
            this.mediaPlayer.start();

        } else if (this.displayImage.getTag().equals("cablecar")) {
            this.displayImage.setImageResource(R.drawable.yacht);
            this.displayImage.setTag("yacht");
            this.label.setText("Yacht");
            this.mediaPlayer = MediaPlayer.create(this, R.raw.yacht);
            this.mediaPlayer.start();

        } else if (this.displayImage.getTag().equals("yacht")) {
            this.displayImage.setImageResource(R.drawable.surf);
            this.displayImage.setTag("surf");
            this.label.setText("Surf");
            this.mediaPlayer = MediaPlayer.create(this, R.raw.surf);
            this.mediaPlayer.start();

        } else if (this.displayImage.getTag().equals("surf")) {
            this.displayImage.setImageResource(R.drawable.wheel);
            this.displayImage.setTag("wheel");
            this.label.setText("Wheel");
            this.mediaPlayer = MediaPlayer.create(this, R.raw.wheel);
            this.mediaPlayer.start();

        } else if (this.displayImage.getTag().equals("wheel")) {
            this.displayImage.setImageResource(R.drawable.trafficlight);
            this.displayImage.setTag("trafficlight");
            this.label.setText("Traffic light");
            this.mediaPlayer = MediaPlayer.create(this, R.raw.trafficlight);
            this.mediaPlayer.start();

        } else if (this.displayImage.getTag().equals("trafficlight")) {
            this.displayImage.setImageResource(R.drawable.taxi);
            this.displayImage.setTag("taxi");
            this.label.setText("Taxi");
            this.mediaPlayer = MediaPlayer.create(this, R.raw.taxi);
            this.mediaPlayer.start();

        } else if (this.displayImage.getTag().equals("taxi")) {
            this.displayImage.setImageResource(R.drawable.scooter);
            this.displayImage.setTag("scooter");
            this.label.setText("Scooter");
            this.mediaPlayer = MediaPlayer.create(this, R.raw.scooter);
            this.mediaPlayer.start();

        } else if (this.displayImage.getTag().equals("scooter")) {
            this.displayImage.setImageResource(R.drawable.speedboat);
            this.displayImage.setTag("speedboat");
            this.label.setText("Speed boat");
            this.mediaPlayer = MediaPlayer.create(this, R.raw.speedboat);
            this.mediaPlayer.start();

        } else if (this.displayImage.getTag().equals("speedboat")) {
            this.displayImage.setImageResource(R.drawable.tractor);
            this.displayImage.setTag("tractor");
            this.label.setText("Tractor");
            this.mediaPlayer = MediaPlayer.create(this, R.raw.tractor);
            this.mediaPlayer.start();

        } else if (this.displayImage.getTag().equals("tractor")) {
            this.displayImage.setImageResource(R.drawable.helicopter);
            this.displayImage.setTag("helicopter");
            this.label.setText("Helicopter");
            this.mediaPlayer = MediaPlayer.create(this, R.raw.helicopter);
            this.mediaPlayer.start();

        } else if (this.displayImage.getTag().equals("helicopter")) {
            this.displayImage.setImageResource(R.drawable.motorcycle);
            this.displayImage.setTag("motorcycle");
            this.label.setText("Motorcycle");
            this.mediaPlayer = MediaPlayer.create(this, R.raw.motorcycle);
            this.mediaPlayer.start();

        } else if (this.displayImage.getTag().equals("motorcycle")) {
            this.displayImage.setImageResource(R.drawable.plane);
            this.displayImage.setTag("plane");
            this.label.setText("Plane");
            this.mediaPlayer = MediaPlayer.create(this, R.raw.plane);
            this.mediaPlayer.start();

        } else if (this.displayImage.getTag().equals("plane")) {
            this.displayImage.setImageResource(R.drawable.train);
            this.displayImage.setTag("train");
            this.label.setText("Train");
            this.mediaPlayer = MediaPlayer.create(this, R.raw.train);
            this.mediaPlayer.start();

        } else if (this.displayImage.getTag().equals("train")) {
            this.displayImage.setImageResource(R.drawable.submarine);
            this.displayImage.setTag("submarine");
            this.label.setText("Submarine");
            this.mediaPlayer = MediaPlayer.create(this, R.raw.submarine);
            this.mediaPlayer.start();

        } else if (this.displayImage.getTag().equals("submarine")) {
            this.displayImage.setImageResource(R.drawable.truck);
            this.displayImage.setTag("truck");
            this.label.setText("Truck");
            this.mediaPlayer = MediaPlayer.create(this, R.raw.truck);
            this.mediaPlayer.start();

        } else if (this.displayImage.getTag().equals("truck")) {
            this.displayImage.setImageResource(R.drawable.ship);
            this.displayImage.setTag("ship");
            this.label.setText("Ship");
            this.mediaPlayer = MediaPlayer.create(this, R.raw.ship);
            this.mediaPlayer.start();

        } else if (this.displayImage.getTag().equals("ship")) {
            this.displayImage.setImageResource(R.drawable.bicycle);
            this.displayImage.setTag("bicycle");
            this.label.setText("Bicycle");
            this.mediaPlayer = MediaPlayer.create(this, R.raw.bicycle);
            this.mediaPlayer.start();

        } else if (this.displayImage.getTag().equals("bicycle")) {
            this.displayImage.setImageResource(R.drawable.boat);
            this.displayImage.setTag("boat");
            this.label.setText("Boat");
            this.mediaPlayer = MediaPlayer.create(this, R.raw.boat);
            this.mediaPlayer.start();

        } else if (this.displayImage.getTag().equals("boat")) {
            this.displayImage.setImageResource(R.drawable.bus);
            this.displayImage.setTag("bus");
            this.label.setText("Bus");
            this.mediaPlayer = MediaPlayer.create(this, R.raw.bus);
            this.mediaPlayer.start();

        } else if (this.displayImage.getTag().equals("bus")) {
            // From bus a backward press reaches car, the start of the ring; a further backward
            // press wraps to pickup through the first branch.
            this.displayImage.setImageResource(R.drawable.car);
            this.displayImage.setTag("car");
            this.label.setText("Car");
            this.mediaPlayer = MediaPlayer.create(this, R.raw.car);
            this.mediaPlayer.start();
        }
    }

    /**
     * super.onDestroy runs first; then the player of the last word shown is released so its audio
     * resources are freed with the screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) mediaPlayer.release();
    }
}
