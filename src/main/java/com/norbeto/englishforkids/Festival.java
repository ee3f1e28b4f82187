/*
 * Shows a looping carousel of twenty festivals, each with a picture, caption and spoken sound, on
 * a full-screen page with a banner ad and a rewarded ad offered on leaving. The display view's tag
 * holds the current festival as a string, and the next and previous handlers branch on it, write
 * the neighbour's tag, image and caption, and play the neighbour's sound. One MediaPlayer field is
 * shared by both handlers and freed before each replacement and in onDestroy. A rewarded ad is
 * loaded in onCreate, kept in mInterstitialAd, shown and cleared by the first back action that
 * finds it, and reloaded by a back action that finds none; both back paths then call
 * AppUtils.handleBackPressed.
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
 * Navigation state lives entirely in the display view's tag; the class keeps no index or list of
 * items.
 */
public class Festival extends AppCompatActivity {
    /**
     * Only the buttons the handlers animate by field are kept here; previous is not a field.
     */
    public ImageView back, next, display;
    public TextView label;
    /**
     * The sound currently playing, or the last released one; each navigation tap releases it
     * before replacing it.
     */
    public MediaPlayer mp;
    public AdView adView;
    /**
     * Null until a load succeeds and again after each show, so at most one ad is held at any
     * moment.
     */
    public RewardedAd mInterstitialAd;

    /**
     * Fires an async request; success or failure is reported later to the callbacks below, not to
     * the caller.
     */
    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(this, "ca-app-pub-0000000000000000/2222222222", adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // On failure nothing retries here; the next back action that sees null asks again.
                mInterstitialAd = null;
            }

