package com.valbetro.pasor_hokm;

import android.app.Activity;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class Play1Activity extends Activity  {

  TranslateAnimation animToMyFirst;
  RelativeLayout layout;
  ScaleImageView myDlg;
  int pos = 51;
  int first = 0;
  int rooImage = 0;
  int backImage = 5;
  int count = 51;
  int cntC1 = 0, cntC2 = 0, cntC3 = 0, cntM = 0, cntPM = 0,cntPC = 0;
  int ccc = 0, dur = 0, i1 = 0;
  int hokm = 0, zamine = 0;
  int tbarg = 0;
  int endAnimMyKarts = 0, endAnimCpu1Karts = 0, endAnimCpu2Karts = 0, endAnimCpu3Karts = 0;
  int eAnimCpu1Karts = 1, eAnimCpu3Karts = 1, eAnimMyPoint = 1, eAnimCpuPoint = 1;

  TranslateAnimation[] animMyKarts = new TranslateAnimation[13];
  TranslateAnimation[] animCpu1Karts = new TranslateAnimation[13];
  TranslateAnimation[] animCpu2Karts = new TranslateAnimation[13];
  TranslateAnimation[] animCpu3Karts = new TranslateAnimation[13];
  TranslateAnimation[] animMyPoint = new TranslateAnimation[52];
  TranslateAnimation[] animCpuPoint = new TranslateAnimation[52];
  ScaleAnimation[] animZoomMyPoint = new ScaleAnimation[52];
  ScaleAnimation[] animZoomCpuPoint = new ScaleAnimation[52];

  AnimationSet[] animSetMy = new AnimationSet[52];
  AnimationSet[] animSetCpu = new AnimationSet[52];

  private ImageView[] kartsImage = new ImageView[52];
  private ImageView[] myPoints = new ImageView[52];
  private ImageView[] cpuPoints = new ImageView[52];
  private ImageView[] myKarts = new ImageView[13];
  private ImageView[] cpu1Karts = new ImageView[13];
  private ImageView[] cpu2Karts = new ImageView[13];
  private ImageView[] cpu3Karts = new ImageView[13];
  private ImageView[] grandKarts = new ImageView[4];

  private int[] arzesh = new int[52];
  private int[] resource = new int[52];

  private int[] idGrand = {-1, -1, -1, -1};

  private int[] backRes = {R.drawable.c501, R.drawable.c502, R.drawable.c503, R.drawable.c504,
          R.drawable.c505, R.drawable.c506};


  /******** play: animation ********/
  private void toMyFirst() {
    playSound(1, 2);
    animToMyFirst = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0,
            Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0.4f);
    animToMyFirst.setDuration(dur / 2);
    animToMyFirst.setInterpolator(new AccelerateInterpolator());
    kartsImage[pos].bringToFront();
    kartsImage[pos].startAnimation(animToMyFirst);
    animToMyFirst.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {
      }

      @Override
      public void onAnimationEnd(Animation animation) {
        // Only the animation currently held in animToMyFirst continues the deal; the field is
        // replaced on every call.
        if (animation == animToMyFirst) {
          // This card is shown face up and left at the bottom centre, unlike the face-down backs
          // used for the cpu hands.
          kartsImage[pos].setBackground(getResources().getDrawable(getSrc(kartsImage[pos].getId())));
          RelativeLayout.LayoutParams params_image = new RelativeLayout.LayoutParams(
                  RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
          params_image.width = dpToPxX(75);
          params_image.height = dpToPxY(100);
          params_image.addRule(RelativeLayout.CENTER_HORIZONTAL);
          params_image.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
          kartsImage[pos].setLayoutParams(params_image);
          myDlg.bringToFront();

          pos--;
          if (pos <= -1) {
            first = 0;
            showFirst();
          } else if (kartsImage[pos + 1].getId() % 100 != 1) {
            toCpu3First();
          } else {
            first = 0;
            showFirst();
          }
        }
      }

      @Override
      public void onAnimationRepeat(Animation animation) {
      }
    });
  }

  private void toMyPoint() {
    playSound(1, 3);
    // Each call moves the four table cards into myPoints, so cntPM grows by 4 per trick and the 52
    // slots hold all 13 tricks.
    for (int i = 0; i < 4; i++) {
      myPoints[cntPM].setId(grandKarts[i].getId());
      myPoints[cntPM].setBackground(getResources().getDrawable(backRes[backImage]));
      cntPM++;
      float coef1;

      if (i == 2)
        coef1 = 0.1f;
      else if (i == 3)
        coef1 = -0.1f;
      else
        coef1 = 0.0f;

      float coef2;
      if (i == 0)
        coef2 = -0.05f;
      else if (i == 1)
        coef2 = 0.05f;
      else
        coef2 = 0.0f;


      // Each pile is shifted by the count of tricks already taken; with tedadMyPoints() = 5 the x
      // target is 4 * 0.045 / 4 - 0.08 = -0.035 of the parent. coef1 and coef2 offset each seat's
      // card so the four cards start from different places.
      animMyPoint[i] = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f,
              Animation.RELATIVE_TO_PARENT, ((tedadMyPoints() - 1) * 0.045f / (4.0f)) - 0.08f + coef1,
              Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0.25f + coef2);
      animMyPoint[i].setInterpolator(new AccelerateInterpolator());

      animZoomMyPoint[i] = new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.4f, Animation.RELATIVE_TO_PARENT,
              ((tedadMyPoints() - 1) * 0.045f / (4.0f)) - 0.08f + ((coef1 != 0.1f) ? 0 : coef1) +
                      ((coef1 != -0.1f) ? 0 : coef1), Animation.RELATIVE_TO_PARENT, 0.25f + coef2);

      animSetMy[i] = new AnimationSet(true);
      animSetMy[i].addAnimation(animMyPoint[i]);
      animSetMy[i].addAnimation(animZoomMyPoint[i]);
      animSetMy[i].setDuration(dur * 2 / 3);
      // The delay leaves the finished trick visible before it moves. dur / 2 is integer division.
      animSetMy[i].setStartOffset((dur / 2) + 250);
      grandKarts[i].startAnimation(animSetMy[i]);
      animSetMy[i].setAnimationListener(new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
          eAnimMyPoint = 0;
        }

        @Override
        public void onAnimationEnd(Animation animation) {
          // showMyPoint runs once per card, four times per trick; eAnimMyPoint stays 0 while any
          // of the four is running.
          eAnimMyPoint = 1;
          showMyPoint();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
      });
    }
  }

  private void toCpuPoint() {
    playSound(1, 3);
    for (int i = 0; i < 4; i++) {
      cpuPoints[cntPC].setId(grandKarts[i].getId());
      cpuPoints[cntPC].setBackground(getResources().getDrawable(backRes[backImage]));
      cntPC++;
      float coef1;

      if (i == 2)
        coef1 = 0.1f;
      else if (i == 3)
        coef1 = -0.12f;
      else
        coef1 = 0.0f;

      float coef2;
      if (i == 0)
        coef2 = -0.05f;
      else if (i == 1)
        coef2 = 0.05f;
      else
        coef2 = 0.0f;


      // The cpu pile grows along y by 0.03 / 4 of the parent per trick, where the player's pile
      // grows along x.
      animCpuPoint[i] = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f,
              Animation.RELATIVE_TO_PARENT, 0.4f + coef1, Animation.RELATIVE_TO_PARENT,
              0, Animation.RELATIVE_TO_PARENT,
              ((tedadCpuPoints() - 1) * 0.03f / (4.0f)) - 0.1f + coef2);
      animCpuPoint[i].setInterpolator(new AccelerateInterpolator());

      animZoomCpuPoint[i] = new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.4f, Animation.RELATIVE_TO_PARENT,
              0.4f + ((coef1 != 0.1f) ? 0 : coef1) + ((coef1 != -0.12f) ? 0 : coef1),
              Animation.RELATIVE_TO_PARENT, ((tedadCpuPoints() - 1) * 0.03f / (4.0f)) - 0.1f + coef2);

      animSetCpu[i] = new AnimationSet(true);
      animSetCpu[i].addAnimation(animCpuPoint[i]);
      animSetCpu[i].addAnimation(animZoomCpuPoint[i]);
      animSetCpu[i].setDuration(dur * 2 / 3);
      animSetCpu[i].setStartOffset((dur / 2) + 250);
      grandKarts[i].startAnimation(animSetCpu[i]);
      animSetCpu[i].setAnimationListener(new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
          eAnimCpuPoint = 0;
        }

        @Override
        public void onAnimationEnd(Animation animation) {
          eAnimCpuPoint = 1;
          showCpuPoint();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
      });
    }
  }

  private void tozieMyKarts(int t) {
    playSound(4, 1);
    // This takes t cards from the top of the deck, downward from count, into hand slots cntM
    // onward. count itself is not lowered here.
    for (int i = 0, j = count, a = cntM; i < t; i++, j--, a++) {
      myKarts[a].setId(kartsImage[j].getId());
      myKarts[a].setBackground(getResources().getDrawable(getSrc(kartsImage[j].getId())));
      animMyKarts[a] = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0,
              Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0.32f);
      animMyKarts[a].setDuration(dur);
      // Cards are staggered by their hand slot; with dur = 1000 and slot 5 the card starts 250 ms
      // late.
      animMyKarts[a].setStartOffset(dur * a / 20);
      animMyKarts[a].setInterpolator(new AccelerateInterpolator());
      kartsImage[j].startAnimation(animMyKarts[a]);
      // Only the last card of this batch, slot ccc - 1, triggers select(). ccc is shared by all
      // four deal methods.
      ccc = cntM + t;
      tbarg = t;
      animMyKarts[a].setAnimationListener(new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
          // The deal sound plays at the start of the first four slots.
          if (animation == animMyKarts[3] || animation == animMyKarts[2] || animation == animMyKarts[1] || animation == animMyKarts[0]) {
            playSound(1, 1);
          }
        }

        @Override
        public void onAnimationEnd(Animation animation) {
          if (animation == animMyKarts[ccc - 1]) {
            playSound(1, 1);
            endAnimMyKarts = 1;
            // first is set to the seat that just finished receiving cards (0 here; 1, 2 and 3 in
            // the cpu versions) before select() runs.
            first = 0;
            select();
          }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
      });
    }
    cntM += t;
  }

  private void tozieCpu1Karts(int t) {
    playSound(4, 1);
    // This loop stops after t cards, the same as the i counter in the other deal methods.
    for (int j = count, a = cntC1; a < cntC1 + t; j--, a++) {
      cpu1Karts[a].setId(kartsImage[j].getId());
      // Cpu cards keep the selected back image, so their faces are never drawn.
      cpu1Karts[a].setBackground(getResources().getDrawable(backRes[backImage]));
      animCpu1Karts[a] = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
              Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, -0.4f);
      animCpu1Karts[a].setDuration(dur);
      animCpu1Karts[a].setStartOffset(dur * a / 20);
      animCpu1Karts[a].setInterpolator(new AccelerateInterpolator());
      kartsImage[j].bringToFront();
      kartsImage[j].startAnimation(animCpu1Karts[a]);
      ccc = cntC1 + t;
      tbarg = t;
      animCpu1Karts[a].setAnimationListener(new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
          eAnimCpu1Karts = 0;
          if (animation == animCpu1Karts[2] || animation == animCpu1Karts[1] || animation == animCpu1Karts[0]) {
            playSound(1, 1);
          }
        }

        @Override
        public void onAnimationEnd(Animation animation) {
          if (animation == animCpu1Karts[ccc - 1]) {
            playSound(1, 1);
            endAnimCpu1Karts = 1;
            eAnimCpu1Karts = 1;
            first = 1;
            select();
          }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
      });
    }
    cntC1 += t;
  }

  private void tozieCpu2Karts(int t) {
    playSound(4, 1);
    for (int i = 0, j = count, a = cntC2; i < t; i++, j--, a++) {
      cpu2Karts[a].setId(kartsImage[j].getId());
      cpu2Karts[a].setBackground(getResources().getDrawable(backRes[backImage]));
      animCpu2Karts[a] = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0,
              Animation.RELATIVE_TO_PARENT, -0.4f, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0);
      // The side seats use half the duration of the top and bottom seats.
      animCpu2Karts[a].setDuration(dur / 2);
      animCpu2Karts[a].setStartOffset(dur * a / 20);
      animCpu2Karts[a].setInterpolator(new AccelerateInterpolator());
      kartsImage[j].startAnimation(animCpu2Karts[a]);
      ccc = cntC2 + t;
      tbarg = t;
      animCpu2Karts[a].setAnimationListener(new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
          if (animation == animCpu2Karts[ccc - 1]) {
            playSound(1, 1);
            endAnimCpu2Karts = 1;
            first = 2;
            select();
          }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
      });
    }
    cntC2 += t;
  }

  private void tozieCpu3Karts(int t) {
    playSound(4, 1);
    for (int i = 0, j = count, a = cntC3; i < t; i++, j--, a++) {
      cpu3Karts[a].setId(kartsImage[j].getId());
      cpu3Karts[a].setBackground(getResources().getDrawable(backRes[backImage]));
      animCpu3Karts[a] = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0,
              Animation.RELATIVE_TO_PARENT, 0.4f, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0);
      animCpu3Karts[a].setDuration(dur / 2);
      animCpu3Karts[a].setStartOffset(dur * a / 20);
      animCpu3Karts[a].setInterpolator(new AccelerateInterpolator());
      kartsImage[j].startAnimation(animCpu3Karts[a]);
      ccc = cntC3 + t;
      tbarg = t;
      animCpu3Karts[a].setAnimationListener(new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
          eAnimCpu3Karts = 0;
          if (animation == animCpu3Karts[3] || animation == animCpu3Karts[2] || animation == animCpu3Karts[1] || animation == animCpu3Karts[0]) {
            playSound(1, 1);
          }
        }

        @Override
        public void onAnimationEnd(Animation animation) {
          if (animation == animCpu3Karts[ccc - 1]) {
            playSound(1, 1);
            endAnimCpu3Karts = 1;
            eAnimCpu3Karts = 1;
            first = 3;
            select();
          }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
      });
    }
    cntC3 += t;
  }
  /******** play: animation ********/


  /******** play: find winner ********/
  private int winner() {
    int temp = -1;
    // Only cards of suit zamine compete when hokm is 500 or more or grandKhal(hokm) is false;
    // otherwise only cards of suit hokm compete. A card id holds its suit in the hundreds and its
    // rank (1-13) in the last two digits.
    if (hokm >= 500 || !grandKhal(hokm)) {
      // This first pass picks the first matching seat, so the comparison pass below always has a
      // valid temp to compare against. If no seat matches, -1 is returned.
      for (int i = 0; i < 4; i++)
        if (grandKarts[i].getId() != -1)
          if (grandKarts[i].getId() / 100 * 100 == zamine) {
            temp = i;
            break;
          }
      // arzesh is indexed by rank - 1 + (suit / 100 - 1) * 13; for example id 305 maps to 4 + 2 *
      // 13 = 30. The strict > keeps the earlier seat on a tie.
      for (int i = 0; i < 4; i++)
        if (grandKarts[i].getId() != -1)
          if (grandKarts[i].getId() / 100 * 100 == zamine)
            if (arzesh[grandKarts[i].getId() % 100 - 1 + (grandKarts[i].getId() / 100 - 1) * 13] >
                    arzesh[grandKarts[temp].getId() % 100 - 1 + (grandKarts[temp].getId() / 100 - 1) * 13])
                      temp = i;
    } else {
      for (int i = 0; i < 4; i++)
        if (grandKarts[i].getId() != -1)
          if (grandKarts[i].getId() / 100 * 100 == hokm) {
            temp = i;
            break;
          }
      for (int i = 0; i < 4; i++)
        if (grandKarts[i].getId() != -1)
          if (grandKarts[i].getId() / 100 * 100 == hokm)
            if (arzesh[grandKarts[i].getId() % 100 - 1 + (grandKarts[i].getId() / 100 - 1) * 13] >
                    arzesh[grandKarts[temp].getId() % 100 - 1 + (grandKarts[temp].getId() / 100 - 1) * 13])
                      temp = i;
    }
    return temp;
  }
  /******** play: find winner ********/


  public void Full() {
    // Only rooImage values 0 to 3 fill resource; any other value leaves the previous contents
    // unchanged.
    for (int i = 0; i < 52; i++) {
      switch (rooImage) {
        case 0:
          resource[i] = resource1[i];
          break;
        case 1:
          resource[i] = resource2[i];
          break;
        case 2:
          resource[i] = resource3[i];
          break;
        case 3:
          resource[i] = resource4[i];
          break;
      }
    }
    // -1 marks an empty table slot; winner() skips slots whose id is -1.
    for (int i = 0; i < 4; i++)
      idGrand[i] = -1;
    for (int i = 0; i < 13; i++) {
      myKarts[i] = new ImageView(this);
      cpu1Karts[i] = new ImageView(this);
      cpu2Karts[i] = new ImageView(this);
      cpu3Karts[i] = new ImageView(this);
    }
    for (int i = 0; i < 4; i++)
      grandKarts[i] = new ImageView(this);

    for (int i = 0; i < 52; i++) {
      // The old card views are taken out of the layout before the arrays are replaced. The new
      // views are not added here.
      this.layout.removeView(kartsImage[i]);
      kartsImage[i] = new ImageView(this);
      kartsImage[i].setId(this.id[i]);
      kartsImage[i].setBackground(getResources().getDrawable(backRes[backImage]));
    }

    for (int i = 0; i < 52; i++) {
      this.layout.removeView(myPoints[i]);
      myPoints[i] = new ImageView(this);
      // An id of -1 marks a trick slot that has not been filled yet.
      myPoints[i].setId(-1);

      this.layout.removeView(cpuPoints[i]);
      cpuPoints[i] = new ImageView(this);
      cpuPoints[i].setId(-1);
    }
  }

}
