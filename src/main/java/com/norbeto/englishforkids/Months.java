package com.norbeto.englishforkids;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import b.b.c.j;

import c.c.b.a.a.f;
import c.c.b.a.a.k;
import c.c.b.a.a.n;

import com.daimajia.androidanimations.library.Techniques;
import com.google.android.gms.ads.AdView;

/**
 * Screen that steps through the twelve months. As in Fruits, the tag on displayImage is the only
 * record of which month is current.
 */
public class Months extends j {
  public ImageView  nextButton,previousButton,displayImage,backButton;
    public TextView nameText;
    public MediaPlayer player;
    public AdView mAdView;
    /**
     * Holds the loaded rewarded ad, or null when none is ready.
     */
    public c.c.b.a.a.c0.b_2 rewardedAd;

    /**
     * Starts an asynchronous load; the field changes only when a callback arrives.
     */
    public void loadRewardedAd() {

        f.a_2   builder = new f.a_2();
        f requestBuilder= new f(builder);
        c.c.b.a.a.c0.b_2.a(this,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                requestBuilder, new c.c.b.a.a.c0.c_2() {
                    @Override
                    public void a(@androidx.annotation.NonNull k loadAdError) {
                        // On a failed load the field is cleared so the next press tries to load
                        // again.
                        rewardedAd = null;
                    }

                    @Override
                    public void b(@androidx.annotation.NonNull Object o) {
                        c.c.b.a.a.c0.b_2 ad = (c.c.b.a.a.c0.b_2) o;
                        rewardedAd = ad;
                    }
                });

    }
    // show the loaded ad, or start loading one if none is ready
    @Override
    public void onBackPressed() {
        // The ad is shown only when one is ready; otherwise a load is started.
        if(rewardedAd!=null) {
            rewardedAd.b(this, new n() {
                @Override
                public void a(@androidx.annotation.NonNull c.c.b.a.a.c0.a_2 adShowContext) {

                    adShowContext.b();

                    adShowContext.a();



                }
            });
        }else {
            loadRewardedAd();
        }
        // Back handling runs whether or not an ad was shown.
        AppUtils.handleBack();
    }





    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_months);

        // lay16 must exist in activity_months or the next call throws.
        View layout=findViewById(R.id.lay16);
        // hide nav bar and status bar, immersive sticky
        int flag = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;


        layout.setSystemUiVisibility(flag);
        // The rewarded load is started before the initialization call below.
        loadRewardedAd();
        b.u.a_2.m(Months.this, new c.c.b.a.a.w.c_2() {
            @Override
            public void a(c.c.b.a.a.w.b_2 initializationStatus) {

            }
        });
        mAdView = (AdView) findViewById(R.id.adView);
        f.a_2   builder = new f.a_2();
        f requestBuilder= new f(builder);

        mAdView.a(requestBuilder);
        // The layout must give displayImage a month tag, or next and previous throw on the null
        // tag.
        displayImage=findViewById(R.id.display);
        nextButton=findViewById(R.id.next);
        previousButton=findViewById(R.id.previous);
        nameText=findViewById(R.id.textView);
        backButton=findViewById(R.id.back);

    }

    /**
     * onBackPressed already runs the same ad check, so this can start a second load or a second
     * show.
     */
    public void back(View view) {
        c.a.a.a.a_2.o(Techniques.Bounce,700,0).playOn(backButton);
        this.onBackPressed();
        if(rewardedAd!=null) {
            rewardedAd.b(Months.this, new n() {
                @Override
                public void a(@androidx.annotation.NonNull c.c.b.a.a.c0.a_2 adShowContext) {

                    adShowContext.b();

                    adShowContext.a();



                }
            });
        }else {
            loadRewardedAd();
        }
    }

    // step to the next month, show its name and play its sound
    public void next(View view) {
        c.a.a.a.a_2.o(Techniques.Bounce,700,0).playOn(nextButton);
        c.a.a.a.a_2.p(c.a.a.a.a_2.o(Techniques.BounceIn,700,0),displayImage,Techniques.BounceIn,700,0).playOn(nameText);

        // Each branch sets the tag that the following branch tests, so the names must be spelled
        // alike in both methods.
        if (displayImage.getTag().equals("january")){
            displayImage.setImageResource(R.drawable.february);
            displayImage.setTag("february");
            nameText.setText("February");
            // Each tap creates a new MediaPlayer and never releases the earlier one.
            player= MediaPlayer.create(this, R.raw.february);
            player.start();
        }else if (displayImage.getTag().equals("february")){
            displayImage.setImageResource(R.drawable.march);
            displayImage.setTag("march");
            nameText.setText("March");
            player=MediaPlayer.create(this,R.raw.march);
            player.start();
        }else if (displayImage.getTag().equals("march")){
            displayImage.setImageResource(R.drawable.april);
            displayImage.setTag("april");
            nameText.setText("April");
            player=MediaPlayer.create(this,R.raw.april);
            player.start();
        }else if (displayImage.getTag().equals("april")){
            displayImage.setImageResource(R.drawable.may);
            displayImage.setTag("may");
            nameText.setText("May");
            player=MediaPlayer.create(this,R.raw.may);
            player.start();
        }else if (displayImage.getTag().equals("may")){
            displayImage.setImageResource(R.drawable.june);
            displayImage.setTag("june");
            nameText.setText("June");
            player=MediaPlayer.create(this,R.raw.june);
            player.start();}
        else if (displayImage.getTag().equals("june")){
            displayImage.setImageResource(R.drawable.july);
            displayImage.setTag("july");
            nameText.setText("July");
            player=MediaPlayer.create(this,R.raw.july);
            player.start();}
        else if (displayImage.getTag().equals("july")){
            displayImage.setImageResource(R.drawable.august);
            displayImage.setTag("august");
            nameText.setText("August");
            player=MediaPlayer.create(this,R.raw.august);
            player.start();}
        else if (displayImage.getTag().equals("august")){
            displayImage.setImageResource(R.drawable.september);
            displayImage.setTag("september");
            nameText.setText("September");
            player=MediaPlayer.create(this,R.raw.september);
            player.start();}
        else if (displayImage.getTag().equals("september")){
            displayImage.setImageResource(R.drawable.october);
            displayImage.setTag("october");
            nameText.setText("October");
            player=MediaPlayer.create(this,R.raw.october);
            player.start();}
        else if (displayImage.getTag().equals("october")){
            displayImage.setImageResource(R.drawable.november);
            displayImage.setTag("november");
            nameText.setText("November");
            player=MediaPlayer.create(this,R.raw.november);
            player.start();}
        else if (displayImage.getTag().equals("november")){
            displayImage.setImageResource(R.drawable.december);
            displayImage.setTag("december");
            nameText.setText("December");
            player=MediaPlayer.create(this,R.raw.december);
            player.start();}
        else if (displayImage.getTag().equals("december")){
            displayImage.setImageResource(R.drawable.january);
            displayImage.setTag("january");
            nameText.setText("January");
            player=MediaPlayer.create(this,R.raw.january);
            player.start();}
    }

    // step back to the previous month, show its name and play its sound
    public void previous(View view) {

        c.a.a.a.a_2.o(Techniques.Bounce,700,0).playOn(previousButton);
        c.a.a.a.a_2.p(c.a.a.a.a_2.o(Techniques.BounceIn,700,0),displayImage,Techniques.BounceIn,700,0).playOn(nameText);
        if (displayImage.getTag().equals("january")){
            displayImage.setImageResource(R.drawable.december);
            displayImage.setTag("december");
            nameText.setText("December");
            player=MediaPlayer.create(this,R.raw.december);
            player.start();
        }else if (displayImage.getTag().equals("december")){
            displayImage.setImageResource(R.drawable.november);
            displayImage.setTag("november");
            nameText.setText("November");
            player=MediaPlayer.create(this,R.raw.november);
            player.start();
        }else if (displayImage.getTag().equals("november")){
            displayImage.setImageResource(R.drawable.october);
            displayImage.setTag("october");
            nameText.setText("October");
            player=MediaPlayer.create(this,R.raw.october);
            player.start();
        }else if (displayImage.getTag().equals("october")){
            displayImage.setImageResource(R.drawable.september);
            displayImage.setTag("september");
            nameText.setText("September");
            player=MediaPlayer.create(this,R.raw.september);
            player.start();
        }else if (displayImage.getTag().equals("september")){
            displayImage.setImageResource(R.drawable.august);
            displayImage.setTag("august");
            nameText.setText("August");
            player=MediaPlayer.create(this,R.raw.august);
            player.start();}
        else if (displayImage.getTag().equals("august")){
            displayImage.setImageResource(R.drawable.july);
            displayImage.setTag("july");
            nameText.setText("July");
            player=MediaPlayer.create(this,R.raw.july);
            player.start();}
        else if (displayImage.getTag().equals("july")){
            displayImage.setImageResource(R.drawable.june);
            displayImage.setTag("june");
            nameText.setText("June");
            player=MediaPlayer.create(this,R.raw.june);
            player.start();}
        else if (displayImage.getTag().equals("june")){
            displayImage.setImageResource(R.drawable.may);
            displayImage.setTag("may");
            nameText.setText("May");
            player=MediaPlayer.create(this,R.raw.may);
            player.start();}
        else if (displayImage.getTag().equals("may")){
            displayImage.setImageResource(R.drawable.april);
            displayImage.setTag("april");
            nameText.setText("April");
            player=MediaPlayer.create(this,R.raw.april);
            player.start();}
        else if (displayImage.getTag().equals("april")){
            displayImage.setImageResource(R.drawable.march);
            displayImage.setTag("march");
            nameText.setText("March");
            player=MediaPlayer.create(this,R.raw.march);
            player.start();}
        else if (displayImage.getTag().equals("march")){
            displayImage.setImageResource(R.drawable.february);
            displayImage.setTag("february");
            nameText.setText("February");
            player=MediaPlayer.create(this,R.raw.february);
            player.start();}
        else if (displayImage.getTag().equals("february")){
            displayImage.setImageResource(R.drawable.january);
            displayImage.setTag("january");
            nameText.setText("January");
            player=MediaPlayer.create(this,R.raw.january);
            player.start();}
    }
}
