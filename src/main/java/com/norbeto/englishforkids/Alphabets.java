/*
 * Shows one letter of the alphabet at a time as a picture, a caption and a sound clip, and steps
 * forward or backward through A to Z in a ring when the next or previous click handlers run. The
 * only record of the current letter is the tag string on the display view. next and previous read
 * that tag, change the picture, caption and tag together, and play the matching clip with a new
 * MediaPlayer after releasing the old one. A rewarded ad is requested when the screen is created,
 * and again whenever a back action finds none ready. onBackPressed and back show a ready ad once,
 * clear the reference, then hand the back action to AppUtils.handleBackPressed.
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

/**
 * The fields are shared by the click handlers and the ad callbacks. The views are looked up in
 * onCreate, so the handlers depend on onCreate having run first.
 */
public class Alphabets extends AppCompatActivity {
    public AdView mAdView;
    /**
     * Holds a loaded rewarded ad, or null when none is ready. The load callback sets it, and each
     * back action clears it after showing it, so one loaded ad is shown at most once.
     */
    public RewardedAd mInterstitialAd;
    /**
     * The display view's tag, one of "a" to "z", is the whole navigation state. onCreate never
     * sets it, so next and previous work only when it already holds such a letter. Any other value
     * makes them return without changing anything.
     */
    public ImageView display,next,backButton;
    public TextView textView;
    /**
     * Plays the clip for the current letter. A new player replaces it on every next or previous
     * tap, and onDestroy releases the last one.
     */
    public MediaPlayer mediaPlayer;

    /**
     * Only starts an asynchronous load and returns at once. mInterstitialAd stays as it is until
     * one of the callbacks below runs, so an ad requested during a back press can only be shown on
     * a later back action.
     */
    public void loadInterstitialAd() {

        AdRequest adRequest = new AdRequest.Builder().build();

        // The result arrives only through the callback object passed here, never as a return
        // value.
        RewardedAd.load(this,"ca-app-pub-0000000000000000/0000000000", adRequest,
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Leaving the field null makes the next back action call
                        // loadInterstitialAd again, so a failed load is retried on demand rather
                        // than on a timer.
                        mInterstitialAd = null;
                    }
                });
    }
    /**
     * Each back press either shows the ad loaded earlier or, when there is none, starts a load for
     * next time. Example: the first press after a failed load shows nothing and requests an ad; a
     * later press, after it has loaded, shows it.
     */
    @Override
    public void onBackPressed() {
        if (mInterstitialAd != null) {
            // The reward listener is required by show; it runs only if the user earns the reward.
            mInterstitialAd.show(this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem item) {

                     item.getAmount();
                     item.getType();

                }
            });
            // Cleared right after show is called, before the ad is dismissed, so the same ad
            // object is never shown twice. The next back action then finds null and requests a new
            // ad.
            mInterstitialAd = null;
        }
        else {
            // Nothing is shown on this press; the load only fills mInterstitialAd for a later back
            // action.
            loadInterstitialAd();

        }
         // AppUtils.handleBackPressed runs whether or not an ad was shown, so showing the ad does not
         // hold back the back action.
         AppUtils.handleBackPressed(this);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen flag is passed as both value and mask, so only that flag changes.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Every findViewById below depends on this layout having been set first, or the lookups
        // would find no views.
        setContentView(R.layout.activity_alphabets);
        // The rewarded ad request is made here, before MobileAds.initialize is called just below.
        loadInterstitialAd();
        // The completion callback is empty, so nothing here waits for initialization to finish
        // before the ad requests above and below are made.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner loads asynchronously into the adView from the layout; a failed load leaves no
        // retry in this class.
        mAdView.loadAd(adRequest);
        display = findViewById(R.id.display);
        next = findViewById(R.id.next);
        // The previous button is kept only in a local variable, unlike next and back, so
        // previous() has no field to animate and plays no bounce.
        ImageView previous = findViewById(R.id.previous);
        textView = findViewById(R.id.textView);
        backButton = findViewById(R.id.back);

        // The hide flags are applied to the lay2 root view, not to the window, which was already
        // made full screen above.
        View rootLayout = findViewById(R.id.lay2);
