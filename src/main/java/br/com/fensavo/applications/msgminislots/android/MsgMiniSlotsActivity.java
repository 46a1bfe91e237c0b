/*
 * Runs the slot machine screen: the player sets a bet in steps of ten, spins three reels and wins
 * a multiple of the bet. Cash, bet and prize live as integer tags on their labels, and each
 * handler parses them, updates them and rewrites the formatted text. A spin charges the bet,
 * starts one animation per reel and counts finish callbacks in stops. The third callback runs
 * finalizePlayer, which scores the results, pays out and re-enables the controls. The options menu
 * opens the pay table, an about dialog, or finishes the activity.
 */
package br.com.fensavo.applications.msgminislots.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Hashtable;

public class MsgMiniSlotsActivity extends Activity {

	/**
	 * Multiplier paid when all three reels show the same fruit.
	 */
	private Hashtable<Fruit, Integer> payRelation;
	
	private ImageButton btJogar;
	private ImageButton btMais;
	private ImageButton btMenos;
	private ImageButton btMute;
	private TextView lblAposta;
	private TextView lblBonus;
	private TextView lblCash;
	private TextView lblPremio;
	private LinearLayout llRedLine;
	private ImageView ivRole1;
	private ImageView ivRole2;
	private ImageView ivRole3;
	
	/**
	 * Reel order pairs each reel with ivRole1, ivRole2 and ivRole3, and finalizePlayer reads
	 * results in that order.
	 */
	private ArrayList<Reel> reels;
	private ArrayList<CustomAnimationDrawable> animations; 
	
	private MenuItem miPayTable;
	private MenuItem miSobre;
	private MenuItem miSair;
	
	/**
	 * Item ids given to menu.add and matched in onMenuItemSelected.
	 */
	private static final int MIPAYTABLE = 1;
	private static final int MISOBRE = 2;
	private static final int MISAIR = 3;
	
	/**
	 * Reels that have finished the current spin; the third finish triggers scoring.
	 */
	private int stops;
	

	/**
	 * True when sounds are skipped; kept in step with the mute button tag, where 1 means muted.
	 */
	boolean bMute = false;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        
        // Example: three LIMAO on a bet of 10 pays 200.
        payRelation = new Hashtable<Fruit, Integer>();
		
		payRelation.put(Fruit.MELANCIA,5);
		payRelation.put(Fruit.MORANGO,10);
		payRelation.put(Fruit.LIMAO,20);
		payRelation.put(Fruit.LARANJA,30);
		payRelation.put(Fruit.ESTRELA,50);
		payRelation.put(Fruit.CEREJA,100);
		
		
		this.reels = new ArrayList<Reel>();
		this.reels.add(new Reel(this,4));
		this.reels.add(new Reel(this,4));
		this.reels.add(new Reel(this,4));
		
        llRedLine = (LinearLayout)findViewById(R.id.llRedLine);
        // Hidden until finalizePlayer finds a win.
        llRedLine.setVisibility(View.GONE);
        
        btMais = (ImageButton)findViewById(R.id.btMais);
        btMais.setOnClickListener(onBtMaisClick);

        btMenos = (ImageButton)findViewById(R.id.btMenos);
        btMenos.setOnClickListener(onBtMenosClick);
        
        btMute = (ImageButton)findViewById(R.id.btMute);
        btMute.setOnClickListener(onBtMuteClick);
        
        btJogar = (ImageButton)findViewById(R.id.ivJogar);
        btJogar.setOnClickListener(onBtJogarClick);
        
        lblBonus = (TextView)findViewById(R.id.lblBonus);
        // Hidden except while showPayMultiplier's animation runs.
        lblBonus.setVisibility(View.GONE);
        lblBonus.setShadowLayer(1.6f, 1.5f, 1.5f, Color.BLACK);
        
