package com.valbetro.pasor_hokm;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.Html;
import android.widget.ImageView;
import java.util.Random;

public class Play1Activity extends Activity {
	
	int first=0;


	int cntPM=0;
	int cntPC=0;

	int i1=0;
	
	int radifCpu1=0,radifCpu2=0,radifCpu3=0;
	int hokm=0,zamine=0;

	/**
	 * Scores hand CT (0 uses the tedadKhalMy counts, 1 to 3 the tedadKhalCpu1 to 3 counts) by
	 * counting suit bases 100 to 400 that qualify. It returns 0 when CT is outside 0 to 3 or hokm
	 * matches none of the listed values.
	 */
	private int jolodar(int CT) {
		int i,j=0;
		switch(CT){
		case 0:
			// For hokm 100 to 400 or 600, a suit counts if CT holds rank 1, rank 13 with that
			// suit's count above 1, or rank 12 with the count above 2.
			if (hokm!=100 && hokm!=200 && hokm!=300 && hokm!=400  && hokm!=600) {
				if (hokm!=700) {
					if(hokm!=800){
						return j;
					}
					else{
						// For hokm 800 the ranks checked are 1, then 2, then 3 under the same
						// count limits.
						j=0;
						for (i=100; i < 500; i+=100) {
							if ( (isKart(CT,i+1)|| (isKart(CT,i+2) && (tedadKhalMy(i)>1))) || ( (isKart(CT,i+3) && (tedadKhalMy(i)>2)) )) {
								j++;
							}
						}
						return j;
					}
				}
				else{
					// For hokm 700 the ranks checked are 2, then 3, then 4 under the same count
					// limits.
					j=0;
					for (i=100; i < 500; i+=100) {
						if ( (isKart(CT,i+2)|| (isKart(CT,i+3) && (tedadKhalMy(i)>1))) || ( (isKart(CT,i+4) && (tedadKhalMy(i)>2)) )) {
							j++;
						}
					}
					return j;
				}
			}
			else{
				j=0;
				for (i=100; i < 500; i+=100) {
					if ( (isKart(CT,i+1)|| (isKart(CT,i+13) && (tedadKhalMy(i)>1))) || ( (isKart(CT,i+12) && (tedadKhalMy(i)>2)) )) {
						j++;
					}
				}
				return j;
			}
		case 1:
			if (hokm!=100 && hokm!=200 && hokm!=300 && hokm!=400  && hokm!=600) {
				if (hokm!=700) {
					if(hokm!=800){
						return j;
					}
					else{
						j=0;
						for (i=100; i < 500; i+=100) {
							if ( (isKart(CT,i+1)|| (isKart(CT,i+2) && (tedadKhalCpu1(i)>1))) || ( (isKart(CT,i+3) && (tedadKhalCpu1(i)>2)) )) {
								j++;
							}
						}
						return j;
					}
				}
				else{
					j=0;
					for (i=100; i < 500; i+=100) {
						if ( (isKart(CT,i+2)|| (isKart(CT,i+3) && (tedadKhalCpu1(i)>1))) || ( (isKart(CT,i+4) && (tedadKhalCpu1(i)>2)) )) {
							j++;
						}
					}
					return j;
				}
			}
			else{
				j=0;
				for (i=100; i < 500; i+=100) {
					if ( (isKart(CT,i+1)|| (isKart(CT,i+13) && (tedadKhalCpu1(i)>1))) || ( (isKart(CT,i+12) && (tedadKhalCpu1(i)>2)) )) {
						j++;
					}
				}
				return j;
			}
		case 2:
			if (hokm!=100 && hokm!=200 && hokm!=300 && hokm!=400  && hokm!=600) {
				if (hokm!=700) {
					if(hokm!=800){
						return j;
					}
					else{
						j=0;
						for (i=100; i < 500; i+=100) {
							if ( (isKart(CT,i+1)|| (isKart(CT,i+2) && (tedadKhalCpu2(i)>1))) || ( (isKart(CT,i+3) && (tedadKhalCpu2(i)>2)) )) {
								j++;
							}
						}
						return j;
					}
				}
				else{
					j=0;
					for (i=100; i < 500; i+=100) {
						if ( (isKart(CT,i+2)|| (isKart(CT,i+3) && (tedadKhalCpu2(i)>1))) || ( (isKart(CT,i+4) && (tedadKhalCpu2(i)>2)) )) {
							j++;
						}
					}
					return j;
				}
			}
			else{
				j=0;
				for (i=100; i < 500; i+=100) {
					if ( (isKart(CT,i+1)|| (isKart(CT,i+13) && (tedadKhalCpu2(i)>1))) || ( (isKart(CT,i+12) && (tedadKhalCpu2(i)>2)) )) {
						j++;
					}
				}
				return j;
			}
		case 3:
			if (hokm!=100 && hokm!=200 && hokm!=300 && hokm!=400  && hokm!=600) {
				if (hokm!=700) {
					if(hokm!=800){
						return j;
					}
					else{
						j=0;
						for (i=100; i < 500; i+=100) {
							if ( (isKart(CT,i+1)|| (isKart(CT,i+2) && (tedadKhalCpu3(i)>1))) || ( (isKart(CT,i+3) && (tedadKhalCpu3(i)>2)) )) {
								j++;
							}
						}
						return j;
					}
				}
				else{
					j=0;
					for (i=100; i < 500; i+=100) {
						if ( (isKart(CT,i+2)|| (isKart(CT,i+3) && (tedadKhalCpu3(i)>1))) || ( (isKart(CT,i+4) && (tedadKhalCpu3(i)>2)) )) {
							j++;
						}
					}
					return j;
				}
			}
			else{
				j=0;
				for (i=100; i < 500; i+=100) {
					if ( (isKart(CT,i+1)|| (isKart(CT,i+13) && (tedadKhalCpu3(i)>1))) || ( (isKart(CT,i+12) && (tedadKhalCpu3(i)>2)) )) {
						j++;
					}
				}
				return j;
			}
		}
		return j;
		
	}
	