// Hide the status and navigation bars.
        int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        // With SYSTEM_UI_FLAG_IMMERSIVE, a swipe from the screen edge brings the bars back, and
        // nothing in this class applies the flags again.
        rootLayout.setSystemUiVisibility(uiOptions);

    }
    /**
     * Click handler for the back image: animates it, then runs the same ad step as the system
     * back key and closes the screen.
     */
    public void back(View view) {
        // The bounce is started before the screen closes, so it may be cut off at once.
        YoYo.with(Techniques.Bounce).duration(700).repeat(0).playOn(backButton);

            // This ad step duplicates the one in onBackPressed, so any change to how ads are shown
            // or reloaded has to be made in both places to keep them in step.
            if (mInterstitialAd != null) {
                mInterstitialAd.show(this, new OnUserEarnedRewardListener() {
                    @Override
                    public void onUserEarnedReward(RewardItem item) {

                        item.getAmount();
                        item.getType();

                    }
                });
                mInterstitialAd = null;
            }
            else {
                loadInterstitialAd();

            }
            // Runs whether or not an ad was shown, so tapping the back image never waits on the
            // ad.
            AppUtils.handleBackPressed(this);
    }
    /**
     * Advances one letter. The old player is released first, then three bounce animations start,
     * then the tag chooses the next picture, caption and clip.
     */
    public void next(View view) {
        // The released player stays in the field until it is replaced below. On the early return
        // it is not replaced, so it remains released.
        if (mediaPlayer != null) mediaPlayer.release();
        YoYo.with(Techniques.Bounce).duration(700).repeat(0).playOn(next);
        YoYo.with(Techniques.BounceIn).duration(700).repeat(0).playOn(display);
        YoYo.with(Techniques.BounceIn).duration(700).repeat(0).playOn(textView);

        int soundId;
        // getTag returns an Object, but only String tags are ever set, so equals against a String
        // literal matches. Example: tag "c" sets drawable d, tag "d", caption "D  d" and clip raw
        // d.
        if(display.getTag().equals("a")) {
            display.setImageResource(R.drawable.b);
            display.setTag("b");
            textView.setText("B  b");
            soundId = R.raw.b;
        }
       else if(display.getTag().equals("b")) {
            display.setImageResource(R.drawable.c);
            display.setTag("c");
            textView.setText("C  c");
            soundId = R.raw.c;
        }
        else if(display.getTag().equals("c")) {
            display.setImageResource(R.drawable.d);
            display.setTag("d");
            textView.setText("D  d");
            soundId = R.raw.d;
        }
        else if(display.getTag().equals("d")) {
            display.setImageResource(R.drawable.e);
            display.setTag("e");
            textView.setText("E  e");
            soundId = R.raw.e;
        }
        else if(display.getTag().equals("e")) {
            display.setImageResource(R.drawable.f);
            display.setTag("f");
            textView.setText("F  f");
            soundId = R.raw.f;
        }
        else if(display.getTag().equals("f")) {
            display.setImageResource(R.drawable.g);
            display.setTag("g");
            textView.setText("G  g");
            soundId = R.raw.g;
        }
        else if(display.getTag().equals("g")) {
            display.setImageResource(R.drawable.h);
            display.setTag("h");
            textView.setText("H  h");
            soundId = R.raw.h;
        }
        else if(display.getTag().equals("h")) {
            display.setImageResource(R.drawable.i);
            display.setTag("i");
            textView.setText("I  i");
            soundId = R.raw.i;
        }
        else if(display.getTag().equals("i")) {
            display.setImageResource(R.drawable.j);
            display.setTag("j");
            textView.setText("J  j");
            soundId = R.raw.j;
        }
        else if(display.getTag().equals("j")) {
            display.setImageResource(R.drawable.k);
            display.setTag("k");
            textView.setText("K  k");
            soundId = R.raw.k;
        }
        else if(display.getTag().equals("k")) {
            display.setImageResource(R.drawable.l);
            display.setTag("l");
            textView.setText("L  l");
            soundId = R.raw.l;
        }
        else if(display.getTag().equals("l")) {
            display.setImageResource(R.drawable.m);
            display.setTag("m");
            textView.setText("M  m");
            soundId = R.raw.m;
        }
        else if(display.getTag().equals("m")) {
            display.setImageResource(R.drawable.n);
            display.setTag("n");
            textView.setText("N  n");
            soundId = R.raw.n;
        }
        else if(display.getTag().equals("n")) {
            display.setImageResource(R.drawable.o);
            display.setTag("o");
            textView.setText("O  o");
            soundId = R.raw.o;
        }
        else if(display.getTag().equals("o")) {
            display.setImageResource(R.drawable.p);
            display.setTag("p");
            textView.setText("P  p");
            soundId = R.raw.p;
        }
        else if(display.getTag().equals("p")) {
            display.setImageResource(R.drawable.q);
            display.setTag("q");
            textView.setText("Q  q");
            soundId = R.raw.q;
        }
        else if(display.getTag().equals("q")) {
            display.setImageResource(R.drawable.r);
            display.setTag("r");
            textView.setText("R  r");
            soundId = R.raw.r;
        }
        else if(display.getTag().equals("r")) {
            display.setImageResource(R.drawable.s);
            display.setTag("s");
            textView.setText("S  s");
            soundId = R.raw.s;
        }
        else if(display.getTag().equals("s")) {
            display.setImageResource(R.drawable.t);
            display.setTag("t");
            textView.setText("T  t");
            soundId = R.raw.t;
        }
        else if(display.getTag().equals("t")) {
            display.setImageResource(R.drawable.u);
            display.setTag("u");
            textView.setText("U  u");
            soundId = R.raw.u;
        }
        else if(display.getTag().equals("u")) {
            display.setImageResource(R.drawable.v);
            display.setTag("v");
            textView.setText("V  v");
            soundId = R.raw.v;
        }
        else if(display.getTag().equals("v")) {
            display.setImageResource(R.drawable.w);
            display.setTag("w");
            textView.setText("W  w");
            soundId = R.raw.w;
        }
        else if(display.getTag().equals("w")) {
            display.setImageResource(R.drawable.x);
            display.setTag("x");
            textView.setText("X  x");
            soundId = R.raw.x;
        }
        else if(display.getTag().equals("x")) {
            display.setImageResource(R.drawable.y);
            display.setTag("y");
            textView.setText("Y  y");
            soundId = R.raw.y;
        }
        else if(display.getTag().equals("y")) {
            display.setImageResource(R.drawable.z);
            display.setTag("z");
            textView.setText("Z  z");
            soundId = R.raw.z;
        }
        else if(display.getTag().equals("z")) {
            display.setImageResource(R.drawable.a);
            display.setTag("a");
            textView.setText("A  a");
            soundId = R.raw.a;
        } else return;

        // The tag, picture, caption and sound always change together, so the tag alone decides the
        // next letter; "z" wraps round to "a". A player is created on every tap; the previous
        // one was released on entry, so clips do not overlap.
        mediaPlayer = MediaPlayer.create( this,soundId);
        // MediaPlayer.create already prepares the player, so start can be called straight away
        // without a prepare step.
        mediaPlayer.start();

    }
    /**
     * Mirrors next in reverse order: "a" wraps round to "z" and each other tag moves to the letter
     * before it. Unlike next, it plays no animations.
     */
    public void previous(View view) {
        if (mediaPlayer != null) mediaPlayer.release();
        int soundId;
        // The chain tests "a" first, then "z" down to "b". Example: tag "a" sets drawable z, tag
        // "z", caption "Z  z" and clip raw z.
        if(display.getTag().equals("a")) {
            display.setImageResource(R.drawable.z);
            display.setTag("z");
            textView.setText("Z  z");
            soundId = R.raw.z;
        }
       else if(display.getTag().equals("z")) {
            display.setImageResource(R.drawable.y);
            display.setTag("y");
            textView.setText("Y  y");
            soundId = R.raw.y;
        }  else if(display.getTag().equals("y")) {
            display.setImageResource(R.drawable.x);
            display.setTag("x");
            textView.setText("X  x");
            soundId = R.raw.x;
        }  else if(display.getTag().equals("x")) {
            display.setImageResource(R.drawable.w);
            display.setTag("w");
            textView.setText("W  w");
            soundId = R.raw.w;
        }  else if(display.getTag().equals("w")) {
            display.setImageResource(R.drawable.v);
            display.setTag("v");
            textView.setText("V  v");
            soundId = R.raw.v;
        }  else if(display.getTag().equals("v")) {
            display.setImageResource(R.drawable.u);
            display.setTag("u");
            textView.setText("U  u");
            soundId = R.raw.u;
        }  else if(display.getTag().equals("u")) {
            display.setImageResource(R.drawable.t);
            display.setTag("t");
            textView.setText("T  t");
            soundId = R.raw.t;
        }  else if(display.getTag().equals("t")) {
            display.setImageResource(R.drawable.s);
            display.setTag("s");
            textView.setText("S  s");
            soundId = R.raw.s;
        }  else if(display.getTag().equals("s")) {
            display.setImageResource(R.drawable.r);
            display.setTag("r");
            textView.setText("R  r");
            soundId = R.raw.r;
        }  else if(display.getTag().equals("r")) {
            display.setImageResource(R.drawable.q);
            display.setTag("q");
            textView.setText("Q  q");
            soundId = R.raw.q;
        }  else if(display.getTag().equals("q")) {
            display.setImageResource(R.drawable.p);
            display.setTag("p");
            textView.setText("P  p");
            soundId = R.raw.p;
        }  else if(display.getTag().equals("p")) {
            display.setImageResource(R.drawable.o);
            display.setTag("o");
            textView.setText("O  o");
            soundId = R.raw.o;
        }  else if(display.getTag().equals("o")) {
            display.setImageResource(R.drawable.n);
            display.setTag("n");
            textView.setText("N  n");
            soundId = R.raw.n;
        }  else if(display.getTag().equals("n")) {
            display.setImageResource(R.drawable.m);
            display.setTag("m");
            textView.setText("M  m");
            soundId = R.raw.m;
        }  else if(display.getTag().equals("m")) {
            display.setImageResource(R.drawable.l);
            display.setTag("l");
            textView.setText("L  l");
            soundId = R.raw.l;
        }  else if(display.getTag().equals("l")) {
            display.setImageResource(R.drawable.k);
            display.setTag("k");
            textView.setText("K  k");
            soundId = R.raw.k;
        }  else if(display.getTag().equals("k")) {
            display.setImageResource(R.drawable.j);
            display.setTag("j");
            textView.setText("J  j");
            soundId = R.raw.j;
        }  else if(display.getTag().equals("j")) {
            display.setImageResource(R.drawable.i);
            display.setTag("i");
            textView.setText("I  i");
            soundId = R.raw.i;
        }  else if(display.getTag().equals("i")) {
            display.setImageResource(R.drawable.h);
            display.setTag("h");
            textView.setText("H  h");
            soundId = R.raw.h;
        }  else if(display.getTag().equals("h")) {
            display.setImageResource(R.drawable.g);
            display.setTag("g");
            textView.setText("G  g");
            soundId = R.raw.g;
        }  else if(display.getTag().equals("g")) {
            display.setImageResource(R.drawable.f);
            display.setTag("f");
            textView.setText("F  f");
            soundId = R.raw.f;
        }  else if(display.getTag().equals("f")) {
            display.setImageResource(R.drawable.e);
            display.setTag("e");
            textView.setText("E  e");
            soundId = R.raw.e;
        }  else if(display.getTag().equals("e")) {
            display.setImageResource(R.drawable.d);
            display.setTag("d");
            textView.setText("D  d");
            soundId = R.raw.d;
        }  else if(display.getTag().equals("d")) {
            display.setImageResource(R.drawable.c);
            display.setTag("c");
            textView.setText("C  c");
            soundId = R.raw.c;
        }  else if(display.getTag().equals("c")) {
            display.setImageResource(R.drawable.b);
            display.setTag("b");
            textView.setText("B  b");
            soundId = R.raw.b;
        }  else if(display.getTag().equals("b")) {
            display.setImageResource(R.drawable.a);
            display.setTag("a");
            textView.setText("A  a");
            soundId = R.raw.a;
        } else return;




        // Created only after a branch has set soundId, so every path that reaches here plays the
        // clip matching the new tag.
        mediaPlayer = MediaPlayer.create(this,soundId);
        mediaPlayer.start();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the last player when the activity is destroyed, which also stops a clip that is
        // still playing. A player already released by a tap that ended at an early return is
        // released again here.
        if (mediaPlayer != null) mediaPlayer.release();
    }
}