        ivRole1 = (ImageView)findViewById(R.id.ivRole1);
        ivRole2 = (ImageView)findViewById(R.id.ivRole2);
        ivRole3 = (ImageView)findViewById(R.id.ivRole3);
        
        lblPremio = (TextView)findViewById(R.id.lblPremio);
        lblAposta = (TextView)findViewById(R.id.lblAposta);
        lblCash = (TextView)findViewById(R.id.lblCash);
        
        Typeface myTypeface = Typeface.createFromAsset(this.getAssets(),
				"fonts/digital7.ttf");
        
        lblAposta.setTypeface(myTypeface);
        lblPremio.setTypeface(myTypeface);
        lblCash.setTypeface(myTypeface);
        
        
        
        this.animations = new ArrayList<CustomAnimationDrawable>();
        this.animations.add(new CustomAnimationDrawable());
        this.animations.add(new CustomAnimationDrawable());
        this.animations.add(new CustomAnimationDrawable());
        
        
    }

	private OnClickListener onBtJogarClick = new OnClickListener() {
		
		@Override
		public void onClick(View arg0) {
			// Jogar stays disabled until finalizePlayer, so a second tap cannot start another spin
			// while the reels run.
			btJogar.setEnabled(false);
			btJogar.setBackgroundResource(R.drawable.bt_jogar_disabled);
	        llRedLine.setVisibility(View.GONE);
			DecimalFormat formato = new DecimalFormat("#,##0.00");
			int valorCash = 0;
			int valorAposta = 0;
			// Tags must hold integer text, or parseInt throws NumberFormatException.
			valorCash = Integer.parseInt(lblCash.getTag().toString());
			valorAposta = Integer.parseInt(lblAposta.getTag().toString());
			if(valorCash > 0)
			{
				// A bet above the cash shrinks to it: cash 30 with bet 50 becomes bet 30 and cash
				// 0, while cash 100 with bet 20 leaves 80.
				if (valorCash < valorAposta)
				{
					valorAposta = valorCash;
					lblCash.setTag(0);
					lblCash.setText(formato.format(0));
					lblAposta.setTag(valorAposta);
					lblAposta.setText(formato.format(valorAposta));
				}
				else
				{
					valorCash = valorCash - valorAposta;
					lblCash.setTag(valorCash);
					lblCash.setText(formato.format(valorCash));
				}
				
				// Bet buttons are locked so the bet used for the payout is the one just charged.
				btMais.setEnabled(false);
				btMenos.setEnabled(false);
				
				btMais.setImageResource(R.drawable.btmais_disabled);
				btMenos.setImageResource(R.drawable.btmenos_disabled);
				
				lblPremio.setTag(0);
				lblPremio.setText(formato.format(0));
				
				// Each reel supplies the drawable to show; the fruit passed here is fixed per
				// reel.
				CustomAnimationDrawable a1 = reels.get(0).getAnimation(Fruit.CEREJA);
				CustomAnimationDrawable a2 = reels.get(1).getAnimation(Fruit.LARANJA);
				CustomAnimationDrawable a3 = reels.get(2).getAnimation(Fruit.MORANGO);
				
				ivRole1.invalidate();
				// Clearing the bitmap leaves the animated background visible in the view.
				ivRole1.setImageBitmap(null);
				ivRole1.setBackgroundDrawable(a1);
				
				ivRole2.invalidate();
				ivRole2.setImageBitmap(null);
				ivRole2.setBackgroundDrawable(a2);
				
				ivRole3.invalidate();
				ivRole3.setImageBitmap(null);
				ivRole3.setBackgroundDrawable(a3);
				
				// All three share one callback, so onFinishAnimation runs once per reel.
				a1.setOnFinishCallback(onReelFinish);
				a2.setOnFinishCallback(onReelFinish);
				a3.setOnFinishCallback(onReelFinish);
				
				// Zeroed before any start, so this spin's three finishes are counted from zero.
				stops = 0; 
				a1.start();
				a2.start();
				a3.start();
			}				
			else
				return;
		}
	};
	
	
	Runnable onReelFinish = new Runnable() {

		@Override
		public void run() { 
			onFinishAnimation();
		}
		
	};
	
	
	
	private OnClickListener onBtMaisClick = new OnClickListener() {
		
		@Override
		public void onClick(View arg0) {
			int valorCash = 0;
			int valorAposta = 0;
			valorCash = Integer.parseInt(lblCash.getTag().toString());
			valorAposta = Integer.parseInt(lblAposta.getTag().toString());
			
			// Raises the bet while it does not exceed cash, so it can end up to 10 above cash:
			// cash 50 and bet 50 give 60, and a further tap does nothing.
			if(valorAposta <= valorCash)
			{
				valorAposta = valorAposta + 10;
				
				DecimalFormat formato = new DecimalFormat("#,##0.00");
				lblAposta.setTag(valorAposta);
				lblAposta.setText(formato.format(valorAposta));
			}
			else
				return;
		}
	};
	
	private OnClickListener onBtMenosClick = new OnClickListener() {
		
		@Override
		public void onClick(View arg0) {
			int valorAposta = 0;
			int valor = 0;
			valorAposta = Integer.parseInt(lblAposta.getTag().toString());
			
			// A bet of exactly 10 is left unchanged, so steps of ten stop there instead of
			// reaching zero.
			if(valorAposta != 10)
				valor = valorAposta - 10;
			else
				return;
			DecimalFormat formato = new DecimalFormat("#,##0.00");
			lblAposta.setTag(valor);
			lblAposta.setText(formato.format(valor));
		}
	};
	
	private OnClickListener onBtMuteClick = new OnClickListener() {
		public void onClick(View v) {
			// Tag 1 means muted and the stored tag is the state after the click: tag 0 becomes tag
			// 1 with mute_on and bMute true; tag 1 becomes tag 0 with mute_off and bMute false.
			int mute = Integer.parseInt(btMute.getTag().toString());
			bMute = (mute == 1);
			if (bMute) {
				btMute.setImageResource(R.drawable.mute_off);
				btMute.setTag(0);
			} else {
				btMute.setImageResource(R.drawable.mute_on);
				btMute.setTag(1);
			}
			// Flips bMute so it matches the tag just stored.
			bMute = !bMute;
		}
	};

    /**
     * Called once per reel finish; only the third call of a spin scores it.
     */
    public void onFinishAnimation() {
    	this.stops++;
    	if(stops == 3)
    		finalizePlayer();
    }
    
    public void finalizePlayer() {
    	btJogar.setBackgroundResource(R.drawable.bt_jogar);
    	btJogar.setEnabled(false);
    	ArrayList<Fruit> fruitResults = new ArrayList<Fruit>();
    	fruitResults.add(this.reels.get(0).getFruitResult());
    	fruitResults.add(this.reels.get(1).getFruitResult());
    	fruitResults.add(this.reels.get(2).getFruitResult());
    	int cerejaCount = 0;
    	int pay = 0;
		for(Fruit f : fruitResults) {
			if(f == Fruit.CEREJA) {
				cerejaCount++;
        	}
		}
		// One cherry pays 1x and two pay 2x; three cherries get their multiplier from the table
		// below.
		if(cerejaCount == 1) {
	        pay = 1;
		} else if(cerejaCount == 2) {
			pay = 2;
		}
		
		// three equal fruits replace the cherry payout
		if(fruitResults.get(0) == fruitResults.get(1) && 
				fruitResults.get(0) == fruitResults.get(2)) {
			// Example: three CEREJA give 100 and three MORANGO give 10.
			pay = payRelation.get(fruitResults.get(0));
		}
		DecimalFormat formato = new DecimalFormat("#,##0.00");
		if(pay > 0)
		{
			showPayMultiplier(pay);
			int valorCash = Integer.parseInt(lblCash.getTag().toString());
			int valorAposta = Integer.parseInt(lblAposta.getTag().toString());
			// Prize is bet times multiplier, added to cash: bet 20 with two cherries pays 40.
			int valorPremio = valorAposta * pay;
			
			valorCash = valorCash + valorPremio; 
			lblCash.setTag(valorCash);
			lblCash.setText(formato.format(valorCash));
			lblPremio.setTag(valorPremio);
			lblPremio.setText(formato.format(valorPremio));
			if(!bMute)
				PlaySound.play(this, R.raw.win);
	        // The red line marks the win until the next spin hides it.
	        llRedLine.setVisibility(View.VISIBLE);
		}
		else
		{
			int valorPremio = 0;
			lblPremio.setTag(valorPremio);
			lblPremio.setText(formato.format(valorPremio));
			if(!bMute)
				PlaySound.play(this, R.raw.stop);
		}
		
		// Controls return whether the spin won or lost.
		btJogar.setEnabled(true);
		btMais.setEnabled(true);
		btMenos.setEnabled(true);
		
		btMais.setImageResource(R.drawable.btmais);
		btMenos.setImageResource(R.drawable.btmenos);
    }
    

	/**
	 * pay is final so the listener can capture it; the label shows, for example, 2X during the
	 * bonus animation and hides when it ends.
	 */
	private void showPayMultiplier(final int pay) {
		Animation a = AnimationUtils.loadAnimation(this, R.anim.bonus);
		AnimationListener al = new AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
				 lblBonus.setText(pay+"X");
				 lblBonus.setVisibility(View.VISIBLE);
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				lblBonus.setVisibility(View.GONE);
			}
		};
		a.setAnimationListener(al);
		lblBonus.startAnimation(a);
	}
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
    	miPayTable = menu.add(0, MIPAYTABLE, 1, R.string.menu_tabela_pagamento);
    	miSobre =  menu.add(0, MISOBRE, 2, R.string.menu_sobre);
    	miSair =  menu.add(0, MISAIR, 3, R.string.menu_sair);
    	
    	miPayTable.setIcon(android.R.drawable.ic_menu_info_details);
    	miSobre.setIcon(android.R.drawable.ic_menu_info_details);
    	miSair.setIcon(android.R.drawable.ic_lock_power_off);
    	
    	return super.onCreateOptionsMenu(menu);
    }
    
    
    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
    	// Pay table returns true after starting PayTable; the other two cases also pass the item
    	// to the superclass.
    	switch (item.getItemId()) {
		case MIPAYTABLE:
			Intent frmPayTable = new Intent(this, PayTable.class);
			startActivity(frmPayTable);
			return true;
		case MISOBRE:
			menuSobre();
			break;
		case MISAIR:
			finishFromChild(this.getParent());
			break;
		}
    	return super.onMenuItemSelected(featureId, item);
    }
    
	public void menuSobre()
	{
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		alert.setTitle(R.string.lbl_sobre_sobre);
		alert.setMessage(R.string.lbl_sobre_versao);
		alert.setIcon(R.drawable.icon);
		// The message view holds an HTML link, and LinkMovementMethod makes it tappable.
		TextView lblSite = new TextView(this);
		lblSite.setText(Html.fromHtml("<font color='white'><a href='http://minislots.example/'>http://minislots.example/</a></font>"));
		lblSite.setMovementMethod(LinkMovementMethod.getInstance());
		lblSite.setGravity(Gravity.CENTER_HORIZONTAL);
		lblSite.setTextSize(TypedValue.COMPLEX_UNIT_DIP,18);
		lblSite.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		lblSite.setGravity(Gravity.CENTER_HORIZONTAL);
		
		alert.setView(lblSite);
		// Empty listener; pressing Ok only closes the dialog.
		alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int whichButton) {
		}
		});
		
		alert.show();
	}
}