	/**
	 * Shows the last four entries of cpuPoints, so cntPC must be at least 4 or the negative index
	 * throws. k goes on the top row, j and i share the middle row, and h goes on the bottom row.
	 */
	private void lastCpuWin() {
		int i,j,k,h;
		String text1="";
		i=cpuPoints[cntPC-1].getId();
		j=cpuPoints[cntPC-2].getId();
		k=cpuPoints[cntPC-3].getId();
		h=cpuPoints[cntPC-4].getId();
		// A card id is suit*100 + rank: suit 1 to 4 indexes textKhal and rank 1 to 16 indexes
		// numberKhal. For example, 412 renders as a red "Q♥". Even suits are red except rank 15,
		// and odd suits are black except rank 16. Ranks 15 and up get no suit symbol.
		text1+="&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"+(((int)(k/100)%2==0?(k%100==15?"black":"red"):(k%100==16?"red":"black"))==("red") ? "<font color=red>":"<font color=black>")+numberKhal [k%100-1]+((k%100)<15?textKhal[(int)(k/100)-1]:"")+"</font><br /><br />";
		text1+=(((int)(j/100)%2==0?(j%100==15?"black":"red"):(j%100==16?"red":"black"))==("red") ? "<font color=red>":"<font color=black>")+numberKhal [j%100-1]+((j%100)<15?textKhal[(int)(j/100)-1]:"")+"</font>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;";
		text1+=(((int)(i/100)%2==0?(i%100==15?"black":"red"):(i%100==16?"red":"black"))==("red") ? "<font color=red>":"<font color=black>")+numberKhal [i%100-1]+((i%100)<15?textKhal[(int)(i/100)-1]:"")+"</font><br /><br />";
		text1+="&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"+(((int)(h/100)%2==0?(h%100==15?"black":"red"):(h%100==16?"red":"black"))==("red") ? "<font color=red>":"<font color=black>")+numberKhal [h%100-1]+((h%100)<15?textKhal[(int)(h/100)-1]:"")+"</font>";
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(Html.fromHtml(text1))
               .setPositiveButton("تایید", new DialogInterface.OnClickListener() {
                   @Override
                   public void onClick(DialogInterface dialog, int id) {
                       
                   }
               })
               .setOnCancelListener(new DialogInterface.OnCancelListener() {
				
				@Override
				public void onCancel(DialogInterface dialog) {
					
				}
			})
               .setIcon(R.drawable.info);
        AlertDialog alert=builder.create();
        alert.setTitle("آخرین دست برد حریف");
        alert.show();
		
	}
	/**
	 * Same layout as lastCpuWin, but for myPoints, so cntPM must be at least 4.
	 */
	private void lastMyWin() {
		int i,j,k,h;
		String text1="";
		i=myPoints[cntPM-1].getId();
		j=myPoints[cntPM-2].getId();
		k=myPoints[cntPM-3].getId();
		h=myPoints[cntPM-4].getId();
		text1+="&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"+(((int)(k/100)%2==0?(k%100==15?"black":"red"):(k%100==16?"red":"black"))==("red") ? "<font color=red>":"<font color=black>")+numberKhal [k%100-1]+((k%100)<15?textKhal[(int)(k/100)-1]:"")+"</font><br /><br />";
		text1+=(((int)(j/100)%2==0?(j%100==15?"black":"red"):(j%100==16?"red":"black"))==("red") ? "<font color=red>":"<font color=black>")+numberKhal [j%100-1]+((j%100)<15?textKhal[(int)(j/100)-1]:"")+"</font>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;";
		text1+=(((int)(i/100)%2==0?(i%100==15?"black":"red"):(i%100==16?"red":"black"))==("red") ? "<font color=red>":"<font color=black>")+numberKhal [i%100-1]+((i%100)<15?textKhal[(int)(i/100)-1]:"")+"</font><br /><br />";
		text1+="&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"+(((int)(h/100)%2==0?(h%100==15?"black":"red"):(h%100==16?"red":"black"))==("red") ? "<font color=red>":"<font color=black>")+numberKhal [h%100-1]+((h%100)<15?textKhal[(int)(h/100)-1]:"")+"</font>";
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(Html.fromHtml(text1))
               .setPositiveButton("تایید", new DialogInterface.OnClickListener() {
                   @Override
                   public void onClick(DialogInterface dialog, int id) {
                   }
               })
               .setOnCancelListener(new DialogInterface.OnCancelListener() {
				
				@Override
				public void onCancel(DialogInterface dialog) {
					
				}
			})
               .setIcon(R.drawable.info);
        AlertDialog alert=builder.create();
        alert.setTitle("آخرین دست برد شما");
        alert.show();
		
	}
	
