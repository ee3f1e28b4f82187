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
 * tag on d1.
 */
public class MyHome extends AppCompatActivity {

    public MediaPlayer mp;
    public ImageView d1,d2,bc;
    public TextView t1;


    /**
     * Null until a load succeeds and cleared on failure or once shown. A null value makes back
     * presses start a fresh load instead of showing an ad.
     */
    public RewardedAd interstitialAd;

    // Loads the full-screen ad that is shown when leaving this screen.
    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(this, "YOUR_MY_HOME_AD_UNIT_ID", adRequest,
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        interstitialAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        interstitialAd = null;
                    }
                });
    }

    public AdView mAdView;
    @Override
    public void onBackPressed() {

        // Shows the ad only if one is already loaded. Otherwise a load starts and navigation
        // continues right away.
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

        // Called even when an ad was shown, so leaving the screen does not depend on the ad.
        AppUtils.handleBackPressed(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_my_home);

        // lay18 must exist in activity_my_home, because it is looked up after inflation.
        findViewById(R.id.lay18).setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);

        loadInterstitialAd();

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        d1 = findViewById(R.id.display);
        d2 = findViewById(R.id.next);
        // Not stored; previous bounces the view it is handed.
        ImageView d3 = findViewById(R.id.previous);
        t1 = findViewById(R.id.textView);
        bc = findViewById(R.id.back);

    }

    public void back (View view) {

        YoYo.with(Techniques.Bounce).duration(700).repeat(0).playOn(bc);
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
        if (mp != null) mp.release();

        YoYo.with(Techniques.Bounce).duration(700).repeat(0).playOn(d2);
        YoYo.with(Techniques.BounceIn).duration(700).repeat(0).playOn(d1);
        YoYo.with(Techniques.BounceIn).duration(700).repeat(0).playOn(t1);

        // Fails with an exception if d1 has no tag, so the layout must supply a starting tag such
        // as bed.
        String imgTag = d1.getTag().toString();

        // Forward order runs bed, chair, table and on through fork, then wraps to bed. Adding an
        // item means editing image, tag, caption and sound here and the mirrored branch in
        // previous.
        if (imgTag.equals("bed")) {
            d1.setImageResource(R.drawable.chair);
            d1.setTag("chair");
            t1.setText("Chair");
            mp=MediaPlayer.create(this, R.raw.chair);
        } else if (imgTag.equals("chair")) {
            d1.setImageResource(R.drawable.table);
            d1.setTag("table");
            t1.setText("Table");
            mp=MediaPlayer.create(this, R.raw.table);
        } else if (imgTag.equals("table")) {
            d1.setImageResource(R.drawable.sofa);
            d1.setTag("sofa");
            t1.setText("Sofa");
            mp=MediaPlayer.create(this, R.raw.sofa);
        }else if (imgTag.equals("sofa")) {
            d1.setImageResource(R.drawable.wardrobe);
            d1.setTag("wardrobe");
            t1.setText("Wardrobe");
            mp=MediaPlayer.create(this, R.raw.wardrobe);
        }else if (imgTag.equals("wardrobe")) {
            d1.setImageResource(R.drawable.bench);
            d1.setTag("bench");
            t1.setText("Bench");
            mp=MediaPlayer.create(this, R.raw.bench);
        }else if (imgTag.equals("bench")) {
            // The tag desk1 differs from the raw name desk and the caption Desk. Only the tag is
            // compared, so it must match exactly.
            d1.setImageResource(R.drawable.desk1);
            d1.setTag("desk1");
            t1.setText("Desk");
            mp=MediaPlayer.create(this, R.raw.desk);
        }else if (imgTag.equals("desk1")) {
            d1.setImageResource(R.drawable.shelf);
            d1.setTag("shelf");
            t1.setText("Shelf");
            mp=MediaPlayer.create(this, R.raw.shelf);
        }else if (imgTag.equals("shelf")) {
            d1.setImageResource(R.drawable.drawer);
            d1.setTag("drawer");
            t1.setText("Drawer");
            mp=MediaPlayer.create(this, R.raw.drawer);
        }else if (imgTag.equals("drawer")) {
            d1.setImageResource(R.drawable.bookshelf);
            d1.setTag("bookshelf");
            t1.setText("Bookshelf");
            mp=MediaPlayer.create(this, R.raw.bookshelf);
        }else if (imgTag.equals("bookshelf")) {
            d1.setImageResource(R.drawable.door);
            d1.setTag("door");
            t1.setText("Door");
            mp=MediaPlayer.create(this, R.raw.door);
        }else if (imgTag.equals("door")) {
            d1.setImageResource(R.drawable.fan);
            d1.setTag("fan");
            t1.setText("Fan");
            mp=MediaPlayer.create(this, R.raw.fan);
        }else if (imgTag.equals("fan")) {
            d1.setImageResource(R.drawable.bulb);
            d1.setTag("bulb");
            t1.setText("Bulb");
            mp=MediaPlayer.create(this, R.raw.bulb);
        }else if (imgTag.equals("bulb")) {
            // The caption has a space ("Dog house") while the tag and resources do not, so
            // captions are never used as keys.
            d1.setImageResource(R.drawable.doghouse);
            d1.setTag("doghouse");
            t1.setText("Dog house");
            mp=MediaPlayer.create(this, R.raw.doghouse);
        }else if (imgTag.equals("doghouse")) {
            d1.setImageResource(R.drawable.fireplace);
            d1.setTag("fireplace");
            t1.setText("Fireplace");
            mp=MediaPlayer.create(this, R.raw.fireplace);
        }else if (imgTag.equals("fireplace")) {
            d1.setImageResource(R.drawable.basket);
            d1.setTag("basket");
            t1.setText("Basket");
            mp=MediaPlayer.create(this, R.raw.basket);
        }else if (imgTag.equals("basket")) {
            d1.setImageResource(R.drawable.curtain);
            d1.setTag("curtain");
            t1.setText("Curtain");
            mp=MediaPlayer.create(this, R.raw.curtain);
        } else if (imgTag.equals("curtain")) {
            d1.setImageResource(R.drawable.candle);
            d1.setTag("candle");
            t1.setText("Candle");
            mp=MediaPlayer.create(this, R.raw.candle);
        }else if (imgTag.equals("candle")) {
            d1.setImageResource(R.drawable.fence);
            d1.setTag("fence");
            t1.setText("Fence");
            mp=MediaPlayer.create(this, R.raw.fence);
        }else if (imgTag.equals("fence")) {
            d1.setImageResource(R.drawable.chimney);
            d1.setTag("chimney");
            t1.setText("Chimney");
            mp=MediaPlayer.create(this, R.raw.chimney);
        }else if (imgTag.equals("chimney")) {
            d1.setImageResource(R.drawable.carpet);
            d1.setTag("carpet");
            t1.setText("Carpet");
            mp=MediaPlayer.create(this, R.raw.carpet);
        }else if (imgTag.equals("carpet")) {
            d1.setImageResource(R.drawable.television);
            d1.setTag("television");
            t1.setText("Television");
            mp=MediaPlayer.create(this, R.raw.television);
        }else if (imgTag.equals("television")) {
            d1.setImageResource(R.drawable.plate);
            d1.setTag("plate");
            t1.setText("Plate");
            mp=MediaPlayer.create(this, R.raw.plate);
        }else if (imgTag.equals("plate")) {
            d1.setImageResource(R.drawable.iron);
            d1.setTag("iron");
            t1.setText("Iron");
            mp=MediaPlayer.create(this, R.raw.iron);
        }else if (imgTag.equals("iron")) {
            d1.setImageResource(R.drawable.spoon);
            d1.setTag("spoon");
            t1.setText("Spoon");
            mp=MediaPlayer.create(this, R.raw.spoon);
        }else if (imgTag.equals("spoon")) {
            d1.setImageResource(R.drawable.fork);
            d1.setTag("fork");
            t1.setText("Fork");
            mp=MediaPlayer.create(this, R.raw.fork);
        }else if (imgTag.equals("fork")) {
            // Fork wraps to bed, closing the forward cycle of twenty-six items.
            d1.setImageResource(R.drawable.bed);
            d1.setTag("bed");
            t1.setText("Bed");
            mp=MediaPlayer.create(this, R.raw.bed);
        }
        else {
            return;
        }
        // Each tap creates a new player; the previous one was released on entry. A
        // null result from create would throw here.
        mp.start();

    }

    // Steps backward through the household items, showing and playing each one.
    public void previous (View view){
        if (mp != null) mp.release();

        YoYo.with(Techniques.Bounce).duration(700).repeat(0).playOn(view);
        YoYo.with(Techniques.BounceIn).duration(700).repeat(0).playOn(d1);
        YoYo.with(Techniques.BounceIn).duration(700).repeat(0).playOn(t1);

        String imgTag = d1.getTag().toString();

        // Reverse of next, so bed steps back to fork. Both chains must list the same items or some
        // tags become dead ends in one direction.
        if (imgTag.equals("bed")) {
            d1.setImageResource(R.drawable.fork);
            d1.setTag("fork");
            t1.setText("Fork");
            mp=MediaPlayer.create(this, R.raw.fork);
        }else if (imgTag.equals("fork")) {
            d1.setImageResource(R.drawable.spoon);
            d1.setTag("spoon");
            t1.setText("Spoon");
            mp=MediaPlayer.create(this, R.raw.spoon);
        }else if (imgTag.equals("spoon")) {
            d1.setImageResource(R.drawable.iron);
            d1.setTag("iron");
            t1.setText("Iron");
            mp=MediaPlayer.create(this, R.raw.iron);
        }else if (imgTag.equals("iron")) {
            d1.setImageResource(R.drawable.plate);
            d1.setTag("plate");
            t1.setText("Plate");
            mp=MediaPlayer.create(this, R.raw.plate);
        }else if (imgTag.equals("plate")) {
            d1.setImageResource(R.drawable.television);
            d1.setTag("television");
            t1.setText("Television");
            mp=MediaPlayer.create(this, R.raw.television);
        }else if (imgTag.equals("television")) {
            d1.setImageResource(R.drawable.carpet);
            d1.setTag("carpet");
            t1.setText("Carpet");
            mp=MediaPlayer.create(this, R.raw.carpet);
        }else if (imgTag.equals("carpet")) {
            d1.setImageResource(R.drawable.chimney);
            d1.setTag("chimney");
            t1.setText("Chimney");
            mp=MediaPlayer.create(this, R.raw.chimney);
        }else if (imgTag.equals("chimney")) {
            d1.setImageResource(R.drawable.fence);
            d1.setTag("fence");
            t1.setText("Fence");
            mp=MediaPlayer.create(this, R.raw.fence);
        }else if (imgTag.equals("fence")) {
            d1.setImageResource(R.drawable.candle);
            d1.setTag("candle");
            t1.setText("Candle");
            mp=MediaPlayer.create(this, R.raw.candle);
        }else if (imgTag.equals("candle")) {
            d1.setImageResource(R.drawable.curtain);
            d1.setTag("curtain");
            t1.setText("Curtain");
            mp=MediaPlayer.create(this, R.raw.curtain);
        } else if (imgTag.equals("curtain")) {
            d1.setImageResource(R.drawable.basket);
            d1.setTag("basket");
            t1.setText("Basket");
            mp=MediaPlayer.create(this, R.raw.basket);
        }else if (imgTag.equals("basket")) {
            d1.setImageResource(R.drawable.fireplace);
            d1.setTag("fireplace");
            t1.setText("Fireplace");
            mp=MediaPlayer.create(this, R.raw.fireplace);
        }else if (imgTag.equals("fireplace")) {
            d1.setImageResource(R.drawable.doghouse);
            d1.setTag("doghouse");
            t1.setText("Dog house");
            mp=MediaPlayer.create(this, R.raw.doghouse);
        }else if (imgTag.equals("doghouse")) {
            d1.setImageResource(R.drawable.bulb);
            d1.setTag("bulb");
            t1.setText("Bulb");
            mp=MediaPlayer.create(this, R.raw.bulb);
        }else if (imgTag.equals("bulb")) {
            d1.setImageResource(R.drawable.fan);
            d1.setTag("fan");
            t1.setText("Fan");
            mp=MediaPlayer.create(this, R.raw.fan);
        }else if (imgTag.equals("fan")) {
            d1.setImageResource(R.drawable.door);
            d1.setTag("door");
            t1.setText("Door");
            mp=MediaPlayer.create(this, R.raw.door);
        }else if (imgTag.equals("door")) {
            d1.setImageResource(R.drawable.bookshelf);
            d1.setTag("bookshelf");
            t1.setText("Bookshelf");
            mp=MediaPlayer.create(this, R.raw.bookshelf);
        }else if (imgTag.equals("bookshelf")) {
            d1.setImageResource(R.drawable.drawer);
            d1.setTag("drawer");
            t1.setText("Drawer");
            mp=MediaPlayer.create(this, R.raw.drawer);
        }else if (imgTag.equals("drawer")) {
            d1.setImageResource(R.drawable.shelf);
            d1.setTag("shelf");
            t1.setText("Shelf");
            mp=MediaPlayer.create(this, R.raw.shelf);
        }else if (imgTag.equals("shelf")) {
            d1.setImageResource(R.drawable.desk1);
            d1.setTag("desk1");
            t1.setText("Desk");
            mp=MediaPlayer.create(this, R.raw.desk);
        }else if (imgTag.equals("desk1")) {
            d1.setImageResource(R.drawable.bench);
            d1.setTag("bench");
            t1.setText("Bench");
            mp=MediaPlayer.create(this, R.raw.bench);
        }else if (imgTag.equals("bench")) {
            d1.setImageResource(R.drawable.wardrobe);
            d1.setTag("wardrobe");
            t1.setText("Wardrobe");
            mp=MediaPlayer.create(this, R.raw.wardrobe);
        }else if (imgTag.equals("wardrobe")) {
            d1.setImageResource(R.drawable.sofa);
            d1.setTag("sofa");
            t1.setText("Sofa");
            mp=MediaPlayer.create(this, R.raw.sofa);
        }else if (imgTag.equals("sofa")) {
            d1.setImageResource(R.drawable.table);
            d1.setTag("table");
            t1.setText("Table");
            mp=MediaPlayer.create(this, R.raw.table);
        }else if (imgTag.equals("table")) {
            d1.setImageResource(R.drawable.chair);
            d1.setTag("chair");
            t1.setText("Chair");
            mp=MediaPlayer.create(this, R.raw.chair);
        }else if (imgTag.equals("chair")) {
            // Chair returns to bed, closing the reverse cycle.
            d1.setImageResource(R.drawable.bed);
            d1.setTag("bed");
            t1.setText("Bed");
            mp=MediaPlayer.create(this, R.raw.bed);
        }
        else {
            return;
        }
        mp.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mp != null) mp.release();
    }
}
