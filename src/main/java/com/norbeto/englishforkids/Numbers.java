/*
 * Runs a screen that steps through numbers 0 to 20, showing an image, a label and a spoken clip
 * for each, and wraps around at both ends. The position lives only in the display view's tag, a
 * string "a0" to "a20", which next and previous read to choose the following card and then
 * overwrite. The field mp holds the one MediaPlayer for the current clip; it is released before
 * each step and again in onDestroy. A rewarded ad is loaded in the background into the
 * interstitial field, shown and cleared when the user leaves, and reloaded whenever it is found
 * empty. onCreate must run first, because it fills the view fields that the click handlers use.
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
import com.google.android.gms.ads.AdView;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class Numbers extends AppCompatActivity {
    /**
     * Banner found and given its one load request in onCreate; nothing else in the class touches
     * it afterwards.
     */
    public AdView adView;
    /**
     * Holds the rewarded ad from the latest successful load. It is null before any load finishes,
     * after a failed load, and right after an ad is shown, so a non-null value always means an ad
     * that has not yet been shown.
     */
    public RewardedAd interstitial;
    /**
     * Its tag is the only record of the current number, and both step handlers compare it against
     * the strings "a0" to "a20".
     */
    public ImageView display;
    public ImageView next;

    /**
     * Stays null until the first step. After a step it holds that step's player, and it still
     * points to the old, released player until the step assigns a new one.
     */
    public MediaPlayer mp;
    public ImageView previous;

    public TextView textView;
    public ImageView backBtn;


    /**
     * Starts an asynchronous load and returns at once. The result reaches the field only later,
     * through one of the two callbacks, so a press made before a callback runs still finds null
     * and starts another request.
     */
    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Leaving the field null makes the next exit press start a new load instead of
                // showing anything.
                interstitial = null;
            }

            @Override
            public void onAdLoaded(RewardedAd ad) {
                // From here on, the next exit press shows this ad instead of loading a new one.
                interstitial = ad;
            }

        });
    }


    /**
     * If an interstitial is loaded it is shown; otherwise a new load is started, so an ad may be
     * ready on a later press. AppUtils.handleBackPressed runs in both cases.
     */
    @Override
    public void onBackPressed() {

        // An ad is shown at most once per successful load, because the field is cleared straight
        // after show is called.
        if (this.interstitial != null) {
            this.interstitial.show(this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem item) {
                    item.getAmount();
                    item.getType();
                }
            });
            // Without this reset, a later exit would call show again on an ad object that has
            // already been shown.
            this.interstitial = null;
        } else {
            loadInterstitialAd();
        }


        // Runs in the same call as show, right after it. Nothing here waits for the ad to close,
        // and the same applies when the else branch only started a load.
        AppUtils.handleBackPressed(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Must come before setContentView and the view lookups, as the activity lifecycle
        // requires.
        super.onCreate(bundle);

        // Sets the window flag before the content view is inflated. The immersive flags below are
        // then applied to the root layout view.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_numbers);


        // Immersive sticky mode with hidden status and navigation bars
        findViewById(R.id.lay21).setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);


        // The first rewarded load is started here, so an ad may already be in the field by the
        // first exit press. The call comes before MobileAds.initialize in this method.
        loadInterstitialAd();


        // The completion listener is empty, so the banner request below is issued without waiting
        // for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // R.id.adView in activity_numbers must be an AdView; any other view type there fails at
        // startup.
        this.adView = findViewById(R.id.adView);
        this.adView.loadAd(new AdRequest.Builder().build());


        // These lookups fill the fields that back, next and previous use. A handler that runs
        // before onCreate has reached this point would find them null.
        this.display = findViewById(R.id.display);
        this.next = findViewById(R.id.next);
        this.previous = findViewById(R.id.previous);
        this.textView = findViewById(R.id.textView);
        this.backBtn = findViewById(R.id.back);
    }

    /**
     * Handler for the back button: plays a 700 ms bounce on the button, runs the same show-or-load
     * step as onBackPressed, then closes the screen.
     */
    public void back(View view) {
        // repeat(0) plays the bounce once, and the exit logic below starts at once without waiting
        // for the animation to finish.
        YoYo.with(Techniques.Bounce).duration(700).repeat(0).playOn(this.backBtn);

        if (this.interstitial != null) {
            this.interstitial.show(this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem item) {
                    item.getAmount();
                    item.getType();
                }
            });
            this.interstitial = null;
        } else {
            loadInterstitialAd();
        }
        // As in onBackPressed, this is called whether an ad was shown or only a load was started.
        AppUtils.handleBackPressed(this);
    }

    /**
     * Moves one number forward, so a20 wraps to a0. For example, with the tag at "a7", the branch
     * for "a7" loads drawable a8, sets the tag to "a8" and the text to "8", then creates and plays
     * raw a8. If the tag matches none of the 21 strings, only the animations and the release take
     * effect.
     */
    public void next(View view) {
        // Releasing first stops a clip that is still playing, so two clips never overlap when the
        // button is pressed quickly.
        if (mp != null) mp.release();
        // All three animations last 700 ms and start together, while the image, text and sound
        // change at once beneath them.
        YoYo.with(Techniques.Bounce).duration(700).repeat(0).playOn(this.next);
        YoYo.with(Techniques.BounceIn).duration(700).repeat(0).playOn(this.display);
        YoYo.with(Techniques.BounceIn).duration(700).repeat(0).playOn(this.textView);
        // The tags are Strings, so equals compares their text. The first press reads whatever tag
        // the display view carries after inflation, because onCreate sets none.
        if (this.display.getTag().equals("a0")) {
            this.display.setImageResource(R.drawable.a1);
            // The tag must change in the same branch as the image. Otherwise the next press would
            // pick its branch from a stale position.
            this.display.setTag("a1");
            this.textView.setText("1");
            // Each step assigns a new MediaPlayer to mp; the one it replaces was released on
            // entry.
            this.mp = MediaPlayer.create(this, R.raw.a1);
            this.mp.start();
        } else if (this.display.getTag().equals("a1")) {
            this.display.setImageResource(R.drawable.a2);
            this.display.setTag("a2");
            this.textView.setText("2");
            this.mp = MediaPlayer.create(this, R.raw.a2);
            this.mp.start();
        } else if (this.display.getTag().equals("a2")) {
            this.display.setImageResource(R.drawable.a3);
            this.display.setTag("a3");
            this.textView.setText("3");
            this.mp = MediaPlayer.create(this, R.raw.a3);
            this.mp.start();
        } else if (this.display.getTag().equals("a3")) {
            this.display.setImageResource(R.drawable.a4);
            this.display.setTag("a4");
            this.textView.setText("4");
            this.mp = MediaPlayer.create(this, R.raw.a4);
            this.mp.start();
        } else if (this.display.getTag().equals("a4")) {
            this.display.setImageResource(R.drawable.a5);
            this.display.setTag("a5");
            this.textView.setText("5");
            this.mp = MediaPlayer.create(this, R.raw.a5);
            this.mp.start();
        } else if (this.display.getTag().equals("a5")) {
            this.display.setImageResource(R.drawable.a6);
            this.display.setTag("a6");
            this.textView.setText("6");
            this.mp = MediaPlayer.create(this, R.raw.a6);
            this.mp.start();
        } else if (this.display.getTag().equals("a6")) {
            this.display.setImageResource(R.drawable.a7);
            this.display.setTag("a7");
            this.textView.setText("7");
            this.mp = MediaPlayer.create(this, R.raw.a7);
            this.mp.start();
        } else if (this.display.getTag().equals("a7")) {
            this.display.setImageResource(R.drawable.a8);
            this.display.setTag("a8");
            this.textView.setText("8");
            this.mp = MediaPlayer.create(this, R.raw.a8);
            this.mp.start();
        } else if (this.display.getTag().equals("a8")) {
            this.display.setImageResource(R.drawable.a9);
            this.display.setTag("a9");
            this.textView.setText("9");
            this.mp = MediaPlayer.create(this, R.raw.a9);
            this.mp.start();
        } else if (this.display.getTag().equals("a9")) {
            this.display.setImageResource(R.drawable.a10);
            this.display.setTag("a10");
            this.textView.setText("10");
            this.mp = MediaPlayer.create(this, R.raw.a10);
            this.mp.start();
        } else if (this.display.getTag().equals("a10")) {
            this.display.setImageResource(R.drawable.a11);
            this.display.setTag("a11");
            this.textView.setText("11");
            this.mp = MediaPlayer.create(this, R.raw.a11);
            this.mp.start();
        } else if (this.display.getTag().equals("a11")) {
            this.display.setImageResource(R.drawable.a12);
            this.display.setTag("a12");
            this.textView.setText("12");
            this.mp = MediaPlayer.create(this, R.raw.a12);
            this.mp.start();
        } else if (this.display.getTag().equals("a12")) {
            this.display.setImageResource(R.drawable.a13);
            this.display.setTag("a13");
            this.textView.setText("13");
            this.mp = MediaPlayer.create(this, R.raw.a13);
            this.mp.start();
        } else if (this.display.getTag().equals("a13")) {
            this.display.setImageResource(R.drawable.a14);
            this.display.setTag("a14");
            this.textView.setText("14");
            this.mp = MediaPlayer.create(this, R.raw.a14);
            this.mp.start();
        } else if (this.display.getTag().equals("a14")) {
            this.display.setImageResource(R.drawable.a15);
            this.display.setTag("a15");
            this.textView.setText("15");
            this.mp = MediaPlayer.create(this, R.raw.a15);
            this.mp.start();
        } else if (this.display.getTag().equals("a15")) {
            this.display.setImageResource(R.drawable.a16);
            this.display.setTag("a16");
            this.textView.setText("16");
            this.mp = MediaPlayer.create(this, R.raw.a16);
            this.mp.start();
        } else if (this.display.getTag().equals("a16")) {
            this.display.setImageResource(R.drawable.a17);
            this.display.setTag("a17");
            this.textView.setText("17");
            this.mp = MediaPlayer.create(this, R.raw.a17);
            this.mp.start();
        } else if (this.display.getTag().equals("a17")) {
            this.display.setImageResource(R.drawable.a18);
            this.display.setTag("a18");
            this.textView.setText("18");
            this.mp = MediaPlayer.create(this, R.raw.a18);
            this.mp.start();
        } else if (this.display.getTag().equals("a18")) {
            this.display.setImageResource(R.drawable.a19);
            this.display.setTag("a19");
            this.textView.setText("19");
            this.mp = MediaPlayer.create(this, R.raw.a19);
            this.mp.start();
        } else if (this.display.getTag().equals("a19")) {
            this.display.setImageResource(R.drawable.a20);
            this.display.setTag("a20");
            this.textView.setText("20");
            this.mp = MediaPlayer.create(this, R.raw.a20);
            this.mp.start();
        } else if (this.display.getTag().equals("a20")) {
            this.display.setImageResource(R.drawable.a0);
            this.display.setTag("a0");
            this.textView.setText("0");
            this.mp = MediaPlayer.create(this, R.raw.a0);
            this.mp.start();
        }
    }

    /**
     * Mirrors next in reverse order, so a0 wraps to a20. For example, with the tag at "a1", the
     * branch for "a1" sets drawable a0, the tag "a0", the text "0", and plays raw a0. It keeps the
     * same order of release, then animate, then swap.
     */
    public void previous(View view) {
        // The same pre-release as in next, so stepping backwards also stops the previous clip
        // before the new one starts.
        if (mp != null) mp.release();
        YoYo.with(Techniques.Bounce).duration(700).repeat(0).playOn(this.previous);
        YoYo.with(Techniques.BounceIn).duration(700).repeat(0).playOn(this.display);
        YoYo.with(Techniques.BounceIn).duration(700).repeat(0).playOn(this.textView);
        // The first test catches a0 and wraps to 20. The remaining branches count down from a20 to
        // a1.
        if (this.display.getTag().equals("a0")) {
            this.display.setImageResource(R.drawable.a20);
            this.display.setTag("a20");
            this.textView.setText("20");
            this.mp = MediaPlayer.create(this, R.raw.a20);
            this.mp.start();
        } else if (this.display.getTag().equals("a20")) {
            this.display.setImageResource(R.drawable.a19);
            this.display.setTag("a19");
            this.textView.setText("19");
            this.mp = MediaPlayer.create(this, R.raw.a19);
            this.mp.start();
        } else if (this.display.getTag().equals("a19")) {
            this.display.setImageResource(R.drawable.a18);
            this.display.setTag("a18");
            this.textView.setText("18");
            this.mp = MediaPlayer.create(this, R.raw.a18);
            this.mp.start();
        } else if (this.display.getTag().equals("a18")) {
            this.display.setImageResource(R.drawable.a17);
            this.display.setTag("a17");
            this.textView.setText("17");
            this.mp = MediaPlayer.create(this, R.raw.a17);
            this.mp.start();
        } else if (this.display.getTag().equals("a17")) {
            this.display.setImageResource(R.drawable.a16);
            this.display.setTag("a16");
            this.textView.setText("16");
            this.mp = MediaPlayer.create(this, R.raw.a16);
            this.mp.start();
        } else if (this.display.getTag().equals("a16")) {
            this.display.setImageResource(R.drawable.a15);
            this.display.setTag("a15");
            this.textView.setText("15");
            this.mp = MediaPlayer.create(this, R.raw.a15);
            this.mp.start();
        } else if (this.display.getTag().equals("a15")) {
            this.display.setImageResource(R.drawable.a14);
            this.display.setTag("a14");
            this.textView.setText("14");
            this.mp = MediaPlayer.create(this, R.raw.a14);
            this.mp.start();
        } else if (this.display.getTag().equals("a14")) {
            this.display.setImageResource(R.drawable.a13);
            this.display.setTag("a13");
            this.textView.setText("13");
            this.mp = MediaPlayer.create(this, R.raw.a13);
            this.mp.start();
        } else if (this.display.getTag().equals("a13")) {
            this.display.setImageResource(R.drawable.a12);
            this.display.setTag("a12");
            this.textView.setText("12");
            this.mp = MediaPlayer.create(this, R.raw.a12);
            this.mp.start();
        } else if (this.display.getTag().equals("a12")) {
            this.display.setImageResource(R.drawable.a11);
            this.display.setTag("a11");
            this.textView.setText("11");
            this.mp = MediaPlayer.create(this, R.raw.a11);
            this.mp.start();
        } else if (this.display.getTag().equals("a11")) {
            this.display.setImageResource(R.drawable.a10);
            this.display.setTag("a10");
            this.textView.setText("10");
            this.mp = MediaPlayer.create(this, R.raw.a10);
            this.mp.start();
        } else if (this.display.getTag().equals("a10")) {
            this.display.setImageResource(R.drawable.a9);
            this.display.setTag("a9");
            this.textView.setText("9");
            this.mp = MediaPlayer.create(this, R.raw.a9);
            this.mp.start();
        } else if (this.display.getTag().equals("a9")) {
            this.display.setImageResource(R.drawable.a8);
            this.display.setTag("a8");
            this.textView.setText("8");
            this.mp = MediaPlayer.create(this, R.raw.a8);
            this.mp.start();
        } else if (this.display.getTag().equals("a8")) {
            this.display.setImageResource(R.drawable.a7);
            this.display.setTag("a7");
            this.textView.setText("7");
            this.mp = MediaPlayer.create(this, R.raw.a7);
            this.mp.start();
        } else if (this.display.getTag().equals("a7")) {
            this.display.setImageResource(R.drawable.a6);
            this.display.setTag("a6");
            this.textView.setText("6");
            this.mp = MediaPlayer.create(this, R.raw.a6);
            this.mp.start();
        } else if (this.display.getTag().equals("a6")) {
            this.display.setImageResource(R.drawable.a5);
            this.display.setTag("a5");
            this.textView.setText("5");
            this.mp = MediaPlayer.create(this, R.raw.a5);
            this.mp.start();
        } else if (this.display.getTag().equals("a5")) {
            this.display.setImageResource(R.drawable.a4);
            this.display.setTag("a4");
            this.textView.setText("4");
            this.mp = MediaPlayer.create(this, R.raw.a4);
            this.mp.start();
        } else if (this.display.getTag().equals("a4")) {
            this.display.setImageResource(R.drawable.a3);
            this.display.setTag("a3");
            this.textView.setText("3");
            this.mp = MediaPlayer.create(this, R.raw.a3);
            this.mp.start();
        } else if (this.display.getTag().equals("a3")) {
            this.display.setImageResource(R.drawable.a2);
            this.display.setTag("a2");
            this.textView.setText("2");
            this.mp = MediaPlayer.create(this, R.raw.a2);
            this.mp.start();
        } else if (this.display.getTag().equals("a2")) {
            this.display.setImageResource(R.drawable.a1);
            this.display.setTag("a1");
            this.textView.setText("1");
            this.mp = MediaPlayer.create(this, R.raw.a1);
            this.mp.start();
        } else if (this.display.getTag().equals("a1")) {
            // Lowest step of the countdown. A further press lands in the a0 branch above and wraps
            // to 20.
            this.display.setImageResource(R.drawable.a0);
            this.display.setTag("a0");
            this.textView.setText("0");
            this.mp = MediaPlayer.create(this, R.raw.a0);
            this.mp.start();
        }
    }

    /**
     * Called when the activity is destroyed. super.onDestroy runs first, and the player is
     * released afterwards.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player left by the last step. When no step ever ran, mp is still null and
        // nothing is released.
        if (mp != null) mp.release();
    }
}
