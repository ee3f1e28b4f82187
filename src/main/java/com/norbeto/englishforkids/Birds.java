/*
 * Shows one bird at a time as a picture, a name and a sound, and steps through a fixed ring of
 * birds in either direction, with a banner ad and a full-screen rewarded ad around it. The image
 * view's tag is the only record of which bird is on screen. next and previous read that tag, find
 * the neighbour in their chain of comparisons, then rewrite the image, tag, label and sound
 * together. The single mediaPlayer field is released before each step and on destroy, so at most
 * one player is held at a time. The rewarded ad is loaded in onCreate and again whenever a back
 * action finds none ready, and each loaded ad is dropped right after being shown.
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
 * The public methods that take a View have the shape Android uses for layout onClick handlers, and
 * each one starts by animating the control that was pressed.
 */
public class Birds extends AppCompatActivity {
	/**
	 * These views are looked up once in onCreate and are null before that. birdImage also holds
	 * the current bird's name as its tag, and the other three serve as animation targets.
	 */
	public ImageView previousButton,nextButton, backButton, birdImage;
	public TextView nameText;
	/**
	 * This is the player for the bird currently shown. It stays null until the first step, and
	 * next or previous replace it on every step after releasing the old one.
	 */
	public MediaPlayer mediaPlayer;
	public AdView mAdView;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The window is made full screen before the layout is set. The view lay5 then asks for
		// hidden navigation and sticky immersive mode, so a swipe shows the system bars only
		// briefly before they hide again.
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
			                             WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_birds);
		View lay5 = this.findViewById(R.id.lay5);
		int uiOption= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
		lay5.setSystemUiVisibility(uiOption);
		// Starts the asynchronous rewarded-ad load early so that an ad may be ready by the first
		// back action. Until its callback runs, mInterstitialAd stays null.
		loadInterstitialAd();
		// The completion listener does nothing, and the banner request below is sent without
		// waiting for it.
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
					@Override
					public void onInitializationComplete(InitializationStatus status) {
					}
				});
		// The banner loads a default request once, when the screen is created.
		mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		
		// These lookups must come after setContentView, because findViewById searches the inflated
		// layout. next and previous dereference these views without null checks, so the layout has
		// to contain all these ids.
		birdImage = findViewById(R.id.display);
		nextButton = findViewById(R.id.next);
		previousButton = findViewById(R.id.previous);
		nameText = findViewById(R.id.textView);
		backButton = findViewById(R.id.back);
	}
	
	/**
	 * Handles the back arrow. It bounces the button, then shows the ready ad or, if none has
	 * loaded, starts a load for a later press. In both cases it then calls
	 * AppUtils.handleBackPressed, after the ad's show call has been made.
	 */
	public void back(View v){
		YoYo.with(Techniques.Bounce)
		.duration(700)
		.repeat(0)
		.playOn(backButton);
		// An ad is shown only once a load callback has stored one. The bounce animation has
		// already started and runs either way.
		if(mInterstitialAd != null){
					mInterstitialAd.show(Birds.this, new OnUserEarnedRewardListener(){
								
								@Override
								public void onUserEarnedReward(RewardItem item) {
									item.getAmount();
									item.getType();
								}
							});
					// The field is cleared right after show so the same ad object is not shown
					// twice. The next back action finds null and starts a fresh load.
					mInterstitialAd = null;
				}else{
					loadInterstitialAd();
				}
		AppUtils.handleBackPressed(this);
	}
	/**
	 * Steps forward one bird. It releases the current player, starts three 700 ms animations, then
	 * compares the tag against each name in turn until one matches.
	 */
	public void next(final View v){
		// Releasing must happen before the field is overwritten below. Otherwise the old player
		// would be lost while still holding its audio resources.
		if (mediaPlayer != null) mediaPlayer.release();
		YoYo.with(Techniques.Bounce)
		.duration(700)
		.repeat(0)
		.playOn(nextButton);
		// BounceIn on the image and label plays while their contents are swapped, so the new bird
		// appears to bounce in. repeat(0) plays each animation once.
		YoYo.with(Techniques.BounceIn)
		.duration(700)
		.repeat(0)
		.playOn(birdImage);
		YoYo.with(Techniques.BounceIn)
		.duration(700)
		.repeat(0)
		.playOn(nameText);
		// The tag must not be null, since equals is called on it. Each branch updates four things
		// that must stay in step: the image, the tag, the label and the sound. For example, with
		// tag "macaw" the last branch sets the parrot image, tag "parrot", label "Parrot" and the
		// parrot sound, which closes the ring back to this first branch.
		if(birdImage.getTag().equals("parrot")){
			birdImage.setImageResource(R.drawable.owl);
			birdImage.setTag("owl");
			nameText.setText("Owl");
			// Each tap creates a new player into this field; the one from the previous tap was
			// released on entry.
			mediaPlayer = MediaPlayer.create(Birds.this, R.raw.owl);
		}else if(birdImage.getTag().equals("owl")){
			birdImage.setImageResource(R.drawable.pigeon);
			birdImage.setTag("pigeon");
			nameText.setText("Pigeon");
			mediaPlayer = MediaPlayer.create(Birds.this, R.raw.pigeon);	
		}else if(birdImage.getTag().equals("pigeon")){
			birdImage.setImageResource(R.drawable.cuckoo);
			birdImage.setTag("cuckoo");
			nameText.setText("Cuckoo");
			mediaPlayer = MediaPlayer.create(Birds.this, R.raw.cuckoo);	
		}else if(birdImage.getTag().equals("cuckoo")){
			birdImage.setImageResource(R.drawable.dove);
			birdImage.setTag("dove");
			nameText.setText("Dove");
			mediaPlayer = MediaPlayer.create(Birds.this, R.raw.dove);	
		}else if(birdImage.getTag().equals("dove")){
			birdImage.setImageResource(R.drawable.sparrow);
			birdImage.setTag("sparrow");
			nameText.setText("Sparrow");
			mediaPlayer = MediaPlayer.create(Birds.this, R.raw.sparrow);	
		}else if(birdImage.getTag().equals("sparrow")){
			birdImage.setImageResource(R.drawable.woodpecker);
			birdImage.setTag("woodpecker");
			nameText.setText("Woodpecker");
			mediaPlayer = MediaPlayer.create(Birds.this, R.raw.woodpecker);	
		}else if(birdImage.getTag().equals("woodpecker")){
			birdImage.setImageResource(R.drawable.raven);
			birdImage.setTag("raven");
			nameText.setText("Raven");
			mediaPlayer = MediaPlayer.create(Birds.this, R.raw.raven);	
		}else if(birdImage.getTag().equals("raven")){
			birdImage.setImageResource(R.drawable.peacock);
			birdImage.setTag("peacock");
			nameText.setText("Peacock");
			mediaPlayer = MediaPlayer.create(Birds.this, R.raw.peacock);	
		}else if(birdImage.getTag().equals("peacock")){
			birdImage.setImageResource(R.drawable.hen);
			birdImage.setTag("hen");
			nameText.setText("Hen");
			mediaPlayer = MediaPlayer.create(Birds.this, R.raw.hen);	
		}else if(birdImage.getTag().equals("hen")){
			birdImage.setImageResource(R.drawable.crow);
			birdImage.setTag("crow");
			nameText.setText("Crow");
			mediaPlayer = MediaPlayer.create(Birds.this, R.raw.crow);	
		}else if(birdImage.getTag().equals("crow")){
			birdImage.setImageResource(R.drawable.duck);
			birdImage.setTag("duck");
			nameText.setText("Duck");
			mediaPlayer = MediaPlayer.create(Birds.this, R.raw.duck);	
		}else if(birdImage.getTag().equals("duck")){
			birdImage.setImageResource(R.drawable.hornbill);
			birdImage.setTag("hornbill");
			nameText.setText("Hornbill");
			mediaPlayer = MediaPlayer.create(Birds.this, R.raw.hornbill);	
		}else if(birdImage.getTag().equals("hornbill")){
			birdImage.setImageResource(R.drawable.vulture);
			birdImage.setTag("vulture");
			nameText.setText("Vulture");
			mediaPlayer = MediaPlayer.create(Birds.this, R.raw.vulture);	
		}else if(birdImage.getTag().equals("vulture")){
			birdImage.setImageResource(R.drawable.ostrich);
			birdImage.setTag("ostrich");
			nameText.setText("Ostrich");
			mediaPlayer = MediaPlayer.create(Birds.this, R.raw.ostrich);	
		}else if(birdImage.getTag().equals("ostrich")){
			birdImage.setImageResource(R.drawable.nightingale);
			birdImage.setTag("nightingale");
			nameText.setText("Nightingale");
			mediaPlayer = MediaPlayer.create(Birds.this, R.raw.nightingale);	
		}else if(birdImage.getTag().equals("nightingale")){
			birdImage.setImageResource(R.drawable.flamingo);
			birdImage.setTag("flamingo");
			nameText.setText("Flamingo");
			mediaPlayer = MediaPlayer.create(Birds.this, R.raw.flamingo);	
		}else if(birdImage.getTag().equals("flamingo")){
			birdImage.setImageResource(R.drawable.hawk);
			birdImage.setTag("hawk");
			nameText.setText("Hawk");
			mediaPlayer = MediaPlayer.create(Birds.this, R.raw.hawk);	
		}else if(birdImage.getTag().equals("hawk")){
			birdImage.setImageResource(R.drawable.swallow);
			birdImage.setTag("swallow");
			nameText.setText("Swallow");
			mediaPlayer = MediaPlayer.create(Birds.this, R.raw.swallow);	
		}else if(birdImage.getTag().equals("swallow")){
			birdImage.setImageResource(R.drawable.eagle);
			birdImage.setTag("eagle");
			nameText.setText("Eagle");
			mediaPlayer = MediaPlayer.create(Birds.this, R.raw.eagle);	
		}else if(birdImage.getTag().equals("eagle")){
			birdImage.setImageResource(R.drawable.seagull);
			birdImage.setTag("seagull");
			nameText.setText("Seagull");
			mediaPlayer = MediaPlayer.create(Birds.this, R.raw.seagull);	
		}else if(birdImage.getTag().equals("seagull")){
			birdImage.setImageResource(R.drawable.magpie);
			birdImage.setTag("magpie");
			nameText.setText("Magpie");
			mediaPlayer = MediaPlayer.create(Birds.this, R.raw.magpie);	
		}else if(birdImage.getTag().equals("magpie")){
			birdImage.setImageResource(R.drawable.hummingbird);
			birdImage.setTag("hummingbird");
			nameText.setText("Hummingbird");
			mediaPlayer = MediaPlayer.create(Birds.this, R.raw.hummingbird);	
		}else if(birdImage.getTag().equals("hummingbird")){
			birdImage.setImageResource(R.drawable.penguin);
			birdImage.setTag("penguin");
			nameText.setText("Penguin");
			mediaPlayer = MediaPlayer.create(Birds.this, R.raw.penguin);	
		}else if(birdImage.getTag().equals("penguin")){
			birdImage.setImageResource(R.drawable.goose);
			birdImage.setTag("goose");
			nameText.setText("Goose");
			mediaPlayer = MediaPlayer.create(Birds.this, R.raw.goose);	
		}else if(birdImage.getTag().equals("goose")){
			birdImage.setImageResource(R.drawable.goldfinch);
			birdImage.setTag("goldfinch");
			nameText.setText("Goldfinch");
			mediaPlayer = MediaPlayer.create(Birds.this, R.raw.goldfinch);	
		}else if(birdImage.getTag().equals("goldfinch")){
			birdImage.setImageResource(R.drawable.kingfisher);
			birdImage.setTag("kingfisher");
			nameText.setText("Kingfisher");
			mediaPlayer = MediaPlayer.create(Birds.this, R.raw.kingfisher);	
		}else if(birdImage.getTag().equals("kingfisher")){
			birdImage.setImageResource(R.drawable.jay);
			birdImage.setTag("jay");
			nameText.setText("Jay");
			mediaPlayer = MediaPlayer.create(Birds.this, R.raw.jay);	
		}else if(birdImage.getTag().equals("jay")){
			birdImage.setImageResource(R.drawable.canary);
			birdImage.setTag("canary");
			nameText.setText("Canary");
			mediaPlayer = MediaPlayer.create(Birds.this, R.raw.canary);	
		}else if(birdImage.getTag().equals("canary")){
			birdImage.setImageResource(R.drawable.toucan);
			birdImage.setTag("toucan");
			nameText.setText("Toucans");
			mediaPlayer = MediaPlayer.create(Birds.this, R.raw.toucan);	
		}else if(birdImage.getTag().equals("toucan")){
			birdImage.setImageResource(R.drawable.crane);
			birdImage.setTag("crane");
			nameText.setText("Crane");
			mediaPlayer = MediaPlayer.create(Birds.this, R.raw.crane);	
		}else if(birdImage.getTag().equals("crane")){
			birdImage.setImageResource(R.drawable.starling);
			birdImage.setTag("starling");
			nameText.setText("Starling");
			mediaPlayer = MediaPlayer.create(Birds.this, R.raw.starling);	
		}else if(birdImage.getTag().equals("starling")){
			birdImage.setImageResource(R.drawable.stork);
			birdImage.setTag("stork");
			nameText.setText("Stork");
			mediaPlayer = MediaPlayer.create(Birds.this, R.raw.stork);	
		}else if(birdImage.getTag().equals("stork")){
			birdImage.setImageResource(R.drawable.macaw);
			birdImage.setTag("macaw");
			nameText.setText("Macaw");
			mediaPlayer = MediaPlayer.create(Birds.this, R.raw.macaw);	
		}else if(birdImage.getTag().equals("macaw")){
			birdImage.setImageResource(R.drawable.parrot);
			birdImage.setTag("parrot");
			nameText.setText("Parrot");
			mediaPlayer = MediaPlayer.create(Birds.this, R.raw.parrot);	
		}else{
			return;
		}
		// Plays the newly created sound from its beginning. Playback runs in the background while
		// the animations continue.
		mediaPlayer.start();
	}
	/**
	 * Mirrors next with the same release, animations and tag matching, but each branch moves to
	 * the bird that next would have come from. So next followed by previous returns to the
	 * starting bird. For example, "parrot" goes to "macaw", and "owl" wraps round to "parrot".
	 */
	public void previous(View v){
		// Same release-before-replace order as in next, so the old player is freed before the
		// field points at a new one.
		if (mediaPlayer != null) mediaPlayer.release();
		YoYo.with(Techniques.Bounce)
		.duration(700)
		.repeat(0)
		.playOn(previousButton);
		YoYo.with(Techniques.BounceIn)
		.duration(700)
		.repeat(0)
		.playOn(birdImage);
		YoYo.with(Techniques.BounceIn)
		.duration(700)
		.repeat(0)
		.playOn(nameText);
		// Any bird added to or removed from the ring in next needs the matching change in this
		// chain. Otherwise the two directions disagree about the neighbours.
		if(birdImage.getTag().equals("parrot")){
			birdImage.setImageResource(R.drawable.macaw);
			birdImage.setTag("macaw");
			nameText.setText("Macaw");
			mediaPlayer = MediaPlayer.create(Birds.this, R.raw.macaw);
		}else if(birdImage.getTag().equals("macaw")){
			birdImage.setImageResource(R.drawable.stork);
			birdImage.setTag("stork");
			nameText.setText("Stork");
			mediaPlayer = MediaPlayer.create(Birds.this, R.raw.stork);
		}else if(birdImage.getTag().equals("stork")){
			birdImage.setImageResource(R.drawable.starling);
			birdImage.setTag("starling");
			nameText.setText("Starling");
			mediaPlayer = MediaPlayer.create(Birds.this, R.raw.starling);
		}else if(birdImage.getTag().equals("starling")){
			birdImage.setImageResource(R.drawable.crane);
			birdImage.setTag("crane");
			nameText.setText("Crane");
			mediaPlayer = MediaPlayer.create(Birds.this, R.raw.crane);
		}else if(birdImage.getTag().equals("crane")){
			birdImage.setImageResource(R.drawable.toucan);
			birdImage.setTag("toucan");
			nameText.setText("Toucans");
			mediaPlayer = MediaPlayer.create(Birds.this, R.raw.toucan);
		}else if(birdImage.getTag().equals("toucan")){
			birdImage.setImageResource(R.drawable.canary);
			birdImage.setTag("canary");
			nameText.setText("Canary");
			mediaPlayer = MediaPlayer.create(Birds.this, R.raw.canary);
		}else if(birdImage.getTag().equals("canary")){
			birdImage.setImageResource(R.drawable.jay);
			birdImage.setTag("jay");
			nameText.setText("Jay");
			mediaPlayer = MediaPlayer.create(Birds.this, R.raw.jay);
		}else if(birdImage.getTag().equals("jay")){
			birdImage.setImageResource(R.drawable.kingfisher);
			birdImage.setTag("kingfisher");
			nameText.setText("Kingfisher");
			mediaPlayer = MediaPlayer.create(Birds.this, R.raw.kingfisher);
		}else if(birdImage.getTag().equals("kingfisher")){
			birdImage.setImageResource(R.drawable.goldfinch);
			birdImage.setTag("goldfinch");
			nameText.setText("Goldfinch");
			mediaPlayer = MediaPlayer.create(Birds.this, R.raw.goldfinch);
		}else if(birdImage.getTag().equals("goldfinch")){
			birdImage.setImageResource(R.drawable.goose);
			birdImage.setTag("goose");
			nameText.setText("Goose");
			mediaPlayer = MediaPlayer.create(Birds.this, R.raw.goose);
		}else if(birdImage.getTag().equals("goose")){
			birdImage.setImageResource(R.drawable.penguin);
			birdImage.setTag("penguin");
			nameText.setText("Penguin");
			mediaPlayer = MediaPlayer.create(Birds.this, R.raw.penguin);
		}else if(birdImage.getTag().equals("penguin")){
			birdImage.setImageResource(R.drawable.hummingbird);
			birdImage.setTag("hummingbird");
			nameText.setText("Hummingbird");
			mediaPlayer = MediaPlayer.create(Birds.this, R.raw.hummingbird);
		}else if(birdImage.getTag().equals("hummingbird")){
			birdImage.setImageResource(R.drawable.magpie);
			birdImage.setTag("magpie");
			nameText.setText("Magpie");
			mediaPlayer = MediaPlayer.create(Birds.this, R.raw.magpie);
		}else if(birdImage.getTag().equals("magpie")){
			birdImage.setImageResource(R.drawable.seagull);
			birdImage.setTag("seagull");
			nameText.setText("Seagull");
			mediaPlayer = MediaPlayer.create(Birds.this, R.raw.seagull);
		}else if(birdImage.getTag().equals("seagull")){
			birdImage.setImageResource(R.drawable.eagle);
			birdImage.setTag("eagle");
			nameText.setText("Eagle");
			mediaPlayer = MediaPlayer.create(Birds.this, R.raw.eagle);
		}else if(birdImage.getTag().equals("eagle")){
			birdImage.setImageResource(R.drawable.swallow);
			birdImage.setTag("swallow");
			nameText.setText("Swallow");
			mediaPlayer = MediaPlayer.create(Birds.this, R.raw.swallow);
		}else if(birdImage.getTag().equals("swallow")){
			birdImage.setImageResource(R.drawable.hawk);
			birdImage.setTag("hawk");
			nameText.setText("Hawk");
			mediaPlayer = MediaPlayer.create(Birds.this, R.raw.hawk);
		}else if(birdImage.getTag().equals("hawk")){
			birdImage.setImageResource(R.drawable.flamingo);
			birdImage.setTag("flamingo");
			nameText.setText("Flamingo");
			mediaPlayer = MediaPlayer.create(Birds.this, R.raw.flamingo);
		}else if(birdImage.getTag().equals("flamingo")){
			birdImage.setImageResource(R.drawable.nightingale);
			birdImage.setTag("nightingale");
			nameText.setText("Nightingale");
			mediaPlayer = MediaPlayer.create(Birds.this, R.raw.nightingale);
		}else if(birdImage.getTag().equals("nightingale")){
			birdImage.setImageResource(R.drawable.ostrich);
			birdImage.setTag("ostrich");
			nameText.setText("Ostrich");
			mediaPlayer = MediaPlayer.create(Birds.this, R.raw.ostrich);
		}else if(birdImage.getTag().equals("ostrich")){
			birdImage.setImageResource(R.drawable.vulture);
			birdImage.setTag("vulture");
			nameText.setText("Vulture");
			mediaPlayer = MediaPlayer.create(Birds.this, R.raw.vulture);
		}else if(birdImage.getTag().equals("vulture")){
			birdImage.setImageResource(R.drawable.hornbill);
			birdImage.setTag("hornbill");
			nameText.setText("Hornbill");
			mediaPlayer = MediaPlayer.create(Birds.this, R.raw.hornbill);
		}else if(birdImage.getTag().equals("hornbill")){
			birdImage.setImageResource(R.drawable.duck);
			birdImage.setTag("duck");
			nameText.setText("Duck");
			mediaPlayer = MediaPlayer.create(Birds.this, R.raw.duck);
		}else if(birdImage.getTag().equals("duck")){
			birdImage.setImageResource(R.drawable.crow);
			birdImage.setTag("crow");
			nameText.setText("Crow");
			mediaPlayer = MediaPlayer.create(Birds.this, R.raw.crow);
		}else if(birdImage.getTag().equals("crow")){
			birdImage.setImageResource(R.drawable.hen);
			birdImage.setTag("hen");
			nameText.setText("Hen");
			mediaPlayer = MediaPlayer.create(Birds.this, R.raw.hen);
		}else if(birdImage.getTag().equals("hen")){
			birdImage.setImageResource(R.drawable.peacock);
			birdImage.setTag("peacock");
			nameText.setText("Peacock");
			mediaPlayer = MediaPlayer.create(Birds.this, R.raw.peacock);
		}else if(birdImage.getTag().equals("peacock")){
			birdImage.setImageResource(R.drawable.raven);
			birdImage.setTag("raven");
			nameText.setText("Raven");
			mediaPlayer = MediaPlayer.create(Birds.this, R.raw.raven);
		}else if(birdImage.getTag().equals("raven")){
			birdImage.setImageResource(R.drawable.woodpecker);
			birdImage.setTag("woodpecker");
			nameText.setText("Woodpecker");
			mediaPlayer = MediaPlayer.create(Birds.this, R.raw.woodpecker);
		}else if(birdImage.getTag().equals("woodpecker")){
			birdImage.setImageResource(R.drawable.sparrow);
			birdImage.setTag("sparrow");
			nameText.setText("Sparrow");
			mediaPlayer = MediaPlayer.create(Birds.this, R.raw.sparrow);
		}else if(birdImage.getTag().equals("sparrow")){
			birdImage.setImageResource(R.drawable.dove);
			birdImage.setTag("dove");
			nameText.setText("Dove");
			mediaPlayer = MediaPlayer.create(Birds.this, R.raw.dove);
		}else if(birdImage.getTag().equals("dove")){
			birdImage.setImageResource(R.drawable.cuckoo);
			birdImage.setTag("cuckoo");
			nameText.setText("Cuckoo");
			mediaPlayer = MediaPlayer.create(Birds.this, R.raw.cuckoo);
		}else if(birdImage.getTag().equals("cuckoo")){
			birdImage.setImageResource(R.drawable.pigeon);
			birdImage.setTag("pigeon");
			nameText.setText("Pigeon");
			mediaPlayer = MediaPlayer.create(Birds.this, R.raw.pigeon);
		}else if(birdImage.getTag().equals("pigeon")){
			birdImage.setImageResource(R.drawable.owl);
			birdImage.setTag("owl");
			nameText.setText("Owl");
			mediaPlayer = MediaPlayer.create(Birds.this, R.raw.owl);
		}else if(birdImage.getTag().equals("owl")){
			birdImage.setImageResource(R.drawable.parrot);
			birdImage.setTag("parrot");
			nameText.setText("Parrot");
			mediaPlayer = MediaPlayer.create(Birds.this, R.raw.parrot);
		}else{
			// Same fallback as in next: an unknown tag changes nothing on screen and starts no
			// sound.
			return;
		}
		// Reached only after one of the branches above has assigned a new player.
		mediaPlayer.start();
	}
	/**
	 * Holds a loaded rewarded ad, or null when none is ready. The load callbacks write it, and
	 * back and onBackPressed clear it after showing.
	 */
	public RewardedAd mInterstitialAd;
	// Loads the full-screen ad; the field stays null when loading fails.
	public void loadInterstitialAd(){
		AdRequest adRequest = new AdRequest.Builder().build();
		// RewardedAd.load returns at once, and its result arrives later on one of the two
		// callbacks below. Callers must not expect the field to be set when this method returns.
		RewardedAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest, new RewardedAdLoadCallback() {
					@Override
					public void onAdFailedToLoad(LoadAdError error) {
						mInterstitialAd = null;
					}
					@Override
					public void onAdLoaded(RewardedAd ad) {
						// The next back action, from either handler, shows this ad.
						mInterstitialAd = ad;
					}
				});
	}
	/**
	 * Handles the system back key with the same ad handling as back, minus the button animation.
	 * It does not call super.onBackPressed, so the default back behaviour happens only if
	 * AppUtils.handleBackPressed performs it.
	 */
	@Override
	public void onBackPressed() {
				if(mInterstitialAd != null){
					mInterstitialAd.show(Birds.this, new OnUserEarnedRewardListener(){
								
								@Override
								public void onUserEarnedReward(RewardItem item) {
									item.getAmount();
									item.getType();
								}
							});
					mInterstitialAd = null;
				}else{
					loadInterstitialAd();
				}
		AppUtils.handleBackPressed(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Frees the last player when the activity is destroyed. The null check covers a visit in
		// which no step was ever taken.
		if (mediaPlayer != null) mediaPlayer.release();
	}
}