	/**
	 * Picks a random card for the cpu named by first, and any other value does nothing. The
	 * matching tedadCpu count must be positive, because nextInt throws on 0.
	 */
	private void level0() {
		int i,n=0;
		Random g=new Random();
		switch(this.first){
		case 1:
			n=tedadCpu1()-1-0+1;
			i=g.nextInt(n)+0;
			radifCpu1=i;
			// With tedadG() at 0, the picked card sets zamine to its suit base, so id 312 gives
			// 300.
			if (tedadG()==0) {
				zamine=(cpu1Karts[i].getId()/100)*100;
			}
			else{
				// pick again while the card is off-suit but the suit is still held
				while((cpu1Karts[i].getId()/100)*100!=zamine && cpu1Khal(zamine)){
					i=g.nextInt(n)+0;
					radifCpu1=i;
				}
			}
			break;
		case 2:
			n=tedadCpu2()-1-0+1;
			i=g.nextInt(n)+0;
			radifCpu2=i;
			if (tedadG()==0) {
				zamine=(cpu2Karts[i].getId()/100)*100;
			}
			else{
				while((cpu2Karts[i].getId()/100)*100!=zamine && cpu2Khal(zamine)){
					i=g.nextInt(n)+0;
					radifCpu2=i;
				}
			}
			break;
		case 3:
			n=tedadCpu3()-1-0+1;
			i=g.nextInt(n)+0;
			radifCpu3=i;
			if (tedadG()==0) {
				zamine=(cpu3Karts[i].getId()/100)*100;
			}
			else{
				while((cpu3Karts[i].getId()/100)*100!=zamine && cpu3Khal(zamine)){
					i=g.nextInt(n)+0;
					radifCpu3=i;
				}
			}
			break;
			
		}
		
	}
	
	private ImageView[] myPoints=new ImageView[52];
	private ImageView[] cpuPoints=new ImageView[52];
	private ImageView[] cpu1Karts=new ImageView[13];
	private ImageView[] cpu2Karts=new ImageView[13];
	private ImageView[] cpu3Karts=new ImageView[13];
	
	private String[] textKhal =new String[]{"♣","♦","♠","♥"};
	/**
	 * Indexed by rank-1. Rank 14 shows as "1", and ranks 15 and 16 both show as "Jok".
	 */
	private String[] numberKhal =new String[]{"1","2","3","4","5","6","7","8","9","10","J","Q","K","1","Jok","Jok"};
	
	
}
