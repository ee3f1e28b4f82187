/*
 * Steps through a fixed ring of 23 office and school items, showing a picture and a caption and
 * playing a sound for each, with a banner ad and a full-screen rewarded ad offered on leaving.
 * onCreate sets up immersive fullscreen, starts the rewarded ad load and the banner, and looks up
 * the views. next and previous then move forward or backward around the ring, using the string tag
 * on the display image as the only record of the current item. The mp field holds the player for
 * the clip last started and is released before each step and in onDestroy. mInterstitialAd is
 * filled asynchronously by loadInterstitialAd, shown and cleared by onBackPressed or back, and
 * reloaded when a leave finds it empty.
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
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.MobileAds;

public class Stationeres extends AppCompatActivity {

    /**
     * View references looked up in onCreate; display's tag holds the key of the current item, and
     * next and previous read and rewrite it.
     */
    public ImageView next,back,display;
    /**
     * Player for the most recently started clip. next, previous and onDestroy release it, so it is
     * replaced on every step.
     */
    public MediaPlayer mp;
    public TextView caption;
    public AdView mAdView;

    /**
     * Holds a loaded RewardedAd, or null while none is ready, after a failed load, or right after
     * one has been shown.
     */
    public RewardedAd mInterstitialAd;

    // Loads the full-screen ad that is shown when leaving this screen
    public void loadInterstitialAd(){

        AdRequest adRequest = new AdRequest.Builder().build();

        // The load is asynchronous: this call returns at once and the field is only set later, in
        // one of the two callbacks below. A leave that happens before a load completes finds the
        // field null and starts another load.
        RewardedAd.load(this, "ca-app-pub-xxxxxxxxxxxxxxxx/xxxxxxxxxx", adRequest,
                new RewardedAdLoadCallback() {
                    // Clearing the field on failure makes the next leave take the reload branch
                    // instead of trying to show an ad that does not exist.
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        mInterstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        // The loaded ad is kept in the field until it is shown once.
                        mInterstitialAd = ad;
                    }
                });
    }

    @Override
    public void onBackPressed() {

        // A non-null field means a load finished successfully and that ad has not been shown yet.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(Stationeres.this, new OnUserEarnedRewardListener() {
                        @Override
                        public void onUserEarnedReward(RewardItem rewardItem) {

                            rewardItem.getAmount();
                            rewardItem.getType();
                        }
                    });
            // Clearing the field right after show means each loaded ad is shown at most once; the
            // following leave takes the else branch and requests a fresh one.
            mInterstitialAd = null;

        } else
        {
            loadInterstitialAd();
        }

        // Reached on both branches, so the exit step does not wait for a load started in the else
        // branch; that load completes later in the callback.
        AppUtils.handleBackPressed(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_FULLSCREEN hides the status bar at window level; the view flags below also hide the
        // navigation bar.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_stationeres);

        // findViewById only works after setContentView has inflated the layout, which is why this
        // lookup follows it.
        View mainView = this.findViewById(R.id.lay27);
        // IMMERSIVE_STICKY lets a swipe from the edge show the bars briefly, after which they hide
        // again without the app resetting these flags.
        mainView
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        // Requesting the rewarded ad during creation gives it the whole visit to finish loading
        // before the user leaves.
        loadInterstitialAd();

        // The completion callback is empty, so nothing here waits for initialization; the loads
        // above and below are issued without waiting for it to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        // The banner view comes from the inflated layout and gets its own request, separate from
        // the rewarded ad.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        display = findViewById(R.id.display);
        next = findViewById(R.id.next);
        // The first lookup of back is overwritten a few lines below by R.id.back, so after
        // onCreate the field refers to that view. previous() animates the view it is handed.
        back = findViewById(R.id.previous);
        // caption is the TextView whose text next and previous replace alongside the image.
        caption = findViewById(R.id.textView);
        back = findViewById(R.id.back);
    }

    /**
     * Has the public void (View) shape that a layout android:onClick handler needs. It bounces the
     * view held in the back field, then runs the same show-or-reload sequence as onBackPressed.
     */
    public void back(View v)
    {
        YoYo.with(Techniques.Bounce)
                .duration(700)
                .repeat(0)

                .playOn(back);

        // Shows the ad or starts a reload once, as onBackPressed does, then closes the screen.

        if (mInterstitialAd != null) {
            // Shows the ad over this activity; the field is cleared right after, so the same ad
            // object is not shown twice.
            mInterstitialAd.show(Stationeres.this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {

                    rewardItem.getAmount();
                    rewardItem.getType();
                }
            });
            mInterstitialAd = null;

        } else
        {
            loadInterstitialAd();
        }
        // Called after either branch, as in onBackPressed, so the load started in the else branch
        // is left to finish in its callback.
        AppUtils.handleBackPressed(this);
    }

    /**
     * Advances one step forward around the ring. For example, tag "pencil" becomes "eraser" with
     * the eraser image, caption and clip, and tag "notebook" wraps back to "pencil".
     */
    public void next(View v)
    {
        // Releasing the old player first stops the previous clip, so two sounds never overlap when
        // the user taps quickly.
        if (mp != null) mp.release();
        // Each animation runs for 700 ms, and repeat(0) plays it once; the tapped button bounces
        // while the image and caption bounce in with their new content.
        YoYo.with(Techniques.Bounce)
                .duration(700)
                .repeat(0)

                .playOn(next);

        YoYo.with(Techniques.BounceIn)
                .duration(700)
                .repeat(0)

                .playOn(display);

        YoYo.with(Techniques.BounceIn)
                .duration(700)
                .repeat(0)

                .playOn(caption);



        // The tag is the only state: the branch is chosen by comparing it with each key in order,
        // and exactly one branch can match because every key is distinct.
        if(display.getTag().equals("pencil"))
        {
            // Image, tag and caption are updated together; the tag alone decides the following
            // step, so changing one without the others would leave the screen and the ring
            // position out of step.
            display.setImageResource(R.drawable.eraser);display.setTag("eraser");
            caption.setText("Eraser");

            // Each tap creates a new player and replaces the field. The player that was stored
            // before was released on entry.
            mp= MediaPlayer.create(this, R.raw.eraser);
            mp.start();
        }
        else if(display.getTag().equals("eraser"))
        {
            display.setImageResource(R.drawable.stapler);display.setTag("stapler");
            caption.setText("Stapler");

            mp= MediaPlayer.create(this, R.raw.stapler);
            mp.start();
        }
        else if(display.getTag().equals("stapler"))
        {
            display.setImageResource(R.drawable.pushpin);display.setTag("pushpin");
            caption.setText("Push-pin");

            mp= MediaPlayer.create(this, R.raw.pushpin);
            mp.start();
        }
        else if(display.getTag().equals("pushpin"))
        {
            display.setImageResource(R.drawable.rubberstamp);display.setTag("rubberstamp");
            caption.setText("Rubber stamp");

            mp= MediaPlayer.create(this, R.raw.rubberstapm);
            mp.start();
        }
        else if(display.getTag().equals("rubberstamp"))
        {
            display.setImageResource(R.drawable.marker);display.setTag("marker");
            caption.setText("Marker");

            mp= MediaPlayer.create(this, R.raw.marker);
            mp.start();
        }
        else if(display.getTag().equals("marker"))
        {
            display.setImageResource(R.drawable.ballpoint);display.setTag("ballpoint");
            caption.setText("Ballpoint");

            mp= MediaPlayer.create(this, R.raw.ballpoint);
            mp.start();
        }
        else if(display.getTag().equals("ballpoint"))
        {
            display.setImageResource(R.drawable.pencilsharpener);display.setTag("pencilsharpener");
            caption.setText("Pencil sharpener");

            mp= MediaPlayer.create(this, R.raw.pencilsharpener);
            mp.start();
        }
        else if(display.getTag().equals("pencilsharpener"))
        {
            display.setImageResource(R.drawable.calculator);display.setTag("calculator");
            caption.setText("Calculator");

            mp= MediaPlayer.create(this, R.raw.calculator);
            mp.start();
        }
        else if(display.getTag().equals("calculator"))
        {
            display.setImageResource(R.drawable.glue);display.setTag("glue");
            caption.setText("Glue");

            mp= MediaPlayer.create(this, R.raw.glue);
            mp.start();
        }
        else if(display.getTag().equals("glue"))
        {
            // Same pattern as every branch: set the image and tag for the new item, show its
            // caption, then create and start its clip.
            display.setImageResource(R.drawable.scissors);display.setTag("scissors");
            caption.setText("Scissors");

            mp= MediaPlayer.create(this, R.raw.scissors);
            mp.start();
        }
        else if(display.getTag().equals("scissors"))
        {
            display.setImageResource(R.drawable.stickynotes);
            display.setTag("stickynotes");
            caption.setText("Sticky note");

            mp= MediaPlayer.create(this, R.raw.stickynotes);
            mp.start();
        }
        else if(display.getTag().equals("stickynotes"))
        {
            display.setImageResource(R.drawable.paper);display.setTag("paper");
            caption.setText("Paper");

            mp= MediaPlayer.create(this, R.raw.paper);
            mp.start();
        }
        else if(display.getTag().equals("paper"))
        {
            display.setImageResource(R.drawable.clipboard);display.setTag("clipboard");
            caption.setText("Clipboard");

            mp= MediaPlayer.create(this, R.raw.clipboard);
            mp.start();
        }
        else if(display.getTag().equals("clipboard"))
        {
            display.setImageResource(R.drawable.monitor);display.setTag("monitor");
            caption.setText("Monitor");

            mp= MediaPlayer.create(this, R.raw.monitor);
            mp.start();
        }
        else if(display.getTag().equals("monitor"))
        {
            display.setImageResource(R.drawable.computer);display.setTag("computer");
            caption.setText("Computer");

            mp= MediaPlayer.create(this, R.raw.computer);
            mp.start();
        }
        else if(display.getTag().equals("computer"))
        {
            display.setImageResource(R.drawable.keyboard);display.setTag("keyboard");
            caption.setText("Keyboard");

            mp= MediaPlayer.create(this, R.raw.keyboard);
            mp.start();
        }
        else if(display.getTag().equals("keyboard"))
        {
            // From "keyboard" the forward order continues to "fax", "telephone" and "desk";
            // previous walks the same keys in reverse.
            display.setImageResource(R.drawable.fax);display.setTag("fax");
            caption.setText("Fax");

            mp= MediaPlayer.create(this, R.raw.fax);
            mp.start();
        }
        else if(display.getTag().equals("fax"))
        {
            display.setImageResource(R.drawable.telephone);display.setTag("telephone");
            caption.setText("Telephone");

            mp= MediaPlayer.create(this, R.raw.telephone);
            mp.start();
        }
        else if(display.getTag().equals("telephone"))
        {
            display.setImageResource(R.drawable.desk);display.setTag("desk");
            caption.setText("Desk");

            mp= MediaPlayer.create(this, R.raw.desk);
            mp.start();
        }
        else if(display.getTag().equals("desk"))
        {
            display.setImageResource(R.drawable.wastebasket);
            display.setTag("wastebasket");
            caption.setText("Wastebasket");

            mp= MediaPlayer.create(this, R.raw.wastebasket);
            mp.start();
        }
        else if(display.getTag().equals("wastebasket"))
        {
            display.setImageResource(R.drawable.folder);display.setTag("folder");
            caption.setText("Folder");

            mp= MediaPlayer.create(this, R.raw.folder);
            mp.start();
        }
        else if(display.getTag().equals("folder"))
        {
            display.setImageResource(R.drawable.notebook);  display.setTag("notebook");
            caption.setText("Notebook");

            mp= MediaPlayer.create(this, R.raw.notebook);
            mp.start();
        }
        else if(display.getTag().equals("notebook"))
        {
            // Last branch of the forward ring: "notebook" wraps around to "pencil", so repeated
            // taps cycle through all 23 items endlessly.
            display.setImageResource(R.drawable.pencil);  display.setTag("pencil");
            caption.setText("Pencil");

            mp= MediaPlayer.create(this, R.raw.pencil);
            mp.start();
        }
        else
            return;
    }

    /**
     * Mirror of next, walking the ring backward: "eraser" becomes "pencil", and "pencil" wraps to
     * "notebook". The bounce plays on the tapped view v rather than on a field.
     */
    public void previous(View v)
    {
        // Releasing first, as in next, stops the clip from the previous step before the new one
        // starts.
        if (mp != null) mp.release();
        YoYo.with(Techniques.Bounce)
                .duration(700)
                .repeat(0)

                .playOn(v);

        YoYo.with(Techniques.BounceIn)
                .duration(700)
                .repeat(0)

                .playOn(display);

        YoYo.with(Techniques.BounceIn)
                .duration(700)
                .repeat(0)

                .playOn(caption);



        // Each branch maps a key to its predecessor in next's order, so a next followed by a
        // previous returns to the starting tag.
        if(display.getTag().equals("pencil"))
        {
            display.setImageResource(R.drawable.notebook);display.setTag("notebook");
            caption.setText("Notebook");

            mp= MediaPlayer.create(this, R.raw.notebook);
            mp.start();
        }
        else if(display.getTag().equals("notebook"))
        {
            display.setImageResource(R.drawable.folder);display.setTag("folder");
            caption.setText("Folder");

            mp= MediaPlayer.create(this, R.raw.folder);
            mp.start();
        }
        else if(display.getTag().equals("folder"))
        {
            display.setImageResource(R.drawable.wastebasket);display.setTag("wastebasket");
            caption.setText("Wastebasket");

            mp= MediaPlayer.create(this, R.raw.wastebasket);
            mp.start();
        }
        else if(display.getTag().equals("wastebasket"))
        {
            display.setImageResource(R.drawable.desk);display.setTag("desk");
            caption.setText("Desk");

            mp= MediaPlayer.create(this, R.raw.desk);
            mp.start();
        }
        else if(display.getTag().equals("desk"))
        {
            display.setImageResource(R.drawable.telephone);display.setTag("telephone");
            caption.setText("Telephone");

            mp= MediaPlayer.create(this, R.raw.telephone);
            mp.start();
        }
        else if(display.getTag().equals("telephone"))
        {
            display.setImageResource(R.drawable.fax);display.setTag("fax");
            caption.setText("Fax");

            mp= MediaPlayer.create(this, R.raw.fax);
            mp.start();
        }
        else if(display.getTag().equals("fax"))
        {
            display.setImageResource(R.drawable.keyboard);display.setTag("keyboard");
            caption.setText("Keyboard");

            mp= MediaPlayer.create(this, R.raw.keyboard);
            mp.start();
        }
        else if(display.getTag().equals("keyboard"))
        {
            // Image, tag and caption are set on one line here, but in the same order as the other
            // branches.
            display.setImageResource(R.drawable.computer);display.setTag("computer"); caption.setText("Computer");
            mp= MediaPlayer.create(this, R.raw.computer);
            mp.start();
        }
        else if(display.getTag().equals("computer"))
        {
            display.setImageResource(R.drawable.monitor);display.setTag("monitor");
            caption.setText("Monitor");

            mp= MediaPlayer.create(this, R.raw.monitor);
            mp.start();
        }
        else if(display.getTag().equals("monitor"))
        {
            display.setImageResource(R.drawable.clipboard);display.setTag("clipboard");
            caption.setText("Clipboard");

            mp= MediaPlayer.create(this, R.raw.clipboard);
            mp.start();
        }
        else if(display.getTag().equals("clipboard"))
        {
            display.setImageResource(R.drawable.paper);display.setTag("paper");
            caption.setText("Paper");

            mp= MediaPlayer.create(this, R.raw.paper);
            mp.start();
        }
        else if(display.getTag().equals("paper"))
        {
            display.setImageResource(R.drawable.stickynotes);
            display.setTag("stickynotes");
            caption.setText("Sticky note");

            mp= MediaPlayer.create(this, R.raw.stickynotes);
            mp.start();
        }
        else if(display.getTag().equals("stickynotes"))
        {
            display.setImageResource(R.drawable.scissors);display.setTag("scissors");
            caption.setText("Scissors");

            mp= MediaPlayer.create(this, R.raw.scissors);
            mp.start();
        }
        else if(display.getTag().equals("scissors"))
        {
            display.setImageResource(R.drawable.glue);display.setTag("glue");
            caption.setText("Glue");

            mp= MediaPlayer.create(this, R.raw.glue);
            mp.start();
        }
        else if(display.getTag().equals("glue"))
        {
            display.setImageResource(R.drawable.calculator);display.setTag("calculator");
            caption.setText("Calculator");

            mp= MediaPlayer.create(this, R.raw.calculator);
            mp.start();
        }
        else if(display.getTag().equals("calculator"))
        {
            display.setImageResource(R.drawable.pencilsharpener);display.setTag("pencilsharpener");
            caption.setText("Pencil sharpener");

            mp= MediaPlayer.create(this, R.raw.pencilsharpener);
            mp.start();
        }
        else if(display.getTag().equals("pencilsharpener"))
        {
            display.setImageResource(R.drawable.ballpoint);display.setTag("ballpoint");
            // The caption and the player creation share one line here; the tag set just above
            // still decides the following step.
            caption.setText("Ballpoint pen"); mp= MediaPlayer.create(this, R.raw.ballpoint);
            mp.start();
        }
        else if(display.getTag().equals("ballpoint"))
        {
            display.setImageResource(R.drawable.marker);display.setTag("marker");
            caption.setText("Marker");
            mp= MediaPlayer.create(this, R.raw.marker);
            mp.start();
        }
        else if(display.getTag().equals("marker"))
        {
            display.setImageResource(R.drawable.rubberstamp);display.setTag("rubberstamp");
            caption.setText("Rubber stamp");

            mp= MediaPlayer.create(this, R.raw.rubberstapm);
            mp.start();
        }
        else if(display.getTag().equals("rubberstamp"))
        {
            display.setImageResource(R.drawable.pushpin);display.setTag("pushpin");
            caption.setText("Push-pin");

            mp= MediaPlayer.create(this, R.raw.pushpin);
            mp.start();
        }
        else if(display.getTag().equals("pushpin"))
        {
            display.setImageResource(R.drawable.stapler);display.setTag("stapler");
            caption.setText("Stapler");

            mp= MediaPlayer.create(this, R.raw.stapler);
            mp.start();
        }
        else if(display.getTag().equals("stapler"))
        {
            display.setImageResource(R.drawable.eraser);display.setTag("eraser");
            caption.setText("Eraser");
            mp= MediaPlayer.create(this, R.raw.eraser);
            mp.start();
        }
        else if(display.getTag().equals("eraser"))
        {
            // Last branch of the backward ring: "eraser" steps back to "pencil", one step before
            // the wrap to "notebook".
            display.setImageResource(R.drawable.pencil);display.setTag("pencil");
            caption.setText("Pencil");

            mp= MediaPlayer.create(this, R.raw.pencil);
            mp.start();
        }
        else
            return;

    }

    /**
     * Releases the player when the activity is torn down, so the last clip's native resources are
     * not held after the screen closes.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mp != null) mp.release();
    }
}
