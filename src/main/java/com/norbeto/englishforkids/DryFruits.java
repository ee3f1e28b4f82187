/*
 * Shows a looping picture-and-sound carousel of fifteen dry fruits on a full-screen page with a
 * banner ad, and offers a rewarded ad when the user leaves. The current item is stored only in the
 * display view's tag. next and previous read that string, then swap the image, caption and tag
 * together and play the item's sound through the single mp field, which each tap releases and then
 * replaces. A rewarded ad is requested in onCreate and held in mInterstitialAd until a back action
 * shows it and clears it. back and onBackPressed share that ad step before calling
 * AppUtils.handleBackPressed, and onDestroy frees the last player.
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
 * One activity per topic page; all navigation state lives in the views, not in fields of its own.
 */
public class DryFruits extends AppCompatActivity {
    /**
     * Bound in onCreate after setContentView, and the handlers below assume these are already set
     * when they run.
     */
    public ImageView back, next, previous, display;
    public TextView label;
    /**
     * Player for the sound now playing; next and previous release it before creating a
     * replacement, and onDestroy releases whatever is left.
     */
    public MediaPlayer mp;
    public AdView adView;
    /**
     * Holds a loaded rewarded ad, or null while none is ready; written only by the load callbacks
     * and cleared after each show.
     */
    public RewardedAd mInterstitialAd;

    /**
     * Requests one rewarded ad asynchronously; the result arrives later in a callback, so the
     * field is still unchanged right after this returns.
     */
    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(this, "ca-app-pub-0000000000000000/1111111111", adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failed load leaves no ad; another request is made only when a later back
                // action finds the field null.
                mInterstitialAd = null;
            }

