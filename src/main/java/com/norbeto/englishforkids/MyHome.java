/*
 * Shows one household item at a time with its picture, caption and sound, stepping through a fixed
 * ring of twenty-six, and adds a banner ad and a rewarded ad shown on leaving. Each tap on next or
 * previous releases the last MediaPlayer and reads the current item from the tag on displayImage.
 * Then, in one branch, it sets the following picture, tag, caption and player before starting
 * playback. next walks bed, chair, table and onward to fork, then wraps to bed, and previous walks
 * the same ring backward. onCreate binds the views and starts both ad loads, onBackPressed and
 * back share one show-or-reload step, and onDestroy releases the last player.
 */
package com.norbeto.englishforkids;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

import com.daimajia.androidanimations.library.Techniques;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Same structure as Musical, with twenty-six household items. The current item lives only in the
 * tag on displayImage.
 */
public class MyHome extends AppCompatActivity {

    /**
     * Player for the item last shown. It stays null until the first tap, and each tap releases the
     * old one before creating the next.
     */
    public MediaPlayer mp;
    /**
     * displayImage carries the current item in its tag, while nextButton and backButton serve only
     * as animation targets.
     */
    public ImageView displayImage, nextButton, backButton;
    /**
     * Caption text is written but never read. Tag desk1 shows Desk and tag doghouse shows Dog
     * house, so caption and tag need not match.
     */
    public TextView captionText;


    /**
     * Null until a load succeeds and cleared on failure or once shown. A null value makes back
     * presses start a fresh load instead of showing an ad.
     */
    public RewardedAd interstitialAd;