            @Override
            public void onAdLoaded(RewardedAd ad) {
                // The ad waits in the field until a back action shows it.
                mInterstitialAd = ad;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // If an ad is ready it is shown once; if not, a fresh load starts so a later back action
        // may have one.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this, new OnUserEarnedRewardListener(){
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    rewardItem.getType();
                    rewardItem.getAmount();
                }
            });
            // Nulling right after show keeps the ad object from being shown a second time.
            mInterstitialAd = null;
        } else {
            loadInterstitialAd();
        }
        // Runs on both branches immediately after show returns, not after the ad is dismissed.
        AppUtils.handleBackPressed(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window-level fullscreen hides the status bar; the view flags below also hide navigation.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_festival);

        // The root view of this layout carries the system UI flags.
        View view = this.findViewById(R.id.lay11);
        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        // Sticky immersive mode lets an edge swipe reveal the bars briefly before they hide again.
        view.setSystemUiVisibility(uiOptions);

        // Requested at creation so an ad has time to arrive before the user first leaves.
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

        // Lookups run after setContentView; before it they would find no views and later handler
        // calls would fail.
        display = findViewById(R.id.display);
        next = findViewById(R.id.next);
        // Kept only as a local; the previous handler animates the view it is handed.
        ImageView previous = findViewById(R.id.previous);
        label = findViewById(R.id.textView);
        back = findViewById(R.id.back);
    }

    /**
     * Offers the ad once, as onBackPressed does, then closes the screen.
     */
    public void back(View view) {
        // One 700 ms bounce on the back button; repeat(0) means it plays a single time.
        YoYo.with(Techniques.Bounce)
                .duration(700)
                .repeat(0)
                .playOn(back);
        // Same ad step as onBackPressed: show and clear a ready ad, or request a new one.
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
     * Steps forward through the twenty-festival ring, using the display's tag as the current
     * position.
     */
    public void next(View view) {
        // Freeing the old player before any branch runs means only one sound plays, and an
        // unmatched tag still ends the old sound.
        if (mp != null) mp.release();
        YoYo.with(Techniques.Bounce)
                .duration(700)
                .repeat(0)
                .playOn(next);
        // Image and caption animate in on every tap, even if the tag matches none of the branches.
        YoYo.with(Techniques.BounceIn)
                .duration(700)
                .repeat(0)
                .playOn(display);
        YoYo.with(Techniques.BounceIn)
                .duration(700)
                .repeat(0)
                .playOn(label);
        // Each branch tests the current tag and writes its successor's tag; renaming a tag means
        // changing its test here, its write in previous, and both of its neighbours. Example: tag
        // "newyear" shows halloween, sets "halloween" and plays R.raw.halloween.
        if (display.getTag().equals("newyear")) {
            display.setImageResource(R.drawable.halloween);
            display.setTag("halloween");
            label.setText("Halloween");
            // Each tap allocates a new player; the old one was released on entry, so sounds do not
            // overlap on quick taps.
            mp=MediaPlayer.create(this,R.raw.halloween);
            mp.start();
        } else if (display.getTag().equals("halloween")) {
            display.setImageResource(R.drawable.christmas);
            display.setTag("christmas");
            label.setText("Christmas");
            mp=MediaPlayer.create(this,R.raw.christmas);
            mp.start();
        } else if (display.getTag().equals("christmas")) {
            display.setImageResource(R.drawable.independenceday);
            display.setTag("independenceday");
            label.setText("Independence day");
            mp=MediaPlayer.create(this,R.raw.independenceday);
            mp.start();
        } else if (display.getTag().equals("independenceday")) {
            display.setImageResource(R.drawable.holi);
            display.setTag("holi");
            label.setText("Holi");
            mp=MediaPlayer.create(this,R.raw.holi);
            mp.start();
        } else if (display.getTag().equals("holi")) {
            display.setImageResource(R.drawable.gionmatsuri);
            display.setTag("gionmatsuri");
            label.setText("Gionmatsuri");
            mp=MediaPlayer.create(this,R.raw.gionmatsuri);
            mp.start();
        } else if (display.getTag().equals("gionmatsuri")) {
            display.setImageResource(R.drawable.songkran);
            display.setTag("songkran");
            label.setText("Songkran");
            mp=MediaPlayer.create(this,R.raw.songkran);
            mp.start();
        } else if (display.getTag().equals("songkran")) {
            display.setImageResource(R.drawable.saintpatricks);
            display.setTag("saintpatricks");
            label.setText("Saint patrick's");
            mp=MediaPlayer.create(this,R.raw.saintpatricks);
            mp.start();
        } else if (display.getTag().equals("saintpatricks")) {
            display.setImageResource(R.drawable.semanasanta);
            display.setTag("semanasanta");
            label.setText("Semana santa");
            mp=MediaPlayer.create(this,R.raw.semanasanta);
            mp.start();
        } else if (display.getTag().equals("semanasanta")) {
            display.setImageResource(R.drawable.nozawaonsenfire);
            display.setTag("nozawaonsenfire");
            label.setText("Nozawa onsen fire");
            // The sound resource is shorter than the tag here, so the tag and R.raw names are not
            // interchangeable.
            mp=MediaPlayer.create(this,R.raw.nozawa);
            mp.start();
        } else if (display.getTag().equals("nozawaonsenfire")) {
            display.setImageResource(R.drawable.cannesfilm);
            display.setTag("cannesfilm");
            label.setText("Cannes film");
            // Again the sound resource name differs from the tag, which stays "cannesfilm".
            mp=MediaPlayer.create(this,R.raw.cannes);
            mp.start();
        } else if (display.getTag().equals("cannesfilm")) {
            display.setImageResource(R.drawable.edinburgh);
            display.setTag("edinburgh");
            label.setText("Edinburgh festival fringe");
            mp=MediaPlayer.create(this,R.raw.edinburgh);
            mp.start();
        } else if (display.getTag().equals("edinburgh")) {
            display.setImageResource(R.drawable.carnival);
            display.setTag("carnival");
            label.setText("Carnival");
            mp=MediaPlayer.create(this,R.raw.carnival);
            mp.start();
        } else if (display.getTag().equals("carnival")) {
            display.setImageResource(R.drawable.burningman);
            display.setTag("burningman");
            label.setText("Burning man");
            mp=MediaPlayer.create(this,R.raw.burningman);
            mp.start();
        } else if (display.getTag().equals("burningman")) {
            display.setImageResource(R.drawable.oktoberfest);
            display.setTag("oktoberfest");
            label.setText("Oktoberfest");
            mp=MediaPlayer.create(this,R.raw.oktoberfest);
            mp.start();
        } else if (display.getTag().equals("oktoberfest")) {
            display.setImageResource(R.drawable.mardigras);
            display.setTag("mardigras");
            label.setText("Mardi gras");
            mp=MediaPlayer.create(this,R.raw.mardigras);
            mp.start();
        } else if (display.getTag().equals("mardigras")) {
            display.setImageResource(R.drawable.paliodisiena);
            display.setTag("paliodisiena");
            label.setText("Palio di siena");
            mp=MediaPlayer.create(this,R.raw.paliodisiena);
            mp.start();
        } else if (display.getTag().equals("paliodisiena")) {
            display.setImageResource(R.drawable.diadelosmuertos);
            display.setTag("diadelosmuertos");
            label.setText("Dia de los muertos");
            mp=MediaPlayer.create(this,R.raw.diadelosmuertos);
            mp.start();
        } else if (display.getTag().equals("diadelosmuertos")) {
            display.setImageResource(R.drawable.latomatina);
            display.setTag("latomatina");
            label.setText("La tomatina");
            mp=MediaPlayer.create(this,R.raw.latomatina);
            mp.start();
        } else if (display.getTag().equals("latomatina")) {
            display.setImageResource(R.drawable.evlana);
            display.setTag("evlana");
            label.setText("Evlana");
            mp=MediaPlayer.create(this,R.raw.evlana);
            mp.start();
        } else if (display.getTag().equals("evlana")) {
            // The last festival wraps to the first: evlana returns to newyear, closing the ring.
            display.setImageResource(R.drawable.newyear);
            display.setTag("newyear");
            label.setText("New year");
            mp=MediaPlayer.create(this,R.raw.newyear);
            mp.start();
        }
    }


    /**
     * Reverses next over the same twenty tags; each branch must undo exactly one branch there,
     * e.g. next maps holi to gionmatsuri, so here gionmatsuri maps to holi.
     */
    public void previous(View view) {
        // Released first for the same reason as in next: one player at a time, whichever branch
        // runs.
        if (mp != null) mp.release();
        YoYo.with(Techniques.Bounce)
                .duration(700)
                .repeat(0)
                .playOn(view);
        YoYo.with(Techniques.BounceIn)
                .duration(700)
                .repeat(0)
                .playOn(display);
        YoYo.with(Techniques.BounceIn)
                .duration(700)
                .repeat(0)
                .playOn(label);
        // An unmatched tag runs no branch, leaving the old image and caption in place with no
        // sound.
        if (display.getTag().equals("newyear")) {
            // The first festival wraps to the last: newyear goes back to evlana.
            display.setImageResource(R.drawable.evlana);
            display.setTag("evlana");
            label.setText("Evlana");
            mp=MediaPlayer.create(this,R.raw.evlana);
            mp.start();
        } else if (display.getTag().equals("evlana")) {
            display.setImageResource(R.drawable.latomatina);
            display.setTag("latomatina");
            label.setText("La tomatina");
            mp=MediaPlayer.create(this,R.raw.latomatina);
            mp.start();
        } else if (display.getTag().equals("latomatina")) {
            display.setImageResource(R.drawable.diadelosmuertos);
            display.setTag("diadelosmuertos");
            label.setText("Dia de los muertos");
            mp=MediaPlayer.create(this,R.raw.diadelosmuertos);
            mp.start();
        } else if (display.getTag().equals("diadelosmuertos")) {
            display.setImageResource(R.drawable.paliodisiena);
            display.setTag("paliodisiena");
            label.setText("Palio di siena");
            mp=MediaPlayer.create(this,R.raw.paliodisiena);
            mp.start();
        } else if (display.getTag().equals("paliodisiena")) {
            display.setImageResource(R.drawable.mardigras);
            display.setTag("mardigras");
            label.setText("Mardi gras");
            mp=MediaPlayer.create(this,R.raw.mardigras);
            mp.start();
        } else if (display.getTag().equals("mardigras")) {
            display.setImageResource(R.drawable.oktoberfest);
            display.setTag("oktoberfest");
            label.setText("Oktoberfest");
            mp=MediaPlayer.create(this,R.raw.oktoberfest);
            mp.start();
        } else if (display.getTag().equals("oktoberfest")) {
            display.setImageResource(R.drawable.burningman);
            display.setTag("burningman");
            label.setText("Burning man");
            mp=MediaPlayer.create(this,R.raw.burningman);
            mp.start();
        } else if (display.getTag().equals("burningman")) {
            display.setImageResource(R.drawable.carnival);
            display.setTag("carnival");
            label.setText("Carnival");
            mp=MediaPlayer.create(this,R.raw.carnival);
            mp.start();
        } else if (display.getTag().equals("carnival")) {
            display.setImageResource(R.drawable.edinburgh);
            display.setTag("edinburgh");
            label.setText("Edinburgh festival fringe");
            mp=MediaPlayer.create(this,R.raw.edinburgh);
            mp.start();
        } else if (display.getTag().equals("edinburgh")) {
            display.setImageResource(R.drawable.cannesfilm);
            display.setTag("cannesfilm");
            label.setText("Cannes film");
            mp=MediaPlayer.create(this,R.raw.cannes);
            mp.start();
        } else if (display.getTag().equals("cannesfilm")) {
            display.setImageResource(R.drawable.nozawaonsenfire);
            display.setTag("nozawaonsenfire");
            label.setText("Nozawa onsen fire");
            mp=MediaPlayer.create(this,R.raw.nozawa);
            mp.start();
        } else if (display.getTag().equals("nozawaonsenfire")) {
            display.setImageResource(R.drawable.semanasanta);
            display.setTag("semanasanta");
            label.setText("Semana santa");
            mp=MediaPlayer.create(this,R.raw.semanasanta);
            mp.start();
        } else if (display.getTag().equals("semanasanta")) {
            display.setImageResource(R.drawable.saintpatricks);
            display.setTag("saintpatricks");
            label.setText("Saint patrick's");
            mp=MediaPlayer.create(this,R.raw.saintpatricks);
            mp.start();
        } else if (display.getTag().equals("saintpatricks")) {
            display.setImageResource(R.drawable.songkran);
            display.setTag("songkran");
            label.setText("Songkran");
            mp=MediaPlayer.create(this,R.raw.songkran);
            mp.start();
        } else if (display.getTag().equals("songkran")) {
            display.setImageResource(R.drawable.gionmatsuri);
            display.setTag("gionmatsuri");
            label.setText("Gion matsuri");
            mp=MediaPlayer.create(this,R.raw.gionmatsuri);
            mp.start();
        } else if (display.getTag().equals("gionmatsuri")) {
            display.setImageResource(R.drawable.holi);
            display.setTag("holi");
            label.setText("Holi");
            mp=MediaPlayer.create(this,R.raw.holi);
            mp.start();
        } else if (display.getTag().equals("holi")) {
            display.setImageResource(R.drawable.independenceday);
            display.setTag("independenceday");
            label.setText("Independence day");
            mp=MediaPlayer.create(this,R.raw.independenceday);
            mp.start();
        } else if (display.getTag().equals("independenceday")) {
            display.setImageResource(R.drawable.christmas);
            display.setTag("christmas");
            label.setText("Christmas");
            mp=MediaPlayer.create(this,R.raw.christmas);
            mp.start();
        } else if (display.getTag().equals("christmas")) {
            display.setImageResource(R.drawable.halloween);
            display.setTag("halloween");
            label.setText("Halloween");
            mp=MediaPlayer.create(this,R.raw.halloween);
            mp.start();
        } else if (display.getTag().equals("halloween")) {
            // halloween steps back to newyear, the start of the ring.
            display.setImageResource(R.drawable.newyear);
            display.setTag("newyear");
            label.setText("New year");
            mp=MediaPlayer.create(this,R.raw.newyear);
            mp.start();
        }
    }

    /**
     * The player from the last tap is released here, since no later tap will free it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mp != null) mp.release();
    }
}