            @Override
            public void onAdLoaded(RewardedAd ad) {
                // Kept for the next back action; nothing shows it on arrival.
                mInterstitialAd = ad;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // A ready ad is shown; with none ready, a new load is started instead, so a later back
        // action may find one.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this, new OnUserEarnedRewardListener(){
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    rewardItem.getType();
                    rewardItem.getAmount();
                }
            });
            // Cleared right after show so the same ad object is never shown twice; the next back
            // action then takes the load branch.
            mInterstitialAd = null;
        } else {
            loadInterstitialAd();
        }
        // Called on both branches right after show returns, without waiting for any ad callback.
        AppUtils.handleBackPressed(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar for this window; with the immersive flags below the page fills the
        // whole display.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_dry_fruits);

        View view = this.findViewById(R.id.lay10);
        // Immersive sticky keeps the navigation and status bars hidden, and an edge swipe brings
        // them back only briefly.
        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        view.setSystemUiVisibility(uiOptions);

        // Starts the first rewarded-ad request early so one may be ready by the time the user
        // leaves.
        loadInterstitialAd();

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });

        // Gets the ad view defined in the layout
        adView = findViewById(R.id.adView);

        // Request for ads
        AdRequest adRequest = new AdRequest.Builder().build();

        // Loading the ads in the activity
        adView.loadAd(adRequest);

        // These lookups must follow setContentView, otherwise they find nothing and the handlers
        // fail on first use.
        display = findViewById(R.id.display);
        next = findViewById(R.id.next);
        previous = findViewById(R.id.previous);
        label = findViewById(R.id.textView);
        back = findViewById(R.id.back);
    }

    /**
     * Runs the same ad step as the full back handling, once: shows the ad or requests one, then
     * closes the screen.
     */
    public void back(View view) {
        // Bounces the back button once over 700 ms; repeat(0) means a single play with no repeats.
        YoYo.with(Techniques.Bounce)
                .duration(700)
                .repeat(0)
                .playOn(back);
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this, new OnUserEarnedRewardListener(){
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    rewardItem.getType();
                    rewardItem.getAmount();
                }
            });
            mInterstitialAd = null;
        } else {
            loadInterstitialAd();
        }
        AppUtils.handleBackPressed(this);
    }

    /**
     * Moves one step forward around the fifteen-item ring, using the display's tag as the
     * position.
     */
    public void next(View view) {
        // The old sound is stopped and freed first, whichever branch runs below, so at most one
        // player exists at a time.
        if (mp != null) mp.release();
        YoYo.with(Techniques.Bounce)
                .duration(700)
                .repeat(0)
                .playOn(next);
        // Picture and caption bounce in together on every tap, even when the tag matches no branch
        // and nothing else changes.
        YoYo.with(Techniques.BounceIn)
                .duration(700)
                .repeat(0)
                .playOn(display);
        YoYo.with(Techniques.BounceIn)
                .duration(700)
                .repeat(0)
                .playOn(label);
        // Each branch matches the current tag and writes the following item's tag, so a tag
        // renamed here must also be renamed in previous or the ring breaks at that item. Example:
        // tag "almond" shows the cashewnut image, sets the tag to "cashewnut" and plays
        // R.raw.cashewnut.
        if (display.getTag().equals("almond")) {
            display.setImageResource(R.drawable.cashewnut);
            display.setTag("cashewnut");
            label.setText("Cashew nut");
            // A new player is created on every tap; the previous one was released on entry, so
            // quick taps do not overlap the sounds.
            mp=MediaPlayer.create(this,R.raw.cashewnut);
            mp.start();
        } else if (display.getTag().equals("cashewnut")) {
            display.setImageResource(R.drawable.chestnut);
            display.setTag("chestnut");
            label.setText("Chest nut");
            mp=MediaPlayer.create(this,R.raw.chestnut);
            mp.start();
        } else if (display.getTag().equals("chestnut")) {
            display.setImageResource(R.drawable.datesdried);
            display.setTag("datesdried");
            label.setText("Dates dried");
            mp=MediaPlayer.create(this,R.raw.datesdried);
            mp.start();
        } else if (display.getTag().equals("datesdried")) {
            display.setImageResource(R.drawable.peanuts);
            display.setTag("peanuts");
            label.setText("Peanuts");
            mp=MediaPlayer.create(this,R.raw.peanuts);
            mp.start();
        } else if (display.getTag().equals("peanuts")) {
            display.setImageResource(R.drawable.pistachio);
            display.setTag("pistachio");
            label.setText("Pistachio");
            mp=MediaPlayer.create(this,R.raw.pistachio);
            mp.start();
        } else if (display.getTag().equals("pistachio")) {
            display.setImageResource(R.drawable.prunes);
            display.setTag("prunes");
            label.setText("Prunes");
            mp=MediaPlayer.create(this,R.raw.prunes);
            mp.start();
        } else if (display.getTag().equals("prunes")) {
            display.setImageResource(R.drawable.pumpkinseeds);
            display.setTag("pumpkinseeds");
            label.setText("Pumpkin seeds");
            // The sound resource name differs from the tag here and must stay spelled as
            // pimpkinsheed to match the raw resource.
            mp=MediaPlayer.create(this,R.raw.pimpkinsheed);
            mp.start();
        } else if (display.getTag().equals("pumpkinseeds")) {
            display.setImageResource(R.drawable.saffron);
            display.setTag("saffron");
            label.setText("Saffron");
            mp=MediaPlayer.create(this,R.raw.saffron);
            mp.start();
        } else if (display.getTag().equals("saffron")) {
            display.setImageResource(R.drawable.sugarcandy);
            display.setTag("sugarcandy");
            label.setText("Sugar candy");
            mp=MediaPlayer.create(this,R.raw.sugercandy);
            mp.start();
        } else if (display.getTag().equals("sugarcandy")) {
            display.setImageResource(R.drawable.anjeer);
            display.setTag("anjeer");
            label.setText("Anjeer");
            mp=MediaPlayer.create(this,R.raw.anjeer);
            mp.start();
        } else if (display.getTag().equals("anjeer")) {
            display.setImageResource(R.drawable.apricot);
            display.setTag("apricot");
            label.setText("Apricot");
            mp=MediaPlayer.create(this,R.raw.apricot);
            mp.start();
        } else if (display.getTag().equals("apricot")) {
            display.setImageResource(R.drawable.purne);
            display.setTag("purne");
            label.setText("Purne");
            mp=MediaPlayer.create(this,R.raw.purne);
            mp.start();
        } else if (display.getTag().equals("purne")) {
            display.setImageResource(R.drawable.arecanut);
            display.setTag("arecanut");
            label.setText("Areca nut");
            mp=MediaPlayer.create(this,R.raw.arecanut);
            mp.start();
        } else if (display.getTag().equals("arecanut")) {
            display.setImageResource(R.drawable.peach);
            display.setTag("peach");
            label.setText("Peach");
            mp=MediaPlayer.create(this,R.raw.peach);
            mp.start();
        } else if (display.getTag().equals("peach")) {
            // The last item wraps to the first: peach leads back to almond, so repeated taps cycle
            // with no end.
            display.setImageResource(R.drawable.almond);
            display.setTag("almond");
            label.setText("Almond");
            mp=MediaPlayer.create(this,R.raw.almond);
            mp.start();
        }
    }


    /**
     * Walks the same ring backwards; each branch must be the exact inverse of one in next, e.g.
     * next maps apricot to purne, so here purne maps to apricot.
     */
    public void previous(View view) {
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
                .playOn(label);
        // With an unmatched tag no branch runs: the old player is already released but no new
        // image, caption or sound appears.
        if (display.getTag().equals("almond")) {
            // The first item wraps to the last: almond goes back to peach.
            display.setImageResource(R.drawable.peach);
            display.setTag("peach");
            label.setText("Peach");
            mp=MediaPlayer.create(this,R.raw.peach);
            mp.start();
        } else if (display.getTag().equals("peach")) {
            display.setImageResource(R.drawable.arecanut);
            display.setTag("arecanut");
            label.setText("Areca nut");
            mp=MediaPlayer.create(this,R.raw.arecanut);
            mp.start();
        } else if (display.getTag().equals("arecanut")) {
            display.setImageResource(R.drawable.purne);
            display.setTag("purne");
            label.setText("Purne");
            mp=MediaPlayer.create(this,R.raw.purne);
            mp.start();
        } else if (display.getTag().equals("purne")) {
            display.setImageResource(R.drawable.apricot);
            display.setTag("apricot");
            label.setText("Apricot");
            mp=MediaPlayer.create(this,R.raw.apricot);
            mp.start();
        } else if (display.getTag().equals("apricot")) {
            display.setImageResource(R.drawable.anjeer);
            display.setTag("anjeer");
            label.setText("Anjeer");
            mp=MediaPlayer.create(this,R.raw.anjeer);
            mp.start();
        } else if (display.getTag().equals("anjeer")) {
            display.setImageResource(R.drawable.sugarcandy);
            display.setTag("sugarcandy");
            label.setText("Sugar candy");
            mp=MediaPlayer.create(this,R.raw.sugercandy);
            mp.start();
        } else if (display.getTag().equals("sugarcandy")) {
            display.setImageResource(R.drawable.saffron);
            display.setTag("saffron");
            label.setText("Saffron");
            mp=MediaPlayer.create(this,R.raw.saffron);
            mp.start();
        } else if (display.getTag().equals("saffron")) {
            display.setImageResource(R.drawable.pumpkinseeds);
            display.setTag("pumpkinseeds");
            label.setText("Pumpkin seeds");
            mp=MediaPlayer.create(this,R.raw.pimpkinsheed);
            mp.start();
        } else if (display.getTag().equals("pumpkinseeds")) {
            display.setImageResource(R.drawable.prunes);
            display.setTag("prunes");
            label.setText("Prunes");
            mp=MediaPlayer.create(this,R.raw.prunes);
            mp.start();
        } else if (display.getTag().equals("prunes")) {
            display.setImageResource(R.drawable.pistachio);
            display.setTag("pistachio");
            label.setText("Pistachio");
            mp=MediaPlayer.create(this,R.raw.pistachio);
            mp.start();
        } else if (display.getTag().equals("pistachio")) {
            display.setImageResource(R.drawable.peanuts);
            display.setTag("peanuts");
            label.setText("Peanut");
            mp=MediaPlayer.create(this,R.raw.peanuts);
            mp.start();
        } else if (display.getTag().equals("peanuts")) {
            display.setImageResource(R.drawable.datesdried);
            display.setTag("datesdried");
            label.setText("Dates dried");
            mp=MediaPlayer.create(this,R.raw.datesdried);
            mp.start();
        } else if (display.getTag().equals("datesdried")) {
            display.setImageResource(R.drawable.chestnut);
            display.setTag("chestnut");
            label.setText("Chest nut");
            mp=MediaPlayer.create(this,R.raw.chestnut);
            mp.start();
        } else if (display.getTag().equals("chestnut")) {
            display.setImageResource(R.drawable.cashewnut);
            display.setTag("cashewnut");
            label.setText("Cashew nut");
            mp=MediaPlayer.create(this,R.raw.cashewnut);
            mp.start();
        } else if (display.getTag().equals("cashewnut")) {
            display.setImageResource(R.drawable.almond);
            display.setTag("almond");
            label.setText("Almond");
            mp=MediaPlayer.create(this,R.raw.almond);
            mp.start();
        }
    }

    /**
     * The player from the last tap is freed here; nothing else releases it once no further taps
     * come.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mp != null) mp.release();
    }
}