    // Loads the full-screen ad that is shown when leaving this screen.
    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Asynchronous, so the field is filled later by the callback, not by the time this
        // returns. A second call before the first result arrives starts another load, and the last
        // callback to run decides the field.
        RewardedAd.load(this, "YOUR_MY_HOME_AD_UNIT_ID", adRequest,
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        // A stored ad is what makes the next back press or back tap show it rather
                        // than load again.
                        interstitialAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Null here sends the next back press down the reload path.
                        interstitialAd = null;
                    }
                });
    }

    /**
     * Banner view, loaded once in onCreate and independent of the rewarded ad.
     */
    public AdView mAdView;
    @Override
    public void onBackPressed() {

        // Shows the ready ad or starts a load. AppUtils.handleBackPressed below runs in both
        // cases.
        if (interstitialAd != null) {
            interstitialAd.show(this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem item) {
                    item.getAmount();
                    item.getType();
                }
            });
            // Cleared right after show, so one loaded ad is never handed to show twice.
            interstitialAd = null;
        } else {
            // The load completes later through the callback, so no ad appears on this press.
            loadInterstitialAd();
        }

        AppUtils.handleBackPressed(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hides the status bar at window level.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_my_home);

        // Hides navigation and status bars in sticky immersive mode, where a swipe shows them only
        // briefly. lay18 must exist in activity_my_home, or this call throws on a null view.
        findViewById(R.id.lay18).setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);

        // Started early so that an ad may be ready before the user leaves.
        loadInterstitialAd();

        // The empty completion callback means nothing here waits for initialization.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        // Banner is requested once per creation of the screen and not reloaded on taps.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Each ID must exist in activity_my_home. A missing one leaves its field null, and the
        // first method that uses it throws.
        displayImage = findViewById(R.id.display);
        nextButton = findViewById(R.id.next);
        // Not stored; previous bounces the view it is handed.
        ImageView previousButton = findViewById(R.id.previous);
        captionText = findViewById(R.id.textView);
        backButton = findViewById(R.id.back);

    }

    /**
     * Bounces backButton, offers the rewarded ad if one is loaded, and then calls
     * AppUtils.handleBackPressed, the same steps as onBackPressed.
     */
    public void back (View view) {

        // Animates the stored field rather than the view passed in.
        YoYo.with(Techniques.Bounce).duration(700).repeat(0).playOn(backButton);
        // The ad is offered once, as in onBackPressed; with a null ad, one load starts.

        if (interstitialAd != null) {
            interstitialAd.show(this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem item) {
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

    // Steps forward through the household items, showing and playing each one.
    public void next (View view){
        // Release comes first, before the tag check, so even a tap that changes nothing stops the
        // last sound.
        if (mp != null) mp.release();

        // nextButton bounces while the picture and caption bounce in together, each for 700 ms and
        // once only because of repeat(0).
        YoYo.with(Techniques.Bounce).duration(700).repeat(0).playOn(nextButton);
        YoYo.with(Techniques.BounceIn).duration(700).repeat(0).playOn(displayImage);
        YoYo.with(Techniques.BounceIn).duration(700).repeat(0).playOn(captionText);

        // Fails with an exception if displayImage has no tag, so the layout must supply a starting
        // tag such as bed.
        String imgTag = displayImage.getTag().toString();

        // Each branch maps the current tag to the following item. The tag strings must match those
        // in previous exactly. Example: curtain is the seventeenth branch and leaves tag candle
        // with caption Candle.
        if (imgTag.equals("bed")) {
            displayImage.setImageResource(R.drawable.chair);
            displayImage.setTag("chair");
            captionText.setText("Chair");
            mp=MediaPlayer.create(this, R.raw.chair);
        } else if (imgTag.equals("chair")) {
            displayImage.setImageResource(R.drawable.table);
            displayImage.setTag("table");
            captionText.setText("Table");
            mp=MediaPlayer.create(this, R.raw.table);
        } else if (imgTag.equals("table")) {
            displayImage.setImageResource(R.drawable.sofa);
            displayImage.setTag("sofa");
            captionText.setText("Sofa");
            mp=MediaPlayer.create(this, R.raw.sofa);
        }else if (imgTag.equals("sofa")) {
            displayImage.setImageResource(R.drawable.wardrobe);
            displayImage.setTag("wardrobe");
            captionText.setText("Wardrobe");
            mp=MediaPlayer.create(this, R.raw.wardrobe);
        }else if (imgTag.equals("wardrobe")) {
            displayImage.setImageResource(R.drawable.bench);
            displayImage.setTag("bench");
            captionText.setText("Bench");
            mp=MediaPlayer.create(this, R.raw.bench);
        }else if (imgTag.equals("bench")) {
            // The tag and drawable are desk1 while the sound is R.raw.desk and the caption is
            // Desk. Only the tag has to match previous.
            displayImage.setImageResource(R.drawable.desk1);
            displayImage.setTag("desk1");
            captionText.setText("Desk");
            mp=MediaPlayer.create(this, R.raw.desk);
        }else if (imgTag.equals("desk1")) {
            displayImage.setImageResource(R.drawable.shelf);
            displayImage.setTag("shelf");
            captionText.setText("Shelf");
            mp=MediaPlayer.create(this, R.raw.shelf);
        }else if (imgTag.equals("shelf")) {
            displayImage.setImageResource(R.drawable.drawer);
            displayImage.setTag("drawer");
            captionText.setText("Drawer");
            mp=MediaPlayer.create(this, R.raw.drawer);
        }else if (imgTag.equals("drawer")) {
            displayImage.setImageResource(R.drawable.bookshelf);
            displayImage.setTag("bookshelf");
            captionText.setText("Bookshelf");
            mp=MediaPlayer.create(this, R.raw.bookshelf);
        }else if (imgTag.equals("bookshelf")) {
            displayImage.setImageResource(R.drawable.door);
            displayImage.setTag("door");
            captionText.setText("Door");
            mp=MediaPlayer.create(this, R.raw.door);
        }else if (imgTag.equals("door")) {
            displayImage.setImageResource(R.drawable.fan);
            displayImage.setTag("fan");
            captionText.setText("Fan");
            mp=MediaPlayer.create(this, R.raw.fan);
        }else if (imgTag.equals("fan")) {
            displayImage.setImageResource(R.drawable.bulb);
            displayImage.setTag("bulb");
            captionText.setText("Bulb");
            mp=MediaPlayer.create(this, R.raw.bulb);
        }else if (imgTag.equals("bulb")) {
            // Tag doghouse, caption Dog house. previous checks the tag, never this caption.
            displayImage.setImageResource(R.drawable.doghouse);
            displayImage.setTag("doghouse");
            captionText.setText("Dog house");
            mp=MediaPlayer.create(this, R.raw.doghouse);
        }else if (imgTag.equals("doghouse")) {
            displayImage.setImageResource(R.drawable.fireplace);
            displayImage.setTag("fireplace");
            captionText.setText("Fireplace");
            mp=MediaPlayer.create(this, R.raw.fireplace);
        }else if (imgTag.equals("fireplace")) {
            displayImage.setImageResource(R.drawable.basket);
            displayImage.setTag("basket");
            captionText.setText("Basket");
            mp=MediaPlayer.create(this, R.raw.basket);
        }else if (imgTag.equals("basket")) {
            displayImage.setImageResource(R.drawable.curtain);
            displayImage.setTag("curtain");
            captionText.setText("Curtain");
            mp=MediaPlayer.create(this, R.raw.curtain);
        } else if (imgTag.equals("curtain")) {
            displayImage.setImageResource(R.drawable.candle);
            displayImage.setTag("candle");
            captionText.setText("Candle");
            mp=MediaPlayer.create(this, R.raw.candle);
        }else if (imgTag.equals("candle")) {
            displayImage.setImageResource(R.drawable.fence);
            displayImage.setTag("fence");
            captionText.setText("Fence");
            mp=MediaPlayer.create(this, R.raw.fence);
        }else if (imgTag.equals("fence")) {
            displayImage.setImageResource(R.drawable.chimney);
            displayImage.setTag("chimney");
            captionText.setText("Chimney");
            mp=MediaPlayer.create(this, R.raw.chimney);
        }else if (imgTag.equals("chimney")) {
            displayImage.setImageResource(R.drawable.carpet);
            displayImage.setTag("carpet");
            captionText.setText("Carpet");
            mp=MediaPlayer.create(this, R.raw.carpet);
        }else if (imgTag.equals("carpet")) {
            displayImage.setImageResource(R.drawable.television);
            displayImage.setTag("television");
            captionText.setText("Television");
            mp=MediaPlayer.create(this, R.raw.television);
        }else if (imgTag.equals("television")) {
            displayImage.setImageResource(R.drawable.plate);
            displayImage.setTag("plate");
            captionText.setText("Plate");
            mp=MediaPlayer.create(this, R.raw.plate);
        }else if (imgTag.equals("plate")) {
            displayImage.setImageResource(R.drawable.iron);
            displayImage.setTag("iron");
            captionText.setText("Iron");
            mp=MediaPlayer.create(this, R.raw.iron);
        }else if (imgTag.equals("iron")) {
            displayImage.setImageResource(R.drawable.spoon);
            displayImage.setTag("spoon");
            captionText.setText("Spoon");
            mp=MediaPlayer.create(this, R.raw.spoon);
        }else if (imgTag.equals("spoon")) {
            displayImage.setImageResource(R.drawable.fork);
            displayImage.setTag("fork");
            captionText.setText("Fork");
            mp=MediaPlayer.create(this, R.raw.fork);
        }else if (imgTag.equals("fork")) {
            // fork wraps back to bed, closing the ring, so twenty-six taps of next return to
            // whatever item was showing.
            displayImage.setImageResource(R.drawable.bed);
            displayImage.setTag("bed");
            captionText.setText("Bed");
            mp=MediaPlayer.create(this, R.raw.bed);
        }
        else {
            // An unknown tag ends here after the release and animations, leaving the picture and
            // caption as they were and playing nothing.
            return;
        }
        // Each tap creates a new player; the previous one was released on entry. A
        // null result from create would throw here.
        mp.start();

    }

    // Steps backward through the household items, showing and playing each one.
    public void previous (View view){
        // Same release-first step as next.
        if (mp != null) mp.release();

        // Bounces the view that was tapped rather than a stored button.
        YoYo.with(Techniques.Bounce).duration(700).repeat(0).playOn(view);
        YoYo.with(Techniques.BounceIn).duration(700).repeat(0).playOn(displayImage);
        YoYo.with(Techniques.BounceIn).duration(700).repeat(0).playOn(captionText);

        // Same tag read as next. A display view with no tag throws here.
        String imgTag = displayImage.getTag().toString();

        // Each branch undoes one branch of next, so an item added or moved needs edits in both
        // chains. Example: bed steps back to fork, and table steps back to chair.
        if (imgTag.equals("bed")) {
            displayImage.setImageResource(R.drawable.fork);
            displayImage.setTag("fork");
            captionText.setText("Fork");
            mp=MediaPlayer.create(this, R.raw.fork);
        }else if (imgTag.equals("fork")) {
            displayImage.setImageResource(R.drawable.spoon);
            displayImage.setTag("spoon");
            captionText.setText("Spoon");
            mp=MediaPlayer.create(this, R.raw.spoon);
        }else if (imgTag.equals("spoon")) {
            displayImage.setImageResource(R.drawable.iron);
            displayImage.setTag("iron");
            captionText.setText("Iron");
            mp=MediaPlayer.create(this, R.raw.iron);
        }else if (imgTag.equals("iron")) {
            displayImage.setImageResource(R.drawable.plate);
            displayImage.setTag("plate");
            captionText.setText("Plate");
            mp=MediaPlayer.create(this, R.raw.plate);
        }else if (imgTag.equals("plate")) {
            displayImage.setImageResource(R.drawable.television);
            displayImage.setTag("television");
            captionText.setText("Television");
            mp=MediaPlayer.create(this, R.raw.television);
        }else if (imgTag.equals("television")) {
            displayImage.setImageResource(R.drawable.carpet);
            displayImage.setTag("carpet");
            captionText.setText("Carpet");
            mp=MediaPlayer.create(this, R.raw.carpet);
        }else if (imgTag.equals("carpet")) {
            displayImage.setImageResource(R.drawable.chimney);
            displayImage.setTag("chimney");
            captionText.setText("Chimney");
            mp=MediaPlayer.create(this, R.raw.chimney);
        }else if (imgTag.equals("chimney")) {
            displayImage.setImageResource(R.drawable.fence);
            displayImage.setTag("fence");
            captionText.setText("Fence");
            mp=MediaPlayer.create(this, R.raw.fence);
        }else if (imgTag.equals("fence")) {
            displayImage.setImageResource(R.drawable.candle);
            displayImage.setTag("candle");
            captionText.setText("Candle");
            mp=MediaPlayer.create(this, R.raw.candle);
        }else if (imgTag.equals("candle")) {
            displayImage.setImageResource(R.drawable.curtain);
            displayImage.setTag("curtain");
            captionText.setText("Curtain");
            mp=MediaPlayer.create(this, R.raw.curtain);
        } else if (imgTag.equals("curtain")) {
            displayImage.setImageResource(R.drawable.basket);
            displayImage.setTag("basket");
            captionText.setText("Basket");
            mp=MediaPlayer.create(this, R.raw.basket);
        }else if (imgTag.equals("basket")) {
            displayImage.setImageResource(R.drawable.fireplace);
            displayImage.setTag("fireplace");
            captionText.setText("Fireplace");
            mp=MediaPlayer.create(this, R.raw.fireplace);
        }else if (imgTag.equals("fireplace")) {
            displayImage.setImageResource(R.drawable.doghouse);
            displayImage.setTag("doghouse");
            captionText.setText("Dog house");
            mp=MediaPlayer.create(this, R.raw.doghouse);
        }else if (imgTag.equals("doghouse")) {
            displayImage.setImageResource(R.drawable.bulb);
            displayImage.setTag("bulb");
            captionText.setText("Bulb");
            mp=MediaPlayer.create(this, R.raw.bulb);
        }else if (imgTag.equals("bulb")) {
            displayImage.setImageResource(R.drawable.fan);
            displayImage.setTag("fan");
            captionText.setText("Fan");
            mp=MediaPlayer.create(this, R.raw.fan);
        }else if (imgTag.equals("fan")) {
            displayImage.setImageResource(R.drawable.door);
            displayImage.setTag("door");
            captionText.setText("Door");
            mp=MediaPlayer.create(this, R.raw.door);
        }else if (imgTag.equals("door")) {
            displayImage.setImageResource(R.drawable.bookshelf);
            displayImage.setTag("bookshelf");
            captionText.setText("Bookshelf");
            mp=MediaPlayer.create(this, R.raw.bookshelf);
        }else if (imgTag.equals("bookshelf")) {
            displayImage.setImageResource(R.drawable.drawer);
            displayImage.setTag("drawer");
            captionText.setText("Drawer");
            mp=MediaPlayer.create(this, R.raw.drawer);
        }else if (imgTag.equals("drawer")) {
            displayImage.setImageResource(R.drawable.shelf);
            displayImage.setTag("shelf");
            captionText.setText("Shelf");
            mp=MediaPlayer.create(this, R.raw.shelf);
        }else if (imgTag.equals("shelf")) {
            // Shelf steps back to desk1, reusing the same drawable, sound and Desk caption as next
            // does.
            displayImage.setImageResource(R.drawable.desk1);
            displayImage.setTag("desk1");
            captionText.setText("Desk");
            mp=MediaPlayer.create(this, R.raw.desk);
        }else if (imgTag.equals("desk1")) {
            displayImage.setImageResource(R.drawable.bench);
            displayImage.setTag("bench");
            captionText.setText("Bench");
            mp=MediaPlayer.create(this, R.raw.bench);
        }else if (imgTag.equals("bench")) {
            displayImage.setImageResource(R.drawable.wardrobe);
            displayImage.setTag("wardrobe");
            captionText.setText("Wardrobe");
            mp=MediaPlayer.create(this, R.raw.wardrobe);
        }else if (imgTag.equals("wardrobe")) {
            displayImage.setImageResource(R.drawable.sofa);
            displayImage.setTag("sofa");
            captionText.setText("Sofa");
            mp=MediaPlayer.create(this, R.raw.sofa);
        }else if (imgTag.equals("sofa")) {
            displayImage.setImageResource(R.drawable.table);
            displayImage.setTag("table");
            captionText.setText("Table");
            mp=MediaPlayer.create(this, R.raw.table);
        }else if (imgTag.equals("table")) {
            displayImage.setImageResource(R.drawable.chair);
            displayImage.setTag("chair");
            captionText.setText("Chair");
            mp=MediaPlayer.create(this, R.raw.chair);
        }else if (imgTag.equals("chair")) {
            // Chair steps back to bed, the item that follows fork in next's ring.
            displayImage.setImageResource(R.drawable.bed);
            displayImage.setTag("bed");
            captionText.setText("Bed");
            mp=MediaPlayer.create(this, R.raw.bed);
        }
        else {
            // As in next, an unknown tag changes nothing and plays nothing.
            return;
        }
        // A null from create when the sound cannot be prepared would make this call throw.
        mp.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the last player when the screen goes away. The check covers a screen where no item
        // was ever tapped.
        if (mp != null) mp.release();
    }
}
