package com.valbetro.pasor_hokm;

import android.app.Activity;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class Play1Activity extends Activity {
	TranslateAnimation animToCpu1First;
	TranslateAnimation animToCpu2First;
	TranslateAnimation animToCpu3First;
	ScaleImageView cpu1Dlg;
	ScaleImageView cpu2Dlg;
	ScaleImageView cpu3Dlg;

	/**
	 * Index of the next card to deal, counting down from the top of the 52-card kartsImage deck.
	 */
	int pos = 51;
	int first = 0;
	int dur = 0;
	int i1 = 0;
	int hokm = 0;

	private ImageView[] kartsImage = new ImageView[52];
	
	private ImageView[] myPoints = new ImageView[52];
	private ImageView[] cpuPoints = new ImageView[52];

	private ImageView[] myKarts = new ImageView[13];
	private ImageView[] cpu1Karts = new ImageView[13];
	private ImageView[] cpu2Karts = new ImageView[13];
	private ImageView[] cpu3Karts = new ImageView[13];

	private ImageView[] grandKarts = new ImageView[4];
	 private int[] arzesh = new int[52];

	/**
	 * Scores how far the player nafar can run in suit rang. Each hand's values in that suit are
	 * gathered in slot order, and entry 0 of each opponent is taken as that player's current card.
	 * Returns the index at which the run stops, 13 if all 13 entries pass, and 0 for any nafar
	 * outside 0..3.
	 */
	private int tedadBord(int nafar, int rang) {
		int myCount = 0, cpu1Count = 0, cpu2Count = 0, cpu3Count = 0;
		// Padding with -1 means a hand with no card of the suit compares as -1 and loses to any
		// real value.
		int[] myArzesh = new int[] { -1, -1, -1, -1, -1, -1, -1, -1, -1, -1,
				-1, -1, -1 };
		int[] cpu1Arzesh = new int[] { -1, -1, -1, -1, -1, -1, -1, -1, -1, -1,
				-1, -1, -1 };
		int[] cpu2Arzesh = new int[] { -1, -1, -1, -1, -1, -1, -1, -1, -1, -1,
				-1, -1, -1 };
		int[] cpu3Arzesh = new int[] { -1, -1, -1, -1, -1, -1, -1, -1, -1, -1,
				-1, -1, -1 };

		for (int i = 0; i < 13; i++) {
			if (myKarts[i].getId() != -1
					&& (myKarts[i].getId() / 100 * 100) == rang) {
				// Id layout is suit*100 + rank, with rank 1..13. For example, id 305 reads
				// arzesh[(5-1) + (3-1)*13] = arzesh[30]. Only value % 100 is compared.
				myArzesh[myCount] = arzesh[(myKarts[i].getId() % 100 - 1)
						 + (((myKarts[i].getId() / 100) - 1) * 13)]	% 100 ;
				myCount++;
			}
		}
		// Counts now hold the last filled index, or -1 for a void suit, so they can clear entries
		// from the end.
		myCount--;

		for (int i = 0; i < 13; i++) {
			if (cpu1Karts[i].getId() != -1
					&& (cpu1Karts[i].getId() / 100 * 100) == rang) {
				cpu1Arzesh[cpu1Count] = arzesh[(cpu1Karts[i].getId() % 100 - 1)
						+ (((cpu1Karts[i].getId() / 100) - 1) * 13)]
						% 100 ;
				cpu1Count++;
			}
		}
		cpu1Count--;

		for (int i = 0; i < 13; i++) {
			if (cpu2Karts[i].getId() != -1
					&& (cpu2Karts[i].getId() / 100 * 100) == rang) {
				cpu2Arzesh[cpu2Count] = arzesh[(cpu2Karts[i].getId() % 100 - 1)
						+ (((cpu2Karts[i].getId() / 100) - 1) * 13)]
						% 100;
				cpu2Count++;
			}
		}
		cpu2Count--;

		for (int i = 0; i < 13; i++) {
			if (cpu3Karts[i].getId() != -1
					&& (cpu3Karts[i].getId() / 100 * 100) == rang) {
				cpu3Arzesh[cpu3Count] = arzesh[(cpu3Karts[i].getId() % 100 - 1)
						+ (((cpu3Karts[i].getId() / 100) - 1) * 13)]
						% 100;
				cpu3Count++;
			}
		}
		cpu3Count--;

		if (nafar == 0) {
			// An unfilled -1 entry never beats entry 0 of the others, because that is at least -1.
			// So the loop returns at the player's first unused slot at the latest.
			for (int i = 0; i < 13; i++) {
				if (myArzesh[i] > cpu1Arzesh[0] && myArzesh[i] > cpu2Arzesh[0]) {
					// Stops early when the next opponent is void in rang while still holding hokm
					// (rang differs from hokm and hokm is at most 500), or when the third
					// opponent's card ties or beats this one.
					if ((rang != hokm && !(hokm > 500) && cpu2Arzesh[0] == -1 && Play1Activity.this
							.tedadKhalCpu2(hokm) != 0) || myArzesh[i] <= cpu3Arzesh[0]) {
						return i;
					}
					
					if ((rang != hokm && !(hokm > 500) && cpu3Arzesh[0] == -1 && Play1Activity.this
							.tedadKhalCpu3(hokm) != 0)) {
						return i;
					}
					// Takes one entry off the end of each opponent's list. The guards keep a count
					// of -1 from indexing outside the array.
					if (cpu1Count > -1)
						cpu1Arzesh[cpu1Count] = -1;
					if (cpu2Count > -1)
						cpu2Arzesh[cpu2Count] = -1;
					if (cpu3Count > -1)
						cpu3Arzesh[cpu3Count] = -1;

					// These run even at -1, so counts can go below -1. The guards above then skip
					// every later clear.
					cpu1Count--;
					cpu2Count--;
					cpu3Count--;
				} else {
					return i;
				}
			}
			return 13;
		}
		if (nafar == 1) {
			for (int i = 0; i < 13; i++) {
				if (cpu1Arzesh[i] > myArzesh[0]
						&& cpu1Arzesh[i] > cpu2Arzesh[0]) {
					if ((rang != hokm && !(hokm > 500) && cpu2Arzesh[0] == -1 && Play1Activity.this
							.tedadKhalCpu2(hokm) != 0)
							|| cpu1Arzesh[i] <= cpu3Arzesh[0]) {
						return i;
					}
					if ((rang != hokm && !(hokm > 500) && cpu3Arzesh[0] == -1 && Play1Activity.this
							.tedadKhalCpu3(hokm) != 0)) {
						return i;
					}
					
					if (myCount > -1)
						myArzesh[myCount] = -1;
					if (cpu2Count > -1)
						cpu2Arzesh[cpu2Count] = -1;
					if (cpu3Count > -1)
						cpu3Arzesh[cpu3Count] = -1;

					myCount--;
					cpu2Count--;
					cpu3Count--;
				} else {
					return i;
				}
			}
			return 13;
		}
		// Unlike nafar 0 and 1, this branch compares the first condition only against myArzesh.
		// The other two opponents are checked in the following ifs.
		if (nafar == 2) {
			for (int i = 0; i < 13; i++) {
				if (cpu2Arzesh[i] > myArzesh[0]) {
					if ((rang != hokm && !(hokm > 500) && myArzesh[0] == -1 && Play1Activity.this
							.tedadKhalMy(hokm) != 0)
							|| cpu2Arzesh[i] <= cpu1Arzesh[0]) {
						return i;
					}
					if ((rang != hokm && !(hokm > 500) && cpu1Arzesh[0] == -1 && Play1Activity.this
							.tedadKhalCpu1(hokm) != 0)
							|| cpu2Arzesh[i] <= cpu3Arzesh[0]) {
						return i;
					}
					
					if (myCount > -1)
						myArzesh[myCount] = -1;
					if (cpu1Count > -1)
						cpu1Arzesh[cpu1Count] = -1;
					if (cpu3Count > -1)
						cpu3Arzesh[cpu3Count] = -1;

					myCount--;
					cpu1Count--;
					cpu3Count--;
				} else {
					return i;
				}
			}
			return 13;
		}
		if (nafar == 3) {
			for (int i = 0; i < 13; i++) {
				if (cpu3Arzesh[i] > myArzesh[0]) {
					if ((rang != hokm && !(hokm > 500) && myArzesh[0] == -1 && Play1Activity.this
							.tedadKhalMy(hokm) != 0)
							|| cpu3Arzesh[i] <= cpu1Arzesh[0]) {
						return i;
					}
					if ((rang != hokm && !(hokm > 500) && cpu1Arzesh[0] == -1 && Play1Activity.this
							.tedadKhalCpu1(hokm) != 0)
							|| cpu3Arzesh[i] <= cpu2Arzesh[0]) {
						return i;
					}
					
					if (myCount > -1)
						myArzesh[myCount] = -1;
					if (cpu1Count > -1)
						cpu1Arzesh[cpu1Count] = -1;
					if (cpu2Count > -1)
						cpu2Arzesh[cpu2Count] = -1;

					myCount--;
					cpu1Count--;
					cpu2Count--;
				} else {
					return i;
				}
			}
			return 13;
		}
		return 0;
	}

	/**
	 * The tedad* methods count filled slots. A slot holds id -1 when empty.
	 */
	private int tedadCpu1() {
		int count = 0;
		for (int i = 0; i < 13; i++) {
			if (cpu1Karts[i].getId() > -1)
				count++;
		}
		return count;
	}

	private int tedadCpu2() {
		int count = 0;
		for (int i = 0; i < 13; i++) {
			if (cpu2Karts[i].getId() > -1)
				count++;
		}
		return count;
	}

	private int tedadCpu3() {
		int count = 0;
		for (int i = 0; i < 13; i++) {
			if (cpu3Karts[i].getId() > -1)
				count++;
		}
		return count;
	}

	private int tedadCpuPoints() {
		int count = 0;
		for (int i = 0; i < 52; i++) {
			if (cpuPoints[i].getId() > -1)
				count++;
		}
		return count;
	}

	private int tedadG() {
		int count = 0;
		for (int i = 0; i < 4; i++) {
			if (grandKarts[i].getId() > -1)
				count++;
		}
		return count;
	}

	/**
	 * rang / 100 * 100 drops the rank, so a full card id or a bare suit value gives the same
	 * count.
	 */
	private int tedadKhalCpu1(int rang) {
		int count = 0;
		for (int i = 0; i < 13; i++) {
			if (cpu1Karts[i].getId() > -1
					&& cpu1Karts[i].getId() / 100 * 100 == (rang / 100 * 100))
				count++;
		}
		return count;
	}

	private int tedadKhalCpu2(int rang) {
		int count = 0;
		for (int i = 0; i < 13; i++) {
			if (cpu2Karts[i].getId() > -1
					&& cpu2Karts[i].getId() / 100 * 100 == (rang / 100 * 100))
				count++;
		}
		return count;
	}

	private int tedadKhalCpu3(int rang) {
		int count = 0;
		for (int i = 0; i < 13; i++) {
			if (cpu3Karts[i].getId() > -1
					&& cpu3Karts[i].getId() / 100 * 100 == (rang / 100 * 100))
				count++;
		}
		return count;
	}

	private int tedadKhalCpuPoint(int rang) {
		int count = 0;
		for (int i = 0; i < 52; i++) {
			if (cpuPoints[i].getId() > -1
					&& cpuPoints[i].getId() / 100 * 100 == (rang / 100 * 100))
				count++;
		}
		return count;
	}

	private int tedadKhalMy(int rang) {
		int count = 0;
		for (int i = 0; i < 13; i++) {
			if (myKarts[i].getId() > -1
					&& myKarts[i].getId() / 100 * 100 == (rang / 100 * 100))
				count++;
		}
		return count;
	}

	private int tedadKhalMyPoint(int rang) {
		int count = 0;
		for (int i = 0; i < 52; i++) {
			if (myPoints[i].getId() > -1
					&& myPoints[i].getId() / 100 * 100 == (rang / 100 * 100))
				count++;
		}
		return count;
	}

	private int tedadMy() {
		int count = 0;
		for (int i = 0; i < 13; i++) {
			if (myKarts[i].getId() > -1)
				count++;
		}
		return count;
	}
	private int tedadMyPoints() {
		int count = 0;
		for (int i = 0; i < 52; i++) {
			if (myPoints[i].getId() > -1)
				count++;
		}
		return count;
	}
	/**
	 * Counts non-hokm cards in player nafar's hand whose value % 100 is above 11. Any nafar
	 * outside 0..3 gives 0.
	 */
	private int tedadeSar(int nafar) {
		int count = 0;
		for (int i = 0; i < 13; i++) {
			if (nafar == 0 && myKarts[i].getId() != -1
					&& myKarts[i].getId() / 100 * 100 != hokm) {
				if(arzesh[(myKarts[i].getId() % 100 - 1)
	 					 + (((myKarts[i].getId() / 100) - 1) * 13)]
						% 100 > 11)
					count++;
			}else if (nafar == 1 && cpu1Karts[i].getId() != -1
					&& cpu1Karts[i].getId() / 100 * 100 != hokm) {
				if(arzesh[(cpu1Karts[i].getId() % 100 - 1)
	 					 + (((cpu1Karts[i].getId() / 100) - 1) * 13)]
						% 100 > 11)
					count++;
			}else if (nafar == 2 && cpu2Karts[i].getId() != -1
					&& cpu2Karts[i].getId() / 100 * 100 != hokm) {
				if(arzesh[(cpu2Karts[i].getId() % 100 - 1)
	 					 + (((cpu2Karts[i].getId() / 100) - 1) * 13)]
						% 100 > 11)
					count++;
			}else if (nafar == 3 && cpu3Karts[i].getId() != -1
					&& cpu3Karts[i].getId() / 100 * 100 != hokm) {
				if(arzesh[(cpu3Karts[i].getId() % 100 - 1)
	 					 + (((cpu3Karts[i].getId() / 100) - 1) * 13)]
						% 100 > 11)
					count++;
			}
		}
		return count;
	}

	/**
	 * Counts cards of suit rang in player nafar's hand whose value % 100 is above 9. Here rang
	 * must already be a bare suit value (a multiple of 100), because it is not normalised.
	 */
	private int tedadeSarKhal(int nafar, int rang) {
		int count = 0;
		for (int i = 0; i < 13; i++) {
			if (nafar == 0 && myKarts[i].getId() != -1
					&& myKarts[i].getId() / 100 * 100 == rang) {
				if(arzesh[(myKarts[i].getId() % 100 - 1)
	 					 + (((myKarts[i].getId() / 100) - 1) * 13)]
						% 100 > 9)
					count++;
			}else if (nafar == 1 && cpu1Karts[i].getId() != -1
					&& cpu1Karts[i].getId() / 100 * 100 == rang) {
				if(arzesh[(cpu1Karts[i].getId() % 100 - 1)
	 					 + (((cpu1Karts[i].getId() / 100) - 1) * 13)]
						% 100 > 9)
					count++;
			} else if (nafar == 2 && cpu2Karts[i].getId() != -1
					&& cpu2Karts[i].getId() / 100 * 100 == rang) {
				if(arzesh[(cpu2Karts[i].getId() % 100 - 1)
	 					 + (((cpu2Karts[i].getId() / 100) - 1) * 13)]
						% 100 > 9)
					count++;
			}else if (nafar == 3 && cpu3Karts[i].getId() != -1
					&& cpu3Karts[i].getId() / 100 * 100 == rang) {
				if(arzesh[(cpu3Karts[i].getId() % 100 - 1)
	 					 + (((cpu3Karts[i].getId() / 100) - 1) * 13)]
						% 100 > 9)
					count++;
			}
		}
		return count;
	}

	/**
	 * Deals kartsImage[pos] face up toward cpu1, 40% of the parent height upward. This step takes
	 * dur/2, while the side deals take dur/4.
	 */
	private void toCpu1First() {
		playSound(1, 2);
		animToCpu1First = new TranslateAnimation(
				TranslateAnimation.RELATIVE_TO_PARENT, 0f,
				TranslateAnimation.RELATIVE_TO_PARENT, 0f,
				TranslateAnimation.RELATIVE_TO_PARENT, 0f,
				TranslateAnimation.RELATIVE_TO_PARENT, -0.4f);
		animToCpu1First.setDuration(dur / 2);
		animToCpu1First.setInterpolator(new AccelerateInterpolator());
		kartsImage[pos].bringToFront();
		kartsImage[pos].startAnimation(animToCpu1First);
		// The listener is set after startAnimation. It still receives onAnimationEnd, because the
		// animation only starts running on a later frame.
		animToCpu1First.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// The field is replaced on every call, so a callback from an older animation
				// object is ignored.
				if (animation == animToCpu1First) {
					kartsImage[pos].setBackground(getResources().getDrawable(
							getSrc(kartsImage[pos].getId())));
					// TranslateAnimation only moves the drawing. The new layout params fix the
					// card at the top centre so it stays where the animation left it.
					RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(
							RelativeLayout.LayoutParams.WRAP_CONTENT,
							RelativeLayout.LayoutParams.WRAP_CONTENT);
					p.width = Play1Activity.this.dpToPxX(75);
					p.height = Play1Activity.this.dpToPxY(100);
					p.addRule(RelativeLayout.CENTER_HORIZONTAL);
					p.addRule(RelativeLayout.ALIGN_PARENT_TOP);
					kartsImage[pos].setLayoutParams(p);
					cpu1Dlg.bringToFront();

					// After the decrement, pos + 1 is the card just dealt.
					pos--;
					// Dealing passes on to cpu2 until a rank-1 card is dealt or the deck runs out.
					// The player who received that last card is stored in first, 1 for cpu1.
					if (pos > -1
							&& kartsImage[pos + 1].getId() % 100 != 1) {
						toCpu2First();
					} else {
						first = 1;
						showFirst();
					}
				}
			}
		});
	}

	/**
	 * Same deal toward cpu2 on the left. The chain then continues to toMyFirst, or sets first = 2
	 * and stops.
	 */
	private void toCpu2First() {
		playSound(1, 2);
		animToCpu2First = new TranslateAnimation(
				TranslateAnimation.RELATIVE_TO_PARENT, 0f,
				TranslateAnimation.RELATIVE_TO_PARENT, -0.4f,
				TranslateAnimation.RELATIVE_TO_PARENT, 0f,
				TranslateAnimation.RELATIVE_TO_PARENT, 0f);
		animToCpu2First.setDuration(dur / 4);
		animToCpu2First.setInterpolator(new AccelerateInterpolator());
		kartsImage[pos].bringToFront();
		kartsImage[pos].startAnimation(animToCpu2First);
		animToCpu2First.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				if (animation == animToCpu2First) {

					kartsImage[pos].setBackground(getResources().getDrawable(
							getSrc(kartsImage[pos].getId())));

					RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(
							RelativeLayout.LayoutParams.WRAP_CONTENT,
							RelativeLayout.LayoutParams.WRAP_CONTENT);
					p.width = Play1Activity.this.dpToPxX(75);
					p.height = Play1Activity.this.dpToPxY(100);
					p.addRule(RelativeLayout.CENTER_VERTICAL);
					p.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
					kartsImage[pos].setLayoutParams(p);
					cpu2Dlg.bringToFront();

					pos--;
					if (pos > -1
							&& kartsImage[pos + 1].getId()
									% 100 != 1) {
						toMyFirst();
					} else {
						first = 2;
						showFirst();
					}
				}
			}
		});
	}

	/**
	 * Same deal toward cpu3 on the right, which wraps the rotation back to cpu1. A stop here sets
	 * first = 3.
	 */
	private void toCpu3First() {
		playSound(1, 2);
		animToCpu3First = new TranslateAnimation(
				TranslateAnimation.RELATIVE_TO_PARENT, 0f,
				TranslateAnimation.RELATIVE_TO_PARENT, 0.4f,
				TranslateAnimation.RELATIVE_TO_PARENT, 0f,
				TranslateAnimation.RELATIVE_TO_PARENT, 0f);
		animToCpu3First.setDuration(dur / 4);
		animToCpu3First.setInterpolator(new AccelerateInterpolator());
		kartsImage[pos].bringToFront();
		kartsImage[pos].startAnimation(animToCpu3First);
		animToCpu3First.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				if (animation == animToCpu3First) {

					kartsImage[pos].setBackground(getResources().getDrawable(
							getSrc(kartsImage[pos].getId())));

					RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(
							RelativeLayout.LayoutParams.WRAP_CONTENT,
							RelativeLayout.LayoutParams.WRAP_CONTENT);
					p.width = Play1Activity.this.dpToPxX(75);
					p.height = Play1Activity.this.dpToPxY(100);
					p.addRule(RelativeLayout.CENTER_VERTICAL);
					p.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
					kartsImage[pos].setLayoutParams(p);
					cpu3Dlg.bringToFront();

					pos--;
					if (pos > -1
							&& kartsImage[pos + 1].getId()
									% 100 != 1) {
						toCpu1First();
					} else {
						first = 3;
						showFirst();
					}
				}
			}
		});
	}
}
