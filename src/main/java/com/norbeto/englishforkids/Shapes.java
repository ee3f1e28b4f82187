/*
 * Shows one shape at a time on a full-screen screen and steps through a fixed ring of 22 shapes in
 * either direction, playing a sound clip for each. The ImageView display carries the current
 * shape's name as its tag. next and previous read that tag, pick the neighbouring shape, swap the
 * drawable, rewrite the tag and start a fresh MediaPlayer, so the tag is the only record of
 * position. A banner ad is loaded once in onCreate. A rewarded ad is loaded into mInterstitialAd,
 * shown and cleared on back navigation, and reloaded whenever a back press finds the field empty.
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

public class Shapes extends AppCompatActivity {

    /**
     * These views stay null until onCreate binds them after setContentView. next, previous and
     * back call playOn on them directly.
     */
    public ImageView display, next, previous, back;
    public TextView textView;
    /**
     * Holds the player created by the latest next or previous press. It is released before being
     * replaced and again in onDestroy.
     */
    public MediaPlayer mp;
    public AdView mAdView;
    /**
     * Null until a load succeeds, after a load fails, and right after an ad has been shown, so a
     * non-null value means an ad is ready to show.
     */
    public RewardedAd mInterstitialAd;


    /**
     * Starts an asynchronous load and returns at once, leaving mInterstitialAd as it was until one
     * of the two callbacks runs. Each callback overwrites the field, so if a second load starts
     * before the first finishes, whichever finishes last decides the value.
     */
    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new RewardedAdLoadCallback() {
            // A failed load leaves the field null, so the next back press starts another load
            // instead of showing anything.
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Handle the error
                mInterstitialAd = null;
            }

            @Override
            public void onAdLoaded(RewardedAd ad) {
                // The loaded ad is stored in the field. Callers
                // test this field for null before using it.
                mInterstitialAd = ad;
            }
        });
    }


    /**
     * When an ad object is held, it is handed this activity and a callback. When none is held, a
     * new load is started for a later press. AppUtils.handleBackPressed runs on both paths.
     */
    @Override
    public void onBackPressed() {

        if (mInterstitialAd != null) {
            mInterstitialAd.show(this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    // Inside the callback, rewardItem.getAmount() is called before rewardItem.getType().
                    // Keep this order when changing the callback.
                    rewardItem.getAmount();
                    rewardItem.getType();
                }
            });
            // Cleared right after show so the same ad object is handed out at most once. The
            // following back press finds null and starts a new load.
            mInterstitialAd = null;
        } else {
            // This press shows no ad. The load finishes later through the callbacks, so only a
            // later press can show its result.
            loadInterstitialAd();
        }
        AppUtils.handleBackPressed(this);
    }

    /**
     * The suppressed deprecation warnings come from the full-screen window flag and the
     * setSystemUiVisibility call with its View flags below.
     */
    @SuppressWarnings("deprecation")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar at window level. The view flags that follow also hide the
        // navigation bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_shapes);
        // Runs after setContentView because findViewById only finds lay25 once the layout is
        // inflated. IMMERSIVE_STICKY lets a swipe show the bars briefly before they hide again,
        // without leaving immersive mode.
        findViewById(R.id.lay25).setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION       // hide nav bar
                        | View.SYSTEM_UI_FLAG_FULLSCREEN            // hide status bar
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        //Set InterstitialAd
        loadInterstitialAd();

        //Set BannerAd
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The callback is empty, so nothing waits for initialization. The banner request below
            // is sent straight away.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // One banner request per creation of the activity; nothing in this class requests another.
        mAdView.loadAd(adRequest);


        // These lookups depend on activity_shapes having been inflated above. Before this point
        // next and previous would fail on null views.
        display = findViewById(R.id.display);
        next = findViewById(R.id.next);
        previous = findViewById(R.id.previous);
        textView = findViewById(R.id.textView);
        back=findViewById(R.id.back);

    }

    /**
     * Checks mInterstitialAd once, as onBackPressed does, then closes the screen.
     */
    public void back(View v){
        // playOn starts the 700 ms bounce and returns at once, so the ad check and
        // AppUtils.handleBackPressed run while the animation is still playing. repeat(0) plays it
        // a single time.
        YoYo.with(Techniques.Bounce)
                .duration(700)
                .repeat(0)
                .playOn(back);


        if (mInterstitialAd != null) {
            mInterstitialAd.show(this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    rewardItem.getAmount();
                    rewardItem.getType();
                }
            });
            mInterstitialAd = null;
        } else {
            loadInterstitialAd();
        }

        AppUtils.handleBackPressed(this);
    }

    /**
     * Advances to the following shape in the ring. Each press releases the old player, bounces the
     * button, plays a bounce-in on the image and text, then swaps image, tag and sound in the one
     * branch that matches.
     */
    public void next(View v) {
        // The release must come before mp is reassigned below. After reassignment the old player
        // can no longer be reached, so it could not be stopped or freed.
        if (mp != null) mp.release();

        YoYo.with(Techniques.Bounce)
                .duration(700)
                .repeat(0)
                .playOn(next);

        // display and textView get the BounceIn entrance effect while the pressed button gets
        // Bounce. All three start together because playOn does not block.
        YoYo.with(Techniques.BounceIn)
                .duration(700)
                .repeat(0)
                .playOn(display);

        YoYo.with(Techniques.BounceIn)
                .duration(700)
                .repeat(0)
                .playOn(textView);

        // getTag() must already hold one of the 22 names. A null tag throws here, and an unknown
        // name matches no branch, leaving the image unchanged with the old player released and no
        // new clip. Example: tag square selects this branch, which shows circle, stores circle as
        // the tag and plays the circle clip, so the next press takes the circle branch.
        if (display.getTag().equals("square")) {
            display.setImageResource(R.drawable.circle);
            display.setTag("circle");
            // Within each branch the drawable, the tag and the raw clip share one name. Adding a
            // shape needs a new branch here and a mirrored one in previous so the two orders stay
            // exact opposites.
            mp = MediaPlayer.create(this, R.raw.circle);
            mp.start();
        } else if (display.getTag().equals("circle")) {
            display.setImageResource(R.drawable.triangle);
            display.setTag("triangle");
            mp = MediaPlayer.create(this, R.raw.triangle);
            mp.start();
        } else if (display.getTag().equals("triangle")) {
            display.setImageResource(R.drawable.rectangle);
            display.setTag("rectangle");
            mp = MediaPlayer.create(this, R.raw.rectangle);
            mp.start();
        } else if (display.getTag().equals("rectangle")) {
            display.setImageResource(R.drawable.oval);
            display.setTag("oval");
            mp = MediaPlayer.create(this, R.raw.oval);
            mp.start();
        } else if (display.getTag().equals("oval")) {
            display.setImageResource(R.drawable.cube);
            display.setTag("cube");
            mp = MediaPlayer.create(this, R.raw.cube);
            mp.start();
        } else if (display.getTag().equals("cube")) {
            display.setImageResource(R.drawable.rhombus);
            display.setTag("rhombus");
            mp = MediaPlayer.create(this, R.raw.rhombus);
            mp.start();
        } else if (display.getTag().equals("rhombus")) {
            display.setImageResource(R.drawable.righttriangle);
            display.setTag("righttriangle");
            mp = MediaPlayer.create(this, R.raw.righttriangle);
            mp.start();
        } else if (display.getTag().equals("righttriangle")) {
            display.setImageResource(R.drawable.scalenetriangle);
            display.setTag("scalenetriangle");
            mp = MediaPlayer.create(this, R.raw.scalenetriangle);
            mp.start();
        } else if (display.getTag().equals("scalenetriangle")) {
            display.setImageResource(R.drawable.cylinder);
            display.setTag("cylinder");
            mp = MediaPlayer.create(this, R.raw.cylinder);
            mp.start();
        } else if (display.getTag().equals("cylinder")) {
            display.setImageResource(R.drawable.pentagon);
            display.setTag("pentagon");
            mp = MediaPlayer.create(this, R.raw.pentagon);
            mp.start();
        } else if (display.getTag().equals("pentagon")) {
            display.setImageResource(R.drawable.hexagon);
            display.setTag("hexagon");
            mp = MediaPlayer.create(this, R.raw.hexagon);
            mp.start();
        } else if (display.getTag().equals("hexagon")) {
            display.setImageResource(R.drawable.heptagon);
            display.setTag("heptagon");
            mp = MediaPlayer.create(this, R.raw.heptagon);
            mp.start();
        } else if (display.getTag().equals("heptagon")) {
            display.setImageResource(R.drawable.octagon);
            display.setTag("octagon");
            mp = MediaPlayer.create(this, R.raw.octagon);
            mp.start();
        } else if (display.getTag().equals("octagon")) {
            display.setImageResource(R.drawable.arrow);
            display.setTag("arrow");
            mp = MediaPlayer.create(this, R.raw.arrow);
            mp.start();
        } else if (display.getTag().equals("arrow")) {
            display.setImageResource(R.drawable.star);
            display.setTag("star");
            mp = MediaPlayer.create(this, R.raw.star);
            mp.start();
        } else if (display.getTag().equals("star")) {
            display.setImageResource(R.drawable.cross);
            display.setTag("cross");
            mp = MediaPlayer.create(this, R.raw.cross);
            mp.start();
        } else if (display.getTag().equals("cross")) {
            display.setImageResource(R.drawable.heart);
            display.setTag("heart");
            mp = MediaPlayer.create(this, R.raw.heart);
            mp.start();
        } else if (display.getTag().equals("heart")) {
            display.setImageResource(R.drawable.parallelogram);
            display.setTag("parallelogram");
            mp = MediaPlayer.create(this, R.raw.parallelogram);
            mp.start();
        } else if (display.getTag().equals("parallelogram")) {
            display.setImageResource(R.drawable.decagon);
            display.setTag("decagon");
            mp = MediaPlayer.create(this, R.raw.decagon);
            mp.start();
        } else if (display.getTag().equals("decagon")) {
            display.setImageResource(R.drawable.trapezoid);
            display.setTag("trapezoid");
            mp = MediaPlayer.create(this, R.raw.trapezoid);
            mp.start();
        } else if (display.getTag().equals("trapezoid")) {
            display.setImageResource(R.drawable.cone);
            display.setTag("cone");
            mp = MediaPlayer.create(this, R.raw.cone);
            mp.start();
        } else if (display.getTag().equals("cone")) {
            // cone is last in the ring, so it wraps back to square. Twenty-two presses starting
            // from square end on square again.
            display.setImageResource(R.drawable.square);
            display.setTag("square");
            mp = MediaPlayer.create(this, R.raw.square);
            mp.start();
        }

    }

    /**
     * Each branch here maps a shape to the one whose branch in next leads to it, so a press of
     * next followed by previous returns to the starting tag. Release, animation and the tag
     * precondition work as in next.
     */
    public void previous(View v) {
        if (mp != null) mp.release();

        YoYo.with(Techniques.Bounce)
                .duration(700)
                .repeat(0)
                .playOn(previous);

        YoYo.with(Techniques.BounceIn)
                .duration(700)
                .repeat(0)
                .playOn(display);

        YoYo.with(Techniques.BounceIn)
                .duration(700)
                .repeat(0)
                .playOn(textView);

        // square is first in the ring, so stepping back from it wraps to cone, the last shape in
        // next's order.
        if (display.getTag().equals("square")) {
            display.setImageResource(R.drawable.cone);
            display.setTag("cone");
            mp = MediaPlayer.create(this, R.raw.cone);
            mp.start();
        } else if (display.getTag().equals("cone")) {
            display.setImageResource(R.drawable.trapezoid);
            display.setTag("trapezoid");
            mp = MediaPlayer.create(this, R.raw.trapezoid);
            mp.start();
        } else if (display.getTag().equals("trapezoid")) {
            display.setImageResource(R.drawable.decagon);
            display.setTag("decagon");
            mp = MediaPlayer.create(this, R.raw.decagon);
            mp.start();
        } else if (display.getTag().equals("decagon")) {
            display.setImageResource(R.drawable.parallelogram);
            display.setTag("parallelogram");
            mp = MediaPlayer.create(this, R.raw.parallelogram);
            mp.start();
        } else if (display.getTag().equals("parallelogram")) {
            display.setImageResource(R.drawable.heart);
            display.setTag("heart");
            mp = MediaPlayer.create(this, R.raw.heart);
            mp.start();
        } else if (display.getTag().equals("heart")) {
            display.setImageResource(R.drawable.cross);
            display.setTag("cross");
            mp = MediaPlayer.create(this, R.raw.cross);
            mp.start();
        } else if (display.getTag().equals("cross")) {
            display.setImageResource(R.drawable.star);
            display.setTag("star");
            mp = MediaPlayer.create(this, R.raw.star);
            mp.start();
        } else if (display.getTag().equals("star")) {
            display.setImageResource(R.drawable.arrow);
            display.setTag("arrow");
            mp = MediaPlayer.create(this, R.raw.arrow);
            mp.start();
        } else if (display.getTag().equals("arrow")) {
            display.setImageResource(R.drawable.octagon);
            display.setTag("octagon");
            mp = MediaPlayer.create(this, R.raw.octagon);
            mp.start();
        } else if (display.getTag().equals("octagon")) {
            display.setImageResource(R.drawable.heptagon);
            display.setTag("heptagon");
            mp = MediaPlayer.create(this, R.raw.heptagon);
            mp.start();
        } else if (display.getTag().equals("heptagon")) {
            display.setImageResource(R.drawable.hexagon);
            display.setTag("hexagon");
            mp = MediaPlayer.create(this, R.raw.hexagon);
            mp.start();
        } else if (display.getTag().equals("hexagon")) {
            display.setImageResource(R.drawable.pentagon);
            display.setTag("pentagon");
            mp = MediaPlayer.create(this, R.raw.pentagon);
            mp.start();
        } else if (display.getTag().equals("pentagon")) {
            display.setImageResource(R.drawable.cylinder);
            display.setTag("cylinder");
            mp = MediaPlayer.create(this, R.raw.cylinder);
            mp.start();
        } else if (display.getTag().equals("cylinder")) {
            display.setImageResource(R.drawable.scalenetriangle);
            display.setTag("scalenetriangle");
            mp = MediaPlayer.create(this, R.raw.scalenetriangle);
            mp.start();
        } else if (display.getTag().equals("scalenetriangle")) {
            display.setImageResource(R.drawable.righttriangle);
            display.setTag("righttriangle");
            mp = MediaPlayer.create(this, R.raw.righttriangle);
            mp.start();
        } else if (display.getTag().equals("righttriangle")) {
            display.setImageResource(R.drawable.rhombus);
            display.setTag("rhombus");
            mp = MediaPlayer.create(this, R.raw.rhombus);
            mp.start();
        } else if (display.getTag().equals("rhombus")) {
            display.setImageResource(R.drawable.cube);
            display.setTag("cube");
            mp = MediaPlayer.create(this, R.raw.cube);
            mp.start();
        } else if (display.getTag().equals("cube")) {
            display.setImageResource(R.drawable.oval);
            display.setTag("oval");
            mp = MediaPlayer.create(this, R.raw.oval);
            mp.start();
        } else if (display.getTag().equals("oval")) {
            display.setImageResource(R.drawable.rectangle);
            display.setTag("rectangle");
            mp = MediaPlayer.create(this, R.raw.rectangle);
            mp.start();
        } else if (display.getTag().equals("rectangle")) {
            display.setImageResource(R.drawable.triangle);
            display.setTag("triangle");
            mp = MediaPlayer.create(this, R.raw.triangle);
            mp.start();
        } else if (display.getTag().equals("triangle")) {
            display.setImageResource(R.drawable.circle);
            display.setTag("circle");
            mp = MediaPlayer.create(this, R.raw.circle);
            mp.start();
        } else if (display.getTag().equals("circle")) {
            // circle steps back to square, completing the reverse walk around all 22 shapes.
            display.setImageResource(R.drawable.square);
            display.setTag("square");
            mp = MediaPlayer.create(this, R.raw.square);
            mp.start();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player left by the last next or previous press. If neither was pressed, mp is
        // still null and nothing is released.
        if (mp != null) mp.release();
    }
}
